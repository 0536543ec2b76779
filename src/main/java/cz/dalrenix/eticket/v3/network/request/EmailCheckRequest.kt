/*
 * Wraps the e-mail to check in a data object, as the body.
 */
package cz.dalrenix.eticket.v3.network.request

data class EmailCheckRequest(
    val email: String
)

data class EmailCheckDataRequest(
    val data: EmailCheckRequest
)
