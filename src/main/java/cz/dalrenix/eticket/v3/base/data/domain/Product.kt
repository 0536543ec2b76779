package cz.dalrenix.eticket.v3.base.data.domain

import java.io.Serializable

/**
 * A product shown with its offers.
 */
data class Product(
    val id: String?,
    val title: String?,
    val image: String?,
    val badgeNumber: Int? = null
) : Serializable
