/*
 * Pairs a list of items with a nullable nextId, compared by value.
 */
package ru.quasano.kassa.core.arch.model

data class ItemsList<T>(
    val nextId: String?,
    val data: List<T>
)
