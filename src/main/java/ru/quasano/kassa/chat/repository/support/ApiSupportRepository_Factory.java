/*
 * Builds ApiSupportRepository objects for injection by passing the SupportChatApi from its
 * provider to the repository's constructor.
 */
package ru.quasano.kassa.chat.repository.support;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quasano.kassa.chat.api.SupportChatApi;

public final class ApiSupportRepository_Factory implements Factory<ApiSupportRepository> {
  private final Provider<SupportChatApi> supportChatApiProvider;

  public ApiSupportRepository_Factory(Provider<SupportChatApi> supportChatApiProvider) {
    this.supportChatApiProvider = supportChatApiProvider;
  }

  @Override
  public ApiSupportRepository get() {
    // A new repository is constructed on every get; sharing one instance depends on how this
    // factory is wrapped or scoped.
    return newInstance(supportChatApiProvider.get());
  }

  public static ApiSupportRepository_Factory create(
      Provider<SupportChatApi> supportChatApiProvider) {
    return new ApiSupportRepository_Factory(supportChatApiProvider);
  }

  public static ApiSupportRepository newInstance(SupportChatApi supportChatApi) {
    return new ApiSupportRepository(supportChatApi);
  }
}
