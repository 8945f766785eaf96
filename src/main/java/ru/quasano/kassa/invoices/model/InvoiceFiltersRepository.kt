/*
 * Repository contract adding a read-write invoice filter and a nullable query string.
 */
package ru.quasano.kassa.invoices.model

import ru.quasano.kassa.core.repositories.base.UserDataRepository

interface InvoiceFiltersRepository : UserDataRepository {
    var filter: InvoiceFiltersModel
    var query: String?
}
