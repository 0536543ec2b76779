package cz.dalrenix.eticket.v3.base.data.domain

/**
 * Whether the user is ready for a beer or away; apiKey is the value the server uses.
 */
enum class UserStatusEnum(val apiKey: String) {
    READY("ready"),
    AWAY("away"),
    UNKNOWN("unknown");

    companion object {
        fun fromApiKey(key: String?): UserStatusEnum? = values().firstOrNull { it.apiKey == key }
    }
}
