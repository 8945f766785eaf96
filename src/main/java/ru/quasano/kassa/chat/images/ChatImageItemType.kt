/*
 * Cell kinds whose ordinals serve as the image adapter's view types.
 */
package ru.quasano.kassa.chat.images

internal enum class ChatImageItemType {

    IMAGE, GALLERY, CAMERA
}
