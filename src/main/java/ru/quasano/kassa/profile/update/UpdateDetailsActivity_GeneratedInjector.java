/*
 * Declares the hook through which an UpdateDetailsActivity instance receives its injected
 * dependencies.
 */
package ru.quasano.kassa.profile.update;

public interface UpdateDetailsActivity_GeneratedInjector {
  void injectUpdateDetailsActivity(UpdateDetailsActivity updateDetailsActivity);
}
