/*
 * Hands out the Jackson ObjectMapper built by AppModule.jacksonObjectMapper$app_release. That
 * method takes no dependencies, so the factory stores only the module.
 */
package ru.quasano.kassa.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_JacksonObjectMapper$app_releaseFactory implements Factory<ObjectMapper> {
  private final AppModule module;

  public AppModule_JacksonObjectMapper$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    return jacksonObjectMapper$app_release(module);
  }

  public static AppModule_JacksonObjectMapper$app_releaseFactory create(AppModule module) {
    return new AppModule_JacksonObjectMapper$app_releaseFactory(module);
  }

  public static ObjectMapper jacksonObjectMapper$app_release(AppModule instance) {
    // Each get() calls the module method again; a null mapper becomes a NullPointerException
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.jacksonObjectMapper$app_release());
  }
}
