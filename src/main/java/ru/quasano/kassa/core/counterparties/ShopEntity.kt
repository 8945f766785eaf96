/*
 * A Room row for a shop, tied to its counterparty through lifecycle_id.
 */
package ru.quasano.kassa.core.counterparties

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.Companion.CASCADE
import androidx.room.PrimaryKey
import ru.quasano.kassa.core.model.ShopFiscalizationState
import ru.quasano.kassa.core.model.ShopState

/**
 * Deleting a counterparty or changing its lifecycleId cascades to its shops, which are removed or
 * repointed with it.
 */
@Entity(
    tableName = "shops",
    foreignKeys = [
        ForeignKey(
            entity = CounterpartyEntity::class, parentColumns = ["lifecycleId"],
            childColumns = ["lifecycle_id"], onDelete = CASCADE, onUpdate = CASCADE
        )
    ]
)
/**
 * id is the primary key, so an insert with REPLACE overwrites the shop with the same id.
 * lifecycle_id is indexed for the foreign key.
 */
data class ShopEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "lifecycle_id", index = true)
    val lifecycleId: String,
    @ColumnInfo(name = "title")
    val title: String,
    @ColumnInfo(name = "state")
    val state: ShopState,
    @ColumnInfo(name = "is_test_shop")
    val isTestShop: Boolean,
    @ColumnInfo(name = "fiscalization_state")
    val fiscalizationState: ShopFiscalizationState
)
