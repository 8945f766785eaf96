package ru.quasano.kassa.invoices.repositories.invoiceOptions

import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.invoices.model.InvoiceOptions

/**
 * [InvoiceOptionsRepository] обеспечивает получение настроек магазина.
 */
interface InvoiceOptionsRepository {
    /**
     * Получение настроек магазина id = [shopId].
     * @param shopId Идентификатор магазина, для которого нужно загрузить настройки.
     * @return [Response<InvoiceOptions>] в случе успеха, либо - [Response.Fail] с причиной ошибки.
     */
    fun getInvoiceOptions(shopId: String): Response<InvoiceOptions>
}
