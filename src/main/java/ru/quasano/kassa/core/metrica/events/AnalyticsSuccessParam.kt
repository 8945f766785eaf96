/*
 * Describes which data screen of a successful analytics result was shown, as the inner param of
 * AnalyticsParam.ScreenAnalyticsSuccess. Every case takes only a SourceType, so the event name
 * alone tells the screens apart. Each name string is the class name with a lower-case first
 * letter, with one exception noted below. The class is sealed, so code that maps these values can
 * use a when without an else.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param
import ru.quasano.kassa.core.metrica.events.base.SourceType

sealed class AnalyticsSuccessParam : Param() {
    /**
     * экран данных общая прибыль
     */
    class ScreenAnalyticsSuccessTotalProfit(override val param: SourceType) :
        AnalyticsSuccessParam() {
        override val name: String = "screenAnalyticsSuccessTotalProfit"
    }

    /**
     * экран данных сумма возвратов
     */
    class ScreenAnalyticsSuccessSumRefunds(override val param: SourceType) :
        AnalyticsSuccessParam() {
        override val name: String = "screenAnalyticsSuccessSumRefunds"
    }

    /**
     * экран данных средний чек
     */
    class ScreenAnalyticsSuccessAverageReceipt(override val param: SourceType) :
        AnalyticsSuccessParam() {
        override val name: String = "screenAnalyticsSuccessAverageReceipt"
    }

    /**
     * экран данных сколько платежей
     */
    class ScreenAnalyticsSuccessCountPayments(override val param: SourceType) :
        AnalyticsSuccessParam() {
        override val name: String = "screenAnalyticsSuccessCountPayments"
    }

    /**
     * экран данных сколько возвратов
     */
    class ScreenAnalyticsSuccessCountNumbers(override val param: SourceType) :
        AnalyticsSuccessParam() {
        /**
         * The emitted string reads CountRefunds although the class reads CountNumbers. Anything
         * that matches on the recorded event name must use screenAnalyticsSuccessCountRefunds, not
         * a name derived from the class.
         */
        override val name: String = "screenAnalyticsSuccessCountRefunds"
    }

    /**
     * экран оплаченные счета
     */
    class ScreenAnalyticsSuccessPaidInvoices(override val param: SourceType) :
        AnalyticsSuccessParam() {
        override val name: String = "screenAnalyticsSuccessPaidInvoices"
    }

    /**
     * экран данных invoices
     */
    class ScreenAnalyticsSuccessInvoices(override val param: SourceType) : AnalyticsSuccessParam() {
        override val name: String = "screenAnalyticsSuccessInvoices"
    }

    /**
     * экран данных неоплаченные счета
     */
    class ScreenAnalyticsSuccessUnpaidInvoices(override val param: SourceType) :
        AnalyticsSuccessParam() {
        override val name: String = "screenAnalyticsSuccessUnpaidInvoices"
    }

    /**
     * экран данных средний чек invoices
     */
    class ScreenAnalyticsSuccessAverageReceiptInvoices(override val param: SourceType) :
        AnalyticsSuccessParam() {
        override val name: String = "screenAnalyticsSuccessAverageReceiptInvoices"
    }
}
