/*
 * States the image picker can post: the item list, the URIs chosen for sending, or a request to
 * open the gallery or camera.
 */
package ru.quasano.kassa.chat.images

import android.net.Uri

sealed class ChatImagesState {
    data class Images(val images: List<ChatImageItem>) : ChatImagesState()

    data class SelectImages(val images: List<Uri>) : ChatImagesState()

    object SelectGallery : ChatImagesState()

    object SelectCamera : ChatImagesState()
}
