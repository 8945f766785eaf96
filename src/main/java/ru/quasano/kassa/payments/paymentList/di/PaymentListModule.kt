/*
 * Builds the payment list screen's presenter for Dagger and chooses the repository it loads
 * payments from. providePaymentListPresenter wraps the shared formatters in lambdas that close
 * over the injected Context, so icons, texts, amounts and dates are resolved when the presenter
 * calls them. It gets its repository from providePaymentListRepository, which hands
 * MockRepository.resolve two factories: a mock list and the injected API repository. Failure views
 * fall back to payment-specific drawables and strings when the failure is a PaymentListFailure.
 */
package ru.quasano.kassa.payments.paymentList.di

import android.content.Context

import androidx.appcompat.content.res.AppCompatResources

import dagger.Module
import dagger.Provides

import org.threeten.bp.LocalDateTime

import ru.quasano.kassa.R
import ru.quasano.kassa.OperationPage
import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.ListEmptyViewModel
import ru.quasano.kassa.core.arch.model.ListErrorItemViewModel
import ru.quasano.kassa.core.arch.model.ListErrorViewModel
import ru.quasano.kassa.core.extensions.formatAsDateMonthTime
import ru.quasano.kassa.core.extensions.formatAsMonthYear
import ru.quasano.kassa.core.extensions.formatBold
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.operations.getActionTextForFailure
import ru.quasano.kassa.operations.getDescriptionForFailureView
import ru.quasano.kassa.operations.getIconForFailureView
import ru.quasano.kassa.operations.getTitleForFailureView
import ru.quasano.kassa.payments.formatters.getContentDescriptionForPaymentsFilterToolbar
import ru.quasano.kassa.payments.formatters.getIconForFilterToolbar
import ru.quasano.kassa.payments.formatters.getIconForPaymentOptionType
import ru.quasano.kassa.payments.formatters.getIconResForPaymentStatus
import ru.quasano.kassa.payments.formatters.getTextForPaymentReceiptStatus
import ru.quasano.kassa.payments.formatters.getTextForPaymentStatus
import ru.quasano.kassa.payments.model.PaymentStatus
import ru.quasano.kassa.payments.model.PaymentType
import ru.quasano.kassa.payments.paymentList.ApiPaymentListRepository
import ru.quasano.kassa.payments.paymentList.MockPaymentListRepository
import ru.quasano.kassa.payments.paymentList.PaymentListContract
import ru.quasano.kassa.payments.paymentList.PaymentPaginationListPresenter
import ru.quasano.kassa.payments.paymentList.model.PaymentListFailure
import ru.quasano.kassa.payments.paymentList.model.PaymentListItemViewModel
import ru.quasano.kassa.payments.repositories.paymentFilters.PaymentFiltersRepository
import ru.quasano.kassa.timezone.storage.TimeZoneStorage

@Module
internal class PaymentListModule {

