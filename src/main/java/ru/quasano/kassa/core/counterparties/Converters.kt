/*
 * Maps the entities' enum status fields to and from text columns. Each writer stores toString()
 * and each reader parses that text back, so a round trip holds only while toString returns the
 * constant's name. Null passes through as null in every direction except the lifecycle status
 * reader.
 */
package ru.quasano.kassa.core.counterparties

import androidx.room.TypeConverter
import ru.quasano.kassa.core.model.CounterpartyLifecycleStatus
import ru.quasano.kassa.core.model.GateState
import ru.quasano.kassa.core.model.ShopFiscalizationState
import ru.quasano.kassa.core.model.ShopState

class Converters {
    @TypeConverter
    fun fromStringToShopState(value: String?): ShopState? {
        // enumValueOf throws IllegalArgumentException when the stored text matches no ShopState
        // constant.
        return value?.let { enumValueOf<ShopState>(it) }
    }

    @TypeConverter
    fun shopStateToString(value: ShopState?): String? {
        return value?.toString()
    }

    @TypeConverter
    fun fromStringToShopFiscalizationState(value: String?): ShopFiscalizationState? {
        return value?.let { enumValueOf<ShopFiscalizationState>(it) }
    }

    @TypeConverter
    fun shopFiscalizationStateToString(value: ShopFiscalizationState?): String? {
        return value?.toString()
    }

    @TypeConverter
    fun fromStringToGateState(value: String?): GateState? {
        return value?.let { enumValueOf<GateState>(it) }
    }

    @TypeConverter
    fun gateStateToString(value: GateState?): String? {
        return value?.toString()
    }

    @TypeConverter
    fun fromStringToCounterpartyLifecycleStatus(value: String?): CounterpartyLifecycleStatus {
        // Unlike the other readers, this one delegates to CounterpartyLifecycleStatus.from and
        // returns a non-null status even for a null column.
        return CounterpartyLifecycleStatus.from(value)
    }

    @TypeConverter
    fun counterpartyLifecycleStatusToString(value: CounterpartyLifecycleStatus?): String? {
        return value?.toString()
    }
}
