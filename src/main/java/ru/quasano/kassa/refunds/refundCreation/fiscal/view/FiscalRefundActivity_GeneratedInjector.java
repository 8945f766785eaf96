/*
 * Declares one method that sets the injected members of a given FiscalRefundActivity.
 */
package ru.quasano.kassa.refunds.refundCreation.fiscal.view;

public interface FiscalRefundActivity_GeneratedInjector {
  void injectFiscalRefundActivity(FiscalRefundActivity fiscalRefundActivity);
}
