package cz.dalrenix.eticket.v3.base.network.exception

class GeneralApiException(message: String? = generalMessage) : Exception(message) {
    companion object {
        /**
         * Message for failures the server does not explain; null lets the screens use their own text.
         */
        var generalMessage: String? = null
    }
}
