package cz.dalrenix.eticket.v3.network.request

/**
 * The user refuses the valuable with this code.
 */
data class ValuableRefusalRequest(
    val code: String,
    val device_id: String
)
