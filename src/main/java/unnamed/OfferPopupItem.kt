package unnamed

/**
 * One row of the offer badge popup: an offer's title.
 */
data class OfferPopupItem(val title: String)
