package unnamed;

import android.widget.TextView;

import java.util.Locale;

/**
 * Writes the app's language into the welcome screen's language field, named in that language.
 */
public final class LanguageFieldInitializer implements Runnable {
    public final WelcomeFragment fragment;
    public final Locale locale;

    public LanguageFieldInitializer(WelcomeFragment fragment, Locale locale) {
        this.fragment = fragment;
        this.locale = locale;
    }

    @Override
    public void run() {
        TextView field = (TextView) fragment.findCachedViewById(2131362390);
        if (field != null) {
            field.setText(LanguageFieldClickListener.displayName(locale));
        }
    }
}
