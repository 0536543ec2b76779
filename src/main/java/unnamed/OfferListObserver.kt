/*
 * Pushes a new offer list into the ProductFragment section adapters. The offers go to the adapter
 * at index 3 of fragment.adapter.v(), and the adapter at index 2 gets a title.
 */
package unnamed

import cz.dalrenix.eticket.v3.base.data.domain.Offer

class OfferListObserver(
    private val fragment: ProductFragment
) : (List<Offer>) -> Unit {

    override fun invoke(offers: List<Offer>) {
        (fragment.adapter.v()[3] as OfferAdapter).run {
            updateItems(offers)
            notifyDataSetChanged()
        }
        (fragment.adapter.v()[2] as ProductSectionTitleAdapter).run {
            // With an empty list the title list is also empty, so no header shows above a missing
            // section.
            updateItems(if (offers.isEmpty()) mutableListOf() else listOf(fragment.getString(R.string.current_offer)))
            notifyDataSetChanged()
        }
    }
}
