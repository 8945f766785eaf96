/*
 * Declares the hook through which a component injects a PaymentListFragment's members.
 */
package ru.quasano.kassa.payments.paymentList.view;

public interface PaymentListFragment_GeneratedInjector {
  void injectPaymentListFragment(PaymentListFragment paymentListFragment);
}
