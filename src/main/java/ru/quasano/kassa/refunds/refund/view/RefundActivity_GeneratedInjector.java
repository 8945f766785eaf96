/*
 * Declares the entry point through which RefundActivity receives its injected members.
 */
package ru.quasano.kassa.refunds.refund.view;

public interface RefundActivity_GeneratedInjector {
  void injectRefundActivity(RefundActivity refundActivity);
}
