/*
 * Room database over the counterparty, shop and gate tables; Converters lets their enum status
 * columns be stored as strings, and Room generates each DAO implementation.
 */
package ru.quasano.kassa.core.counterparties

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(
        entities = [
            CounterpartyEntity::class,
            ShopEntity::class,
            GateEntity::class
        ],
        version = 1,
        exportSchema = false
)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun counterpartyDao(): CounterpartyDao

    abstract fun shopDao(): ShopDao

    abstract fun gateDao(): GateDao
}
