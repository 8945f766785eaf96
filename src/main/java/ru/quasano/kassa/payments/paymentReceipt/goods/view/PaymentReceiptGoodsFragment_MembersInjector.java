/*
 * Sets the presenter on a payment receipt goods fragment: injectMembers takes one presenter from
 * the stored provider, and the static injectPresenter writes it into the fragment's field.
 */
package ru.quasano.kassa.payments.paymentReceipt.goods.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.payments.paymentReceipt.goods.PaymentReceiptGoodsContract;

public final class PaymentReceiptGoodsFragment_MembersInjector
        implements MembersInjector<PaymentReceiptGoodsFragment> {
    private final Provider<PaymentReceiptGoodsContract.Presenter> presenterProvider;

    public PaymentReceiptGoodsFragment_MembersInjector(
            Provider<PaymentReceiptGoodsContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PaymentReceiptGoodsFragment> create(
            Provider<PaymentReceiptGoodsContract.Presenter> presenterProvider) {
        return new PaymentReceiptGoodsFragment_MembersInjector(presenterProvider);
    }


    @Override
    public void injectMembers(PaymentReceiptGoodsFragment instance) {
        // Each call asks the provider again, so injecting the same fragment a second time may
        // replace its presenter.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(PaymentReceiptGoodsFragment instance,
                                       PaymentReceiptGoodsContract.Presenter presenter) {
        // Plain assignment with no null check; the presenter field must be visible within this
        // package.
        instance.presenter = presenter;
    }
}
