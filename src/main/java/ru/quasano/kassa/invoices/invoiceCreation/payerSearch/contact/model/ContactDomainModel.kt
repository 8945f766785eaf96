/*
 * A domain contact is either a phone or an email variant, each with a name and a contact string.
 * Equal fields in different variants never compare equal.
 */
package ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.model

sealed class ContactDomainModel(
    open val name: String,
    open val contact: String,
) {
    data class PhoneContactDomainModel(
        override val name: String,
        override val contact: String
    ) : ContactDomainModel(name, contact)

    data class EmailContactDomainModel(
        override val name: String,
        override val contact: String
    ) : ContactDomainModel(name, contact)
}
