/*
 * Sealed set of parameters for the screens that explain each analytics chart. Each of the nine
 * subclasses pairs a fixed name with the SourceType given to its constructor, stored only as
 * param. None of them are data classes. The chart list is close to DeleteChartAction but not
 * identical: here Refunds stands where DeleteChartAction has SumRefunds.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param
import ru.quasano.kassa.core.metrica.events.base.SourceType

sealed class InfoAboutChartParam : Param() {

    class ScreenInfoAboutChartTotalProfit(sourceType: SourceType) : InfoAboutChartParam() {
        override val name = "screenInfoAboutChartTotalProfit"
        override val param = sourceType
    }

    /**
     * Refunds and CountRefunds are separate screens with separate names, and there is no
     * SumRefunds case.
     */
    class ScreenInfoAboutChartRefunds(sourceType: SourceType) : InfoAboutChartParam() {
        override val name = "screenInfoAboutChartRefunds"
        override val param = sourceType
    }

    class ScreenInfoAboutChartAverageReceipt(sourceType: SourceType) : InfoAboutChartParam() {
        override val name = "screenInfoAboutChartAverageReceipt"
        override val param = sourceType
    }

    class ScreenInfoAboutChartCountPayments(sourceType: SourceType) : InfoAboutChartParam() {
        override val name = "screenInfoAboutChartCountPayments"
        override val param = sourceType
    }

    class ScreenInfoAboutChartPaidInvoices(sourceType: SourceType) : InfoAboutChartParam() {
        override val name = "screenInfoAboutChartPaidInvoices"
        override val param = sourceType
    }

    class ScreenInfoAboutChartAverageReceiptInvoices(sourceType: SourceType) : InfoAboutChartParam() {
        override val name = "screenInfoAboutChartAverageReceiptInvoices"
        override val param = sourceType
    }

    class ScreenInfoAboutChartInvoices(sourceType: SourceType) : InfoAboutChartParam() {
        override val name = "screenInfoAboutChartInvoices"
        override val param = sourceType
    }

    class ScreenInfoAboutChartUnpaidInvoices(sourceType: SourceType) : InfoAboutChartParam() {
        override val name = "screenInfoAboutChartUnpaidInvoices"
        override val param = sourceType
    }

    /**
     * Like every case here, it forwards sourceType unchanged as param.
     */
    class ScreenInfoAboutChartCountRefunds(sourceType: SourceType) : InfoAboutChartParam() {
        override val name = "screenInfoAboutChartCountRefunds"
        override val param = sourceType
    }

}
