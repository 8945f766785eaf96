/*
 * Parity checks on Int that test the lowest bit, which also works for negatives.
 */
@file:JvmName("IntExtensions")

package ru.quasano.kassa.core.extensions

val Int.isOdd: Boolean
    get() = !isEven

val Int.isEven: Boolean
    get() = and(1) == 0
