/*
 * Adapts ViewPager's page-change listener to three optional Kotlin functions, one per callback. A
 * function left null turns its callback into a no-op. Arguments pass through unchanged, with the
 * primitives boxed for the Kotlin functions.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PageChangeAdapter implements ViewPager.OnPageChangeListener {

    /**
     * Receives position, offset fraction and offset in pixels, in that order.
     */
    public final Function3<Integer, Float, Integer, ?> scrollAction;
    public final Function1<Integer, ?> pageSelectedAction;
    public final Function1<Integer, ?> scrollStateAction;


    public PageChangeAdapter(Function3<Integer, Float, Integer, ?> scrollAction, Function1<Integer, ?> pageSelectedAction, Function1<Integer, ?> scrollStateAction) {
        this.scrollAction = scrollAction;
        this.pageSelectedAction = pageSelectedAction;
        this.scrollStateAction = scrollStateAction;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (this.scrollAction != null) {
            scrollAction.invoke(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (this.pageSelectedAction != null) {
            pageSelectedAction.invoke(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (this.scrollStateAction != null) {
            scrollStateAction.invoke(state);
        }
    }


}
