/*
 * Declares the hook a Dagger component implements to inject RemoteNotificationActivity fields.
 */
package ru.quasano.kassa.remoteConfig;

public interface RemoteNotificationActivity_GeneratedInjector {
  void injectRemoteNotificationActivity(RemoteNotificationActivity remoteNotificationActivity);
}
