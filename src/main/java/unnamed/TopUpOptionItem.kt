package unnamed

/**
 * A credit top-up the user can buy: its shopping id, label, the credits it gives (number), its
 * price and currency, and its image's address.
 */
data class TopUpOptionItem(
    val shoppingId: String,
    val text: String?,
    val number: Int?,
    val price: Double?,
    val image: String?,
    val currency: String?
)
