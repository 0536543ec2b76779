/*
 * Chat character view that stacks bubbles in one container and buttons in another. New content is
 * appended and older items fade. reset clears both containers, and detaching from the window
 * resets so no timer acts on a detached view.
 */
package cz.dalrenix.eticket.v2.common.ui.widget.kate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import java.util.List;

import unnamed.ChatItem;
import unnamed.KateNestedBinding;
import unnamed.KateScript;
import unnamed.Mood;
import unnamed.ScriptContext;

public class NestedKateView extends KateView {

    public KateNestedBinding binding;

    public NestedKateView(Context context) {
        super(context);
    }

    public NestedKateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedKateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void initLayout(Context context) {
        super.initLayout(context);
        // The binding is assigned during the superclass constructor. The field must therefore have
        // no initializer, which would run later and overwrite it with null.
        binding = (KateNestedBinding) DataBindingUtil.inflate(LayoutInflater.from(context), 2131558818, this, true);
    }

    @Override
    public void setMoodImage(Mood mood) {
        binding.mood.setImageResource(mood.getDrawableResNested());
    }

    @Override
    public void addContent(View view) {
        int count = binding.bubbles.getChildCount();
        int position = Math.max(0, count);
        binding.bubbles.addView(view, position);

        // Fades each child except the one just added; with three children, indices 0 and 1 fade.
        // Each child must be a ChatItem or the cast fails.
        for (int i = 0; i < binding.bubbles.getChildCount() - 1; i++) {
            ((ChatItem) binding.bubbles.getChildAt(i)).fadeOut();
        }
    }

    @Override
    public void removeContent(View view) {
        binding.bubbles.removeView(view);
    }

    @Override
    public void reset() {
        super.reset();

        binding.bubbles.removeAllViews();
        binding.buttons.removeAllViews();
    }

    public void startWithItems(KateScript script, @Nullable List<ChatItem> buttons) {
        startWithItemsAndListener(script, buttons, null, null);
    }

    public void startWithItemsAndListener(KateScript script, @Nullable List<ChatItem> buttons, @Nullable ScriptContext scriptContext, @Nullable StepListener listener) {
        // The script starts first because startScript's reset removes all buttons, so buttons
        // added earlier would be lost. Each item must also be a View for the cast below.
        startScript(script, scriptContext, listener);

        if (buttons == null || buttons.isEmpty()) {
            return;
        }

        for (ChatItem button : buttons) {
            binding.buttons.addView((View) button);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        reset();
    }
}
