/*
 * Declares one method that sets the injected members of a given NonFiscalRefundFragment.
 */
package ru.quasano.kassa.refunds.refundCreation.nonFiscal.view;

public interface NonFiscalRefundFragment_GeneratedInjector {
  void injectNonFiscalRefundFragment(NonFiscalRefundFragment nonFiscalRefundFragment);
}
