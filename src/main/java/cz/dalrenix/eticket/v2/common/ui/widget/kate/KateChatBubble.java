/*
 * Builds one chat-message row: a horizontal layout that inflates a bubble layout into itself and
 * shows the given text. As a ChatItem, it can fade the bubble out when newer content arrives.
 */
package cz.dalrenix.eticket.v2.common.ui.widget.kate;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import unnamed.ChatItem;
import unnamed.KateChatBubbleBinding;

public class KateChatBubble extends LinearLayout implements ChatItem {

    public KateChatBubbleBinding binding;

    public KateChatBubble(Context context, String message) {
        super(context);
        setOrientation(HORIZONTAL);
        int padding = getResources().getDimensionPixelSize(2131165819);
        setPadding(0, padding, 0, padding);
        setClipToPadding(false);
        setClipChildren(false);
        setGravity(Gravity.CENTER_VERTICAL);

        // Inflating with attachToRoot true adds the bubble layout as this row's child, and the
        // binding keeps references to its views.
        binding = (KateChatBubbleBinding) DataBindingUtil.inflate(LayoutInflater.from(context), 2131558815, this, true);
        binding.message.setText(message);
    }

    @Override
    public void fadeOut() {

        binding.bubble.animate().alpha(0f).start();
    }
}
