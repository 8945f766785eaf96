/*
 * Builds the refund details screen for Dagger. It creates a RefundInteractorImpl from the
 * repository and a set of formatting and localization lambdas that capture the Android Context. It
 * then adds a ViewModel to the multibound ViewModel map under REFUND_SCREEN. That ViewModel starts
 * in State.Initial and hands its work to a RefundBusinessLogic built from showState, source and
 * the interactor.
 */
package ru.quasano.kassa.refunds.refund.di

import android.content.Context
import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.core.extensions.formatBold
import ru.quasano.kassa.core.extensions.formatDateTime
import ru.quasano.kassa.di.ViewModelKey
import ru.quasano.kassa.refunds.model.toMoneraryAmount
import ru.quasano.kassa.refunds.model.toRefundState
import ru.quasano.kassa.refunds.refund.RefundDetailsContract
import ru.quasano.kassa.refunds.refund.RefundRepository
import ru.quasano.kassa.refunds.refund.impl.RefundBusinessLogic
import ru.quasano.kassa.refunds.refund.impl.RefundInteractor
import ru.quasano.kassa.refunds.refund.impl.RefundInteractorImpl
import ru.quasano.kassa.refunds.refundList.view.getIconForRefundState
import ru.quasano.kassa.refunds.refundList.view.getRefundErrorTexts
import ru.quasano.kassa.refunds.refundList.view.getTextForRefundState
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

@Module
internal class RefundModule {

    companion object {
        /**
         * This one constant is both the ViewModel map key and the name passed to RuntimeViewModel,
         * so it must be changed in one place only.
         */
        const val REFUND_SCREEN = "REFUND_SCREEN"
    }

    @Provides
    internal fun provideRefundInteractor(context: Context, repository: RefundRepository): RefundInteractor {
        // Context is captured only inside these lambdas, so the interactor gets plain functions.
        // The state name and icon lookups both convert their input with toRefundState first.
        return RefundInteractorImpl(
            repository = repository,
            formatDate = OffsetDateTime::formatDateTime,
            formatAmount = { it.toMoneraryAmount().formatBold() },
            getRefundStateName = { getTextForRefundState(context, it.toRefundState()) },
            getRefundStateIcon = { getIconForRefundState(context, it.toRefundState()) },
            getRefundErrorTexts = { getRefundErrorTexts(context, it) }
        )
    }

    /**
     * This provider has no scope annotation, so Dagger runs it again on each request and builds a
     * new RuntimeViewModel each time.
     */
    @Provides
    @IntoMap
    @ViewModelKey(REFUND_SCREEN)
    fun viewModel(refundInteractor: RefundInteractor): ViewModel {
        return RuntimeViewModel<RefundDetailsContract.State, RefundDetailsContract.Action, Any>(
            REFUND_SCREEN,
            {
                // Start in the initial state and render it right away
                Out(RefundDetailsContract.State.Initial) {
                    input { showState(state) }
                }
            },
            { RefundBusinessLogic(showState, source, refundInteractor) }
        )
    }
}
