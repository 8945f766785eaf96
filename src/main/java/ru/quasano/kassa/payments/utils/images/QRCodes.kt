/*
 * Renders text as a QR code bitmap with ZXing, painting each pixel in one of two colours.
 */
package ru.quasano.kassa.payments.utils.images

import android.content.Context
import android.graphics.Bitmap

import androidx.core.content.ContextCompat

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix

import ru.quasano.kassa.R

/**
 * colorBlack paints set modules and colorWhite paints the rest; both default to colour resources
 * read through the given context.
 */
fun textToQRCode(
    context: Context,
    text: String,
    width: Int,
    height: Int,
    colorWhite: Int = ContextCompat.getColor(context, R.color.color_default),
    colorBlack: Int = ContextCompat.getColor(context, R.color.color_type_primary)
): Bitmap {
    val bitMatrix: BitMatrix = MultiFormatWriter().encode(
        text,
        BarcodeFormat.QR_CODE,
        width,
        height,
        null
    )

    // The encoder may return a matrix whose size differs from the one requested, so the bitmap
    // follows the matrix's own dimensions.
    val actualWidth = bitMatrix.width
    val actualHeight = bitMatrix.height
    val pixels = IntArray(actualWidth * actualHeight)
    for (y in 0 until actualHeight) {
        // Pixels are stored row by row: in a 3-wide matrix, pixel (1, 2) lands at index 2*3+1 = 7,
        // which matches setPixels with stride actualWidth.
        val offset = y * actualWidth
        for (x in 0 until actualWidth) {
            pixels[offset + x] = if (bitMatrix[x, y]) colorBlack else colorWhite
        }
    }

    val qrCode = Bitmap.createBitmap(
        actualWidth,
        actualHeight,
        Bitmap.Config.ARGB_4444
    )
    qrCode.setPixels(pixels, 0, actualWidth, 0, 0, actualWidth, actualHeight)
    return qrCode
}
