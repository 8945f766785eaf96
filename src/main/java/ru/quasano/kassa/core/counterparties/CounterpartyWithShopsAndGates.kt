package ru.quasano.kassa.core.counterparties

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room loads the shops (column lifecycle_id) and gates whose lifecycleId equals the counterparty's lifecycleId. Children
 * with no matching parent are never returned.
 */
data class CounterpartyWithShopsAndGates(
        @Embedded val counterparty: CounterpartyEntity,
        @Relation(
                parentColumn = "lifecycleId",
                entityColumn = "lifecycle_id",
                entity = ShopEntity::class
        )
        val shops: List<ShopEntity>,
        @Relation(
                parentColumn = "lifecycleId",
                entityColumn = "lifecycleId",
                entity = GateEntity::class
        )
        val gates: List<GateEntity>
)
