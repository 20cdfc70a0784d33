/*
 * Adapts PatronServicesMod.provideZfcEventLogger to Dagger's Factory, feeding it an
 * EventLoggerService provider and a Context provider. Each get() resolves both providers and
 * builds a new ZFCEventLogger through the module, then rejects a null result. The static proxy
 * lets a caller that already holds both arguments reach the module method directly.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.bridabex.android.retrofit.ZFCEventLogger;
import com.bridabex.android.retrofit.service.patron.EventLoggerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PatronServicesMod_ProvideZfcEventLoggerFactory
    implements Factory<ZFCEventLogger> {
  private final PatronServicesMod module;
  private final Provider<EventLoggerService> eventLoggerServiceProvider;
  private final Provider<Context> contextProvider;

  public PatronServicesMod_ProvideZfcEventLoggerFactory(
      PatronServicesMod module,
      Provider<EventLoggerService> eventLoggerServiceProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.eventLoggerServiceProvider = eventLoggerServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ZFCEventLogger get() {
    // Java evaluates arguments left to right, so the EventLoggerService provider is asked before
    // the Context provider; with providers that build objects, the service is created first.
    ZFCEventLogger result =
        module.provideZfcEventLogger(eventLoggerServiceProvider.get(), contextProvider.get());
    // A null logger from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        result, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZFCEventLogger> create(
      PatronServicesMod module,
      Provider<EventLoggerService> eventLoggerServiceProvider,
      Provider<Context> contextProvider) {
    // Static equivalent of the three-argument constructor.
    return new PatronServicesMod_ProvideZfcEventLoggerFactory(module, eventLoggerServiceProvider, contextProvider);
  }

  /** Proxies {@link PatronServicesMod#provideZfcEventLogger(EventLoggerService, Context)}. */
  public static ZFCEventLogger proxyProvideZfcEventLogger(
      PatronServicesMod instance, EventLoggerService eventLoggerService, Context context) {
    // Unlike get(), this path does no null check, so a null from the module reaches the caller as
    // is.
    return instance.provideZfcEventLogger(eventLoggerService, context);
  }
}
