package unnamed

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin definitions of the account area: the login and welcome screens' view models.
 */
val accountModule = module {
    viewModel { LoginViewModel(get()) }
    viewModel { WelcomeViewModel() }
}
