package unnamed

import cz.dalrenix.eticket.v3.ui.main.fragments.friends.list.FriendsViewModel
import org.koin.dsl.module

/**
 * The friends screens' Koin definitions: one FriendsViewModel for the whole app.
 */
val friendsModule = module {
    single { FriendsViewModel(AppSession.apiService()) }
}
