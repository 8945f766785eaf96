/*
 * Entries of the chat image picker: a selectable image file, plus gallery and camera tiles.
 */
package ru.quasano.kassa.chat.images

import android.net.Uri

sealed class ChatImageItem {

    data class ImageItem(
        val uri: Uri,
        val filePath: String,
        val isSelected: Boolean
    ) : ChatImageItem()

    object GalleryItem : ChatImageItem()

    object CameraItem : ChatImageItem()
}
