/*
 * Declares the hook that injects dependencies into a PaymentRefundFragment.
 */
package ru.quasano.kassa.payments.paymentInfo.history.refundDetails.view;

public interface PaymentRefundFragment_GeneratedInjector {
  void injectPaymentRefundFragment(PaymentRefundFragment paymentRefundFragment);
}
