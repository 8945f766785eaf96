/*
 * Hands out the ChatOffsetDateTimeAdapter that GsonAdapters builds, with no dependencies besides
 * the module itself.
 */
package ru.quasano.kassa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quasano.kassa.chat.jsonadapter.ChatOffsetDateTimeAdapter;

public final class GsonAdapters_ProvideChatLocalDateTimeAdapter$app_releaseFactory implements Factory<ChatOffsetDateTimeAdapter> {
  private final GsonAdapters module;

  public GsonAdapters_ProvideChatLocalDateTimeAdapter$app_releaseFactory(GsonAdapters module) {
    this.module = module;
  }

  @Override
  public ChatOffsetDateTimeAdapter get() {
    // Every call goes back to the module, so whether the adapter is shared or fresh depends
    // entirely on provideChatLocalDateTimeAdapter$app_release.
    return provideChatLocalDateTimeAdapter$app_release(module);
  }

  public static GsonAdapters_ProvideChatLocalDateTimeAdapter$app_releaseFactory create(GsonAdapters module) {
    return new GsonAdapters_ProvideChatLocalDateTimeAdapter$app_releaseFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static ChatOffsetDateTimeAdapter provideChatLocalDateTimeAdapter$app_release(GsonAdapters instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatLocalDateTimeAdapter$app_release());
  }
}
