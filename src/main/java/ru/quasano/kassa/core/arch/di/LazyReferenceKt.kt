/*
 * Exposes a factory that wraps a constructor and an optional logger into a LazyReference delegate.
 */
@file:JvmName("LazyReferenceKt")

package ru.quasano.kassa.core.arch.di

import kotlin.properties.ReadOnlyProperty

internal fun <R, T : Any> lazyReference(
    constructor: () -> T,
    logger: ((String) -> Unit)? = null
): ReadOnlyProperty<R, T> = LazyReference(
    constructor,
    logger
)
