/*
 * Names the two outcomes of a file attachment upload as singleton Param objects, so identity
 * equality is enough and no equals override is needed.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param

sealed class AttachUploadEventState : Param() {

    /**
     * Загрузка файла завершена.
     */
    object Success : AttachUploadEventState() {
        override val name: String = "attachUploadSuccess"
    }

    /**
     * Загрузка файла не удалась.
     */
    object Failed : AttachUploadEventState() {
        override val name: String = "attachUploadFailed"
    }
}
