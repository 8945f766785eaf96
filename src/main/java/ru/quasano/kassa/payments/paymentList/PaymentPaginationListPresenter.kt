/*
 * Shows a paged list of payments. The base AbstractPaginationListPresenter drives loading and
 * calls getHeader and toViewModel for each item, and this class fills them in using the formatting
 * lambdas passed to its constructor. Search query and filter state live in the repository, so the
 * query, filter icon and content description are read fresh from it on every call. A new load is
 * forced when a long enough query is submitted and whenever the time zone id emits after
 * attachView.
 */
package ru.quasano.kassa.payments.paymentList

import android.graphics.drawable.Drawable
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.ListDataItemViewModel
import ru.quasano.kassa.core.arch.model.ListEmptyViewModel
import ru.quasano.kassa.core.arch.model.ListErrorItemViewModel
import ru.quasano.kassa.core.arch.model.ListErrorViewModel
import ru.quasano.kassa.core.arch.model.ListHeaderItemViewModel
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.arch.presenters.AbstractPaginationListPresenter
import ru.quasano.kassa.core.extensions.isSameMonth
import ru.quasano.kassa.core.extensions.toLocalDateTimeWithZone
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.PaymentEvent
import ru.quasano.kassa.core.metrica.events.PaymentParam
import ru.quasano.kassa.core.metrica.events.base.SourceType
import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.payments.model.ApiV3PaymentProtocol
import ru.quasano.kassa.payments.model.PaymentListItem
import ru.quasano.kassa.payments.model.PaymentReceiptStatus
import ru.quasano.kassa.payments.model.PaymentStatus
import ru.quasano.kassa.payments.model.PaymentType
import ru.quasano.kassa.payments.paymentList.model.DataPaymentListItemViewModel
import ru.quasano.kassa.payments.paymentList.model.HeaderPaymentListItemViewModel
import ru.quasano.kassa.payments.paymentList.model.PaymentListItemViewModel
import ru.quasano.kassa.timezone.storage.TimeZoneStorage

/**
 * Formatting and icon lookups arrive as plain functions, so the presenter itself never resolves
 * resources; only the Drawable type leaks into it.
 */
internal class PaymentPaginationListPresenter(
    private val getIconForType: (PaymentType) -> Int,
    private val getIconForState: (PaymentStatus) -> Int,
    private val getIconForFilter: (isFiltered: Boolean) -> Drawable?,
    private val getTextForState: (PaymentStatus) -> String,
    private val getFilterContentDescription: (isFiltered: Boolean) -> String,
    private val getTextForReceiptStatus: (PaymentReceiptStatus) -> String,
    private val formatAmount: (MonetaryAmount) -> CharSequence,
    private val formatDate: (OffsetDateTime) -> CharSequence,
    private val formatHeader: (OffsetDateTime) -> CharSequence,
    private val repository: PaymentListContract.Repository,
    private val counterpartiesRepository: CounterpartiesRepository,
    private val timeZoneStorage: TimeZoneStorage,
    formatFailure: (Failure) -> ListErrorViewModel<PaymentListItemViewModel>,
    formatFailureItem: (Failure) -> ListErrorItemViewModel<PaymentListItemViewModel>,
    emptyState: ListEmptyViewModel<PaymentListItemViewModel>,
    executors: Executors,
    defaultErrorHandler: DefaultErrorHandler
) : AbstractPaginationListPresenter<PaymentListItem, PaymentListItemViewModel, PaymentListContract.View, PaymentListContract.Presenter>(
    formatFailure,
    formatFailureItem,
    emptyState,
    repository,
    defaultErrorHandler = defaultErrorHandler,
    executors = executors
), PaymentListContract.Presenter {

    override fun attachView(view: Any) {
        // The time zone flow is collected in the presenter's scope, so every emitted id causes a
        // fresh load while that scope is active.
        super.attachView(view)
        // Reload the list whenever the time zone changes
        timeZoneStorage.timeZoneId().onEach { forceNewLoad() }.launchIn(scope)
    }

    override fun getHeader(
        newItem: PaymentListItem,
        previousItem: PaymentListItem?
    ): ListHeaderItemViewModel<PaymentListItemViewModel>? {
        // A null previousItem means the new item is the first one, so it always gets a header.
        // Items from 31 January and 1 February get a header before the February one, while two
        // items in the same month get none.
        val previousTime = previousItem?.createdAt?.toLocalDateTimeWithZone()
        val time = newItem.createdAt.toLocalDateTimeWithZone()
        return if (previousTime == null || !time.isSameMonth(previousTime)) {
            // The header text is formatted from the raw createdAt of the new item, not from the
            // converted local time used for the month check.
            ListHeaderItemViewModel(
                HeaderPaymentListItemViewModel(text = formatHeader(newItem.createdAt).toString())
            )
        } else {
            null
        }
    }

    override fun toViewModel(item: PaymentListItem): ListDataItemViewModel<PaymentListItemViewModel> {
        // A missing receipt status gives a null message, and comment is filled only for
        // ApiV3PaymentProtocol payments; any other protocol leaves it null.
        val model = DataPaymentListItemViewModel(
            id = item.id,
            paymentOptionIcon = getIconForType(item.type),
            paymentStateIcon = getIconForState(item.status),
            paymentStateText = getTextForState(item.status),
            amount = formatAmount(item.amount),
            date = formatDate(item.createdAt),
            receiptStatusMessage = item.receiptStatus?.let { getTextForReceiptStatus(it) },
            invoiceNumber = item.invoiceNumber,
            customerNumber = item.customerNumber,
            comment = (item.protocol as? ApiV3PaymentProtocol)?.description
        )
        return ListDataItemViewModel(model)
    }

    override fun sumbitQuery(query: String?) {
        // Submitting the current query again does nothing at all, and null against null counts as
        // the same.
        if (query != repository.getQuery()) {
            repository.setQuery(query)
            // A null or empty query clears the search and reloads. With a minimum of 4, "abc" is
            // stored but only shows the hint without loading, and "abcd" reloads. Because the
            // short query is already stored, getQuery returns "abc".
            if (query.isNullOrEmpty() || query.length >= MIN_QUERY_LENGTH) {
                forceNewLoad()
            } else {
                onView { it.showNotEnoughCharactersForSeach() }
            }
        }
    }

    /**
     * Both the icon and the content description follow repository.hasFilter, so they stay in step
     * with each other.
     */
    override fun getFilterIcon(): Drawable? = getIconForFilter(repository.hasFilter())

    override fun getQuery(): String? = repository.getQuery()

    override fun getFilterContentDescription(): String = getFilterContentDescription(repository.hasFilter())

    override fun sendScreenViewReport(reporter: Reporter) {
        // The screen view event is sent inside async, and its source is always the app.
        async { reporter.report(PaymentEvent(PaymentParam.ScreenPayments(SourceType.App()))) }
    }

    override fun onPaymentSelected(paymentId: String) {
        async {
            // The selected shop is looked up on every tap. Only a successful result opens the
            // payment with that shop's id; on Fail the view is not called.
            when (val shopResult = counterpartiesRepository.getSelectedShop()) {
                is Response.Result -> onView { it.showPayment(paymentId, shopResult.value.id) }
                is Response.Fail -> shopResult.value
            }
        }
    }

    companion object {
        /**
         * This is the shortest non-empty query that sumbitQuery will search for.
         */
        private const val MIN_QUERY_LENGTH = 4
    }
}
