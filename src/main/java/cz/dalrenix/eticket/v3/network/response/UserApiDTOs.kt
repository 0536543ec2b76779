/*
 * Plain data holders for parts of a user as the API sends it: a status with its last activity and
 * location, a login identity and a bank account.
 */
package cz.dalrenix.eticket.v3.network.response

data class UserStatusApiDTO(
    val status: String? = null,
    val until: String? = null,
    val from: String? = null,
    val note: String? = null,
    val last_activity: UserLastActivityApiDTO? = null,
    val location: BeerSportLocationApiDTO? = null
)

data class UserLastActivityApiDTO(
    val time: String? = null
)

/**
 * Built without coordinates, a location gets 0.0 for both latitude and longitude rather than null.
 */
data class BeerSportLocationApiDTO(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val name: String? = null
)

data class UserIdentityApiDTO(
    val type: String? = null,
    val email: String? = null
)

data class BankAccountApiDTO(
    val prefix: String? = null,
    val number: String? = null,
    val bank_code: String? = null
)
