/*
 * Reads the device address book once through the content resolver, collecting each display name's
 * phone numbers and email addresses, then flattens them into a cached list of phone and email
 * entries. Every later call skips the queries and only filters that cached list by the query text,
 * returning a success action with view models. loadData delegates to getContacts, so whichever is
 * called first pays for the scan. Grouping is keyed by display name, so two contacts with the same
 * name merge into one entry set.
 */
package ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import java.util.Locale
import ru.quasano.kassa.core.extensions.formatAsPhoneNumber
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.model.ContactDomainModel
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.model.ContactViewModel
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.model.ContactsDomainModel
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.model.ContactsViewModel

internal class ContactsPayerSearchInteractorImpl(private val context: Context) : ContactsPayerSearchInteractor {
    /**
     * Resolved on first use from the application context.
     */
    private val contentResolver: ContentResolver by lazy {
        context.applicationContext.contentResolver
    }

    /**
     * Null until the first full scan, then never cleared, so contacts added afterwards are not
     * seen by this instance.
     */
    private var localResult: ContactsDomainModel? = null

    override fun loadData(id: String?): ContactsPayerSearchContract.Action =
        getContacts(id)

    override fun getContacts(query: String?): ContactsPayerSearchContract.Action {
        // Once cached, a null query becomes an empty string, which every entry matches because
        // contains("") is true.
        if (localResult != null) {
            return searchBy(query.orEmpty())
        }

        val result: MutableMap<String, Contact> = mutableMapOf()

        // Sorted by display name with localized collation; because the result map keeps insertion
        // order, this sort carries through to the output.
        val cursor = contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            null,
            null,
            null,
            "${ContactsContract.Contacts.DISPLAY_NAME} COLLATE LOCALIZED ASC"
        )

        cursor?.use {
            while (it.moveToNext()) {
                // This id binds the selection argument of the per-contact phone and email queries
                // below.
                val id = it.getString(it.getColumnIndex(ContactsContract.Contacts._ID))
                val contactName = it.getString(it.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))

                contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID}=?",
                    arrayOf(id),
                    null
                )?.use { contactCursor ->
                    while (contactCursor.moveToNext()) {
                        val foundPhone = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                        if (!foundPhone.isNullOrEmpty()) {
                            // Spaces are stripped before formatting, and the set drops a number
                            // that formats the same as one already stored.
                            val formatted = foundPhone
                                .replace(" ", "")
                                .formatAsPhoneNumber()
                            // If the name already has a Contact, the phone joins its set;
                            // otherwise a new Contact starts with this phone and no emails.
                            result[contactName]
                                ?.phones
                                ?.add(formatted)
                                ?: run {
                                    val set = mutableSetOf<String>()
                                    set.add(formatted)
                                    result.put(contactName, Contact(set, mutableSetOf()))
                                }
                        }
                    }
                }

                contentResolver.query(
                    ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                    null,
                    "${ContactsContract.CommonDataKinds.Email.CONTACT_ID}=?",
                    arrayOf(id),
                    null
                )?.use { contactCursor ->
                    while (contactCursor.moveToNext()) {
                        val foundEmail = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS))
                        if (!foundEmail.isNullOrEmpty()) {
                            // A name first seen with a phone already has a Contact here, so the
                            // email joins that same entry.
                            result[contactName]
                                ?.emails
                                ?.add(foundEmail)
                                ?: run {
                                    val set = mutableSetOf<String>()
                                    set.add(foundEmail)
                                    result.put(contactName, Contact(mutableSetOf(), set))
                                }
                        }
                    }
                }
            }
        }

        // Each name yields its phones first, then its emails; a name with two phones and one email
        // gives three entries.
        val contactDomainModels = result
            .entries
            .fold(mutableListOf()) { list: MutableList<ContactDomainModel>, contactEntry ->
                list.apply {
                    addAll(contactEntry.value.phones.map { ContactDomainModel.PhoneContactDomainModel(contactEntry.key, it) })
                    addAll(contactEntry.value.emails.map { ContactDomainModel.EmailContactDomainModel(contactEntry.key, it) })
                }
            }

        localResult = ContactsDomainModel(contactDomainModels)

        return searchBy(query.orEmpty())
    }

    private fun searchBy(query: String): ContactsPayerSearchContract.Action {
        val filter = localResult
            ?.contacts
            ?.filter {
                // Name matching is a case-insensitive substring check using the default locale.
                it.name.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))
                    || when (it) {
                        is ContactDomainModel.PhoneContactDomainModel -> {
                            // Phones match on digits only: query "+7 912" gives "7912", found in
                            // the digits of "+7 (912) 345-67-89". A query without digits, such as
                            // "ann", skips this check, since an empty digit string would otherwise
                            // match every phone.
                            val containsDigitsInQuery = query.any { it.isDigit() }

                            if (!containsDigitsInQuery) {
                                false
                            } else {
                                it.contact
                                    .filter { charInPhoneNumber -> charInPhoneNumber.isDigit() }
                                    .contains(
                                        query.filter { charInQuery -> charInQuery.isDigit() }
                                    )
                            }
                        }

                        is ContactDomainModel.EmailContactDomainModel -> {
                            // Email matching is a case-insensitive substring check, like the name
                            // check.
                            it.contact.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))
                        }
                    }
            }
            .orEmpty()

        // Always a success action, even when nothing matches and the list is empty.
        return ContactsPayerSearchContract.Action.LoadDataSuccess(
            contactsViewModel = toViewModel(ContactsDomainModel(filter))
        )
    }

    /**
     * Maps entries one to one, keeping their order and the phone or email kind.
     */
    private fun toViewModel(item: ContactsDomainModel) =
        ContactsViewModel(
            contacts = item.contacts.map {
                when (it) {
                    is ContactDomainModel.PhoneContactDomainModel -> {
                        ContactViewModel.PhoneContactViewModel(it.name, it.contact)
                    }

                    is ContactDomainModel.EmailContactDomainModel -> {
                        ContactViewModel.EmailContactViewModel(it.name, it.contact)
                    }
                }
            }
        )

    /**
     * Holds the mutable phone and email sets that the scan adds to for one display name.
     */
    inner class Contact(val phones: MutableSet<String>, val emails: MutableSet<String>)
}
