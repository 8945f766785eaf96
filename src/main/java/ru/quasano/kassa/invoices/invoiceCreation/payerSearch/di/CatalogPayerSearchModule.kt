/*
 * Dagger providers that assemble the payer search used during invoice creation. A payer search
 * repository is picked by MockRepository.resolve from two candidates: a mock with a loadingDelay
 * of 200, or the injected API repository. That repository is wrapped in
 * CatalogPayerSearchRepository, and the presenter receives the wrapper. The presenter is also
 * given lambdas that turn payers and failures into list view models using the Android Context.
 */
package ru.quasano.kassa.invoices.invoiceCreation.payerSearch.di

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import dagger.Module
import dagger.Provides
import ru.quasano.kassa.R
import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.ListEmptyViewModel
import ru.quasano.kassa.core.arch.model.ListErrorItemViewModel
import ru.quasano.kassa.core.arch.model.ListErrorViewModel
import ru.quasano.kassa.core.extensions.formatAsPhoneNumber
import ru.quasano.kassa.core.formatters.getDescriptionForFailure
import ru.quasano.kassa.core.formatters.getIconForFailure
import ru.quasano.kassa.core.formatters.getTitleForFailure
import ru.quasano.kassa.core.view.searchScreen.model.ExistingSearchItemViewModel
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.ApiPayerSearchRepository
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.MockPayerSearchRepository
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.catalog.CatalogPayerSearchContract
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.catalog.CatalogPayerSearchPresenter
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.catalog.CatalogPayerSearchRepository

/**
 * No provider here carries a scope annotation, so Dagger runs each one again every time its type
 * is requested.
 */
@Module
class CatalogPayerSearchModule {

    /**
     * Both candidates reach resolve as lambdas; the mock is only constructed if its lambda is
     * invoked, while the API repository is injected whether or not it is chosen.
     */
    @Provides
    internal fun provideInvoiceCreationPayerSearchRepository(
        mockRepository: MockRepository,
        apiPayerSearchRepository: ApiPayerSearchRepository
    ): CatalogPayerSearchContract.PayerSearchRepository = mockRepository.resolve(
        { MockPayerSearchRepository(loadingDelay = 200L) },
        { apiPayerSearchRepository }
    )

    /**
     * The presenter depends on this wrapping Repository rather than on the raw payer search
     * repository provided above.
     */
    @Provides
    fun catalogPayerSearchRepository(
        payerSearchRepository: CatalogPayerSearchContract.PayerSearchRepository
    ): CatalogPayerSearchContract.Repository {
        return CatalogPayerSearchRepository(payerSearchRepository)
    }

    /**
     * Context is captured by the lambdas below, so strings, icons and failure texts are read each
     * time the presenter calls them.
     */
    @Provides
    fun provideCatalogPayerSearchPresenter(
        context: Context,
        executors: Executors,
        catalogRepository: CatalogPayerSearchContract.Repository,
        defaultErrorHandler: DefaultErrorHandler
    ): CatalogPayerSearchContract.Presenter {
        return CatalogPayerSearchPresenter(
            repository = catalogRepository,
            getSearchItemViewModel = { payer ->
                val lines = mutableListOf<String>()
                if (payer.fullName != null) {
                    lines.add(payer.fullName)
                }
                if (payer.email != null) {
                    lines.add(payer.email)
                }
                if (payer.phone != null) {
                    // Missing fields are skipped instead of leaving blank slots, so lines shift
                    // up. For example, a payer with no fullName but an email and a phone gives
                    // [email, formatted phone]: the email fills the first slot, the phone the
                    // second, and the third is null.
                    lines.add(payer.phone.formatAsPhoneNumber())
                }
                ExistingSearchItemViewModel(payer.id, payer, lines.getOrNull(0), lines.getOrNull(1), lines.getOrNull(2))
            },
            emptyState = AppCompatResources.getDrawable(context, R.drawable.ic_empty_state)!!
                .run {
                    // The drawable is loaded once, when this provider runs, and !! throws here if
                    // getDrawable returns null.
                    ListEmptyViewModel(
                        icon = this,
                        title = context.getText(R.string.refund_list_empty_state),
                        subtitle = context.getText(R.string.refund_list_empty_state_description),
                        refreshText = context.getText(R.string.error_retry)
                    )
                },
            formatFailure = { failure ->
                ListErrorViewModel(
                    icon = getIconForFailure(context, failure),
                    title = getTitleForFailure(context, failure),
                    description = getDescriptionForFailure(context, failure),
                    refreshText = context.getText(R.string.error_retry)
                )
            },
            formatFailureItem = { failure ->
                ListErrorItemViewModel(
                    errorText = getTitleForFailure(context, failure),
                    refreshText = context.getText(R.string.error_retry)
                )
            },
            executors = executors,
            defaultErrorHandler = defaultErrorHandler
        )
    }

}
