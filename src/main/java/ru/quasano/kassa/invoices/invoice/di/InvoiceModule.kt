/*
 * A Dagger module for invoice repositories. For details and for cancellation it passes
 * MockRepository.resolve two factories, a mock one and one returning the injected API repository.
 * It also wraps the resolved details repository in an in-memory cache whose loads take
 * InvoiceCachingParams. Because the caching provider depends on InvoiceDetailsRepository, the
 * cache loads through whichever implementation resolve picked.
 */
package ru.quasano.kassa.invoices.invoice.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.repositories.caching.CachingRepository
import ru.quasano.kassa.core.repositories.caching.CachingSettingsRepository
import ru.quasano.kassa.core.repositories.caching.InMemoryCachingRepository
import ru.quasano.kassa.invoices.invoice.details.repository.cancel.ApiInvoiceCancelRepository
import ru.quasano.kassa.invoices.invoice.details.repository.cancel.InvoiceCancelRepository
import ru.quasano.kassa.invoices.invoice.details.repository.cancel.MockInvoiceCancelRepository
import ru.quasano.kassa.invoices.invoice.details.repository.details.ApiInvoiceDetailsRepository
import ru.quasano.kassa.invoices.invoice.details.repository.details.InvoiceDetailsRepository
import ru.quasano.kassa.invoices.invoice.details.repository.details.MockInvoiceDetailsRepository
import ru.quasano.kassa.invoices.invoice.model.InvoiceCachingParams
import ru.quasano.kassa.invoices.model.InvoiceInfoModel

@Module
class InvoiceModule {

    /**
     * The first lambda builds the mock with 200L and resources formatted from the context. The
     * second lambda returns the injected API repository unchanged.
     */
    @Provides
    internal fun provideInvoiceDetailsRepository(
        mockRepository: MockRepository,
        context: Context,
        apiInvoiceDetailsRepository: ApiInvoiceDetailsRepository
    ): InvoiceDetailsRepository {
        return mockRepository.resolve(
            {
                MockInvoiceDetailsRepository(
                    200L,
                    MockInvoiceDetailsRepository.formatResources(context)
                )
            }, { apiInvoiceDetailsRepository }
        )
    }

    /**
     * Without a scope annotation, Dagger calls this for each injection, so each consumer gets its
     * own InMemoryCachingRepository.
     */
    @Provides
    fun provideInvoiceCachingDetailsRepository(
        invoiceDetailsRepository: InvoiceDetailsRepository,
        cachingSettingsRepository: CachingSettingsRepository
    ): CachingRepository<Response<InvoiceInfoModel>, InvoiceCachingParams> {
        // The loader lambda forwards the invoice and shop ids to the details repository. Its
        // params!! throws NullPointerException if the cache ever calls it with null.
        return InMemoryCachingRepository(
            { params ->
                invoiceDetailsRepository.loadInvoiceDetails(
                    params!!.invoiceId,
                    params.shopId
                )
            },
            cachingSettingsRepository
        )
    }

    @Provides
    internal fun provideInvoiceCancelRepository(
        mockRepository: MockRepository,
        apiInvoiceCancelRepository: ApiInvoiceCancelRepository
    ): InvoiceCancelRepository {
        // Cancellation follows the same mock-or-API choice, with a mock built from 200L.
        return mockRepository.resolve(
            { MockInvoiceCancelRepository(200L) },
            { apiInvoiceCancelRepository }
        )
    }
}
