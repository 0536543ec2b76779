/*
 * Requests top-up options from the service and publishes them on the view model as TopUpOptionItem
 * values. State is set to loading first and set from the response only after the list is
 * published.
 */
package unnamed

import cz.dalrenix.eticket.v3.base.network.ApiRequest
import cz.dalrenix.eticket.v3.base.network.ApiResponse
import cz.dalrenix.eticket.v3.base.network.TopUpOptionsDataResponse

suspend fun loadTopUpOptions(viewModel: ValuablesViewModel) {
    viewModel.state.value = LoadingState

    val response = ApiRequest.getResult { viewModel.service.postTopUpOptions() }
    if (response.status == ApiResponse.Status.SUCCESS)
    {
        (response.data as TopUpOptionsDataResponse?)?.data?.let { options ->
            // Entries without data are skipped
            val optionsParsed = ArrayList<TopUpOptionItem>()
            // map is used only to loop over the options, so an option whose data is null adds no
            // item and the list can be shorter than the response.
            options.map {
                it.data?.let { option ->
                    optionsParsed.add(
                        TopUpOptionItem(
                            shoppingId = option.shopping_id,
                            text = option.text,
                            number = option.credit,
                            price = option.price,
                            image = option.image?.source,
                            currency = option.currency
                        )
                    )
                }
            }

            // If the response succeeds but its data or data list is null, topUpOptions keeps its
            // previous value.
            viewModel.topUpOptions.value = optionsParsed
        }
    }

    viewModel.state.value = response.toViewModelState()
}
