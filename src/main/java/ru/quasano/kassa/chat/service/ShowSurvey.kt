/*
 * View command holding one survey question, which it passes to the view's showSurvey when invoked.
 */
package ru.quasano.kassa.chat.service

import ru.quasano.kassa.chat.model.Question

internal class ShowSurvey(
    private val question: Question
) : (ChatMessageServiceContract.View) -> Unit {

    override fun invoke(view: ChatMessageServiceContract.View) {
        view.showSurvey(question)
    }
}
