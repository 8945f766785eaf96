package ru.quasano.kassa.invoices.invoiceSettings.repository

import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.invoices.model.InvoiceSettingsModel

/**
 * Репозиторий для получения настроек счета
 * */
interface GetInvoiceSettingsRepository {
    /**
     * Загружает настройки для счетов в соответствии с запрошенным набором данных
     *
     * @param shopId идентификатор магазина
     */
    suspend fun loadInvoiceSettings(shopId: String): Response<InvoiceSettingsModel>
}
