/*
 * An enum of three constants with no fields or methods.
 */
package ru.quasano.kassa.counterparties.view

enum class SelectOrgReferrer {
    MAIN_SCREEN, PROFILE, UNKNOWN
}
