package unnamed

import android.content.Context
import cz.dalrenix.eticket.v3.base.data.database.entity.GiftedValuableEntity
import cz.dalrenix.eticket.v3.base.data.domain.ValuableStatus
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Maps stored and gifted valuables to rows of the valuables list.
 */
object ValuableMapper {

    /**
     * A valid valuable is active, or non-expirable when it is an info card or a loyalty card; used
     * and expired ones keep that status.
     */
    @JvmStatic
    fun toListingItem(valuable: Valuable, context: Context): ValuableListItem {
        val status = when (valuable.status) {
            ValuableStatus2.USED -> ValuableStatus.USED
            ValuableStatus2.EXPIRED -> ValuableStatus.EXPIRED
            else -> if (valuable.type == ValuableType.INFO || valuable.type == ValuableType.LOYALTY_CARD) {
                ValuableStatus.NON_EXPIRABLE
            } else {
                ValuableStatus.ACTIVE
            }
        }
        return ValuableListItem(valuable.id, valuable.code, valuable.name, valuable.getDisplayText(),
            valuable.date?.time, valuable.getImagePath(context), status, false)
    }

    @JvmStatic
    fun toGiftedListingItem(entity: GiftedValuableEntity): ValuableListItem =
        ValuableListItem(entity.id, entity.valuableCode, entity.name, entity.subtitle, entity.date,
            entity.imageAbsolutePath, ValuableStatus.GIFTED, true)

    /**
     * The amount with the currency's symbol; an unknown currency code is written after the amount.
     */
    @JvmStatic
    fun formatCurrency(amount: Double, currency: String?): String {
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
        return try {
            format.currency = Currency.getInstance(currency)
            format.format(amount)
        } catch (e: IllegalArgumentException) {
            NumberFormat.getNumberInstance(Locale.getDefault()).format(amount) + " " + (currency ?: "")
        } catch (e: NullPointerException) {
            NumberFormat.getNumberInstance(Locale.getDefault()).format(amount)
        }
    }
}
