package cz.dalrenix.eticket.v3.network.request

/**
 * Confirms an e-mail login with the code from the e-mail's link, for this device.
 */
data class EmailActivationRequest(
    val device_id: String,
    val code: String
)

data class EmailActivationDataRequest(
    val data: EmailActivationRequest
)
