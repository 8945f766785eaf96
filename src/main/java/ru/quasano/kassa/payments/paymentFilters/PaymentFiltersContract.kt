/*
 * Declares the view and presenter pair for the payment filters screen, both typed on
 * PaymentFiltersViewModel. The presenter also gets saveFilters, which takes a PaymentFiltersModel
 * to keep.
 */
package ru.quasano.kassa.payments.paymentFilters

import ru.quasano.kassa.core.arch.ScreenContract
import ru.quasano.kassa.payments.model.PaymentFiltersModel
import ru.quasano.kassa.payments.paymentFilters.model.PaymentFiltersViewModel

/**
 * Контракт, описывающий возможное поведение MVS-компонентов, реализующих отображение фильтров оплаты.
 */
interface PaymentFiltersContract {

    interface View : ScreenContract.View<PaymentFiltersViewModel, Presenter, View>

    interface Presenter : ScreenContract.Presenter<PaymentFiltersViewModel, View, Presenter> {
        fun saveFilters(filter: PaymentFiltersModel)
    }
}
