/*
 * Declares the single call that injects a PaymentDetailsFragment's dependencies into it.
 */
package ru.quasano.kassa.payments.paymentInfo.details.view;

public interface PaymentDetailsFragment_GeneratedInjector {
  void injectPaymentDetailsFragment(PaymentDetailsFragment paymentDetailsFragment);
}
