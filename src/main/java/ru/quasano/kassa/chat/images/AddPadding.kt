package ru.quasano.kassa.chat.images

/**
 * Marker for view holders that should get padding.
 */
internal interface AddPadding
