/*
 * Acts as a state machine for contact payer search by mapping each state and action pair to an Out
 * that holds the next state and the inputs that produce later actions. In Initial, LoadData starts
 * loadData with no query alongside the shared source, and LoadDataSuccess moves to Content and
 * shows it through showState. In Content, SearchBy goes back to Initial and loads with the typed
 * string. Any other action keeps the current state via Out.skip with the source.
 */
package ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

class ContactsPayerSearchBusinessLogic(
    val showState: suspend (ContactsPayerSearchContract.State) -> ContactsPayerSearchContract.Action,
    private val source: suspend () -> ContactsPayerSearchContract.Action,
    val interactor: ContactsPayerSearchInteractor
) : (ContactsPayerSearchContract.State, ContactsPayerSearchContract.Action) -> Out<ContactsPayerSearchContract.State, ContactsPayerSearchContract.Action> {

    /**
     * The when is exhaustive over the sealed State, so adding a State subclass means adding a
     * branch and a matching whenAction overload.
     */
    override fun invoke(
        state: ContactsPayerSearchContract.State,
        action: ContactsPayerSearchContract.Action
    ): Out<ContactsPayerSearchContract.State, ContactsPayerSearchContract.Action> =
        when (state) {
            is ContactsPayerSearchContract.State.Initial ->
                whenAction(state, action)
            is ContactsPayerSearchContract.State.Content ->
                whenAction(state, action)
        }

    private fun whenAction(
        state: ContactsPayerSearchContract.State.Initial,
        action: ContactsPayerSearchContract.Action
    ): Out<ContactsPayerSearchContract.State, ContactsPayerSearchContract.Action> = when (action) {
        is ContactsPayerSearchContract.Action.LoadData -> Out(state) {
            input(source)
            // A null argument asks for the unfiltered load.
            input { interactor.loadData(null) }
        }
        is ContactsPayerSearchContract.Action.LoadDataSuccess -> Out(
            ContactsPayerSearchContract.State.Content(
                action.contactsViewModel
            )
        ) {
            // shows the new Content state held by the builder
            input { showState(this.state) }
        }
        else -> Out.skip(state, source)
    }

    private fun whenAction(
        state: ContactsPayerSearchContract.State.Content,
        action: ContactsPayerSearchContract.Action
    ): Out<ContactsPayerSearchContract.State, ContactsPayerSearchContract.Action> = when (action) {
        is ContactsPayerSearchContract.Action.SearchBy -> Out(
            ContactsPayerSearchContract.State.Initial
        ) {
            input(source)
            // The search text is passed as loadData's id argument; resetting to Initial is what
            // lets the resulting LoadDataSuccess be accepted, because Content skips it.
            input { interactor.loadData(action.string) }
        }
        else -> Out.skip(state, source)
    }
}
