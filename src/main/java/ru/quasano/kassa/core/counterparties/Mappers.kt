/*
 * Extension functions convert between the Room entities and the domain models in both directions.
 * The domain shop and gate do not carry their owner, so toEntity takes the counterparty
 * lifecycleId as an argument and fromEntity leaves it out. Of the fiscalization, only its state is
 * stored, and reading a shop builds a ShopFiscalization from that state alone.
 */
package ru.quasano.kassa.core.counterparties

import ru.quasano.kassa.core.model.Counterparty
import ru.quasano.kassa.core.model.GateItem
import ru.quasano.kassa.core.model.ShopFiscalization
import ru.quasano.kassa.core.model.ShopItem

/**
 * Преобразование [ShopEntity] в [ShopItem]
 *
 * @return [ShopItem]
 */
fun ShopEntity.fromEntity(): ShopItem {
    // The row's lifecycleId is not passed into the ShopItem.
    return ShopItem(
        id = id,
        title = title,
        state = state,
        isTestShop = isTestShop,
        fiscalization = ShopFiscalization(
            state = fiscalizationState
        )
    )
}

/**
 * Преобразование [ShopItem] в [ShopEntity]
 *
 * @return [ShopEntity]
 */
fun ShopItem.toEntity(lifecycleId: String): ShopEntity {
    // The lifecycleId given should be a counterparty's lifecycleId, since the shops foreign key
    // refers to that column.
    return ShopEntity(
        id = id,
        lifecycleId = lifecycleId,
        title = title,
        state = state,
        isTestShop = isTestShop,
        fiscalizationState = fiscalization.state
    )
}

/**
 * Преобразование [GateEntity] в [GateItem]
 *
 * @return [GateItem]
 */
fun GateEntity.fromEntity(): GateItem {
    return GateItem(
        id = id,
        title = title,
        state = state
    )
}

/**
 * Преобразование [GateItem] в [GateEntity]
 *
 * @return [GateEntity]
 */
fun GateItem.toEntity(lifecycleId: String): GateEntity {
    return GateEntity(
        id = id,
        lifecycleId = lifecycleId,
        title = title,
        state = state
    )
}

/**
 * Преобразование [Counterparty] в [CounterpartyEntity]
 *
 * @return [CounterpartyEntity]
 */
fun Counterparty.toEntity(): CounterpartyEntity {
    // This produces only the counterparty row. Shops and gates are not converted here and need
    // their own toEntity calls with this lifecycleId.
    return CounterpartyEntity(
        lifecycleId = lifecycleId,
        companyTitle = companyTitle,
        lifecycleStatus = lifecycleStatus,
        itn = itn
    )
}

/**
 * Преобразование [CounterpartyWithShopsAndGates] в [Counterparty]
 *
 * @return [Counterparty]
 */
fun CounterpartyWithShopsAndGates.fromEntity(): Counterparty {
    // Each loaded shop and gate is mapped with its own fromEntity, and empty lists stay empty.
    return Counterparty(
        lifecycleId = counterparty.lifecycleId,
        companyTitle = counterparty.companyTitle,
        lifecycleStatus = counterparty.lifecycleStatus,
        itn = counterparty.itn,
        shops = this.shops.map { it.fromEntity() },
        gates = this.gates.map { it.fromEntity() }
    )
}
