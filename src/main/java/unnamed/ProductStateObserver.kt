/*
 * Mirrors view model state on the product screen. It resets the state view, fills the shimmer
 * adapter at index 4 with placeholders while loading, and shows the error with a retry action on
 * ErrorState.
 */
package unnamed

import cz.dalrenix.eticket.v3.ui.custom.StateView

class ProductStateObserver(
    private val fragment: ProductFragment
) : (ViewModelState) -> Unit {

    override fun invoke(state: ViewModelState) {
        (fragment.findCachedViewById(R.id.stateView) as StateView).updateViews(false)
        val isLoading = state is LoadingState
        val adapter = fragment.adapter.v()[4] as OfferShimmerAdapter
        val shimmerItemCount = mutableListOf<OfferShimmerItem>()

        if (isLoading) {
            // The product's badgeNumber decides how many placeholders to show, falling back to 3
            // when it is null. A value of 0 shows none.
            val shimmerCount = fragment.product().badgeNumber ?: 3
            shimmerItemCount.apply {
                repeat(shimmerCount) {
                    add(OfferShimmerItem())
                }
            }
        }
        // For any state other than loading the list is empty, which clears the placeholders from
        // earlier loading.
        adapter.updateItems(shimmerItemCount)
        adapter.notifyDataSetChanged()

        if (state is ErrorState) {
            val message = state.exception
            (fragment.findCachedViewById(R.id.stateView) as StateView).showError(message, RetryAction(fragment))
        }
    }
}
