package unnamed

import android.content.Context
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The user's credit balance (in CTC) as the server last told it, kept in preferences and
 * published to the screens that show it.
 */
class CreditManager private constructor(private val context: Context) {
    private val preferences = context.getSharedPreferences("cz.dalrenix.eticket.credit", Context.MODE_PRIVATE)
    private val creditSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(preferences.getInt(KEY_CREDIT, 0))

    val creditCurrentValue: Int
        get() = creditSubject.value ?: 0

    fun getBalance(): Int = creditCurrentValue

    fun setCredit(credit: Int) {
        preferences.edit().putInt(KEY_CREDIT, credit).apply()
        creditSubject.onNext(credit)
    }

    fun observeCreditValue(): Observable<Int> = creditSubject

    fun getCreditStateObservable(): Observable<Int> = creditSubject

    companion object {
        private const val KEY_CREDIT = "credit"
        private var instance: CreditManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): CreditManager =
            instance?.takeIf { it.context === context.applicationContext }
                ?: CreditManager(context.applicationContext).also { instance = it }
    }
}
