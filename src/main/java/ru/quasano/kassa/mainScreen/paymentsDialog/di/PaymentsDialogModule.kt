/*
 * Builds the dialog presenter together with view models for an empty list, a full-list error and
 * an inline error item, with all text and icons taken from the Android Context. Failures are
 * formatted by the shared getIconForFailure, getTitleForFailure and getDescriptionForFailure
 * helpers. For the icon, title and description, a lambda gives payment-specific values when the
 * failure is a PaymentListFailure and returns null otherwise. The repository comes from
 * PaymentDialogListRepositoryModule and is passed straight through to the presenter.
 */
package ru.quasano.kassa.mainScreen.paymentsDialog.di

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import dagger.Module
import dagger.Provides
import ru.quasano.kassa.R
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.ListEmptyViewModel
import ru.quasano.kassa.core.arch.model.ListErrorItemViewModel
import ru.quasano.kassa.core.arch.model.ListErrorViewModel
import ru.quasano.kassa.core.formatters.getDescriptionForFailure
import ru.quasano.kassa.core.formatters.getIconForFailure
import ru.quasano.kassa.core.formatters.getTitleForFailure
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.mainScreen.paymentsDialog.PaymentsDialogContract
import ru.quasano.kassa.mainScreen.paymentsDialog.PaymentsDialogPresenter
import ru.quasano.kassa.payments.model.PaymentListItem
import ru.quasano.kassa.payments.paymentList.PaymentListContract
import ru.quasano.kassa.payments.paymentList.model.PaymentListFailure

@Module
internal class PaymentsDialogModule {

    /**
     * Every value built here is captured by lambdas or view models, so the Context passed in stays
     * referenced for as long as the presenter lives.
     */
    @Provides
    fun providePaymentListPresenter(
        context: Context,
        executors: Executors,
        defaultErrorHandler: DefaultErrorHandler,
        paymentListRepository: PaymentListContract.Repository,
        counterpartiesRepository: CounterpartiesRepository
    ): PaymentsDialogContract.Presenter {
        // checkNotNull throws IllegalStateException when the drawable can't be loaded, so a
        // missing resource fails while the presenter is being built instead of leaving a null
        // icon.
        val emptyState = ListEmptyViewModel<PaymentListItem>(
            icon = checkNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_empty_state)),
            title = context.getText(R.string.payment_list_empty_message),
            subtitle = context.getText(R.string.payment_list_empty_description),
            refreshText = context.getText(R.string.error_retry)
        )

        // The base presenter calls this for full-list errors, and PaymentsDialogPresenter calls it
        // when a shop lookup fails, where only the description is used.
        val formatFailure: (Failure) -> ListErrorViewModel<PaymentListItem> = { failure ->
            ListErrorViewModel(
                icon = getIconForFailure(context, failure) {
                    // Every PaymentListFailure subtype gets the search empty-state icon here.
                    if (it is PaymentListFailure) {
                        checkNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_empty_state_search))
                    } else {
                        null
                    }
                },
                title = getTitleForFailure(context, failure) {
                    // The title check matches any PaymentListFailure, like the icon check, so
                    // every subtype shares one title.
                    if (it is PaymentListFailure) {
                        context.getString(R.string.payment_list_empty_state_with_search)
                    } else {
                        null
                    }
                },
                description = getDescriptionForFailure(context, failure) {
                    // The description separates three subtypes: for example,
                    // EmptyListWithFiltersFailure gets the filters-only text, and any other
                    // failure gets null.
                    when (it) {
                        is PaymentListFailure.EmptyListWithFiltersAndSearchFailure ->
                            context.getString(R.string.payment_list_empty_state_description_with_search_and_filters)
                        is PaymentListFailure.EmptyListWithFiltersFailure ->
                            context.getString(R.string.payment_list_empty_state_description_with_filters)
                        is PaymentListFailure.EmptyListWithSearchFailure ->
                            context.getString(R.string.payment_list_empty_state_description_with_search)
                        else -> null
                    }
                },
                refreshText = context.getText(R.string.error_retry)
            )
        }

        // The inline item error is built with no override lambda and uses only the title, so the
        // PaymentListFailure texts above don't apply to it.
        val formatFailureItem: (Failure) -> ListErrorItemViewModel<PaymentListItem> = {
            ListErrorItemViewModel(
                errorText = getTitleForFailure(context, it),
                refreshText = context.getText(R.string.error_retry)
            )
        }

        // The arguments are named, so the three view models can't be swapped by position even
        // though they share the PaymentListItem type parameter.
        return PaymentsDialogPresenter(
            repository = paymentListRepository,
            counterpartiesRepository = counterpartiesRepository,
            formatFailure = formatFailure,
            formatFailureItem = formatFailureItem,
            emptyState = emptyState,
            executors = executors,
            defaultErrorHandler = defaultErrorHandler
        )
    }
}
