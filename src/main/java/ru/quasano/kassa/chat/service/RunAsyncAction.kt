/*
 * Just invokes the given block synchronously within the calling suspend function.
 */
package ru.quasano.kassa.chat.service

internal suspend fun ChatMessageServicePresenter.runAsync(
    asyncAction: () -> Unit
) = asyncAction()
