/*
 * Fills the presenter field of a payment receipt details fragment: injectMembers pulls one
 * presenter from the stored provider and passes it to the static injectPresenter, which assigns
 * the field directly.
 */
package ru.quasano.kassa.payments.paymentReceipt.details.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.payments.paymentReceipt.details.PaymentReceiptDetailsContract;

public final class PaymentReceiptDetailsFragment_MembersInjector
        implements MembersInjector<PaymentReceiptDetailsFragment> {
    private final Provider<PaymentReceiptDetailsContract.Presenter> presenterProvider;

    public PaymentReceiptDetailsFragment_MembersInjector(
            Provider<PaymentReceiptDetailsContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PaymentReceiptDetailsFragment> create(
            Provider<PaymentReceiptDetailsContract.Presenter> presenterProvider) {
        return new PaymentReceiptDetailsFragment_MembersInjector(presenterProvider);
    }


    @Override
    public void injectMembers(PaymentReceiptDetailsFragment instance) {
        // Calls get() on every injection, so whether fragments share a presenter depends on how
        // that provider is scoped.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(PaymentReceiptDetailsFragment instance,
                                       PaymentReceiptDetailsContract.Presenter presenter) {
        // Plain field write with no null check; the presenter field must be visible from this
        // package.
        instance.presenter = presenter;
    }
}
