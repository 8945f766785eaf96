/*
 * Contract for chat history access: a synchronous history load wrapped in a Response, plus an
 * observable message counter.
 */
package ru.quasano.kassa.chat.repository

import ru.quasano.kassa.chat.RxField
import ru.quasano.kassa.chat.method.HistoryMessagesRequest
import ru.quasano.kassa.chat.method.SuccessHistoryMessagesResponse
import ru.quasano.kassa.core.arch.model.Response

interface ChatRepository {

    val messagesCount: RxField<Int>

    fun loadHistory(request: HistoryMessagesRequest): Response<SuccessHistoryMessagesResponse>
}
