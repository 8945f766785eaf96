/*
 * Contract for list presenters that can load more automatically or start a new load, plus a shared
 * threshold constant.
 */
package ru.quasano.kassa.core.arch.presenters

import ru.quasano.kassa.core.arch.view.ListView

const val PAGINATION_THRESHOLD = 5

interface PaginationListPresenter<M, VM, V : ListView<M, VM, P, V>, P : PaginationListPresenter<M, VM, V, P>> :
    BasePresenter<V, P> {

    fun autoLoad()

    fun forceNewLoad()

}
