/*
 * Provides the contacts payer search screen's dependencies to Dagger. It builds an interactor from
 * the application Context and adds a RuntimeViewModel to a map of ViewModels. That view model
 * starts in State.Initial. It then passes showState, the action source and the same interactor to
 * ContactsPayerSearchBusinessLogic.
 */
package ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.di

import android.content.Context
import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.multibindings.IntoMap
import ru.quasano.kassa.di.ViewModelKey
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.ContactsPayerSearchBusinessLogic
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.ContactsPayerSearchContract
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.ContactsPayerSearchInteractor
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.ContactsPayerSearchInteractorImpl
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

@Module
class ContactsPayerModule {

    /**
     * This binding has no scope annotation, so each request creates a new
     * ContactsPayerSearchInteractorImpl around the application Context.
     */
    @Provides
    fun provideContactsPayerSearchInteractor(
        @ApplicationContext context: Context
    ): ContactsPayerSearchInteractor {
        return ContactsPayerSearchInteractorImpl(
            context = context
        )
    }

    /**
     * The view model is added to the multibound ViewModel map under CONTACTS_PAYER_MODULE, and any
     * lookup must use that same key.
     */
    @Provides
    @IntoMap
    @ViewModelKey(CONTACTS_PAYER_MODULE)
    fun viewModel(
        contactsPayerSearchInteractor: ContactsPayerSearchInteractor
    ): ViewModel {
        return RuntimeViewModel<ContactsPayerSearchContract.State, ContactsPayerSearchContract.Action, Unit>(
            tag = "INVOICE_PRODUCTS_LIST",
            initial = {
                Out(ContactsPayerSearchContract.State.Initial) {
                    // The input block passes the current state to showState.
                    input {
                        showState(state)
                    }
                }
            },
            businessLogic = {
                ContactsPayerSearchBusinessLogic(
                    showState = showState,
                    source = source,
                    interactor = contactsPayerSearchInteractor
                )
            }
        )
    }

    companion object {

        const val CONTACTS_PAYER_MODULE = "CONTACTS_PAYER_MODULE"
    }
}
