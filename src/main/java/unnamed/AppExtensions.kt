@file:JvmName("OfferExtensions")
package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import java.text.NumberFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/** What to do once the user has logged in from a login prompt; LoginActivity runs it. */
@JvmField
var pendingAfterLogin: (() -> Unit)? = null

/**
 * Tells the user that the offer needs a known birth date.
 */
fun showNeedAgeDialog(context: Context) {
    AlertDialog.Builder(context)
        .setTitle(R.string.need_age_title)
        .setMessage(R.string.need_age_message)
        .setPositiveButton(R.string.dialog_ok, null)
        .show()
}

/**
 * Shows an alert dialog in the fragment's context, filled by the given builder function.
 */
fun showFragmentAlertDialog(fragment: Fragment, fill: (AlertDialog.Builder) -> Unit) {
    val builder = AlertDialog.Builder(fragment.requireContext())
    fill(builder)
    builder.show()
}

/**
 * Asks the user to log in. Logging in opens LoginActivity; afterLogin runs once the login is done,
 * onLogin when the user chose to log in.
 */
fun Context.showLoginDialogDefaults(
    titleRes: Int? = null,
    messageRes: Int? = null,
    afterLogin: (() -> Unit)? = null,
    onLogin: (() -> Unit)? = null,
    finishOnCancel: Boolean = false,
    source: String? = null,
    cancelable: Boolean = true
) {
    val context = this
    AlertDialog.Builder(context)
        .setTitle(titleRes ?: R.string.login_required_title)
        .setMessage(messageRes ?: R.string.login_required_text)
        .setCancelable(cancelable)
        .setPositiveButton(R.string.login_required_login) { _, _ ->
            pendingAfterLogin = afterLogin
            onLogin?.invoke()
            context.startActivity(
                Intent().setClassName(context, "cz.dalrenix.eticket.v3.ui.login.LoginActivity")
                    .putExtra("source", source)
                    .addFlags(if (context is android.app.Activity) 0 else Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
        .setNegativeButton(R.string.cancel) { _, _ ->
            if (finishOnCancel) (context as? android.app.Activity)?.finish()
        }
        .show()
}

/**
 * The local date and time of an epoch millisecond in the device's time zone.
 */
fun toDateTime(millis: Long): LocalDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault())

/** The number with the locale's grouping, e.g. 1 250. */
fun Int.numberFormatter(): String = NumberFormat.getIntegerInstance().format(this)

/** An amount of money, with two decimals when asked. */
fun formatAmount(amount: Double, withDecimals: Boolean): String =
    NumberFormat.getNumberInstance().apply {
        minimumFractionDigits = if (withDecimals) 2 else 0
        maximumFractionDigits = if (withDecimals) 2 else 0
    }.format(amount)

/** Density-independent pixels in pixels of this device. */
fun dpToPxFloat(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

/** Opens the address in the browser. */
fun Context.openUrl(uri: Uri) {
    startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(if (this is android.app.Activity) 0 else Intent.FLAG_ACTIVITY_NEW_TASK))
}

fun buildLogMessage(error: Throwable, prefix: String): String = prefix + (error.message ?: error.javaClass.simpleName)

fun logErrorMessage(error: Throwable, message: String) {
    Log2.logError(message)
    Log2.logException(error)
}
