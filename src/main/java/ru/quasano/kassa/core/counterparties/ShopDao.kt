/*
 * Room access to the shops table: look up one row by id, insert many rows replacing any with the
 * same id, or clear the table.
 */
package ru.quasano.kassa.core.counterparties

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ShopDao {

    /**
     * Returns null when no row has this id.
     */
    @Query("select * from shops where id in (:id)")
    fun findById(id: String): ShopEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(shops: List<ShopEntity>)

    @Query("delete from shops")
    fun deleteAll()
}
