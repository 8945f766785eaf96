/*
 * Returns a fixed set of eight payers after a configurable delay, filtering them in memory by the
 * chosen search field, or returns an unknown technical failure when success is false. Both
 * properties are vars, so callers can change timing and outcome between calls. The nextId, size
 * and shopId arguments are ignored.
 */
package ru.quasano.kassa.invoices.invoiceCreation.payerSearch

import kotlinx.coroutines.delay

import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.ItemsList
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.utils.AmountTextWatcher
import ru.quasano.kassa.invoices.api.model.CatalogPayer
import ru.quasano.kassa.invoices.api.model.CatalogPayerSearchType
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.catalog.CatalogPayerSearchContract

internal class MockPayerSearchRepository(
    var loadingDelay: Long,
    var success: Boolean = true
) : CatalogPayerSearchContract.PayerSearchRepository {
    override suspend fun getPayers(
        searchString: String,
        searchFieldType: CatalogPayerSearchType,
        nextId: String?,
        size: Int,
        shopId: String?
    ): Response<ItemsList<CatalogPayer>> {
        // The delay always runs first, on the success path and the failure path alike.
        delay(loadingDelay)
        return if (success) {
            val payerList = listOf(
                CatalogPayer("1", "Имя 1", "+7 (921) 111-11-11", "email1@ya.ru"),
                CatalogPayer("2", "Имя 2", null, "email2@ya.ru"),
                CatalogPayer("3", null, "+7 (495) 333-33-33", "email3@ya.ru"),
                CatalogPayer("4", "Имя 4", "+7 (812) 444-44-44", null),
                CatalogPayer("5", "Имя 5", null, null),
                CatalogPayer("6", null, null, "email6@ya.ru"),
                CatalogPayer("7", null, "+7 (900) 777-77-77", null),
                CatalogPayer("8", "Имя 8", "+7 (950) 888-88-88", "email18@ya.ru"),
            )
            // The first ItemsList argument is always null here, and every match is returned at
            // once regardless of size.
            Response.Result(
                value = ItemsList(null, payerList.filter {
                    when (searchFieldType) {
                        CatalogPayerSearchType.FULL_NAME -> {
                            // The match is a case-insensitive substring test, and a null name
                            // never matches.
                            it.fullName?.contains(searchString, true) ?: false
                        }
                        CatalogPayerSearchType.PHONE -> {
                            // The phone and the query both go through extractNumericString with an
                            // empty second argument before the contains check, and a null phone
                            // gives false.
                            it.phone?.let {
                                AmountTextWatcher.extractNumericString(
                                    it,
                                    ""
                                )?.contains(
                                    AmountTextWatcher.extractNumericString(
                                        searchString,
                                        ""
                                    )
                                )
                            } ?: false
                        }
                        CatalogPayerSearchType.EMAIL -> {
                            // Emails are matched the same way as names: case-insensitive, and a
                            // null email is excluded.
                            it.email?.contains(searchString, true) ?: false
                        }
                    }
                })
            )
        } else {
            // The failure path carries no payers.
            Response.Fail(Failure.TechnicalFailure.Unknown())
        }
    }
}
