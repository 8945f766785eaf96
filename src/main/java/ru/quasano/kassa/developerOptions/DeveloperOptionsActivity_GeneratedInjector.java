/*
 * Declares the Dagger entry point that injects fields into a DeveloperOptionsActivity.
 */
package ru.quasano.kassa.developerOptions;

public interface DeveloperOptionsActivity_GeneratedInjector {
  void injectDeveloperOptionsActivity(DeveloperOptionsActivity developerOptionsActivity);
}
