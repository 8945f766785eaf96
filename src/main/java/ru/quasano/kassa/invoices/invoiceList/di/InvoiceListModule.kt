/*
 * Wires the invoice list screen together for Dagger: one provider picks the repository that
 * supplies invoices, and another builds the pagination presenter around that repository. The
 * presenter gets every Android-dependent piece it needs as a lambda that captures the Context.
 * These include icons, strings, amount and date formatting, and mapping failures to error views.
 * Dagger supplies the repository provider's result as the invoiceListRepository argument of the
 * presenter provider, so the two providers run in that order.
 */
package ru.quasano.kassa.invoices.invoiceList.di

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import dagger.Module
import dagger.Provides
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.R
import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.ListErrorItemViewModel
import ru.quasano.kassa.core.arch.model.ListEmptyViewModel
import ru.quasano.kassa.core.arch.model.ListErrorViewModel
import ru.quasano.kassa.core.counterparties.LoadSelectedShopUseCase
import ru.quasano.kassa.core.extensions.format
import ru.quasano.kassa.core.extensions.formatAsDateMonthTime
import ru.quasano.kassa.core.extensions.formatAsMonthYear
import ru.quasano.kassa.core.extensions.formatBold
import ru.quasano.kassa.core.formatters.getDescriptionForFailure
import ru.quasano.kassa.core.formatters.getIconForFailure
import ru.quasano.kassa.core.formatters.getTitleForFailure
import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.core.repositories.capabilities.CapabilitiesRepository
import ru.quasano.kassa.core.utils.strikethrough
import ru.quasano.kassa.invoices.invoiceList.ApiInvoiceListRepository
import ru.quasano.kassa.invoices.invoiceList.InvoiceListContract
import ru.quasano.kassa.invoices.invoiceList.InvoicePaginationListPresenter
import ru.quasano.kassa.invoices.invoiceList.model.InvoiceListItemViewModel
import ru.quasano.kassa.invoices.invoiceList.MockInvoiceListRepository
import ru.quasano.kassa.invoices.invoiceList.model.InvoiceListFailure
import ru.quasano.kassa.invoices.invoiceList.view.InvoiceListFormatters
import ru.quasano.kassa.invoices.model.InvoiceFiltersRepository
import ru.quasano.kassa.operations.getActionTextForFailure
import ru.quasano.kassa.payments.formatters.getContentDescriptionForInvoicesFilterToolbar
import ru.quasano.kassa.payments.formatters.getIconForFilterToolbar
import ru.quasano.kassa.timezone.storage.TimeZoneStorage

@Module
class InvoiceListModule {

    /**
     * Gives mockRepository.resolve two factory lambdas and returns whichever repository it yields.
     * The mock lambda builds a new MockInvoiceListRepository each time it runs. The other lambda
     * returns the injected ApiInvoiceListRepository instance unchanged.
     */
    @Provides
    internal fun provideInvoiceListRepository(
        mockRepository: MockRepository,
        invoiceFiltersRepository: InvoiceFiltersRepository,
        apiInvoiceListRepository: ApiInvoiceListRepository
    ): InvoiceListContract.Repository {
        return mockRepository.resolve(
            {
                // The mock is set up with 100 items and a loading delay value of 200. Its dates
                // start from LocalDateTime.now() at the time of creation, so the mock data moves
                // with the device clock.
                MockInvoiceListRepository(
                    invoiceFiltersRepository = invoiceFiltersRepository,
                    itemsCount = 100,
                    firstDate = LocalDateTime.now(),
                    loadingDelay = 200L
                )
            },
            { apiInvoiceListRepository }
        )
    }

