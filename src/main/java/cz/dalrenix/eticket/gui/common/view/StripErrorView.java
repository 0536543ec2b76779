/*
 * Builds its message and retry views in code, then hangs itself over the top of the activity's
 * content through show and takes itself off through dismiss.
 */
package cz.dalrenix.eticket.gui.common.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cz.dalrenix.eticket.R;
import unnamed.StripErrorClickListener;

/**
 * A strip across the top of the screen saying the connection failed, with an optional retry.
 */
public class StripErrorView extends LinearLayout {
    /** Who retries when the strip's retry is tapped. */
    public interface Listener {
    }

    public final Activity activity;
    public final TextView messageView;
    public final TextView retryView;
    /**
     * Nothing here reads this field; the retry view's click goes to a StripErrorClickListener that
     * is handed this strip.
     */
    public Listener listener;

    public StripErrorView(Activity activity) {
        super(activity);
        this.activity = activity;
        setOrientation(HORIZONTAL);
        setBackgroundColor(0xFFB00020);
        messageView = new TextView(activity);
        messageView.setTextColor(0xFFFFFFFF);
        messageView.setText(R.string.error_connection_message);
        // Width 0 with weight 1 gives the message all the width the retry view leaves.
        addView(messageView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        retryView = new TextView(activity);
        retryView.setTextColor(0xFFFFFFFF);
        retryView.setText(R.string.retry);
        retryView.setOnClickListener(new StripErrorClickListener(this));
        addView(retryView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * A hidden retry view is GONE, so the message takes its space too.
     */
    public void setRetryVisible(boolean visible) {
        retryView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void show() {
        // The content view is a FrameLayout, hence FrameLayout parameters with TOP gravity;
        // calling show again before dismiss makes addView throw, because the strip already has a
        // parent.
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void dismiss() {
        // Checks the parent first, so dismiss on a strip that is not shown does nothing.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
