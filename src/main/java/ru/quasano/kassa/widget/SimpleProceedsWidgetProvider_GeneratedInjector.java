/*
 * Hilt_SimpleProceedsWidgetProvider casts the receiver component to this type to inject the
 * provider.
 */
package ru.quasano.kassa.widget;

public interface SimpleProceedsWidgetProvider_GeneratedInjector {
  void injectSimpleProceedsWidgetProvider(SimpleProceedsWidgetProvider simpleProceedsWidgetProvider);
}
