/*
 * LRU cache of bitmaps keyed by string, weighing each entry by its allocated byte count.
 */
package ru.quasano.kassa.core.utils.cache

import android.graphics.Bitmap

internal class BitmapLruCache(
    maxSize: Int
) : AndroidLruCache<String, Bitmap>(maxSize) {
    override fun sizeOf(value: Bitmap): Int {
        return value.allocationByteCount
    }
}
