package ru.quasano.kassa.core.utils.cache

import android.util.LruCache

/** A [Cache] over Android's LruCache: the least recently used entries go once [sizeOf]s pass maxSize. */
internal abstract class AndroidLruCache<K : Any, V : Any>(maxSize: Int) : Cache<K, V> {

    private val cache = object : LruCache<K, V>(maxSize) {
        override fun sizeOf(key: K, value: V): Int = this@AndroidLruCache.sizeOf(value)
    }

    override fun size(): Int = cache.size()

    override fun maxSize(): Int = cache.maxSize()

    override fun get(key: K): V? = cache.get(key)

    override fun set(key: K, value: V) {
        cache.put(key, value)
    }

    override fun clear() = cache.evictAll()
}
