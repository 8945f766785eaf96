/*
 * Declares the single injection hook for a PaymentFiltersFragment instance.
 */
package ru.quasano.kassa.payments.paymentFilters.view;

public interface PaymentFiltersFragment_GeneratedInjector {
  void injectPaymentFiltersFragment(PaymentFiltersFragment paymentFiltersFragment);
}
