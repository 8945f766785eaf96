/*
 * Provides the counterparty-failure screen's dependencies to Dagger. One provider builds the
 * interactor from the shop-loading use case and the counterparties repository. Another adds a
 * RuntimeViewModel to the ViewModel map, passing it the screen key, an initial-state block and a
 * block that builds the business logic.
 */
package ru.quasano.kassa.rootScreen.blockingFail.di

import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.core.auth.AuthHandler
import ru.quasano.kassa.core.counterparties.LoadSelectedShopUseCase
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.di.ViewModelKey
import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract
import ru.quasano.kassa.rootScreen.blockingFail.impl.CounterpartyFailureBusinessLogic
import ru.quasano.kassa.rootScreen.blockingFail.impl.CounterpartyFailureInteractor
import ru.quasano.kassa.rootScreen.blockingFail.impl.CounterpartyFailureInteractorImpl
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

@Module
class CounterpartyFailureActivityModule {

    /**
     * The implementation takes the repository first and the use case second, the reverse of this
     * method's parameter order.
     */
    @Provides
    fun counterpartyFailureInteractor(
        loadSelectedShopUseCase: LoadSelectedShopUseCase,
        counterpartiesRepository: CounterpartiesRepository
    ): CounterpartyFailureInteractor = CounterpartyFailureInteractorImpl(counterpartiesRepository, loadSelectedShopUseCase)

    /**
     * The map key and the view model's first constructor argument use the same constant.
     */
    @Provides
    @IntoMap
    @ViewModelKey(key = COUNTERPARTY_FAILURE_SCREEN)
    fun viewModel(
        authHandler: AuthHandler,
        mockRepository: MockRepository,
        counterpartyFailureInteractor: CounterpartyFailureInteractor
    ): ViewModel = RuntimeViewModel<CounterpartyFailureContract.State, CounterpartyFailureContract.Action, CounterpartyFailureContract.Effect>(
        COUNTERPARTY_FAILURE_SCREEN,
        {
            // Start in the initial state and render it right away
            Out(CounterpartyFailureContract.State.Initial) {
                input { showState(state) }
            }
        },
        {
            CounterpartyFailureBusinessLogic(
                showState, showEffect, source,
                counterpartyFailureInteractor, authHandler, mockRepository
            )
        }
    )

    companion object {
        // Changing this value changes both the map key and the name given to RuntimeViewModel.
        const val COUNTERPARTY_FAILURE_SCREEN = "CounterpartyFailure"
    }
}
