/*
 * Contract for attaching views to a presenter and detaching them, with the views passed as Any.
 */
package ru.quasano.kassa.core.arch.presenters

import ru.quasano.kassa.core.arch.view.BaseView

interface BasePresenter<V : BaseView<P, V>, P : BasePresenter<V, P>> {

    fun attachView(view: Any)

    fun detachView(view: Any)

}
