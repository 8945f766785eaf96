/*
 * Gate row keyed by id; lifecycleId links it to its counterparty, and state is stored via
 * Converters.
 */
package ru.quasano.kassa.core.counterparties

import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.quasano.kassa.core.model.GateState

@Entity(tableName = "gate")
data class GateEntity(
        @PrimaryKey
        val id: String,
        val lifecycleId: String,
        val title: String,
        val state: GateState
)
