/*
 * Holds a list of domain contacts that may mix phone and email entries.
 */
package ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.model

data class ContactsDomainModel(val contacts: List<ContactDomainModel>)
