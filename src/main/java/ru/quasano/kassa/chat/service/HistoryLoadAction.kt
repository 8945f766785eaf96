/*
 * Loads one page of chat history through the presenter's use case and gives it to the callback.
 * The presenter's state is updated along the way: ids go into messageIds and the last timestamp
 * into lastMessageTime. The first request, the one without a date, also updates the consultant
 * header. It then starts the incoming-messages request.
 */
package ru.quasano.kassa.chat.service

import org.threeten.bp.OffsetDateTime

import ru.quasano.kassa.chat.HistoryCallback
import ru.quasano.kassa.chat.method.HistoryMessagesRequest
import ru.quasano.kassa.chat.model.Consultant
import ru.quasano.kassa.chat.model.threads.ThreadsChatHistoryPage
import ru.quasano.kassa.chat.model.threads.ThreadsChatMessage
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response

internal class HistoryLoadAction(
    private val date: OffsetDateTime?,
    private val presenter: ChatMessageServicePresenter,
    private val limit: Int,
    private val callback: HistoryCallback
) : () -> Unit {

    override fun invoke() {
        // A null date marks the first page, and later pages pass a date.
        val isFirstRequest = date == null

        val response = try {
            presenter.messageHistoryUseCase(HistoryMessagesRequest(date, limit))
        } catch (exception: Throwable) {
            // Any throwable from the use case becomes an unknown technical failure, so the rest
            // still runs and delivers an empty page instead of propagating.
            Response.Fail(Failure.TechnicalFailure.Unknown())
        }

        var messageConsultant: Consultant? = null
        val historyMessages = if (response is Response.Result) {
            val messageHistory = response.value
            messageConsultant = messageHistory.consultant
            mutableListOf<ThreadsChatMessage>().apply {
                messageHistory.messages.forEach { message ->
                    if (presenter.hasConsultantMessageAttachment(message)) {
                        // A message with a consultant attachment is listed twice, first without
                        // the attachment and then in full. For example, [A with attachment, B]
                        // becomes [A without attachment, A, B].
                        add(message.copy(attachment = null))
                        add(message)
                    } else {
                        add(message)
                    }
                }
                // Ids are taken from every entry, so a split message adds its id twice, and null
                // ids are skipped.
                presenter.messageIds.addAll(mapNotNull(ThreadsChatMessage::id))
            }
        } else {
            mutableListOf()
        }

        // This becomes null when the page is empty, which includes a failed load.
        presenter.lastMessageTime = historyMessages.lastOrNull()?.timestamp
        val history = ThreadsChatHistoryPage(
            historyMessages,
            presenter::loadHistory,
            limit
        )
        // The page carries presenter::loadHistory for fetching further pages. The view argument is
        // not used, and the callback receives the page.
        presenter.onView { view -> callback.onHistory(history) }
        if (!isFirstRequest) {
            return
        }

        // After a failed first load, messageConsultant is still null, so the header receives null.
        presenter.onView { view -> view.updateConsultantHeader(messageConsultant) }
        presenter.sendIncomingMessagesRequest()
    }
}
