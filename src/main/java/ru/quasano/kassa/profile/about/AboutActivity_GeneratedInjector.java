/*
 * Declares the single hook through which a component injects the members of AboutActivity.
 */
package ru.quasano.kassa.profile.about;

public interface AboutActivity_GeneratedInjector {
  void injectAboutActivity(AboutActivity aboutActivity);
}
