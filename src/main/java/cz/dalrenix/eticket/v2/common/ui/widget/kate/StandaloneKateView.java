/*
 * Chat character view that shows one content item at a time in a flipper. Each added view becomes
 * the displayed child with fade-in and fade-out animations. The mood image uses the standalone
 * drawable, and reset empties the flipper.
 */
package cz.dalrenix.eticket.v2.common.ui.widget.kate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import unnamed.KateStandaloneBinding;
import unnamed.Mood;

public class StandaloneKateView extends KateView {

    public KateStandaloneBinding binding;

    public StandaloneKateView(Context context) {
        super(context);
    }

    public StandaloneKateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StandaloneKateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void initLayout(Context context) {
        super.initLayout(context);
        binding = (KateStandaloneBinding) DataBindingUtil.inflate(LayoutInflater.from(context), 2131558819, this, true);
        binding.flipper.setInAnimation(getContext(), android.R.anim.fade_in);
        binding.flipper.setOutAnimation(getContext(), android.R.anim.fade_out);
    }

    @Override
    public void setMoodImage(Mood mood) {
        binding.mood.setImageResource(mood.getDrawableRes());
    }

    @Override
    public void addContent(View view) {
        int count = binding.flipper.getChildCount();
        // Appending at the old child count makes the new view the last child, so that count is its
        // index. With two children, the new view goes to index 2 and is shown.
        binding.flipper.addView(view, count);
        binding.flipper.setDisplayedChild(count);
    }

    @Override
    public void removeContent(View view) {
        binding.flipper.removeView(view);
    }

    @Override
    public void reset() {
        super.reset();

        binding.flipper.removeAllViews();
    }
}