    /**
     * Has no scope annotation, so each injection builds a new presenter and a new empty-state
     * model.
     */
    @Provides
    fun provideInvoiceListPresenter(
        context: Context,
        executors: Executors,
        defaultErrorHandler: DefaultErrorHandler,
        invoiceListRepository: InvoiceListContract.Repository,
        invoiceFiltersRepository: InvoiceFiltersRepository,
        capabilitiesRepository: CapabilitiesRepository,
        loadSelectedShopUseCase: LoadSelectedShopUseCase,
        timeZoneStorage: TimeZoneStorage
    ): InvoiceListContract.Presenter {
        // checkNotNull throws IllegalStateException if the drawable cannot be loaded, so a missing
        // resource fails here when the presenter is provided, not later while the screen is
        // drawing. The refresh label uses getText rather than getString, which keeps any styling
        // in the resource.
        val emptyViewModel = ListEmptyViewModel<InvoiceListItemViewModel>(
            icon = checkNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_empty_state)),
            title = context.getString(R.string.invoice_list_empty_message),
            subtitle = context.getString(R.string.invoice_list_empty_description),
            refreshText = context.getText(R.string.error_retry)
        )
        // Formatters are passed as unbound references where the signatures match, such as
        // MonetaryAmount::formatBold and OffsetDateTime::formatAsMonthYear. Lambdas are used where
        // a Context has to be captured. getDataForType only forwards its three arguments to
        // InvoiceListFormatters.getUserDataForType, with no Context involved.
        return InvoicePaginationListPresenter(
            getIconForType = { InvoiceListFormatters.getInverseIconForType(context, it) },
            getIconForStatus = { InvoiceListFormatters.getIconForStatus(context, it) },
            getTextForActionUnavailableForUser = {
                InvoiceListFormatters.getTextForActionUnavailableForUser(context)
            },
            formatAmount = { it.format() },
            formatAmountBold = MonetaryAmount::formatBold,
            strikeThroughText = { it.strikethrough() },
            formatDate = { it.formatAsDateMonthTime(context) },
            formatHeader = OffsetDateTime::formatAsMonthYear,
            invoiceListRepository = invoiceListRepository,
            capabilitiesRepository = capabilitiesRepository,
            invoiceFiltersRepository = invoiceFiltersRepository,
            loadSelectedShopUseCase = loadSelectedShopUseCase,
            getIconForFilter = { isApplied ->
                getIconForFilterToolbar(context, isApplied)
            },
            getFilterContentDescription = { isApplied ->
                getContentDescriptionForInvoicesFilterToolbar(context, isApplied)
            },
            getDataForType = { userInformation,
                                   extendedFullName,
                                   defaultApplicationPanTail ->
                InvoiceListFormatters.getUserDataForType(
                    userInformation,
                    extendedFullName,
                    defaultApplicationPanTail
                )
            },
            formatFailure = { failure ->
                ListErrorViewModel(
                    icon = getIconForFailure(context, failure) { currentFailure ->
                        when (currentFailure) {
                            is InvoiceListFailure ->
                                checkNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_empty_state_search))
                            else -> null
                        }
                    },
                    title = getTitleForFailure(context, failure) { currentFailure ->
                        when (currentFailure) {
                            is InvoiceListFailure.UserCannotViewInvoicesFailure -> {
                                // This subtype branch must stay above the general
                                // InvoiceListFailure branch: when takes the first match, so the
                                // general branch would otherwise give this failure the
                                // search-empty title. Failures that are not InvoiceListFailure get
                                // null, which leaves the title up to getTitleForFailure. The icon
                                // lambda above works the same way and gives the search-empty
                                // drawable to every InvoiceListFailure.
                                context.getString(R.string.error_accounts_unavailable)
                            }
                            is InvoiceListFailure -> {
                                // Covers every other InvoiceListFailure, including all the
                                // empty-list variants, with one shared title.
                                context.getString(R.string.invoice_list_empty_state_with_search)
                            }
                            else -> null
                        }
                    },
                    description = getDescriptionForFailure(context, failure) { currentFailure ->
                        when (currentFailure) {
                            is InvoiceListFailure.EmptyListWithFiltersAndSearchFailure -> {
                                // Each description branch matches one exact InvoiceListFailure
                                // subtype. Any InvoiceListFailure not listed here falls through to
                                // null, unlike the title lambda, which has a catch-all
                                // InvoiceListFailure branch.
                                context.getString(R.string.invoice_list_empty_state_description_with_search_and_filters)
                            }
                            is InvoiceListFailure.EmptyListWithFiltersFailure -> {
                                // Used when filters are active but this failure is not the
                                // filters-and-search variant.
                                context.getString(R.string.invoice_list_empty_state_description_with_filters)
                            }
                            is InvoiceListFailure.EmptyListWithSearchFailure -> {
                                // Used when a search gives no results and the failure is not one
                                // of the filter variants above.
                                context.getString(R.string.invoice_list_empty_state_description_with_search)
                            }
                            is InvoiceListFailure.UserCannotViewInvoicesFailure -> {
                                // The description is about a prohibition for the store, paired
                                // with the accounts-unavailable title chosen above.
                                context.getString(R.string.error_prohibition_on_action_for_store)
                            }
                            else -> null
                        }
                    },
                    refreshText = getActionTextForFailure(context, failure)
                )
            },
            timeZoneStorage = timeZoneStorage,
            formatFailureItem = { failure ->
                ListErrorItemViewModel(
                    errorText = getTitleForFailure(context, failure),
                    refreshText = context.getText(R.string.error_retry)
                )
            },
            emptyState = emptyViewModel,
            executors = executors,
            defaultErrorHandler = defaultErrorHandler
        )
    }
}
