/*
 * Contract the singleton component implements to inject App's members.
 */
package ru.quasano.kassa;

/**
 * Entry point the component uses to inject the application.
 */
public interface App_GeneratedInjector {
  void injectApp(App app);
}
