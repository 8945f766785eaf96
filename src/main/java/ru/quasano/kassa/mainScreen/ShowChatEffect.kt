/*
 * Emits the effect that opens the chat, with no data attached.
 */
package ru.quasano.kassa.mainScreen

import ru.quasano.kassa.mainScreen.MainScreenContract.Effect

internal suspend fun MainScreenBusinessLogic.showChatEffect() { showEffect(Effect.ShowChat) }
