// Stand-in for the outside UI SDK's bitmap helpers (ru.evtatia.sdk.gui.utils.icon.Bitmaps).
package ru.evtatia.sdk.gui.utils.icon

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

object Bitmaps {
    /** A new square bitmap holding the centre of [source] cut to a circle; [source] stays as it is. */
    @JvmStatic
    fun cropToCircle(source: Bitmap): Bitmap {
        val size = minOf(source.width, source.height)
        val square = Bitmap.createBitmap(
            source, (source.width - size) / 2, (source.height - size) / 2, size, size
        )
        val result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val radius = size / 2f
        Canvas(result).drawCircle(radius, radius, radius, paint)
        if (square !== source) square.recycle()
        return result
    }
}
