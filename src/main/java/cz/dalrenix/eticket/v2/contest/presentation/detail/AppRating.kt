package cz.dalrenix.eticket.v2.contest.presentation.detail

import android.content.Context

/**
 * Remembers whether the user has rated the app, so Kate asks only once.
 */
class AppRating(context: Context) {
    private val preferences = context.getSharedPreferences("app_rating", Context.MODE_PRIVATE)

    val isRated: Boolean
        get() = preferences.getBoolean("rated", false)

    fun setRated() {
        preferences.edit().putBoolean("rated", true).apply()
    }
}
