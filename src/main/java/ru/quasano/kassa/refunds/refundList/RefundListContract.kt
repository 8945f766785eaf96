/*
 * Binds the shared list view, pagination presenter and list repository interfaces to refund domain
 * items and RefundListItemViewModel, and adds no members of its own.
 */
package ru.quasano.kassa.refunds.refundList

import ru.quasano.kassa.core.arch.ListRepository
import ru.quasano.kassa.core.arch.presenters.PaginationListPresenter
import ru.quasano.kassa.core.arch.view.ListView
import ru.quasano.kassa.refunds.model.RefundListDomainItem
import ru.quasano.kassa.refunds.refundList.model.RefundListItemViewModel

/**
 * Контракты для списка возвратов
 */
interface RefundListContract {
    interface View : ListView<RefundListDomainItem, RefundListItemViewModel,
            Presenter, View>

    interface Presenter : PaginationListPresenter<RefundListDomainItem, RefundListItemViewModel,
            View, Presenter>

    /**
     * Implemented here by ApiRefundListRepository for real API data and by
     * MockRefundListRepository for generated data.
     */
    interface Repository : ListRepository<RefundListDomainItem>
}
