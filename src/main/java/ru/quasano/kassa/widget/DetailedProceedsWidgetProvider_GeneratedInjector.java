/*
 * Hilt_DetailedProceedsWidgetProvider casts the receiver component to this type to inject the
 * provider.
 */
package ru.quasano.kassa.widget;

public interface DetailedProceedsWidgetProvider_GeneratedInjector {
  void injectDetailedProceedsWidgetProvider(DetailedProceedsWidgetProvider detailedProceedsWidgetProvider);
}
