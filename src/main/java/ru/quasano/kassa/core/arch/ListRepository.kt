package ru.quasano.kassa.core.arch

import ru.quasano.kassa.core.arch.model.ItemsList
import ru.quasano.kassa.core.arch.model.Response

/**
 * Интерфейс, который нужно использовать для возможности загружать данные по страницам.
 * При успешной загрузке нужно вернуть [Response.Result] с [ItemsList]
 * При ошибке нужно вернуть [Response.Fail]
 */
interface ListRepository<T> {
    /**
     * A null nextId requests the first page; a null nextId in the result marks the last page.
     */
    suspend fun getPage(nextId: String?, size: Int): Response<ItemsList<T>>
}
