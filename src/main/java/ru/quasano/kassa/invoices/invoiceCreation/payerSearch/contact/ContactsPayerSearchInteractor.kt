/*
 * Declares the loading operations for contacts, each returning the next Action for the search
 * logic.
 */
package ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact

interface ContactsPayerSearchInteractor {

    fun loadData(id: String?): ContactsPayerSearchContract.Action

    fun getContacts(query: String? = ""): ContactsPayerSearchContract.Action

}
