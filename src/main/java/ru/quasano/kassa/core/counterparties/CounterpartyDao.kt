/*
 * Queries counterparty rows together with their shops and gates; @Transaction makes Room run the
 * parent query and the relation queries in one transaction so the lists stay consistent.
 */
package ru.quasano.kassa.core.counterparties

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface CounterpartyDao {
    @Transaction
    @Query("SELECT * FROM counterparty")
    fun getCounterpartiesWithShopsAndGates(): List<CounterpartyWithShopsAndGates>

    @Transaction
    @Query("SELECT * FROM counterparty WHERE lifecycleId = :lifecycleId")
    fun findById(lifecycleId: String): CounterpartyWithShopsAndGates

    /**
     * Uses Room's default ABORT conflict strategy, so a duplicate lifecycleId throws.
     */
    @Insert
    fun insertAll(counterparties: List<CounterpartyEntity>)

    @Query("DELETE FROM counterparty")
    fun deleteAll()
}
