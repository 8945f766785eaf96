package ru.quasano.kassa.payments.repositories.paymentFilters

import ru.quasano.kassa.payments.model.PaymentFiltersModel

/**
 *  часть репозитория, в которой информация используется только для разделов в рамках общей очистки
 */
class CurrentPaymentFiltersRepository(
    override var filter: PaymentFiltersModel?,
    override var query: String?
) : PaymentFiltersRepository {

    /**
     * Part of the shared user-data clear: drops both the filter and the search query.
     */
    override fun clearData() {
        filter = null
        query = null
    }
}
