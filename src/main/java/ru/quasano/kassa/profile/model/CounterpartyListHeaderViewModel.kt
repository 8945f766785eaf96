/*
 * Data-free singleton item that stands for the counterparty section header in lists.
 */
package ru.quasano.kassa.profile.model

object CounterpartyListHeaderViewModel : ShopListItemViewModel()
