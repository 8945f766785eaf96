/*
 * User actions of the image picker: select an item, send images, load images.
 */
package ru.quasano.kassa.chat.images

sealed class ChatImagesAction {

    data class SelectItem(val item: ChatImageItem) : ChatImagesAction()
    object SendImages : ChatImagesAction()
    object LoadImages : ChatImagesAction()
}
