/*
 * Onboarding Next button: it moves the view pager forward by one page with animation, or on the
 * last page (index 2) calls navigateToMain(true) instead.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import cz.dalrenix.eticket.R;

import kotlin.jvm.internal.Intrinsics;

public final class NextPageClickListener implements View.OnClickListener {
    public final OnboardingFragment fragment;

    public NextPageClickListener(OnboardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OnboardingFragment fragment = this.fragment;

        ViewPager2 pager = (ViewPager2) fragment.findCachedViewById(R.id.viewPager);
        // Throws a null-pointer error naming viewPager if the view is not found.
        Intrinsics.checkNotNullExpressionValue(pager, "viewPager");
        int currentItem = pager.getCurrentItem();
        // Initializes the page enum; the last page has index 2.
        OnboardingPage.values();
        // With pages 0 to 2, a click on page 0 goes to 1, on page 1 goes to 2, and on page 2
        // leaves onboarding.
        if (currentItem == 2) {
            fragment.navigateToMain(true);
        } else {
            ViewPager2 targetPager = (ViewPager2) fragment.findCachedViewById(R.id.viewPager);
            fragment = this.fragment;
            ViewPager2 sourcePager = (ViewPager2) fragment.findCachedViewById(R.id.viewPager);
            Intrinsics.checkNotNullExpressionValue(sourcePager, "viewPager");
            // The second argument true makes the pager animate the scroll.
            targetPager.setCurrentItem(sourcePager.getCurrentItem() + 1, true);
        }

    }
}
