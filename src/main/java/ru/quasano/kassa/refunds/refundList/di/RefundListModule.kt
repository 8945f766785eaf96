/*
 * Builds the refund list presenter for dependency injection by turning Android resources and
 * formatting helpers into lambdas that RefundPaginationListPresenter calls. The Context is not
 * passed to the presenter; it is captured inside these lambdas. The repository, executors, error
 * handler, shop loader and time zone storage are passed straight through from the graph, and only
 * the empty-state and failure view models are assembled here.
 */
package ru.quasano.kassa.refunds.refundList.di

import android.content.Context

import androidx.appcompat.content.res.AppCompatResources

import dagger.Module
import dagger.Provides

import ru.quasano.kassa.R
import ru.quasano.kassa.OperationPage.REFUNDS
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.ListEmptyViewModel
import ru.quasano.kassa.core.arch.model.ListErrorItemViewModel
import ru.quasano.kassa.core.arch.model.ListErrorViewModel
import ru.quasano.kassa.core.counterparties.LoadSelectedShopUseCase
import ru.quasano.kassa.core.extensions.formatAsDateMonthTime
import ru.quasano.kassa.core.extensions.formatAsMonthYear
import ru.quasano.kassa.core.extensions.formatBold
import ru.quasano.kassa.operations.getActionTextForFailure
import ru.quasano.kassa.operations.getDescriptionForFailureView
import ru.quasano.kassa.operations.getIconForFailureView
import ru.quasano.kassa.operations.getTitleForFailureView
import ru.quasano.kassa.refunds.model.RefundListFailure
import ru.quasano.kassa.refunds.refundList.RefundListContract
import ru.quasano.kassa.refunds.refundList.RefundPaginationListPresenter
import ru.quasano.kassa.refunds.refundList.model.RefundListItemViewModel
import ru.quasano.kassa.refunds.refundList.view.getIconForRefundState
import ru.quasano.kassa.refunds.refundList.view.getRefundIcon
import ru.quasano.kassa.refunds.refundList.view.getTextForRefundState
import ru.quasano.kassa.timezone.storage.TimeZoneStorage

/**
 * Dagger module whose single provider needs a Context, Executors, DefaultErrorHandler, the refund
 * repository, LoadSelectedShopUseCase and TimeZoneStorage to be bound elsewhere in the component.
 */
@Module
internal class RefundListModule {

    @Provides
    fun provideRefundListPresenter(
        context: Context,
        executors: Executors,
        defaultErrorHandler: DefaultErrorHandler,
        refundListRepository: RefundListContract.Repository,
        loadSelectedShopUseCase: LoadSelectedShopUseCase,
        timeZoneStorage: TimeZoneStorage
    ): RefundListContract.Presenter {
        // Built once per call of this provider and handed to the presenter. checkNotNull throws
        // IllegalStateException if the drawable cannot be loaded, so a missing ic_empty_state
        // fails when the presenter is provided rather than later in the list.
        val emptyStateItem = ListEmptyViewModel<RefundListItemViewModel>(
            icon = checkNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_empty_state)),
            title = context.getText(R.string.refund_list_empty_state),
            subtitle = context.getText(R.string.refund_list_empty_state_description),
            refreshText = context.getText(R.string.error_retry)
        )

        // Each lambda captures context, so resources are resolved each time the presenter invokes
        // it; for example, a refund state is turned into its icon and label on every call.
        return RefundPaginationListPresenter(
            getRefundIcon = { getRefundIcon(context) },
            getIconForState = { state -> getIconForRefundState(context, state) },
            getRefundStateName = { state -> getTextForRefundState(context, state) },
            formatAmount = { it.formatBold() },
            formatDate = { dateTime -> dateTime.formatAsDateMonthTime(context) },
            formatHeader = { it.formatAsMonthYear() },
            loadSelectedShopUseCase = loadSelectedShopUseCase,
            formatFailure = { failure ->
                ListErrorViewModel(
                    icon = getIconForFailureView(context, failure) {
                        // For a RefundListFailure the failure screen reuses the search empty-state
                        // drawable, and checkNotNull throws if it is missing. Any other failure
                        // type yields null from this lambda, and the icon then depends on
                        // getIconForFailureView.
                        if (it is RefundListFailure) {
                            checkNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_empty_state_search))
                        } else {
                            null
                        }
                    },
                    title = getTitleForFailureView(context, failure, REFUNDS) {
                        // The title follows the same rule: a RefundListFailure shows the
                        // empty-state wording, and other failures give null to the helper.
                        if (it is RefundListFailure) {
                            context.getString(R.string.refund_list_empty_state)
                        } else {
                            null
                        }
                    },
                    description = getDescriptionForFailureView(context, failure, REFUNDS) {
                        // Uses the same description text as the empty state for a
                        // RefundListFailure, so both screens read alike.
                        if (it is RefundListFailure) {
                            context.getString(R.string.refund_list_empty_state_description)
                        } else {
                            null
                        }
                    },
                    refreshText = getActionTextForFailure(context, failure)
                )
            },
            timeZoneStorage = timeZoneStorage,
            formatFailureItem = { failure ->
                ListErrorItemViewModel<RefundListItemViewModel>(
                    errorText = getTitleForFailureView(context, failure, REFUNDS),
                    refreshText = context.getText(R.string.error_retry)
                )
            },
            emptyState = emptyStateItem,
            repository = refundListRepository,
            executors = executors,
            defaultErrorHandler = defaultErrorHandler
        )
    }
}
