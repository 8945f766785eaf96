/*
 * Hilt_RootActivity casts the activity component to this type to inject RootActivity.
 */
package ru.quasano.kassa.rootScreen.view;

/**
 * Entry point the component uses to fill the injected fields of a RootActivity.
 */
public interface RootActivity_GeneratedInjector {
  void injectRootActivity(RootActivity rootActivity);
}
