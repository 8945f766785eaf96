/*
 * Dagger module that binds InvoiceCreationRepository through MockRepository.resolve. It passes one
 * factory for a repository with a 200 ms delay and one returning the injected API implementation;
 * resolve decides which lambda is used.
 */
package ru.quasano.kassa.invoices.invoiceCreation.di

import dagger.Module
import dagger.Provides
import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.invoices.invoiceCreation.ApiInvoiceCreationRepository
import ru.quasano.kassa.invoices.invoiceCreation.InvoiceCreationRepository
import ru.quasano.kassa.invoices.invoiceCreation.MockInvoiceCreationRepository

@Module
internal class InvoiceCreationRepositoryModule {

    @Provides
    internal fun provideInvoiceCreationRepository(
        mockRepository: MockRepository,
        apiInvoiceCreationRepository: ApiInvoiceCreationRepository
    ): InvoiceCreationRepository =
        mockRepository.resolve(
            mock = { MockInvoiceCreationRepository(200L) },
            real = { apiInvoiceCreationRepository }
        )
}
