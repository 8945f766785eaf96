package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param

sealed class ChatParam : Param() {

    /**
     * Статистика завершенного чата с технической поддержкой
     * @param isFinishedWithOperator Флаг - был ли чат с оператором
     */
    data class TotalChatFinished(
        private val isFinishedWithOperator: Boolean = false
    ) : ChatParam() {

        override val name: String = "totalChatFinished"
        /**
         * The parameter is null unless the chat ended with an operator, so the default false
         * leaves only the name.
         */
        override val param = if (isFinishedWithOperator) ChatFinishedWithOperator else null
    }

    /**
     * Произошло открытие чата с технической поддержкой
     */
    object ChatStarted : ChatParam() {
        override val name: String = "chatStarted"
    }

    /**
     * Открытие чата вне рабочего времени оператора
     * @param isSupportClicked Флаг - был ли переход в техподдержку
     */
    data class ChatOffhours(
        private val isSupportClicked: Boolean = false
    ) : ChatParam() {

        override val name: String = "chatOffhours"
        /**
         * Null when support was not clicked, which is the default.
         */
        override val param = if (isSupportClicked) ChatOffhoursClickSupport else null
    }

    /**
     * Чаты: Информация о загруженном вложении
     */
    data class AttachUpload(
        private val attachUploadState: AttachUploadEventState
    ) : ChatParam() {

        override val name: String = "attachUpload"
        /**
         * The upload state object is passed through unchanged as the nested value.
         */
        override val param = attachUploadState
    }

    /**
     * Пользователь оценивает консультанта
     */
    data class SurveyConsultant(
        private val isVotedByUser: Boolean = false
    ) : ChatParam() {
        override val name: String = "showSurveyConsultation"
        /**
         * Null unless the user voted, so just showing the survey reports the name alone.
         */
        override val param: ChatVoteSurveyConsultation? = if (isVotedByUser) ChatVoteSurveyConsultation else null
    }
}
