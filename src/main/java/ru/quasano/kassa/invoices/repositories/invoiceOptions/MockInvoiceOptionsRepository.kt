/*
 * Returns fixed invoice options with no network call, after sleeping loadingDelay milliseconds on
 * the calling thread; the result is USD options or an unknown technical failure.
 */
package ru.quasano.kassa.invoices.repositories.invoiceOptions

import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.extensions.CurrencyExtensions
import ru.quasano.kassa.invoices.model.InvoiceOptions

/**
 * Both properties are var, so a test can change the delay or outcome between calls.
 */
internal class MockInvoiceOptionsRepository(
    var loadingDelay: Long,
    var success: Boolean = true
) : InvoiceOptionsRepository {

    override fun getInvoiceOptions(shopId: String): Response<InvoiceOptions> {
        // Симулируем загрузку данных с сервера.
        Thread.sleep(loadingDelay)

        // shopId is ignored, so every shop gets the same result.
        return if (success) {
            Response.Result(value = InvoiceOptions(currency = CurrencyExtensions.getUSD()))
        } else {
            Response.Fail(Failure.TechnicalFailure.Unknown())
        }
    }
}
