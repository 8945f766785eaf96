/*
 * One counterparty row keyed by lifecycleId, which shops and gates reference to attach to it; the
 * status column goes through Converters.
 */
package ru.quasano.kassa.core.counterparties

import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.quasano.kassa.core.model.CounterpartyLifecycleStatus

@Entity(tableName = "counterparty")
data class CounterpartyEntity(
    @PrimaryKey
    val lifecycleId: String,
    val companyTitle: String,
    val lifecycleStatus: CounterpartyLifecycleStatus,
    val itn: String?
)
