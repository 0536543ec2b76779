/*
 * Koin definitions for two view models, each getting its gifted valuable DAO from the Room
 * database singleton.
 */
package unnamed

import cz.dalrenix.eticket.v3.base.data.database.BaseRoomDatabase
import cz.dalrenix.eticket.v3.base.data.database.repository.ValuableRepository
import cz.dalrenix.eticket.v3.ui.valuables.gift.detail.GiftedValuableFragmentViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The view models of the valuables screens, for Koin.
 */
val valuablesModule = module {
    viewModel { ValuablesViewModel(androidContext(), BaseRoomDatabase.getInstance(androidContext()).giftedValuableDao()) }
    // The gifted valuable id is a parameter given when the view model is requested, and get()
    // supplies the repository's first dependency from Koin.
    viewModel { (giftedValuableId: Long) ->
        val giftedValuableDao = BaseRoomDatabase.getInstance(androidContext()).giftedValuableDao()
        GiftedValuableFragmentViewModel(giftedValuableId, ValuableRepository(get(), giftedValuableDao), giftedValuableDao)
    }
}
