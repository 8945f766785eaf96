/*
 * Declares the entry point through which SuccessRefundCreationActivity receives its injected
 * members.
 */
package ru.quasano.kassa.refunds.refundCreation;

public interface SuccessRefundCreationActivity_GeneratedInjector {
  void injectSuccessRefundCreationActivity(
      SuccessRefundCreationActivity successRefundCreationActivity);
}
