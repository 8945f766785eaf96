/*
 * Contract for a key-value cache with operator access, clearing, and per-value sizes checked
 * against a maximum.
 */
package ru.quasano.kassa.core.utils.cache

interface Cache<K, V> {
    fun size(): Int
    fun maxSize(): Int
    operator fun get(key: K): V?
    operator fun set(key: K, value: V)
    fun clear()
    fun sizeOf(value: V): Int
}
