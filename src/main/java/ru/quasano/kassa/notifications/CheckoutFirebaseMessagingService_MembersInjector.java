/*
 * Fills four fields of a CheckoutFirebaseMessagingService from Dagger providers. The constructor,
 * or the static create alias, stores one Provider per dependency. injectMembers then calls get on
 * each provider in a fixed order and passes the result to a static setter that writes the matching
 * field directly. The setters take the instance as a parameter, so each can also be called on its
 * own to set a single field. Each injectMembers call asks the providers again, so whether two
 * services share one object depends on how each provider is scoped.
 */
package ru.quasano.kassa.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.core.repositories.rate.AppRateRepository;
import ru.quasano.kassa.notifications.repositories.UserNotificationAvailabilityRepository;

public final class CheckoutFirebaseMessagingService_MembersInjector implements MembersInjector<CheckoutFirebaseMessagingService> {
  /**
   * Providers are held rather than values, so no dependency is built until injectMembers runs.
   */
  private final Provider<UserNotificationAvailabilityRepository> notificationAvailabilityRepositoryProvider;

  private final Provider<Reporter> reporterProvider;

  private final Provider<AppRateRepository> appRateRepositoryProvider;

  private final Provider<CheckoutPushHandler> checkoutPushHandlerProvider;

  public CheckoutFirebaseMessagingService_MembersInjector(
      Provider<UserNotificationAvailabilityRepository> notificationAvailabilityRepositoryProvider,
      Provider<Reporter> reporterProvider, Provider<AppRateRepository> appRateRepositoryProvider,
      Provider<CheckoutPushHandler> checkoutPushHandlerProvider) {
    this.notificationAvailabilityRepositoryProvider = notificationAvailabilityRepositoryProvider;
    this.reporterProvider = reporterProvider;
    this.appRateRepositoryProvider = appRateRepositoryProvider;
    this.checkoutPushHandlerProvider = checkoutPushHandlerProvider;
  }

  /**
   * Same as calling the constructor, with no checks: a null provider only fails, with a
   * NullPointerException, when injectMembers calls get on it.
   */
  public static MembersInjector<CheckoutFirebaseMessagingService> create(
      Provider<UserNotificationAvailabilityRepository> notificationAvailabilityRepositoryProvider,
      Provider<Reporter> reporterProvider, Provider<AppRateRepository> appRateRepositoryProvider,
      Provider<CheckoutPushHandler> checkoutPushHandlerProvider) {
    return new CheckoutFirebaseMessagingService_MembersInjector(notificationAvailabilityRepositoryProvider, reporterProvider, appRateRepositoryProvider, checkoutPushHandlerProvider);
  }

  @Override
  public void injectMembers(CheckoutFirebaseMessagingService instance) {
    // The order is availability repository, reporter, rate repository, then push handler; if one
    // get throws, the fields after it stay unset.
    injectNotificationAvailabilityRepository(instance, notificationAvailabilityRepositoryProvider.get());
    injectReporter(instance, reporterProvider.get());
    injectAppRateRepository(instance, appRateRepositoryProvider.get());
    injectCheckoutPushHandler(instance, checkoutPushHandlerProvider.get());
  }

  public static void injectNotificationAvailabilityRepository(
      CheckoutFirebaseMessagingService instance,
      UserNotificationAvailabilityRepository notificationAvailabilityRepository) {
    // Writes the field directly, so the field must not be private in the service; the value is not
    // checked for null.
    instance.notificationAvailabilityRepository = notificationAvailabilityRepository;
  }

  public static void injectReporter(CheckoutFirebaseMessagingService instance,
      Reporter reporter) {
    instance.reporter = reporter;
  }

  public static void injectAppRateRepository(CheckoutFirebaseMessagingService instance,
      AppRateRepository appRateRepository) {
    instance.appRateRepository = appRateRepository;
  }

  public static void injectCheckoutPushHandler(CheckoutFirebaseMessagingService instance,
      CheckoutPushHandler checkoutPushHandler) {
    instance.checkoutPushHandler = checkoutPushHandler;
  }
}
