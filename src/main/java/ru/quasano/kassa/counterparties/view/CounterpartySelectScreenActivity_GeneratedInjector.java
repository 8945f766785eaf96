/*
 * Declares the single hook through which a component injects dependencies into a
 * CounterpartySelectScreenActivity.
 */
package ru.quasano.kassa.counterparties.view;

public interface CounterpartySelectScreenActivity_GeneratedInjector {
  void injectCounterpartySelectScreenActivity(
      CounterpartySelectScreenActivity counterpartySelectScreenActivity);
}
