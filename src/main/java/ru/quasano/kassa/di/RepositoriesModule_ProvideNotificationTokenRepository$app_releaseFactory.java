/*
 * Supplies a NotificationTokenRepository that RepositoriesModule builds from a MockRepository,
 * through a Dagger Factory. The get method resolves the MockRepository at call time, while the
 * static method accepts one directly. Both reject a null from the module.
 */
package ru.quasano.kassa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.api.base.mock.MockRepository;
import ru.quasano.kassa.notifications.repositories.NotificationTokenRepository;

public final class RepositoriesModule_ProvideNotificationTokenRepository$app_releaseFactory implements Factory<NotificationTokenRepository> {
    private final Provider<MockRepository> mockRepositoryProvider;
    private final RepositoriesModule module;

    public RepositoriesModule_ProvideNotificationTokenRepository$app_releaseFactory(RepositoriesModule repositoriesModule, Provider<MockRepository> mockRepositoryProvider) {
        this.module = repositoriesModule;
        this.mockRepositoryProvider = mockRepositoryProvider;
    }

    @Override
    public NotificationTokenRepository get() {
        // No result is cached, so each call fetches a MockRepository and runs the module anew. A
        // null repository from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(this.module.provideNotificationTokenRepository$app_release(this.mockRepositoryProvider.get()));
    }

    public static RepositoriesModule_ProvideNotificationTokenRepository$app_releaseFactory create(RepositoriesModule repositoriesModule, Provider<MockRepository> mockRepositoryProvider) {
        return new RepositoriesModule_ProvideNotificationTokenRepository$app_releaseFactory(repositoriesModule, mockRepositoryProvider);
    }

    public static NotificationTokenRepository provideNotificationTokenRepository$app_release(RepositoriesModule repositoriesModule, MockRepository mockRepository) {
        return Preconditions.checkNotNullFromProvides(repositoriesModule.provideNotificationTokenRepository$app_release(mockRepository));
    }
}
