package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param

/**
 * Пользователь оценил чат с консультантом
 */
object ChatVoteSurveyConsultation : Param() {
    /**
     * A shared singleton with no data, used as the nested value of a shown survey.
     */
    override val name: String = "voteSurveyConsultation"
}
