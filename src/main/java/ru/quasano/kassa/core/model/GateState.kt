/*
 * Gate states held by GateItem: enabled, disabled or unknown.
 */
package ru.quasano.kassa.core.model

enum class GateState {
    ENABLED, DISABLED, UNKNOWN
}
