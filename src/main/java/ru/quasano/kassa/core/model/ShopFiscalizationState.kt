/*
 * Possible fiscalization states of a shop, with UNKNOWN as a third option.
 */
package ru.quasano.kassa.core.model

enum class ShopFiscalizationState {
    ENABLED,
    DISABLED,
    UNKNOWN;
}
