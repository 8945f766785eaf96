/*
 * Builds the paginated refund list for the selected shop by resolving the shop first and then
 * delegating loading to the base pagination presenter. Each refund domain item becomes a data row,
 * and a month header is inserted when an item's month differs from the previous item's. Icons,
 * amounts, dates, headers and failures are formatted by injected functions, so the presenter only
 * decides which values go where. shopId is shared state: loadStart writes it and toViewModel reads
 * it, so a successful loadStart must come before any row is mapped.
 */
package ru.quasano.kassa.refunds.refundList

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
import ru.quasano.kassa.core.counterparties.LoadSelectedShopUseCase
import ru.quasano.kassa.core.extensions.isSameMonth
import ru.quasano.kassa.core.extensions.toLocalDateTimeWithZone
import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.refunds.model.RefundListDomainItem
import ru.quasano.kassa.refunds.model.RefundState
import ru.quasano.kassa.refunds.model.toMoneraryAmount
import ru.quasano.kassa.refunds.model.toRefundState
import ru.quasano.kassa.refunds.refundList.model.DataRefundListItemViewModel
import ru.quasano.kassa.refunds.refundList.model.HeaderRefundListItemViewModel
import ru.quasano.kassa.refunds.refundList.model.RefundListItemViewModel
import ru.quasano.kassa.timezone.storage.TimeZoneStorage

internal class RefundPaginationListPresenter(
    private val getRefundIcon: () -> Drawable,
    private val getIconForState: (RefundState) -> Drawable,
    private val getRefundStateName: (RefundState) -> CharSequence,
    private val formatAmount: (MonetaryAmount) -> CharSequence,
    private val formatDate: (OffsetDateTime) -> CharSequence,
    private val formatHeader: (OffsetDateTime) -> CharSequence,
    private val loadSelectedShopUseCase: LoadSelectedShopUseCase,
    private val formatFailure: (Failure) ->
    ListErrorViewModel<RefundListItemViewModel>,
    private val timeZoneStorage: TimeZoneStorage,
    formatFailureItem: (Failure) ->
    ListErrorItemViewModel<RefundListItemViewModel>,
    emptyState: ListEmptyViewModel<RefundListItemViewModel>,
    repository: RefundListContract.Repository,
    executors: Executors,
    defaultErrorHandler: DefaultErrorHandler
) : AbstractPaginationListPresenter<
        RefundListDomainItem,
        RefundListItemViewModel,
        RefundListContract.View,
        RefundListContract.Presenter
        >(
    formatFailure,
    formatFailureItem,
    emptyState,
    repository,
    defaultErrorHandler = defaultErrorHandler,
    executors = executors
),
    RefundListContract.Presenter {

    // Set only when the shop loads successfully. While it is still null, toViewModel throws
    // IllegalArgumentException through requireNotNull.
    private var shopId: String? = null

    // The time zone subscription is launched in the base class's scope, so it lives only as long
    // as that scope does.
    override fun attachView(view: Any) {
        super.attachView(view)
        // Reload the list whenever the time zone changes
        timeZoneStorage
            .timeZoneId()
            .onEach {
                forceNewLoad()
            }
            .launchIn(scope)
    }

    override fun loadStart() {
        // If the shop fails to load, the base load is never started. The failure goes to the
        // default error handler, and the view shows the formatted failure as the whole list.
        when (val result = loadSelectedShopUseCase.loadShop()) {
            is Response.Result -> {
                shopId = result.value.id
                // shopId is assigned before calling super.loadStart, so rows built later in
                // toViewModel find it already set.
                super.loadStart()
            }
            is Response.Fail -> {
                withDefaultErrorHandler(result.value) {
                    onView {
                        showList(formatFailure(result.value))
                    }
                }
            }
        }
    }

    override fun getHeader(
        newItem: RefundListDomainItem,
        previousItem: RefundListDomainItem?
    ): ListHeaderItemViewModel<RefundListItemViewModel>? {
        // A null previous item means the new item is the first one, so it always gets a header.
        val previousDate = previousItem?.date?.toLocalDateTimeWithZone()
        val date = newItem.date.toLocalDateTimeWithZone()
        // Both dates go through toLocalDateTimeWithZone before the comparison. The header text,
        // however, is formatted from the raw newItem.date.
        return if (previousDate == null || !date.isSameMonth(previousDate)) {
            ListHeaderItemViewModel(
                HeaderRefundListItemViewModel(formatHeader.invoke(newItem.date).toString())
            )
        } else {
            // For example, a March refund followed by a February refund gets a header for
            // February. Two refunds from the same month get null, which means no header.
            null
        }
    }

    override fun toViewModel(item: RefundListDomainItem): ListDataItemViewModel<RefundListItemViewModel> {
        // The state is converted twice: once to pick the icon and once to get the display name.
        // Each row carries both the refund id and the selected shop id.
        return ListDataItemViewModel(
            DataRefundListItemViewModel(
                item.id,
                requireNotNull(shopId),
                getRefundIcon.invoke(),
                getIconForState(item.state.toRefundState()),
                formatAmount(item.amount.toMoneraryAmount()),
                formatDate(item.date),
                item.externalId,
                item.cause,
                item.login,
                getRefundStateName(item.state.toRefundState())
            )
        )
    }
}
