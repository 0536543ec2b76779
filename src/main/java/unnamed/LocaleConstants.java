/*
 * Holds one shared Locale built with no language and no country.
 */
package unnamed;

import java.util.Locale;

public final class LocaleConstants {

	public static final Locale ROOT = new Locale("", "");
}
