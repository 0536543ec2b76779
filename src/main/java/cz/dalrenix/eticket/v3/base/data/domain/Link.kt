package cz.dalrenix.eticket.v3.base.data.domain

import cz.dalrenix.eticket.v3.network.response.LinkResponse
import java.io.Serializable

/**
 * A link shown with an offer detail; its type tells where it goes.
 */
data class Link(
    val type: LinkType,
    val name: String?,
    val url: String?
) : Serializable {

    enum class LinkType {
        WEB, SHARE, YOUTUBE;

        companion object {
            fun fromKey(key: String?): LinkType = values().firstOrNull { it.name.equals(key, true) } ?: WEB
        }
    }

    companion object {
        fun fromApi(response: LinkResponse): Link = Link(LinkType.fromKey(response.type), response.name, response.url)
    }
}
