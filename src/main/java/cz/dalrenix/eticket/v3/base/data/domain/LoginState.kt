package cz.dalrenix.eticket.v3.base.data.domain

/**
 * Where the device's login stands. The order is kept: LoginActivity picks its screen by ordinal.
 */
enum class LoginState {
    NOT_LOGGED_IN,
    LOGGED_IN_INCOMPLETE,
    LOGGED_IN_FULL,
    WAITING_FOR_EMAIL_CONFIRMATION
}
