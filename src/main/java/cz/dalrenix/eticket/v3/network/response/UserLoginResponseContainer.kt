/*
 * Carries the user profile returned by login; each field has a default, so identities start empty
 * and is_complete is false when not given.
 */
package cz.dalrenix.eticket.v3.network.response

import cz.dalrenix.eticket.v3.network.ImageApiDTO

data class UserLoginResponseContainer(
    val nickname: String? = null,
    val born_date: String? = null,
    val avatar: ImageApiDTO? = null,
    val status: UserStatusApiDTO? = null,
    val identities: List<UserIdentityApiDTO> = emptyList(),
    val bank_account: BankAccountApiDTO? = null,
    val is_complete: Boolean = false
)
