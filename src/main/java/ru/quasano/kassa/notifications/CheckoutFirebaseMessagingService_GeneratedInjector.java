/*
 * Declares the one method an implementer calls to fill the injected fields of a
 * CheckoutFirebaseMessagingService.
 */
package ru.quasano.kassa.notifications;

public interface CheckoutFirebaseMessagingService_GeneratedInjector {
  void injectCheckoutFirebaseMessagingService(CheckoutFirebaseMessagingService checkoutFirebaseMessagingService);
}
