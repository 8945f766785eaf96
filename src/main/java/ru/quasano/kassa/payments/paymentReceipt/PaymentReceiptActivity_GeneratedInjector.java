/*
 * Declares the hook through which a component injects a PaymentReceiptActivity's members.
 */
package ru.quasano.kassa.payments.paymentReceipt;

public interface PaymentReceiptActivity_GeneratedInjector {
  void injectPaymentReceiptActivity(PaymentReceiptActivity paymentReceiptActivity);
}
