package ru.quasano.kassa.chat.db.entity

enum class AttachmentState {
    SUCCESS, //отправлен на сервер
    FAILED, //ошибка при отправке
    CANCELED, //принудительно отменен
    PROGRESS, //в процессе
    UNKNOWN;

    companion object{
        /**
         * Returns the ordinal; for example FAILED gives 1.
         */
        fun getPosition(status: AttachmentState): Int = values().indexOf(status)

        /**
         * An out-of-range position such as -1 or 9 maps to UNKNOWN instead of throwing.
         */
        fun getStatus(position: Int): AttachmentState =
            if (position in 0..values().lastIndex) values()[position]
            else UNKNOWN
    }
}
