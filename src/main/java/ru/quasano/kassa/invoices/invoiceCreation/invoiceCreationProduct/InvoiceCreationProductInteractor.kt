/*
 * Declares the operations behind the product step of invoice creation. Every member except
 * presetShopId takes an id, a search result or a raw string and returns an
 * InvoiceCreationProductContract.Action for the caller to act on next.
 */
package ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct

import ru.quasano.kassa.core.view.searchScreen.model.SearchResult
import ru.quasano.kassa.invoices.api.model.CatalogProduct

interface InvoiceCreationProductInteractor {

    fun loadData(invoiceId: String?): InvoiceCreationProductContract.Action

    /**
     * This is the only suspending member, so it must be called from a coroutine; shopId defaults
     * to null when omitted.
     */
    suspend fun getProducts(
        searchString: String?,
        nextId: String?,
        size: Int,
        shopId: String? = null
    ): InvoiceCreationProductContract.Action

    fun updateVat(selectedVatId: Int): InvoiceCreationProductContract.Action

    fun updatePaymentMode(selectedPaymentModeId: Int): InvoiceCreationProductContract.Action

    fun updatePaymentSubject(selectedPaymentSubjectId: Int): InvoiceCreationProductContract.Action

    fun updateTitle(searchResult: SearchResult<CatalogProduct>): InvoiceCreationProductContract.Action

    /**
     * Amount, quantity and discount value are passed as unparsed strings, not numbers.
     */
    fun updateAmountWithoutDiscount(amount: String): InvoiceCreationProductContract.Action

    fun updateQuantity(quantity: String): InvoiceCreationProductContract.Action

    fun updateDiscountType(selectedDiscountTypeId: Int): InvoiceCreationProductContract.Action

    fun updateDiscountValue(discount: String): InvoiceCreationProductContract.Action

    fun submitProduct(): InvoiceCreationProductContract.Action

    fun removeProduct(): InvoiceCreationProductContract.Action

    fun showCurrentData(): InvoiceCreationProductContract.Action

    /**
     * This returns no action, so its effect can only show through later calls.
     */
    fun presetShopId(shopId: String?)
}
