/*
 * Gives a view a mutable presenter typed to its concrete presenter-view pair.
 */
package ru.quasano.kassa.core.arch.view

import ru.quasano.kassa.core.arch.presenters.BasePresenter

interface BaseView<P : BasePresenter<V, P>, V : BaseView<P, V>> {

    var presenter: P

}
