/*
 * Callback through which a tapped contact row hands its model to its owner.
 */
package ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.view

import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.model.ContactViewModel

interface ContactsPayerListener {

    fun onContactsPayerSelected(contact: ContactViewModel)
}
