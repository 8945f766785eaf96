/*
 * Dagger module that wires the fiscal refund creation screen. It builds a
 * FiscalRefundCreationInteractor from five repositories and binds a RuntimeViewModel into the
 * ViewModel map under the screen key. The view model starts in State.Initial. Its second lambda
 * builds the processing chain: FiscalRefundCreationBusinessLogic uses the interactor, and
 * FiscalRefundCreationAnalytics wraps it with a Reporter.
 */
package ru.quasano.kassa.refunds.refundCreation.fiscal.di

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
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract
import ru.quasano.kassa.refunds.refundCreation.fiscal.analytics.FiscalRefundCreationAnalytics
import ru.quasano.kassa.refunds.refundCreation.fiscal.impl.FiscalRefundCreationBusinessLogic
import ru.quasano.kassa.refunds.refundCreation.fiscal.impl.FiscalRefundCreationInteractor
import ru.quasano.kassa.refunds.refundCreation.fiscal.impl.FiscalRefundCreationInteractorImpl
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

/**
 * Including RefundCreationSharedRepositoryModule makes its bindings visible to the provider
 * methods below.
 */
@Module(includes = [RefundCreationSharedRepositoryModule::class])
internal class FiscalRefundModule {

    /**
     * IntoMap with ViewModelKey adds this view model to the ViewModel map under
     * FISCAL_REFUND_CREATION_SCREEN. The same constant is passed as RuntimeViewModel's first
     * argument, so the map key and the runtime name always match.
     */
    @Provides
    @IntoMap
    @ViewModelKey(FISCAL_REFUND_CREATION_SCREEN)
    internal fun viewModel(
            reporter: Reporter,
            fiscalRefundCreationInteractor: FiscalRefundCreationInteractor
    ): ViewModel = RuntimeViewModel<FiscalRefundCreationContract.State, FiscalRefundCreationContract.Action, FiscalRefundCreationContract.Effect>(
            FISCAL_REFUND_CREATION_SCREEN,
            // The initial state is shown first, before any action is processed
            { Out(FiscalRefundCreationContract.State.Initial) { input { showState(state) } } },
            {
                // The analytics layer wraps the business logic. showState, showEffect and source
                // come from the receiver scope in which RuntimeViewModel runs this lambda.
                FiscalRefundCreationAnalytics(
                        reporter = reporter,
                    FiscalRefundCreationBusinessLogic(
                            showState = showState,
                        showEffect = showEffect,
                        source = source,
                        interactor = fiscalRefundCreationInteractor
                    )
                )
            }
    )

    /**
     * This provider has no scope annotation, so Dagger builds a new interactor each time one is
     * requested.
     */
    @Provides
    internal fun fiscalRefundCreationInteractor(
        paymentDetailsRepository: CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>,
        createRefundRepository: RefundCreationRepository,
        capabilitiesRepository: CapabilitiesRepository,
        shopsDebtRepository: ShopsDebtRepository,
        counterpartiesRepository: CounterpartiesRepository,
    ): FiscalRefundCreationInteractor {
        // The interface is bound to this implementation, and the repositories are passed through
        // by name.
        return FiscalRefundCreationInteractorImpl(
            paymentDetailsRepository = paymentDetailsRepository,
            createRefundRepository = createRefundRepository,
            capabilitiesRepository = capabilitiesRepository,
            shopsDebtRepository = shopsDebtRepository,
            counterpartiesRepository = counterpartiesRepository,
        )
    }

    companion object {
        /**
         * Keep this string unique among ViewModelKey values, because it is the key the map lookup
         * uses.
         */
        internal const val FISCAL_REFUND_CREATION_SCREEN = "FiscalRefundCreation"
    }
}
