/*
 * Bulk insert and full clear of the gate table.
 */
package ru.quasano.kassa.core.counterparties

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface GateDao {
    @Insert
    fun insertAll(gates: List<GateEntity>)

    @Query("DELETE FROM gate")
    fun deleteAll()
}
