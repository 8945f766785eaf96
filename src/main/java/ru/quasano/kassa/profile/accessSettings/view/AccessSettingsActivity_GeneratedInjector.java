/*
 * Declares the hook a component uses to inject the members of AccessSettingsActivity.
 */
package ru.quasano.kassa.profile.accessSettings.view;

public interface AccessSettingsActivity_GeneratedInjector {
  void injectAccessSettingsActivity(AccessSettingsActivity accessSettingsActivity);
}
