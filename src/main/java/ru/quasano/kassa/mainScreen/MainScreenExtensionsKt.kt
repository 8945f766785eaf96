/*
 * Maps domain models to main screen view models: a payment list item becomes a payment row, and an
 * analytics main-screen item becomes an informer card. Both mappers read localized strings and
 * resources from the Context. The analytics mapper also takes a zone id, which it uses only for
 * the day title. Each field's text, icon or color comes from a shared formatter helper, so these
 * functions only choose which helper fills each field.
 */
package ru.quasano.kassa.mainScreen

import android.content.Context

import androidx.appcompat.content.res.AppCompatResources

import org.threeten.bp.ZoneId

import ru.quasano.kassa.R
import ru.quasano.kassa.analytics.model.InformersViewModel
import ru.quasano.kassa.analytics.settings.view.AnalyticsSettingsFormatter
import ru.quasano.kassa.analytics.view.AnalyticsFormatter
import ru.quasano.kassa.core.extensions.format
import ru.quasano.kassa.core.extensions.formatAsDateMonthTime
import ru.quasano.kassa.core.extensions.formatBold
import ru.quasano.kassa.mainScreen.view.MainScreenFormatter
import ru.quasano.kassa.payments.formatters.getIconForPaymentOptionType
import ru.quasano.kassa.payments.formatters.getIconResForPaymentStatus
import ru.quasano.kassa.payments.formatters.getTextForPaymentReceiptStatus
import ru.quasano.kassa.payments.formatters.getTextForPaymentStatus
import ru.quasano.kassa.payments.model.ApiV3PaymentProtocol
import ru.quasano.kassa.payments.model.PaymentListItem
import ru.quasano.kassa.payments.paymentList.model.DataPaymentListItemViewModel

/**
 * receiptStatusMessage stays null when receiptStatus is null. comment is set only when the
 * protocol is an ApiV3PaymentProtocol; for any other protocol it is null.
 */
fun PaymentListItem.toDataPaymentListViewModel(context: Context): DataPaymentListItemViewModel {
    return DataPaymentListItemViewModel(
        id = this.id,
        paymentOptionIcon = getIconForPaymentOptionType(this.type),
        paymentStateIcon = getIconResForPaymentStatus(this.status),
        paymentStateText = getTextForPaymentStatus(context, this.status),
        amount = this.amount.formatBold(),
        date = this.createdAt.formatAsDateMonthTime(context),
        receiptStatusMessage = this.receiptStatus?.let { getTextForPaymentReceiptStatus(context, it) },
        invoiceNumber = this.invoiceNumber,
        customerNumber = this.customerNumber,
        comment = (this.protocol as? ApiV3PaymentProtocol)?.description
    )
}

internal fun AnalyticsMainScreenItem.toAnalyticsInformerViewModel(
    context: Context,
    timeZoneId: ZoneId
): InformersViewModel {
    // The when has no else branch, so it must cover every kind of item. A metric item uses its
    // enum ordinal as the informer id, so each metric type always gets the same id as long as the
    // enum order does not change.
    return when (this) {
        is AnalyticsMainScreenItem.MetricAnalyticsMainScreenItem -> InformersViewModel.AnalyticsInformerViewModel(
            id = metricType.ordinal,
            metricType = metricType,
            relativeValue = AnalyticsFormatter.formatNumberStatToText(relative),
            absoluteValue = AnalyticsFormatter.formatNumberStatToText(absolute),
            title = MainScreenFormatter.getTitleForDay(context, date, timeZoneId),
            icon = AnalyticsFormatter.getIconFromNumberStat(context, relative),
            backgroundColor = AnalyticsSettingsFormatter.getColorForMetricType(context, metricType),
            showProgress = false,
        )
        is AnalyticsMainScreenItem.CollateralBalanceAnalyticsMainScreenItem -> {
            // The refunds card shows the formatted collateral balance with a fixed title, icon and
            // background color resource. Like the metric card, it starts with showProgress set to
            // false.
            InformersViewModel.RefundsInformerViewModel(
                balanceValue = collateralBalanceAmount.format(),
                title = context.getString(R.string.ym_refunds_widget_title),
                icon = AppCompatResources.getDrawable(context, R.drawable.ic_plus_blue_m),
                backgroundColor = R.color.colorRefundBalance,
                showProgress = false,
            )
        }
    }
}
