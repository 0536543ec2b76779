package cz.dalrenix.eticket.v3.ui.main.fragments.friends.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.dalrenix.eticket.CoolTicketApplication
import cz.dalrenix.eticket.v3.base.data.domain.Friend
import cz.dalrenix.eticket.v3.base.network.ApiRequest
import cz.dalrenix.eticket.v3.base.network.ApiResponse
import cz.dalrenix.eticket.v3.base.network.BaseResponse
import cz.dalrenix.eticket.v3.base.network.BeerSportApiService
import cz.dalrenix.eticket.v3.network.request.FriendAddDataRequest
import cz.dalrenix.eticket.v3.network.request.FriendAnswerDataRequest
import cz.dalrenix.eticket.v3.network.request.FriendRemoveDataRequest
import kotlinx.coroutines.launch
import retrofit2.Response
import unnamed.BaseViewModel
import unnamed.LoadingState
import unnamed.ViewModelState
import unnamed.giftValuable

/**
 * The user's friends and friend requests: loads them, answers, adds and removes them, and gifts
 * valuables to friends. One instance serves the friends screens and MainActivity (Koin single).
 */
class FriendsViewModel(val service: BeerSportApiService) : BaseViewModel() {

    var friends: List<Friend>? = null

    val friendsLiveData = MutableLiveData<List<Friend>>()

    val state = MutableLiveData<ViewModelState?>()

    var giftMessage: String? = null

    val giftSent = MutableLiveData<Friend?>()

    val giftError = MutableLiveData<String?>()

    fun loadFriends() {
        launch { load() }
    }

    private suspend fun load() {
        state.value = LoadingState
        val response = ApiRequest.getResult { service.postFriends() }
        if (response.status == ApiResponse.Status.SUCCESS) {
            friends = response.data?.data?.friends?.map { Friend.fromApi(it) }.orEmpty()
            friendsLiveData.value = friends
        }
        state.value = response.toViewModelState()
    }

    /**
     * Accepts or declines a friend request, from the list or from a notification (actionId is the
     * notification action, null from MainActivity), then reloads the list. The returned live data
     * gets only this answer's result.
     */
    fun answerFriendRequest(actionId: String?, friendRequestId: String, accept: Boolean): LiveData<ViewModelState?> {
        val result = MutableLiveData<ViewModelState?>()
        launch { result.value = send { service.postFriendAnswer(FriendAnswerDataRequest(friendRequestId, accept)) } }
        return result
    }

    fun addFriend(nickname: String) {
        launch { send { service.postFriendAdd(FriendAddDataRequest(nickname)) } }
    }

    fun removeFriend(userId: String) {
        launch { send { service.postFriendRemove(FriendRemoveDataRequest(userId)) } }
    }

    private suspend fun send(call: suspend () -> Response<BaseResponse>): ViewModelState? {
        state.value = LoadingState
        val response = ApiRequest.getResult(call)
        val result = response.toViewModelState()
        state.value = result
        if (response.status == ApiResponse.Status.SUCCESS) {
            load()
        }
        return result
    }

    /**
     * Sends the gift; the returned live data gets only this gift's result (null once sent, or its
     * error), which the gift job leaves in the shared state last, with no suspension after it.
     */
    fun sendGift(friendId: String, valuableId: String): LiveData<ViewModelState?> {
        val result = MutableLiveData<ViewModelState?>()
        launch {
            giftValuable(this@FriendsViewModel, friendId, valuableId)
            result.value = state.value
        }
        return result
    }

    /**
     * The gifted valuable leaves the user's valuables for the gifted list.
     */
    suspend fun onGiftSent(valuableId: String, friend: Friend) {
        CoolTicketApplication.AppContextAccess.getValuableManager().makeGiftedValuable(valuableId, friend, giftMessage)
        giftSent.value = friend
    }
}
