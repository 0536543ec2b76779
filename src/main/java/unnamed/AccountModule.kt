package unnamed

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin definitions of the account area: the login screen's view model.
 */
val accountModule = module {
    viewModel { LoginViewModel(get()) }
}
