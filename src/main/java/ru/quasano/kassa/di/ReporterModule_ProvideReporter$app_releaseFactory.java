/*
 * Supplies a Reporter built by ReporterModule.provideReporter$app_release from a Context and a
 * MockRepository. The get method resolves both dependencies from providers at call time and
 * forwards them. The static method forwards values the caller supplies. Both throw instead of
 * returning a null Reporter.
 */
package ru.quasano.kassa.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.api.base.mock.MockRepository;
import ru.quasano.kassa.core.metrica.Reporter;

public final class ReporterModule_ProvideReporter$app_releaseFactory implements Factory<Reporter> {
    private final Provider<Context> contextProvider;
    private final Provider<MockRepository> mockRepositoryProvider;
    private final ReporterModule module;

    public ReporterModule_ProvideReporter$app_releaseFactory(ReporterModule reporterModule, Provider<Context> contextProvider, Provider<MockRepository> mockRepositoryProvider) {
        this.module = reporterModule;
        this.contextProvider = contextProvider;
        this.mockRepositoryProvider = mockRepositoryProvider;
    }

    @Override
    public Reporter get() {
        // The Context provider is asked before the MockRepository provider. Each call repeats both
        // lookups and the module call. Because MockRepository is itself a Factory product in this
        // package, every get may trigger a new MockRepository construction unless that provider is
        // scoped.
        return Preconditions.checkNotNullFromProvides(this.module.provideReporter$app_release(this.contextProvider.get(), this.mockRepositoryProvider.get()));
    }

    public static ReporterModule_ProvideReporter$app_releaseFactory create(ReporterModule reporterModule, Provider<Context> contextProvider, Provider<MockRepository> mockRepositoryProvider) {
        return new ReporterModule_ProvideReporter$app_releaseFactory(reporterModule, contextProvider, mockRepositoryProvider);
    }

    public static Reporter provideReporter$app_release(ReporterModule reporterModule, Context context, MockRepository mockRepository) {
        return Preconditions.checkNotNullFromProvides(reporterModule.provideReporter$app_release(context, mockRepository));
    }
}
