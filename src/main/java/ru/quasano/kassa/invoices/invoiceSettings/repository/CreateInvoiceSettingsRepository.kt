package ru.quasano.kassa.invoices.invoiceSettings.repository

import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.invoices.model.InvoiceSettingsModel

/**
 * Репозиторий для создания настроек счета
 * */
interface CreateInvoiceSettingsRepository {

    /**
     * Создает настройки для счета в соответствии с запрошенным набором данных
     *
     * @param shopId идентификатор магазина
     * @param invoiceSettings настройки счетов
     * */
    suspend fun createInvoiceSettings(shopId: String, invoiceSettings: InvoiceSettingsModel): Response<Unit>
}
