package unnamed

import android.content.Context
import java.util.Locale

/**
 * The app's language: sets the chosen locale as the default and on the resources of the app and
 * the given screen.
 */
class AppLocaleManager {

    fun setLocale(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        for (resources in listOf(context.resources, context.applicationContext.resources)) {
            val configuration = resources.configuration
            configuration.setLocale(locale)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }

    companion object {
        private val instance = AppLocaleManager()

        fun getInstance(): AppLocaleManager = instance
    }
}
