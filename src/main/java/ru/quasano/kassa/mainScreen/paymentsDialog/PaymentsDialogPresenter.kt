/*
 * Shows a paginated list of payments in a dialog and, when the user picks one, looks up the
 * currently selected shop before asking the view to open that payment. Paging, loading, empty and
 * error states are handed to AbstractPaginationListPresenter, which gets the repository, both
 * failure formatters and the empty state. formatFailure is also kept as a field so that a failed
 * shop lookup can reuse its description text.
 */
package ru.quasano.kassa.mainScreen.paymentsDialog

import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.ListDataItemViewModel
import ru.quasano.kassa.core.arch.model.ListEmptyViewModel
import ru.quasano.kassa.core.arch.model.ListErrorItemViewModel
import ru.quasano.kassa.core.arch.model.ListErrorViewModel
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.arch.presenters.AbstractPaginationListPresenter
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.payments.model.PaymentListItem
import ru.quasano.kassa.payments.paymentList.PaymentListContract

internal class PaymentsDialogPresenter(
    repository: PaymentListContract.Repository,
    private val counterpartiesRepository: CounterpartiesRepository,
    private val formatFailure: (Failure) -> ListErrorViewModel<PaymentListItem>,
    formatFailureItem: (Failure) -> ListErrorItemViewModel<PaymentListItem>,
    emptyState: ListEmptyViewModel<PaymentListItem>,
    executors: Executors,
    defaultErrorHandler: DefaultErrorHandler
) : AbstractPaginationListPresenter<
        PaymentListItem,
        PaymentListItem,
        PaymentsDialogContract.View,
        PaymentsDialogContract.Presenter
        >(
    formatFailure,
    formatFailureItem,
    emptyState,
    repository,
    defaultErrorHandler = defaultErrorHandler,
    executors = executors
),
    PaymentsDialogContract.Presenter {

    // Loaded items and view items have the same type, so each PaymentListItem is wrapped as is
    // with no mapping.
    override fun toViewModel(item: PaymentListItem): ListDataItemViewModel<PaymentListItem> =
        ListDataItemViewModel(item)

    // The shop id is fetched when the user selects a payment, not at construction, so showPayment
    // gets the shop that is selected at tap time.
    override fun onPaymentSelected(paymentId: String) {
        async {
            // On Response.Fail a full ListErrorViewModel is built, but only its description
            // reaches the view, as a notice rather than a list error state.
            when (val shop = counterpartiesRepository.getSelectedShop()) {
                is Response.Result -> onView { showPayment(paymentId, shop.value.id) }
                is Response.Fail -> onView { showFailureNotice(formatFailure(shop.value).description) }
            }
        }
    }
}
