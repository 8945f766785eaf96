/*
 * Declares the entry point through which RefundFragment receives its injected members.
 */
package ru.quasano.kassa.refunds.refund.view;

public interface RefundFragment_GeneratedInjector {
  void injectRefundFragment(RefundFragment refundFragment);
}
