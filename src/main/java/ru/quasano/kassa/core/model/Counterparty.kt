/*
 * Holds a counterparty's id, title, lifecycle status, optional ITN, shops and gates.
 */
package ru.quasano.kassa.core.model

data class Counterparty(
    val lifecycleId: String,
    val companyTitle: String,
    val lifecycleStatus: CounterpartyLifecycleStatus,
    val itn: String?,
    val shops: List<ShopItem>,
    val gates: List<GateItem>
)
