/*
 * Declares the single injection hook for a PaymentFiltersActivity instance.
 */
package ru.quasano.kassa.payments.paymentFilters.view;

public interface PaymentFiltersActivity_GeneratedInjector {
  void injectPaymentFiltersActivity(PaymentFiltersActivity paymentFiltersActivity);
}
