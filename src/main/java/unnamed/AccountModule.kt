package unnamed

import cz.dalrenix.eticket.v3.base.network.BeerSportApiService
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin definitions of the account area: the API service (built for the current base URL on each
 * request) and the login screen's view model.
 */
val accountModule = module {
    factory<BeerSportApiService> { AppSession.apiService() }
    viewModel { LoginViewModel(get()) }
}
