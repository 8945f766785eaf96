/*
 * Wires the reusable invoice history screen into Dagger. A payment repository is picked by
 * MockRepository, either a mock or the injected real one, and passed with the counterparties
 * repository into the interactor. The interactor then goes into a RuntimeViewModel registered in
 * the ViewModel map. That view model begins in the Initial state and builds its business logic
 * from the showState, showEffect and source callbacks together with the interactor.
 */
package ru.quasano.kassa.invoices.reusableHistory.di

import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.di.ViewModelKey
import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryContract
import ru.quasano.kassa.invoices.reusableHistory.impl.ReusableInvoiceHistoryBusinessLogic
import ru.quasano.kassa.invoices.reusableHistory.impl.ReusableInvoiceHistoryInteractor
import ru.quasano.kassa.invoices.reusableHistory.impl.ReusableInvoiceHistoryInteractorImpl
import ru.quasano.kassa.invoices.reusableHistory.repository.MockReusableInvoiceHistoryRepository
import ru.quasano.kassa.invoices.reusableHistory.repository.PaymentRepository
import ru.quasano.kassa.invoices.reusableHistory.repository.ReusableInvoiceHistoryRepository
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

@Module
internal class ReusableInvoiceHistoryModule {

    companion object {
        /**
         * One string serves as both the ViewModel map key and the runtime view model's tag, so
         * changing it changes both.
         */
        internal const val REUSABLE_HISTORY_INVOICE = "ReusableInvoiceHistoryModule"
    }

    @Provides
    internal fun provideReusableInvoiceHistoryRepository(
        mockRepository: MockRepository,
        reusableInvoiceHistoryRepository: ReusableInvoiceHistoryRepository
    ): PaymentRepository {
        // Both choices are passed as lambdas, and resolve returns whichever one it selects as the
        // PaymentRepository.
        return mockRepository.resolve(
            mock = { MockReusableInvoiceHistoryRepository() },
            real = { reusableInvoiceHistoryRepository }
        )
    }

    /**
     * The interactor gets whatever PaymentRepository the provider above returned, so mock mode
     * reaches it too.
     */
    @Provides
    fun reusableInvoiceHistoryInteractor(counterpartiesRepository: CounterpartiesRepository,
                                          reusableInvoiceHistoryRepository: PaymentRepository
    ): ReusableInvoiceHistoryInteractor = ReusableInvoiceHistoryInteractorImpl(
        counterpartiesRepository,
        reusableInvoiceHistoryRepository,
    )

    /**
     * IntoMap with ViewModelKey adds this ViewModel to a Dagger multibound map under
     * REUSABLE_HISTORY_INVOICE.
     */
    @IntoMap
    @ViewModelKey(REUSABLE_HISTORY_INVOICE)
    @Provides
    fun viewModel(reusableInvoiceHistoryInteractor: ReusableInvoiceHistoryInteractor): ViewModel =
        RuntimeViewModel<ReusableInvoiceHistoryContract.State, ReusableInvoiceHistoryContract.Action, ReusableInvoiceHistoryContract.Effect>(
            tag = REUSABLE_HISTORY_INVOICE,
            // Starts in the initial state and shows it right away
            initial = { Out(ReusableInvoiceHistoryContract.State.Initial) {
                input {
                    showState(state)
                }
            } },
            businessLogic = { ReusableInvoiceHistoryBusinessLogic(
                showState,
                showEffect,
                source,
                reusableInvoiceHistoryInteractor
            ) },
        )
}
