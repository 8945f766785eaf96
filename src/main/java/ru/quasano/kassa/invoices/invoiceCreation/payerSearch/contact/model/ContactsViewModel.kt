/*
 * Holds a list of contact view models that may mix phone and email entries.
 */
package ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.model

data class ContactsViewModel(val contacts: List<ContactViewModel>)
