package cz.dalrenix.eticket.v3.network.request

/**
 * Asks the server for the current status of the valuables with these codes.
 */
data class ValuableStatusDataRequest(
    val codes: List<String>
)
