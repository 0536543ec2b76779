package unnamed

import androidx.lifecycle.ViewModel

/**
 * The welcome screen's state that outlives its view: whether the app's language was set up.
 */
class WelcomeViewModel : ViewModel() {
    @JvmField
    var languageInitialized = false
}
