/*
 * Declares the hook that injects dependencies into a PaymentRefundActivity.
 */
package ru.quasano.kassa.payments.paymentInfo.history.refundDetails.view;

public interface PaymentRefundActivity_GeneratedInjector {
  void injectPaymentRefundActivity(PaymentRefundActivity paymentRefundActivity);
}
