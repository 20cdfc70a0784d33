/*
 * Adapts PatronServicesMod.provideEventLoggerService to Dagger's Factory so the component can ask
 * for an EventLoggerService on demand. It holds the module and a Retrofit provider, and each get()
 * pulls a Retrofit and asks the module again.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.patron.EventLoggerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PatronServicesMod_ProvideEventLoggerServiceFactory
    implements Factory<EventLoggerService> {
  private final PatronServicesMod module;
  private final Provider<Retrofit> restAdapterProvider;

  public PatronServicesMod_ProvideEventLoggerServiceFactory(
      PatronServicesMod module, Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public EventLoggerService get() {
    // This class keeps no copy of the result, so any reuse of one instance has to come from the
    // component's scoping, not from here.
    EventLoggerService result =
        module.provideEventLoggerService(restAdapterProvider.get());
    // If the module returns null, this throws NullPointerException with the message instead of
    // passing null to an injection site.
    return Preconditions.checkNotNull(
        result, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the same two arguments.
   */
  public static Factory<EventLoggerService> create(
      PatronServicesMod module, Provider<Retrofit> restAdapterProvider) {
    return new PatronServicesMod_ProvideEventLoggerServiceFactory(module, restAdapterProvider);
  }
}
