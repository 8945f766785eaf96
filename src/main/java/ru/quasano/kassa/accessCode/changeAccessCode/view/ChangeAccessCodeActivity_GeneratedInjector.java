/*
 * Contract the activity component implements to set ChangeAccessCodeActivity's injected members.
 */
package ru.quasano.kassa.accessCode.changeAccessCode.view;

/**
 * Entry point through which the activity component injects ChangeAccessCodeActivity.
 */
public interface ChangeAccessCodeActivity_GeneratedInjector {
  void injectChangeAccessCodeActivity(ChangeAccessCodeActivity changeAccessCodeActivity);
}
