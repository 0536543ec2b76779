package unnamed

import java.util.Locale

/**
 * The locale the app formats and parses API dates with.
 */
class DateFormats {
    companion object {
        @JvmField
        val locale: Locale = Locale.ENGLISH
    }
}
