/*
 * Builds an ApiRefundCreationRepository by calling its constructor with a RefundsApi taken from
 * the provider. get() does this on every call, so each call returns a new repository unless
 * something above caches it.
 */
package ru.quasano.kassa.refunds.refundCreation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quasano.kassa.refunds.api.RefundsApi;

public final class ApiRefundCreationRepository_Factory implements Factory<ApiRefundCreationRepository> {
  private final Provider<RefundsApi> refundsApiProvider;

  public ApiRefundCreationRepository_Factory(Provider<RefundsApi> refundsApiProvider) {
    this.refundsApiProvider = refundsApiProvider;
  }

  @Override
  public ApiRefundCreationRepository get() {
    return newInstance(refundsApiProvider.get());
  }

  public static ApiRefundCreationRepository_Factory create(
      Provider<RefundsApi> refundsApiProvider) {
    return new ApiRefundCreationRepository_Factory(refundsApiProvider);
  }

  /**
   * Takes the API directly, for callers that already hold one and need no provider.
   */
  public static ApiRefundCreationRepository newInstance(RefundsApi refundsApi) {
    return new ApiRefundCreationRepository(refundsApi);
  }
}
