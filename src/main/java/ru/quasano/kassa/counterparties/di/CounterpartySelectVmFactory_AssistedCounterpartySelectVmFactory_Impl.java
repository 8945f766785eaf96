/*
 * Implements the assisted factory interface by forwarding the caller's SelectOrgReferrer to
 * CounterpartySelectVmFactory_Factory, which fills in the injected dependencies. The static create
 * wraps one instance in an InstanceFactory, so that provider always hands out the same object.
 */
package ru.quasano.kassa.counterparties.di;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.quasano.kassa.counterparties.view.SelectOrgReferrer;

public final class CounterpartySelectVmFactory_AssistedCounterpartySelectVmFactory_Impl implements CounterpartySelectVmFactory.AssistedCounterpartySelectVmFactory {
  private final CounterpartySelectVmFactory_Factory delegateFactory;

  CounterpartySelectVmFactory_AssistedCounterpartySelectVmFactory_Impl(
      CounterpartySelectVmFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CounterpartySelectVmFactory create(SelectOrgReferrer selectOrgReferrer) {
    // Only the referrer comes from the caller; the delegate resolves every other constructor
    // argument at this moment.
    return delegateFactory.get(selectOrgReferrer);
  }

  public static Provider<CounterpartySelectVmFactory.AssistedCounterpartySelectVmFactory> create(
      CounterpartySelectVmFactory_Factory delegateFactory) {
    return InstanceFactory.create(new CounterpartySelectVmFactory_AssistedCounterpartySelectVmFactory_Impl(delegateFactory));
  }
}
