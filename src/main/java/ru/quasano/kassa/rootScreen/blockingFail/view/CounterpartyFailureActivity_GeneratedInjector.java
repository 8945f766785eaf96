/*
 * Declares the single hook Dagger calls to fill a CounterpartyFailureActivity's injected members.
 */
package ru.quasano.kassa.rootScreen.blockingFail.view;

public interface CounterpartyFailureActivity_GeneratedInjector {
  void injectCounterpartyFailureActivity(CounterpartyFailureActivity counterpartyFailureActivity);
}
