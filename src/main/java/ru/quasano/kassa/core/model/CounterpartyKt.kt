/*
 * These are status checks on a Counterparty. Each one compares lifecycleStatus with a single
 * constant or with a fixed set of constants.
 */
package ru.quasano.kassa.core.model

fun Counterparty.isOnline() = CounterpartyLifecycleStatus.ONLINE == lifecycleStatus

fun Counterparty.isBanned() = CounterpartyLifecycleStatus.BANNED == lifecycleStatus

/**
 * This is true for ALREADY_EXISTS and its two combined variants, and false for every other status,
 * UNDEFINED included.
 */
fun Counterparty.isAlreadyExists() = lifecycleStatus in setOf(
    CounterpartyLifecycleStatus.ALREADY_EXISTS,
    CounterpartyLifecycleStatus.ALREADY_EXISTS_AND_CONNECTION_APPROVED,
    CounterpartyLifecycleStatus.ALREADY_EXISTS_AND_FINAL_CHECKS,
)
