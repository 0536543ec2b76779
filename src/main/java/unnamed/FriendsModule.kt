package unnamed

import cz.dalrenix.eticket.v3.ui.main.fragments.beer.BeerFragmentViewModel
import cz.dalrenix.eticket.v3.ui.main.fragments.friends.list.FriendsViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The friends and beer screens' Koin definitions: one FriendsViewModel for the whole app, and a
 * BeerFragmentViewModel per beer screen.
 */
val friendsModule = module {
    single { FriendsViewModel(AppSession.apiService()) }
    viewModel { BeerFragmentViewModel(androidContext(), get()) }
}
