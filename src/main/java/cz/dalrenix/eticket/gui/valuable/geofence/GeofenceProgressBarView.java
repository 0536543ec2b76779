/*
 * A vertical layout built entirely in code: a horizontal progress bar on top and a description
 * text below it, which stays hidden until text is set. setupProgress stores the step and puts its
 * ordinal straight onto the bar.
 */
package cz.dalrenix.eticket.gui.valuable.geofence;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The geofence wizard's progress: how many of its three steps are reached, and the wizard's
 * description under it.
 */
public class GeofenceProgressBarView extends LinearLayout {

    public enum Step {
        NONE,
        FIRST,
        SECOND,
        THIRD
    }

    public final ProgressBar progress;
    public final TextView description;
    public Step step = Step.NONE;

    public GeofenceProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The maximum is 3, the ordinal of THIRD. NONE therefore shows an empty bar, FIRST a
        // third, SECOND two thirds and THIRD a full bar.
        progress.setMax(Step.THIRD.ordinal());
        addView(progress, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        description = new TextView(context);
        description.setVisibility(View.GONE);
        addView(description, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setupProgress(Step step) {
        this.step = step;
        progress.setProgress(step.ordinal());
    }

    public void setStepDescription(String text) {
        description.setText(text);
        // Passing null hides the text again, so the layout shrinks back to the bar alone.
        description.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }
}
