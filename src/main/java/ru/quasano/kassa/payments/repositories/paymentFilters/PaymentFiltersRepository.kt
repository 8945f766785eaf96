package ru.quasano.kassa.payments.repositories.paymentFilters

import ru.quasano.kassa.core.repositories.base.UserDataRepository
import ru.quasano.kassa.payments.model.PaymentFiltersModel

/**
 *  часть репозитория, в которой информация используется только для разделов в рамках общей очистки
 */
interface PaymentFiltersRepository : UserDataRepository {
    /**
     * Null means no filter is applied.
     */
    var filter: PaymentFiltersModel?
    var query: String?
}
