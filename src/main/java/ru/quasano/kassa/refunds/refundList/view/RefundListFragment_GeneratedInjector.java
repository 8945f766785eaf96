/*
 * Declares the hook a Dagger component implements to inject RefundListFragment fields.
 */
package ru.quasano.kassa.refunds.refundList.view;

public interface RefundListFragment_GeneratedInjector {
  void injectRefundListFragment(RefundListFragment refundListFragment);
}
