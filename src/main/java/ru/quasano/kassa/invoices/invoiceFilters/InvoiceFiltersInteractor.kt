/*
 * Filter-screen operations, each returning the Action that reports its outcome, so results can be
 * fed back as actions instead of raw data.
 */
package ru.quasano.kassa.invoices.invoiceFilters

interface InvoiceFiltersInteractor {

    fun loadData(): InvoiceFiltersContract.Action

    fun saveFilters(): InvoiceFiltersContract.Action

    fun updateTemporaryStatusesFilters(selectedStatusesIds: List<Int>): InvoiceFiltersContract.Action

    fun updateTemporaryTypeFilters(selectedTypeIds: List<Int>): InvoiceFiltersContract.Action

    fun clearTemporaryFilters(): InvoiceFiltersContract.Action

}
