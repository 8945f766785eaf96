/*
 * Dagger wiring for the non-fiscal refund creation screen. It provides an interactor built from
 * five repositories, some supplied by the included shared refund module. It also contributes a
 * RuntimeViewModel to the multibound ViewModel map under the screen key. The view model starts in
 * the Initial state and handles actions through business logic wrapped in an analytics object that
 * also gets the Reporter.
 */
package ru.quasano.kassa.refunds.refundCreation.nonFiscal.di

import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.repositories.caching.CachingRepository
import ru.quasano.kassa.core.repositories.capabilities.CapabilitiesRepository
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.di.ViewModelKey
import ru.quasano.kassa.payments.model.PaymentDetailsDomain
import ru.quasano.kassa.payments.model.PaymentsParams
import ru.quasano.kassa.refunds.refundCreation.RefundCreationRepository
import ru.quasano.kassa.refunds.refundCreation.ShopsDebtRepository
import ru.quasano.kassa.refunds.refundCreation.di.RefundCreationSharedRepositoryModule
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.NonFiscalRefundCreationContract
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.analytics.NonFiscalRefundCreationAnalytics
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.impl.NonFiscalRefundCreationBusinessLogic
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.impl.NonFiscalRefundCreationInteractor
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.impl.NonFiscalRefundCreationInteractorImpl
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

/**
 * Module for Non Fiscal refund creation screen
 *
 * @property NO_FISCAL_REFUND_CREATION_SCREEN NonFiscal module key for dependency graph navigation
 */
@Module(includes = [RefundCreationSharedRepositoryModule::class])
class NonFiscalRefundModule {

    /**
     * Dagger resolves these parameters by type, so their order here does not matter. The
     * constructor arguments must follow NonFiscalRefundCreationInteractorImpl's own order, which
     * puts capabilities before shops debt and counterparties last.
     */
    @Provides
    internal fun nonFiscalRefundCreationInteractor(
        paymentDetailsRepository: CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>,
        createRefundRepository: RefundCreationRepository,
        counterpartiesRepository: CounterpartiesRepository,
        capabilitiesRepository: CapabilitiesRepository,
        shopsDebtRepository: ShopsDebtRepository,
    ): NonFiscalRefundCreationInteractor = NonFiscalRefundCreationInteractorImpl(
        paymentDetailsRepository,
        createRefundRepository,
        capabilitiesRepository,
        shopsDebtRepository,
        counterpartiesRepository
    )

    @Provides
    @IntoMap
    @ViewModelKey(NO_FISCAL_REFUND_CREATION_SCREEN)
    internal fun viewModel(
        reporter: Reporter,
        nonFiscalRefundCreationInteractor: NonFiscalRefundCreationInteractor
    ): ViewModel {
        // The first lambda builds the starting output, and the second builds the action handler;
        // showState, showEffect and source come from that lambda's receiver.
        return RuntimeViewModel<NonFiscalRefundCreationContract.State, NonFiscalRefundCreationContract.Action, NonFiscalRefundCreationContract.Effect>(
            NO_FISCAL_REFUND_CREATION_SCREEN,
            {
                // Start from the initial state and immediately render it
                Out(NonFiscalRefundCreationContract.State.Initial) {
                    input { showState(state) }
                }
            },
            {
                // The business logic is passed into the analytics object, which holds the Reporter
                // as well.
                NonFiscalRefundCreationAnalytics(
                    reporter,
                    NonFiscalRefundCreationBusinessLogic(
                        showState,
                        showEffect,
                        source,
                        nonFiscalRefundCreationInteractor
                    )
                )
            }
        )
    }

    companion object {
        /**
         * This one constant is both the map key and the RuntimeViewModel's first argument, so the
         * two always match.
         */
        const val NO_FISCAL_REFUND_CREATION_SCREEN: String = "NoFiscalRefundCreation"
    }
}
