/*
 * Carries a survey question with a rate and, applied to the message-service presenter, reports
 * that answer through onSurveyAnswered.
 */
package ru.quasano.kassa.chat

import ru.quasano.kassa.chat.model.Question
import ru.quasano.kassa.chat.service.ChatMessageServiceContract

import ru.quasano.kassa.chat.service.ChatMessageServiceContract.Presenter as ChatMessageServicePresenter

internal class SurveyAnsweredAction(
    private val question: Question,
    private val rate: Int
) : (ChatMessageServicePresenter) -> Unit {

    override fun invoke(service: ChatMessageServicePresenter) {
        service.onSurveyAnswered(question, rate)
    }
}
