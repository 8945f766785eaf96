/*
 * Declares one method that sets the injected members of a given NonFiscalRefundActivity.
 */
package ru.quasano.kassa.refunds.refundCreation.nonFiscal.view;

public interface NonFiscalRefundActivity_GeneratedInjector {
  void injectNonFiscalRefundActivity(NonFiscalRefundActivity nonFiscalRefundActivity);
}
