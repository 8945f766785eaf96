/*
 * Shows a paginated list of invoices for the selected shop. Each InvoiceListItemModel becomes a
 * row view model, and a month header is inserted whenever an item's creation month differs from
 * the previous item's. Paging comes from AbstractPaginationListPresenter. This class resolves the
 * shop id before the first load and forces a new load when the time zone or the search query
 * changes. Icons, text formatting and error models all come from injected functions, and the
 * presenter also picks the invoice creation dialog's state from the current shop's capabilities.
 */
package ru.quasano.kassa.invoices.invoiceList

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
import ru.quasano.kassa.core.repositories.capabilities.CapabilitiesRepository
import ru.quasano.kassa.invoices.invoiceList.model.DataInvoiceListItemViewModel
import ru.quasano.kassa.invoices.invoiceList.model.HeaderInvoiceListItemViewModel
import ru.quasano.kassa.invoices.invoiceList.model.InvoiceListItemViewModel
import ru.quasano.kassa.invoices.model.InvoiceCreationDialogViewModel
import ru.quasano.kassa.invoices.model.InvoiceFiltersRepository
import ru.quasano.kassa.invoices.model.InvoiceListItemModel
import ru.quasano.kassa.invoices.model.InvoiceStatusDomain
import ru.quasano.kassa.invoices.model.InvoiceTypeDomain
import ru.quasano.kassa.timezone.storage.TimeZoneStorage

