package ru.quasano.kassa.invoices.api

import kotlin.Result
import retrofit2.http.GET
import retrofit2.http.Query
import ru.quasano.kassa.invoices.api.model.GetCatalogPayersResponse
import ru.quasano.kassa.invoices.api.model.GetCatalogProductsResponse

/**
 * Lists are paged by cursor: pass the previous response's after value to fetch the next page, and
 * null values drop the query parameter entirely.
 */
interface CatalogApi {

    /**
     * Метод возвращает информацию по плательщику из каталога ранее выставленных счетов магазина.
     *
     * @param shopId Идентификатор магазина.
     * @param limit Количество записей каталогов, которые будут возвращены.
     * @return Перечень плательщиков.
     */
    @GET("/api/merchant-profile/v1/catalog/payers")
    suspend fun getCatalogPayers(
        @Query("shopId") shopId: String,
        @Query("limit") limit: Int?,
        @Query("searchFieldType") searchFieldType: String?,
        @Query("after") after: String?,
        @Query("query") query: String?,
    ): Result<GetCatalogPayersResponse>

    /**
     * Метод возвращает информацию по продукту из каталога ранее выставленных счетов магазина.
     *
     * @param shopId Идентификатор магазина.
     * @param limit Количество записей каталогов, которые будут возвращены.
     * @return Перечень позиций каталога.
     */
    @GET("/api/merchant-profile/v1/catalog/products")
    suspend fun getCatalogProducts(
        @Query("shopId") shopId: String,
        @Query("limit") limit: Int?,
        @Query("after") after: String?,
        @Query("query") query: String?,
    ): Result<GetCatalogProductsResponse>
}
