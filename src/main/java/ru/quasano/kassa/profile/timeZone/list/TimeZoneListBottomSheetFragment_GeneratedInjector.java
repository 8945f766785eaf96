/*
 * Declares one void method for injecting dependencies into an existing
 * TimeZoneListBottomSheetFragment.
 */
package ru.quasano.kassa.profile.timeZone.list;

public interface TimeZoneListBottomSheetFragment_GeneratedInjector {
  void injectTimeZoneListBottomSheetFragment(
      TimeZoneListBottomSheetFragment timeZoneListBottomSheetFragment);
}
