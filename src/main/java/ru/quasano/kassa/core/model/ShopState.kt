/*
 * Five states a shop can be in, including UNKNOWN.
 */
package ru.quasano.kassa.core.model

enum class ShopState {
    ENABLED,
    FROZEN,
    DISABLED,
    CLOSED,
    UNKNOWN;
}
