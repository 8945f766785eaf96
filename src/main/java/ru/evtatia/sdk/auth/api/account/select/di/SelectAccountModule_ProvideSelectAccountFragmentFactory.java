/*
 * Builds the account-selection Fragment by passing eight dependencies to the module's
 * provideSelectAccountFragment method. The constructor and the static create only store the module
 * and the eight Providers. Nothing is resolved until get(), which takes one value from each
 * Provider and routes them through the static provideSelectAccountFragment helper. That helper
 * calls the module and rejects a null result, so a module that returns null fails at lookup time
 * instead of handing out a null Fragment.
 */
package ru.evtatia.sdk.auth.api.account.select.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.evtatia.sdk.auth.analytics.AnalyticsLogger;
import ru.evtatia.sdk.auth.api.enrollment.EnrollmentRepository;
import ru.evtatia.sdk.auth.api.login.LoginRepository;
import ru.evtatia.sdk.auth.api.passwordRecovery.PasswordRecoveryRepository;
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository;
import ru.evtatia.sdk.auth.router.ProcessMapper;
import ru.evtatia.sdk.auth.router.Router;
import ru.evtatia.sdk.auth.utils.ResourceMapper;

public final class SelectAccountModule_ProvideSelectAccountFragmentFactory implements Factory<Fragment> {
  /**
   * Module whose provideSelectAccountFragment does the actual construction; the same reference
   * serves every get() call.
   */
  public final SelectAccountModule module;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  public final Provider<PasswordRecoveryRepository> passwordRecoveryRepositoryProvider;

  public final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  public final Provider<Router> routerProvider;

  public final Provider<ProcessMapper> processMapperProvider;

  public final Provider<ResourceMapper> resourceMapperProvider;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Only stores references. No Provider is called and no argument is checked, so a null Provider
   * shows up only when get() dereferences it.
   */
  public SelectAccountModule_ProvideSelectAccountFragmentFactory(SelectAccountModule module,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<PasswordRecoveryRepository> passwordRecoveryRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider, Provider<Router> routerProvider,
      Provider<ProcessMapper> processMapperProvider,
      Provider<ResourceMapper> resourceMapperProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.module = module;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.passwordRecoveryRepositoryProvider = passwordRecoveryRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.routerProvider = routerProvider;
    this.processMapperProvider = processMapperProvider;
    this.resourceMapperProvider = resourceMapperProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public Fragment get() {
    // Java evaluates arguments left to right, so the Providers are queried in this fixed order,
    // login first and analytics last. If one throws, the later ones are not queried and the module
    // is never called. Every call resolves all eight again, so any reuse of values depends on the
    // Providers themselves.
    return provideSelectAccountFragment(module, loginRepositoryProvider.get(), enrollmentRepositoryProvider.get(), passwordRecoveryRepositoryProvider.get(), serverTimeRepositoryProvider.get(), routerProvider.get(), processMapperProvider.get(), resourceMapperProvider.get(), analyticsLoggerProvider.get());
  }

  public static SelectAccountModule_ProvideSelectAccountFragmentFactory create(
      SelectAccountModule module, Provider<LoginRepository> loginRepositoryProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<PasswordRecoveryRepository> passwordRecoveryRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider, Provider<Router> routerProvider,
      Provider<ProcessMapper> processMapperProvider,
      Provider<ResourceMapper> resourceMapperProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    // Equivalent to calling the constructor with the same arguments in the same order.
    return new SelectAccountModule_ProvideSelectAccountFragmentFactory(module, loginRepositoryProvider, enrollmentRepositoryProvider, passwordRecoveryRepositoryProvider, serverTimeRepositoryProvider, routerProvider, processMapperProvider, resourceMapperProvider, analyticsLoggerProvider);
  }

  public static Fragment provideSelectAccountFragment(SelectAccountModule instance,
      LoginRepository loginRepository, EnrollmentRepository enrollmentRepository,
      PasswordRecoveryRepository passwordRecoveryRepository,
      ServerTimeRepository serverTimeRepository, Router router, ProcessMapper processMapper,
      ResourceMapper resourceMapper, AnalyticsLogger analyticsLogger) {
    // checkNotNullFromProvides returns a non-null Fragment unchanged and throws
    // NullPointerException on null, so get() never yields null. This helper can also be called
    // directly with already-resolved values, bypassing the Providers.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectAccountFragment(loginRepository, enrollmentRepository, passwordRecoveryRepository, serverTimeRepository, router, processMapper, resourceMapper, analyticsLogger));
  }
}
