/*
 * Wraps ViewModelProviderFactoryMod.provideObjectMapper in a Dagger Factory that holds only the
 * module reference.
 */
package com.bridabex.android.dagger.modules;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the mapper of ViewModelProviderFactoryMod's provideObjectMapper on every get().
 */
public final class ViewModelProviderFactoryMod_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
  private final ViewModelProviderFactoryMod module;

  public ViewModelProviderFactoryMod_ProvideObjectMapperFactory(ViewModelProviderFactoryMod module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    // checkNotNull returns the mapper unchanged when it is non-null, and otherwise throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideObjectMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ObjectMapper> create(ViewModelProviderFactoryMod module) {
    return new ViewModelProviderFactoryMod_ProvideObjectMapperFactory(module);
  }
}
