/*
 * Sends the fixed error text about a missing selected counterparty to the view through
 * presenter.onView.
 */
package ru.quasano.kassa.chat.service

internal suspend fun reportMissingCounterparty(presenter: ChatMessageServicePresenter) {
    presenter.onView { view -> view.onError("No selected counterparty") }
}
