/*
 * Holds two data helpers. One writes a bitmap as a PNG into the app cache and returns a
 * FileProvider URI that can be shared. The other reads a whole input stream into one string.
 */
@file:JvmName("FileUtilsKt")

package ru.quasano.kassa.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log

import androidx.core.content.FileProvider

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Scanner

fun Bitmap.getUriImageForShare(context: Context?): Uri? {
    if (context == null) return null
    val imagesFolder = File(context.cacheDir, "images")
    var uri: Uri? = null
    try {
        imagesFolder.mkdirs()
        // The file name is fixed, so each share overwrites the image written before it.
        val file = File(imagesFolder, "shared_image.png")
        FileOutputStream(file).use { outputStream ->
            compress(Bitmap.CompressFormat.PNG, 90, outputStream)
            uri = FileProvider.getUriForFile(context, "ru.quasano.kassa.provider", file)
        }
    } catch (e: Exception) {
        Log.e(javaClass.name, "Couldn't create image: ", e)
    }
    // Stays null when the context is null or any step of writing the file or getting its URI
    // throws.
    return uri
}

fun InputStream.readText(): String {
    // The \A delimiter matches only the start of input, so the single token covers the whole
    // stream. An empty stream makes next() throw.
    return Scanner(this)
        .useDelimiter("\\A")
        .next()
}
