/*
 * Exposes HelperMod.providePinchZoomGuideHelper in two ways: as a Factory whose get() null-checks
 * the module result, and as a static proxy that calls the module directly.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.helpers.PinchZoomGuideHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a PinchZoomGuideHelper for the activity HelperMod was built with.
 */
public final class HelperMod_ProvidePinchZoomGuideHelperFactory implements Factory<PinchZoomGuideHelper> {
  private final HelperMod module;

  public HelperMod_ProvidePinchZoomGuideHelperFactory(HelperMod module) {
    this.module = module;
  }

  @Override
  public PinchZoomGuideHelper get() {
    // Unlike the proxy below, this path turns a null from the module into a NullPointerException
    // with the message given here.
    return Preconditions.checkNotNull(
        module.providePinchZoomGuideHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PinchZoomGuideHelper> create(HelperMod module) {
    return new HelperMod_ProvidePinchZoomGuideHelperFactory(module);
  }

  /** Proxies {@link HelperMod#providePinchZoomGuideHelper()}. */
  public static PinchZoomGuideHelper proxyProvidePinchZoomGuideHelper(HelperMod instance) {
    // There is no null check on this path, so whatever the module returns, null included, goes
    // straight back to the caller.
    return instance.providePinchZoomGuideHelper();
  }
}
