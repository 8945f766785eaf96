/*
 * Mirrors ContactDomainModel on the view side, so each domain variant has a matching view variant
 * with the same fields.
 */
package ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.model

sealed class ContactViewModel(
    open val name: String,
    open val contact: String,
) {
    data class PhoneContactViewModel(
        override val name: String,
        override val contact: String
    ) : ContactViewModel(name, contact)

    data class EmailContactViewModel(
        override val name: String,
        override val contact: String
    ) : ContactViewModel(name, contact)
}
