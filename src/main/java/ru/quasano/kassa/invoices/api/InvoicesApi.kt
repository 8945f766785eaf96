package ru.quasano.kassa.invoices.api

import kotlin.Result
import kotlin.Unit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.quasano.kassa.invoices.api.model.GetInvoicesResponse
import ru.quasano.kassa.invoices.api.model.InvoiceOptionsResponse
import ru.quasano.kassa.invoices.api.model.InvoiceResponse
import ru.quasano.kassa.invoices.api.model.InvoiceSettingsResponse
import ru.quasano.kassa.invoices.api.model.InvoiceStatus
import ru.quasano.kassa.invoices.api.model.InvoiceType
import ru.quasano.kassa.invoices.api.model.SetInvoiceSettingsRequest
import ru.quasano.kassa.invoices.api.model.SubmitInvoiceRequest

/**
 * Each POST takes an Idempotence-Key header, so a retry of the same operation must reuse its key
 * to avoid creating a duplicate invoice or cancellation.
 */
interface InvoicesApi {

    /**
     * Метод возвращает информацию по выставленным счетам магазина.
     *
     * @param shopId Идентификатор магазина.
     * @param limit Количество записей каталогов, которые будут возвращены.
     * @return Перечень ранее выставленных счетов.
     */
    @GET("/api/merchant-profile/v1/invoices")
    @JvmSuppressWildcards
    suspend fun getInvoices(
        @Query("shopId") shopId: String,
        @Query("limit") limit: Int?,
        @Query("after") after: String?,
        @Query("query") query: String?,
        @Query("type") type: List<InvoiceType>?,
        @Query("status") status: List<InvoiceStatus>?,
    ): Result<GetInvoicesResponse>

    /**
     * Метод создает счет с заданными параметрами.
     *
     * @param idempotenceKey Ключ идемпотентности
     * @param request [SubmitInvoiceRequest] запрос на создание счета.
     * @return [InvoiceResponse] созданный счет.
     */
    @POST("/api/merchant-profile/v1/invoices")
    suspend fun setInvoices(
        @Header("Idempotence-Key") idempotenceKey: String,
        @Body request: SubmitInvoiceRequest,
    ): Result<InvoiceResponse>

    /**
     * Метод возвращает информацию по настройкам выставления счетов.
     *
     * @param shopId Идентификатор магазина.
     * @return [InvoiceSettingsResponse] Настройки выставления счетов.
     */
    @GET("/api/merchant-profile/v1/invoice-settings")
    suspend fun getInvoiceSettings(
        @Query("shopId") shopId: String,
    ): Result<InvoiceSettingsResponse>

    /**
     * Метод обновляет настройки создания счета.
     *
     * @param idempotenceKey Ключ идемпотентности
     * @param request [SetInvoiceSettingsRequest] запрос на изменение настроек выставления счетов.
     */
    @POST("/api/merchant-profile/v1/invoice-settings")
    suspend fun setInvoiceSettings(
        @Header("Idempotence-Key") idempotenceKey: String,
        @Body request: SetInvoiceSettingsRequest,
    ): Result<Unit>

    /**
     * Метод возвращает информацию по наличию функциональности.
     *
     * @param shopId Идентификатор магазина.
     * @return [InvoiceOptionsResponse] Доступные опции.
     */
    @GET("/api/merchant-profile/v1/invoice-options")
    suspend fun getInvoiceOptions(
        @Query("shopId") shopId: String,
    ): Result<InvoiceOptionsResponse>

    /**
     * Метод возвращает полную информацию по идентификатору.
     *
     * @param invoiceId Идентификатор счета.
     * @param shopId Идентификатор магазина.
     * @return [InvoiceResponse] Информация по счету.
     */
    @GET("/api/merchant-profile/v1/invoices/{invoiceId}")
    suspend fun getInvoiceDetails(
        @Path("invoiceId") invoiceId: String,
        @Query("shopId") shopId: String,
    ): Result<InvoiceResponse>

    /**
     * Метод отменяет счет.
     *
     * @param idempotenceKey Ключ идемпотентности
     * @param invoiceId Идентификатор счета.
     * @param shopId Идентификатор магазина.
     */
    @POST("/api/merchant-profile/v1/invoices/{invoiceId}/cancel")
    suspend fun cancelInvoice(
        @Header("Idempotence-Key") idempotenceKey: String,
        @Path("invoiceId") invoiceId: String,
        @Query("shopId") shopId: String,
    ): Result<Unit>
}