    /**
     * Each constructor argument is a lambda or a ready value, so the presenter itself needs no
     * Context or resource ids.
     */
    @Provides
    internal fun providePaymentListPresenter(
        context: Context,
        executors: Executors,
        defaultErrorHandler: DefaultErrorHandler,
        mockRepository: MockRepository,
        counterpartiesRepository: CounterpartiesRepository,
        paymentFiltersRepository: PaymentFiltersRepository,
        apiPaymentListRepository: ApiPaymentListRepository,
        timeZoneStorage: TimeZoneStorage,
    ): PaymentListContract.Presenter {
        // formatFailure and formatFailureItem run per failure, so their strings and drawables are
        // looked up at that moment. emptyState is built here, once, so its icon and texts are
        // fixed when the presenter is created.
        return PaymentPaginationListPresenter(
            getIconForType = { getIconForPaymentOptionType(it) },
            getIconForState = { getIconResForPaymentStatus(it) },
            getIconForFilter = { getIconForFilterToolbar(context, it) },
            getTextForState = { getTextForPaymentStatus(context, it) },
            getFilterContentDescription = {
                getContentDescriptionForPaymentsFilterToolbar(context, it)
            },
            getTextForReceiptStatus = { getTextForPaymentReceiptStatus(context, it) },
            formatAmount = { it.formatBold() },
            formatDate = { it.formatAsDateMonthTime(context) },
            formatHeader = { it.formatAsMonthYear() },
            repository = providePaymentListRepository(
                mockRepository,
                paymentFiltersRepository,
                apiPaymentListRepository
            ),
            counterpartiesRepository = counterpartiesRepository,
            timeZoneStorage = timeZoneStorage,
            formatFailure = { failure ->
                ListErrorViewModel<PaymentListItemViewModel>(
                    getIconForFailureView(context, failure,
                        featureFailureFallback = {
                            when (it) {
                                is PaymentListFailure -> {
                                    // AppCompatResources.getDrawable returns a nullable Drawable.
                                    // checkNotNull throws IllegalStateException if the resource
                                    // cannot be loaded, so the fallback yields either a drawable
                                    // or, for non-PaymentListFailure values, null.
                                    checkNotNull(
                                        AppCompatResources.getDrawable(
                                            context,
                                            R.drawable.ic_empty_state_search
                                        )
                                    )
                                }
                                else -> null
                            }
                        }
                    ),
                    getTitleForFailureView(context, failure, OperationPage.PAYMENTS,
                        featureFailureFallback = {
                            when (it) {
                                is PaymentListFailure -> {
                                    // Every PaymentListFailure subtype gets the same search-style
                                    // title. Only the description below differs by subtype.
                                    context.getString(R.string.payment_list_empty_state_with_search)
                                }
                                else -> null
                            }
                        }
                    ),
                    getDescriptionForFailureView(context, failure, OperationPage.PAYMENTS,
                        featureFailureFallback = {
                            when (it) {
                                is PaymentListFailure.EmptyListWithFiltersAndSearchFailure -> {
                                    // Branches are checked top to bottom and the first matching
                                    // subtype wins. The combined filters-and-search case therefore
                                    // sits ahead of the single-cause cases.
                                    context.getString(R.string.payment_list_empty_state_description_with_search_and_filters)
                                }
                                is PaymentListFailure.EmptyListWithFiltersFailure -> {
                                    // Used when the failure is EmptyListWithFiltersFailure, the
                                    // filters-only variant.
                                    context.getString(R.string.payment_list_empty_state_description_with_filters)
                                }
                                is PaymentListFailure.EmptyListWithSearchFailure -> {
                                    // Any other PaymentListFailure subtype, or a non-payment
                                    // failure, falls through to null.
                                    context.getString(R.string.payment_list_empty_state_description_with_search)
                                }
                                else -> null
                            }
                        }
                    ),
                    getActionTextForFailure(context, failure)
                )
            },
            formatFailureItem = {
                ListErrorItemViewModel(
                    errorText = getTitleForFailureView(context, it, OperationPage.PAYMENTS),
                    refreshText = context.getText(R.string.error_retry)
                )
            },
            emptyState = ListEmptyViewModel(
                icon = checkNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_empty_state)),
                title = context.getText(R.string.payment_list_empty_message),
                subtitle = context.getText(R.string.payment_list_empty_description),
                refreshText = context.getText(R.string.error_retry)
            ),
            executors = executors,
            defaultErrorHandler = defaultErrorHandler
        )
    }

    internal fun providePaymentListRepository(
        mockRepository: MockRepository,
        paymentFiltersRepository: PaymentFiltersRepository,
        apiPaymentListRepository: ApiPaymentListRepository
    ): PaymentListContract.Repository {
        // The choice between the two lambdas is made inside resolve. The first builds a
        // MockPaymentListRepository and the second returns the injected ApiPaymentListRepository
        // unchanged. The mock's item count is the product of the two enum sizes; with 3 types and
        // 4 statuses it would hold 12 items. Its first date is taken from LocalDateTime.now() each
        // time this runs, and it also receives a loadingDelay of 200 and the shared filters
        // repository.
        return mockRepository.resolve(
            {
                // One mock payment for every type and status combination
                MockPaymentListRepository(
                    itemsCount = PaymentType.values().size * PaymentStatus.values().size,
                    firstDate = LocalDateTime.now(),
                    loadingDelay = 200,
                    paymentFiltersRepository = paymentFiltersRepository
                )
            },
            { apiPaymentListRepository }
        )
    }
}
