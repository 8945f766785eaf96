/*
 * A view of a paginated list presenter that receives a whole list view model to show.
 */
package ru.quasano.kassa.core.arch.view

import ru.quasano.kassa.core.arch.model.ListViewModel
import ru.quasano.kassa.core.arch.presenters.PaginationListPresenter

interface ListView<M, VM, P : PaginationListPresenter<M, VM, V, P>, V : ListView<M, VM, P, V>> : BaseView<P, V> {

    fun showList(data: ListViewModel<VM>)
}
