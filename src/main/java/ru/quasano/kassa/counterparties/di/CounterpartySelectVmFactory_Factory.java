/*
 * Builds CounterpartySelectVmFactory objects from injected dependencies plus a SelectOrgReferrer
 * supplied at call time. The three providers are stored at construction and queried only inside
 * get. get then passes their values to newInstance in the order the CounterpartySelectVmFactory
 * constructor takes them. Because get needs the referrer as a parameter, this class does not act
 * as a plain Provider. It is reached through the assisted-factory implementation instead.
 */
package ru.quasano.kassa.counterparties.di;

import android.content.Context;

import javax.inject.Provider;

import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.counterparties.impl.CounterpartySelectInteractor;
import ru.quasano.kassa.counterparties.view.SelectOrgReferrer;

public final class CounterpartySelectVmFactory_Factory {

  private final Provider<CounterpartySelectInteractor> counterpartySelectInteractorProvider;

  private final Provider<Reporter> reporterProvider;

  private final Provider<Context> appContextProvider;

  public CounterpartySelectVmFactory_Factory(
      Provider<CounterpartySelectInteractor> counterpartySelectInteractorProvider,
      Provider<Reporter> reporterProvider, Provider<Context> appContextProvider) {
    this.counterpartySelectInteractorProvider = counterpartySelectInteractorProvider;
    this.reporterProvider = reporterProvider;
    this.appContextProvider = appContextProvider;
  }

  public CounterpartySelectVmFactory get(SelectOrgReferrer selectOrgReferrer) {
    // Each call queries all three providers again and places the referrer third, between reporter
    // and appContext, to match newInstance's parameter order.
    return newInstance(counterpartySelectInteractorProvider.get(), reporterProvider.get(), selectOrgReferrer, appContextProvider.get());
  }

  public static CounterpartySelectVmFactory_Factory create(
      Provider<CounterpartySelectInteractor> counterpartySelectInteractorProvider,
      Provider<Reporter> reporterProvider, Provider<Context> appContextProvider) {
    return new CounterpartySelectVmFactory_Factory(counterpartySelectInteractorProvider, reporterProvider, appContextProvider);
  }

  /**
   * Being static, this lets code that already holds resolved values build the factory without
   * going through any provider.
   */
  public static CounterpartySelectVmFactory newInstance(
      CounterpartySelectInteractor counterpartySelectInteractor, Reporter reporter,
      SelectOrgReferrer selectOrgReferrer, Context appContext) {
    return new CounterpartySelectVmFactory(counterpartySelectInteractor, reporter, selectOrgReferrer, appContext);
  }
}
