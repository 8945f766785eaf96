/*
 * Keeps the payment filter in PaymentFiltersRepository and sends analytics events when a filter is
 * saved. It also feeds the screen through the AbstractScreenPresenter hooks: loadData reads the
 * stored filter and toViewModel formats it for display. Saving a filter equal to emptyFilter
 * clears the repository instead of storing it, so loadData falls back to emptyFilter again.
 * formatFailure, executors and defaultErrorHandler are only passed on to the base class.
 */
package ru.quasano.kassa.payments.paymentFilters

import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.arch.model.ScreenErrorContent
import ru.quasano.kassa.core.arch.presenters.AbstractScreenPresenter
import ru.quasano.kassa.core.extensions.formatBold
import ru.quasano.kassa.core.extensions.formatDatePicker
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.FiltersAction
import ru.quasano.kassa.core.metrica.events.FiltersEvent
import ru.quasano.kassa.core.metrica.events.FiltersParam
import ru.quasano.kassa.payments.model.PaymentFiltersModel
import ru.quasano.kassa.payments.paymentFilters.model.PaymentFiltersViewModel
import ru.quasano.kassa.payments.repositories.paymentFilters.PaymentFiltersRepository
import ru.quasano.kassa.timezone.storage.TimeZoneStorage

/**
 * Реализация презентера фильтра оплаты.
 */
internal class PaymentFiltersPresenter(
    private val paymentFiltersRepository: PaymentFiltersRepository,
    private val reporter: Reporter,
    private val timeZoneStorage: TimeZoneStorage,
    formatFailure: (Failure) -> ScreenErrorContent,
    executors: Executors,
    defaultErrorHandler: DefaultErrorHandler
) : AbstractScreenPresenter<PaymentFiltersModel, PaymentFiltersViewModel, PaymentFiltersContract.View, PaymentFiltersContract.Presenter>(
    formatFailure,
    executors,
    defaultErrorHandler
), PaymentFiltersContract.Presenter {

    /**
     * A filter with both lists empty and every nullable field null. saveFilters treats it as the
     * reset marker, and loadData returns it when nothing is stored.
     */
    private val emptyFilter =
        PaymentFiltersModel(emptyList(), emptyList(), null, null, null, null, null)

    override fun saveFilters(filter: PaymentFiltersModel) {
        // Any filter equal to emptyFilter counts as a reset. The repository is set to null and
        // only the reset event is sent, so an empty filter is never stored.
        if (filter != emptyFilter) {
            paymentFiltersRepository.filter = filter
            // Each category that is set sends its own event, so one save can report up to four.
            // For example, statuses plus a from date give a status event and a dates event. A
            // filter that differs from emptyFilter only in a field none of these checks read is
            // stored without any event.
            if (filter.paymentStatus.isNotEmpty()) {
                reporter.report(
                    FiltersEvent(
                        FiltersParam.Action(FiltersAction.ActionPaymentsFiltersStatus())
                    )
                )
            }
            if (filter.paymentType.isNotEmpty()) {
                reporter.report(
                    FiltersEvent(
                        FiltersParam.Action(FiltersAction.ActionPaymentsFiltersPaymentsTypes())
                    )
                )
            }
            // Either bound alone is enough to report the sum event, and the date check below works
            // the same way.
            if (filter.amountMax != null || filter.amountMin != null) {
                reporter.report(
                    FiltersEvent(
                        FiltersParam.Action(FiltersAction.ActionPaymentsFiltersSum())
                    )
                )
            }
            if (filter.from != null || filter.till != null) {
                reporter.report(
                    FiltersEvent(
                        FiltersParam.Action(FiltersAction.ActionPaymentsFiltersDates())
                    )
                )
            }
        } else {
            paymentFiltersRepository.filter = null
            reporter.report(
                FiltersEvent(
                    FiltersParam.Action(FiltersAction.ActionPaymentsFiltersReset())
                )
            )
        }
    }

    /**
     * The id argument is ignored. A null repository value, as after a reset, becomes emptyFilter,
     * so the screen always receives a Result.
     */
    override fun loadData(id: String?): Response<PaymentFiltersModel> =
        Response.Result(paymentFiltersRepository.filter ?: emptyFilter)

    /**
     * Null dates and amounts stay null instead of being formatted. The time zone id is read from
     * storage on every conversion, not cached.
     */
    override fun toViewModel(item: PaymentFiltersModel): PaymentFiltersViewModel =
        PaymentFiltersViewModel(
            item.paymentType,
            item.paymentStatus,
            item.from?.formatDatePicker(),
            item.till?.formatDatePicker(),
            item.amountMin?.formatBold(),
            item.amountMax?.formatBold(),
            timeZoneStorage.timeZoneId
        )
}
