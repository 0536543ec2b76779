/*
 * Builds one right-aligned chat button row: the layout inflates a button into itself and sets its
 * text and click listener. It takes part in chat lists as a ChatItem whose fade-out does nothing,
 * so the button stays fully visible.
 */
package cz.dalrenix.eticket.v2.common.ui.widget.kate;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import unnamed.ButtonViewBinding;
import unnamed.ChatItem;

public class KateChatButton extends LinearLayout implements ChatItem {

    public ButtonViewBinding binding;

    public KateChatButton(Context context, String text, OnClickListener listener) {
        super(context);

        setOrientation(HORIZONTAL);
        int padding = getResources().getDimensionPixelSize(2131165819);
        setPadding(0, padding, 0, padding);
        setClipToPadding(false);
        setClipChildren(false);
        // RIGHT gravity pushes the button to the row's end, while the vertical padding uses the
        // same dimension as the bubble row.
        setGravity(Gravity.RIGHT);

        binding = (ButtonViewBinding) DataBindingUtil.inflate(LayoutInflater.from(context), 2131558816, this, true);
        binding.button.setText(text);
        binding.button.setOnClickListener(listener);
    }

    /**
     * Resolves the string resource and passes the text to the main constructor.
     */
    public KateChatButton(Context context, int textResource, OnClickListener listener) {
        this(context, context.getString(textResource), listener);
    }

    @Override
    public void fadeOut() {
        // no animation for button
    }
}
