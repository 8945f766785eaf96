/*
 * Defines the sealed states and actions that the business logic switches on, so its when
 * expressions stay exhaustive.
 */
package ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact

import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.model.ContactsViewModel

interface ContactsPayerSearchContract {
    sealed class State {
        object Initial : State()
        data class Content(val contactsViewModel: ContactsViewModel) : State()
    }

    sealed class Action {
        object LoadData : Action()
        data class LoadDataSuccess(val contactsViewModel: ContactsViewModel) : Action()
        /**
         * Only handled in Content; LoadData and LoadDataSuccess only in Initial.
         */
        data class SearchBy(val string: String) : Action()
    }
}
