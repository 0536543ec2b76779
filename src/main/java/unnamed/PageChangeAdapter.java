package unnamed;

import androidx.viewpager.widget.ViewPager;

/**
 * Forwards ViewPager page events to three optional callbacks.
 */
public final class PageChangeAdapter implements ViewPager.j {

    public final ScrollAction scrollAction;
    public final SingleArgFunction pageSelectedAction;
    public final SingleArgFunction scrollStateAction;


    public PageChangeAdapter(ScrollAction scrollAction, SingleArgFunction pageSelectedAction, SingleArgFunction scrollStateAction) {
        this.scrollAction = scrollAction;
        this.pageSelectedAction = pageSelectedAction;
        this.scrollStateAction = scrollStateAction;
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
        // Each callback may be null; its event is then ignored.
        if (this.scrollAction != null) {
            scrollAction.invoke(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void d(int position) {
        // Same null check as in a, so a missing callback only drops this event.
        if (this.pageSelectedAction != null) {
            pageSelectedAction.invoke(position);
        }
    }

    @Override
    public void c(int state) {
        if (this.scrollStateAction != null) {
            scrollStateAction.invoke(state);
        }
    }


}
