package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.Locale;

/**
 * The welcome screen's language field: picks one of the app's languages, which becomes the app's
 * locale; the screen is made anew in it.
 */
public final class LanguageFieldClickListener implements View.OnClickListener {
    /** The languages the app is written in. */
    public static final Locale[] LANGUAGES = {new Locale("cs", "", ""), new Locale("en", "", "")};

    public final WelcomeFragment fragment;

    public LanguageFieldClickListener(WelcomeFragment fragment) {
        this.fragment = fragment;
    }

    /** The language's name in itself, capitalized: "Čeština", "English". */
    public static String displayName(Locale locale) {
        String name = locale.getDisplayLanguage(locale);
        return name.isEmpty() ? name : name.substring(0, 1).toUpperCase(locale) + name.substring(1);
    }

    @Override
    public void onClick(View view) {
        String[] names = new String[LANGUAGES.length];
        for (int i = 0; i < LANGUAGES.length; i++) {
            names[i] = displayName(LANGUAGES[i]);
        }
        new AlertDialog.Builder(fragment.requireContext())
                .setItems(names, (dialog, which) -> {
                    AppLocaleManager.Companion.getInstance().setLocale(fragment.requireContext(), LANGUAGES[which]);
                    fragment.requireActivity().recreate();
                })
                .show();
    }
}
