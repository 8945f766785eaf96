/*
 * Declares the single hook through which the details fragment receives its dependencies.
 */
package ru.quasano.kassa.payments.paymentReceipt.details.view;

public interface PaymentReceiptDetailsFragment_GeneratedInjector {
    void injectPaymentReceiptDetailsFragment(PaymentReceiptDetailsFragment fragment);
}
