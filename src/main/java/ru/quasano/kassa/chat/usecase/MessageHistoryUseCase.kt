/*
 * Loads chat history through the repository and, on success, maps it into a MessageHistory of
 * ThreadsChatMessage items plus an optional consultant. Each message's operator becomes a
 * ThreadsConsultant built with the files URL from urlProvider. The response's agent info decides
 * the overall consultant.
 */
package ru.quasano.kassa.chat.usecase

import ru.quasano.kassa.chat.method.HistoryMessagesRequest
import ru.quasano.kassa.chat.model.AgentInfoAction
import ru.quasano.kassa.chat.model.Consultant
import ru.quasano.kassa.chat.model.HistoryMessage
import ru.quasano.kassa.chat.model.MessageHistory
import ru.quasano.kassa.chat.model.QuickReply
import ru.quasano.kassa.chat.model.threads.LookupConsultant
import ru.quasano.kassa.chat.model.threads.ThreadsChatMessage
import ru.quasano.kassa.chat.model.threads.ThreadsConsultant
import ru.quasano.kassa.chat.provider.UrlProvider
import ru.quasano.kassa.chat.repository.ChatRepository
import ru.quasano.kassa.core.arch.model.Response

class MessageHistoryUseCase(
    private val chatRepository: ChatRepository,
    private val urlProvider: UrlProvider
) : (HistoryMessagesRequest) -> Response<MessageHistory> {

    override fun invoke(request: HistoryMessagesRequest): Response<MessageHistory> {
        return chatRepository.loadHistory(request)
            .ifSuccessful { response ->
                Response.Result(
                    MessageHistory(
                        messages = response.messages.map(::convertMessage),
                        consultant = response.agentInfo?.let {
                            // AGENT_JOINED yields a ThreadsConsultant only when an agent is
                            // present and null otherwise, AGENT_LOOKUP yields a LookupConsultant,
                            // and missing agent info means no consultant at all.
                            when (it.action) {
                                AgentInfoAction.AGENT_JOINED -> it.agent?.let { agent ->
                                    ThreadsConsultant(agent, urlProvider.provideFilesUrl())
                                }
                                AgentInfoAction.AGENT_LOOKUP -> LookupConsultant()
                            }
                        }
                    )
                )
            }
    }

    /**
     * Only the first attachment is kept. Missing text becomes an empty string, and missing quick
     * replies become an empty list of their texts.
     */
    private fun convertMessage(message: HistoryMessage): ThreadsChatMessage {
        return ThreadsChatMessage(
            id = message.providerId,
            text = message.text.orEmpty(),
            attachment = message.attachments?.firstOrNull(),
            timestamp = message.receivedDate,
            sender = extractSender(message),
            quickReplies = message.quickReplies?.map(QuickReply::text).orEmpty()
        )
    }

    /**
     * Messages without an operator get a null sender, and each operator gets its own
     * ThreadsConsultant with the current files URL.
     */
    private fun extractSender(message: HistoryMessage): Consultant? {
        return message.operator?.let {
            ThreadsConsultant(
                operator = it,
        filesUrl = urlProvider.provideFilesUrl())
        }
    }
}