class InvoicePaginationListPresenter(
    private val getIconForType: (InvoiceTypeDomain) -> Drawable,
    private val getIconForStatus: (InvoiceStatusDomain) -> Drawable,
    private val getTextForActionUnavailableForUser: () -> CharSequence,
    private val formatAmount: (MonetaryAmount) -> CharSequence,
    private val formatAmountBold: (MonetaryAmount) -> CharSequence,
    private val strikeThroughText: (CharSequence) -> CharSequence,
    private val formatDate: (OffsetDateTime) -> CharSequence,
    private val formatHeader: (OffsetDateTime) -> CharSequence,
    private val invoiceListRepository: InvoiceListContract.Repository,
    private val capabilitiesRepository: CapabilitiesRepository,
    private val invoiceFiltersRepository: InvoiceFiltersRepository,
    private val loadSelectedShopUseCase: LoadSelectedShopUseCase,
    private val getIconForFilter: (Boolean) -> Drawable,
    private val getFilterContentDescription: (Boolean) -> String,
    private val getDataForType: (
        email: String?,
        fullName: String?,
        phone: String?
    ) -> CharSequence?,
    private val formatFailure: (Failure) -> ListErrorViewModel<InvoiceListItemViewModel>,
    private val timeZoneStorage: TimeZoneStorage,
    formatFailureItem: (Failure) -> ListErrorItemViewModel<InvoiceListItemViewModel>,
    emptyState: ListEmptyViewModel<InvoiceListItemViewModel>,
    executors: Executors,
    defaultErrorHandler: DefaultErrorHandler
) : AbstractPaginationListPresenter<InvoiceListItemModel, InvoiceListItemViewModel, InvoiceListContract.View, InvoiceListContract.Presenter>(
    formatFailure,
    formatFailureItem,
    emptyState,
    invoiceListRepository,
    defaultErrorHandler = defaultErrorHandler,
    executors = executors
), InvoiceListContract.Presenter {

    // Set only by a successful loadStart and read by toViewModel, which throws while it is still
    // null, so a shop must be resolved before any item is converted.
    private var shopId: String? = null

    override fun attachView(view: Any) {
        super.attachView(view)
        // Reload the list whenever the time zone changes
        timeZoneStorage.timeZoneId()
            .onEach {
                // Every id the flow emits triggers forceNewLoad, including any value delivered as
                // soon as collection starts.
                forceNewLoad()
            }.launchIn(scope)
    }

    override fun loadStart() {
        // The shop is resolved first. On failure super.loadStart is never called, so no page is
        // requested and the formatted failure is shown as the whole list, run inside the default
        // error handler.
        when (val response = loadSelectedShopUseCase.loadShop()) {
            is Response.Result -> {
                this.shopId = response.value.id
                super.loadStart()
            }
            is Response.Fail -> withDefaultErrorHandler(response.value) {
                val model = formatFailure(response.value)
                onView { it.showList(model) }
            }
        }
    }

    override suspend fun startInvoiceCreationDialog() {
        // The dialog is shown in all three cases. It opens as Success only when capabilities load
        // and submitInvoices is true. If submitInvoices is false, it opens as Fail with the
        // unavailable-action text. If the repository call fails, it opens as Fail with the title
        // of the formatted list error.
        val model: InvoiceCreationDialogViewModel = when (val response = capabilitiesRepository.getCapabilitiesForCurrentShop()) {
            is Response.Result -> {
                response.value
                    .let { capabilities ->
                        if (capabilities.submitInvoices) InvoiceCreationDialogViewModel.Success
                        else InvoiceCreationDialogViewModel.Fail(getTextForActionUnavailableForUser())
                    }
            }

            is Response.Fail -> {
                InvoiceCreationDialogViewModel.Fail(formatFailure(response.value).title)
            }
        }
        onView { view ->
            view.showInvoiceCreationDialog(model)
        }
    }

    override fun getHeader(
        newItem: InvoiceListItemModel,
        previousItem: InvoiceListItemModel?
    ): ListHeaderItemViewModel<InvoiceListItemViewModel>? {
        // Both timestamps go through toLocalDateTimeWithZone before the month comparison, so month
        // boundaries follow that conversion. For example, the first item (previousItem null) gets
        // a header, an item after a 31 Jan item dated 1 Feb gets a header, and two items from the
        // same month give null.
        val prev = previousItem?.createdAt?.toLocalDateTimeWithZone()
        val now = newItem.createdAt.toLocalDateTimeWithZone()
        return if (prev == null || !now.isSameMonth(prev)) {
            // The header text is formatted from the original OffsetDateTime and passed as a plain
            // string.
            val headerId = formatHeader(newItem.createdAt)
            return ListHeaderItemViewModel(HeaderInvoiceListItemViewModel(headerId.toString()))
        } else null
    }

    override fun toViewModel(item: InvoiceListItemModel): ListDataItemViewModel<InvoiceListItemViewModel> {
        val id = item.id
        // Throws IllegalArgumentException if loadStart has not yet stored a shop id.
        val shopId = shopId ?: throw IllegalArgumentException("Required value was null.")
        val orderNumber = item.orderNumber
        val amountText = formatAmountBold(item.amount)
        val dateText = formatDate(item.createdAt)
        val typeIcon = getIconForType(item.type)
        val reusable = item.reusable
        val statusIcon = getIconForStatus(item.status)
        val oldAmountText =
            if (item.amountWithoutDiscount != item.amount)
                strikeThroughText(formatAmount(item.amountWithoutDiscount))
            else null

        // Contact text is derived from email, full name and phone, and the result may be null.
        val dataText = getDataForType(item.email, item.fullName, item.phoneNumber)
        return ListDataItemViewModel(
            DataInvoiceListItemViewModel(
                id,
                shopId,
                orderNumber,
                amountText,
                dateText,
                typeIcon,
                statusIcon,
                reusable,
                oldAmountText,
                dataText
            )
        )
    }

    override fun sumbitQuery(query: String?) {
        // The query is compared with the repository's current one, so submitting the same query
        // again, for example "abc" twice or null twice, does not reload. Only a changed query is
        // stored and triggers forceNewLoad.
        async {
            if (query != invoiceListRepository.query) {
                invoiceListRepository.query = query
                forceNewLoad()
            }
        }
    }

    // The icon is chosen by whether the stored filter is non-empty, so true means at least one
    // filter is active. The content description below uses the same flag.
    override fun getFilterIcon() = getIconForFilter(!invoiceFiltersRepository.filter.isEmpty())

    override fun getFilterContentDescription() = getFilterContentDescription(!invoiceFiltersRepository.filter.isEmpty())

    override fun getQuery() = invoiceFiltersRepository.query

}
