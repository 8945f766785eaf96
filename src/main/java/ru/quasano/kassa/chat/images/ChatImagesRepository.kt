/*
 * Supplies recent gallery images as pairs of content URI and file path.
 */
package ru.quasano.kassa.chat.images

import android.net.Uri
import kotlin.Pair

internal interface ChatImagesRepository {
    fun getGalleryImages(): List<Pair<Uri, String>>
}
