/*
 * On every scroll, checks whether the toolbar title text view is fully on screen and keeps the
 * fragment's titleHidden flag in step. It calls updateToolbarTitle only when the flag flips. The
 * shared visibleRect is reused as scratch space for getGlobalVisibleRect.
 */
package unnamed;

import android.graphics.Rect;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public final class ToolbarScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final DetailFragment fragment;

    public final Rect visibleRect;

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (((TextView) this.fragment.findCachedViewById(R.id.toolbar_title_text_view)).getGlobalVisibleRect(this.visibleRect)) {
            TextView toolbarTitleTextView = (TextView) this.fragment.findCachedViewById(R.id.toolbar_title_text_view);
            Intrinsics.d(toolbarTitleTextView, "toolbarTitleTextView");
            // Fully visible means the visible height equals the view height, so a 48-pixel title
            // with only 20 pixels showing counts as hidden.
            if (toolbarTitleTextView.getHeight() == this.visibleRect.height()) {
                if (fragment.titleHidden) {
                    fragment.titleHidden = false;
                    this.fragment.updateToolbarTitle();
                    return;
                } else {
                    return;
                }
            }
        }

        // Reached when the title is off screen or only partly shown.
        if (!fragment.titleHidden) {
            fragment.titleHidden = true;
            this.fragment.updateToolbarTitle();
        }
    }

    public ToolbarScrollListener(DetailFragment fragment, Rect visibleRect) {
        this.fragment = fragment;
        this.visibleRect = visibleRect;
    }

}
