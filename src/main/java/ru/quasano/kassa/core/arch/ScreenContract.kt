/*
 * Pairs a screen presenter with its view. The recursive type parameters tie each presenter to
 * exactly one view type, and each view to exactly one presenter type.
 */
package ru.quasano.kassa.core.arch

import ru.quasano.kassa.core.arch.model.ScreenViewModel
import ru.quasano.kassa.core.arch.presenters.BasePresenter
import ru.quasano.kassa.core.arch.view.BaseView

@Deprecated("use mArch viewModel")
interface ScreenContract {
    @Deprecated("use mArch viewModel")
    interface Presenter<ViewModel, V : View<ViewModel, P, V>, P : Presenter<ViewModel, V, P>> : BasePresenter<V, P> {
        /**
         * A null id is the default for both load and refresh.
         */
        fun load(id: String? = null)
        fun refresh(id: String? = null)
    }

    interface View<ViewModel, P : Presenter<ViewModel, V, P>, V : View<ViewModel, P, V>> : BaseView<P, V> {
        fun showViewModel(viewModel: ScreenViewModel<ViewModel>)
    }
}
