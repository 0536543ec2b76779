/*
 * Sends a valuable as a gift to a friend found in the view model's cached friends list, moving the
 * view model's state through loading, the request result and a final reset. No request is made
 * unless that friend is found.
 */
package unnamed

import cz.dalrenix.eticket.CoolTicketApplication
import cz.dalrenix.eticket.R
import cz.dalrenix.eticket.v3.base.network.ApiRequest
import cz.dalrenix.eticket.v3.base.network.ApiResponse
import cz.dalrenix.eticket.v3.network.request.GiftValuableDataRequest
import cz.dalrenix.eticket.v3.ui.main.fragments.friends.list.FriendsViewModel

suspend fun giftValuable(viewModel: FriendsViewModel, friendId: String, valuableId: String) {
    val friends = viewModel.friends
    val friend = friends?.find { friend -> friend.id == friendId }

    // A null friends list also lands here, because the safe call yields null.
    if (friend == null) {
        viewModel.state.value = ErrorState(Exception(CoolTicketApplication.applicationContext.getString(R.string.friends_dashboard_friend_not_found)))

        return
    }

    viewModel.state.value = LoadingState

    val response = ApiRequest.getResult { viewModel.service.postGiftValuable(GiftValuableDataRequest(valuableId, friendId, viewModel.giftMessage)) }

    viewModel.state.value = response.toViewModelState()

    // On failure the response's error state stays set and the gift message is kept.
    if (response.status != ApiResponse.Status.SUCCESS)
    {
        return
    }
    viewModel.onGiftSent(valuableId, friend)

    // The success state from the response is overwritten with null right after onGiftSent.
    viewModel.state.value = null
    viewModel.giftMessage = null
    viewModel.giftSent.value = null
    viewModel.giftError.value = null
}
