/*
 * Declares the entry point through which ErrorRefundCreationActivity receives its injected
 * members.
 */
package ru.quasano.kassa.refunds.refundCreation;

public interface ErrorRefundCreationActivity_GeneratedInjector {
  void injectErrorRefundCreationActivity(ErrorRefundCreationActivity errorRefundCreationActivity);
}
