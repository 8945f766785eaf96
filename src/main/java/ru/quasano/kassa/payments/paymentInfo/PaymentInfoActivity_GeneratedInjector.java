/*
 * Declares the single injection hook for a PaymentInfoActivity instance.
 */
package ru.quasano.kassa.payments.paymentInfo;

public interface PaymentInfoActivity_GeneratedInjector {
  void injectPaymentInfoActivity(PaymentInfoActivity paymentInfoActivity);
}
