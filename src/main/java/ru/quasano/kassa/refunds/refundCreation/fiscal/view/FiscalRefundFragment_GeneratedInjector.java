/*
 * Declares one method that sets the injected members of a given FiscalRefundFragment.
 */
package ru.quasano.kassa.refunds.refundCreation.fiscal.view;

public interface FiscalRefundFragment_GeneratedInjector {
  void injectFiscalRefundFragment(FiscalRefundFragment fiscalRefundFragment);
}
