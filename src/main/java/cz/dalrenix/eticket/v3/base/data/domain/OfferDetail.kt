/*
 * Builds an offer detail model from an API response on top of Offer, passing fixed false and null
 * values for several base-constructor arguments. fromApi maps the response fields one to one,
 * except for countdown: that date string is tried against four formats and becomes epoch
 * milliseconds, or null. The links are then split by type through computed getters.
 */
package cz.dalrenix.eticket.v3.base.data.domain

import cz.dalrenix.eticket.v3.network.response.OfferDetailResponseData
import cz.dalrenix.eticket.v3.network.response.RestrictionResponse
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.TimeZone
import unnamed.DateFormats
import unnamed.Log2

class OfferDetail(
    id: String,
    title: String?,
    subtitle: String?,
    image: String?,
    price: Double?,
    currency: String?,
    shoppingId: String?,
    shoppingCode: String?,
    limit: Double = Double.MAX_VALUE,
    restrictions: List<RestrictionResponse> = emptyList(),
    countdown: Long?,
    buttonTitle: String?,
    objectType: ObjectType,
    val hasPlaces: Boolean?,
    val expiration: Expiration?,
    val fullText: String? = null,
    val variantsTitle: String? = null,
    val variantsText: String? = null,
    val variantsLinkText: String? = null,
    val links: List<Link> = emptyList(),
) : Offer(
    id,
    title,
    subtitle,
    image,
    price,
    currency,
    shoppingId,
    shoppingCode,
    limit,
    restrictions,
    false,
    countdown,
    false,
    null,
    null,
    buttonTitle,
    objectType,
), Serializable {

    /**
     * Each of these three getters filters links again on every access. Together they split links
     * so that each link lands in exactly one list: SHARE, YOUTUBE or everything else.
     */
    val linksShare: List<Link> get() = links.filter { it.type == Link.LinkType.SHARE }
    val linksToShow: List<Link> get() = links.filter { it.type != Link.LinkType.YOUTUBE && it.type != Link.LinkType.SHARE }
    val linksYouTube: List<Link> get() = links.filter { it.type == Link.LinkType.YOUTUBE }

    companion object {

        /**
         * A missing limit becomes Double.MAX_VALUE. A null countdown stays null. Any other
         * countdown is parsed and its Date turned into milliseconds since the epoch by the
         * trailing .time.
         */
        fun fromApi(response: OfferDetailResponseData): OfferDetail {
            return OfferDetail(
                id = response.id,
                title = response.name,
                subtitle = response.subtitle,
                image = response.image?.source,
                price = response.price,
                currency = response.currency,
                shoppingId = response.shopping_id,
                shoppingCode = response.download_code,
                hasPlaces = response.has_places,
                limit = response.limit ?: Double.MAX_VALUE,
                expiration = Expiration.fromApi(response.expiration),
                fullText = response.fulltext,
                variantsTitle = response.variants_title,
                variantsText = response.variants_text,
                variantsLinkText = response.variants_link_text,
                links = response.links.map { Link.fromApi(it) },
                restrictions = response.restrictions,
                countdown = response.countdown?.let { value ->
                    val locale = DateFormats.locale
                    // This format and the two below it have no time zone set, so they read values
                    // in the JVM default zone.
                    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)
                    // The trailing Z marks UTC, so this value is read in UTC.
                    val formatIsoMillis = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale)
                    formatIsoMillis.timeZone = TimeZone.getTimeZone("UTC")
                    val formatIso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale)
                    // A date-only value yields midnight in the default zone.
                    val formatDate = SimpleDateFormat("yyyy-MM-dd", locale)
                    // tries the supported date formats in turn
                    try {
                        // The order matters because parse reads only a leading prefix. formatDate
                        // would accept the date part of every other format and drop the time, so
                        // it comes last. formatIso would likewise drop the millis and the Z of an
                        // ISO-millis value, so it comes after formatIsoMillis.
                        format.parse(value)
                    } catch (e: Exception) {
                        try {
                            formatIsoMillis.parse(value)
                        } catch (e1: Exception) {
                            try {
                                formatIso.parse(value)
                            } catch (e2: Exception) {
                                try {
                                    formatDate.parse(value)
                                } catch (e3: Exception) {
                                    // Only the last failure is logged, and the countdown then ends
                                    // up null.
                                    Log2.logException(e3)
                                    null
                                }
                            }
                        }
                    }
                }?.time,
                buttonTitle = response.btn_get_title,
                objectType = ObjectType.fromKey(response.object_type),
            )
        }
    }
}
