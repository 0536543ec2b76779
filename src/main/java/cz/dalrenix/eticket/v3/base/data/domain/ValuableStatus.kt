package cz.dalrenix.eticket.v3.base.data.domain

/**
 * A valuable's state as the server reports it and as the valuables list groups it.
 */
enum class ValuableStatus(val apiKey: String) {
    ACTIVE("active"),
    USED("used"),
    EXPIRED("expired"),
    NON_EXPIRABLE("non_expirable"),
    GIFTED("gifted"),
    REDEEMED("redeemed");

    companion object {
        /**
         * Null for null or unknown keys.
         */
        @JvmStatic
        fun fromApiKey(key: String?): ValuableStatus? = values().firstOrNull { it.apiKey == key }
    }
}
