package ru.quasano.kassa.chat.service

import kotlinx.coroutines.delay
import ru.quasano.kassa.chat.model.content.RequestCloseThreadContent
import ru.quasano.kassa.core.metrica.events.ChatParam

/**
 * Suspends for hideAfter seconds, e.g. 30 gives 30000 ms, then hides the request
 * and reports completion.
 */
internal suspend fun ChatMessageServicePresenter.autoHideRequestCloseThread(content: RequestCloseThreadContent) {
    // hideAfter is given in seconds
    delay(content.hideAfter * 1000)
    isRequestCloseThreadVisible = false
    report(ChatParam.TotalChatFinished())
    onView { view ->
        view.hideRequestCloseThread()
    }
}
