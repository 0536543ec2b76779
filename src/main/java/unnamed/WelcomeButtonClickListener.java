package unnamed;

import android.view.View;

/**
 * The welcome screen's continue button: the onboarding pages take the welcome screen's place; back
 * on the first page brings the welcome screen back.
 */
public final class WelcomeButtonClickListener implements View.OnClickListener {
    public final WelcomeFragment fragment;

    public WelcomeButtonClickListener(WelcomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getParentFragmentManager().beginTransaction()
                .replace(fragment.getId(), new OnboardingFragment())
                .addToBackStack(null)
                .commit();
    }
}
