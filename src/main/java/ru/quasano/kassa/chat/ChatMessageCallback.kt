package ru.quasano.kassa.chat

import ru.quasano.kassa.chat.model.ChatMessage

/**
 * One callback per send outcome; the error string comes with the failed message.
 */
interface ChatMessageCallback {

    /**
     * Сообщение отправлено
     */
    fun onMessageSent(message: ChatMessage)

    /**
     * Сообщение отправлено с ошибкой
     */
    fun onMessageSentError(message: ChatMessage, error: String)

    /**
     * Отправка сообщения отменена
     */
    fun onCancelSent(message: ChatMessage)
}
