package unnamed;

import cz.dalrenix.eticket.R;

/**
 * The onboarding pages, in order; the last one leads to the main screen.
 */
public enum OnboardingPage {
    VALUABLES(R.string.onboarding_valuables_title, R.string.onboarding_valuables_text),
    OFFERS(R.string.onboarding_offers_title, R.string.onboarding_offers_text),
    FRIENDS(R.string.onboarding_friends_title, R.string.onboarding_friends_text);

    public final int titleRes;
    public final int textRes;

    OnboardingPage(int titleRes, int textRes) {
        this.titleRes = titleRes;
        this.textRes = textRes;
    }
}
