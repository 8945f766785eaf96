/*
 * Declares the hook that injects dependencies into a PaymentHistoryFragment.
 */
package ru.quasano.kassa.payments.paymentInfo.history.view;

public interface PaymentHistoryFragment_GeneratedInjector {
  void injectPaymentHistoryFragment(PaymentHistoryFragment paymentHistoryFragment);
}
