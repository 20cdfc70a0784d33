/*
 * Supplies a MafiaSessionInfo by calling HttpClientMod.provideSessionInfo, which takes no inputs,
 * on each get(), and turns a null result into a NullPointerException.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.mafiamodel.MafiaSessionInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpClientMod_ProvideSessionInfoFactory implements Factory<MafiaSessionInfo> {
  private final HttpClientMod module;

  public HttpClientMod_ProvideSessionInfoFactory(HttpClientMod module) {
    this.module = module;
  }

  @Override
  public MafiaSessionInfo get() {
    return Preconditions.checkNotNull(
        module.provideSessionInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, needing only the module.
   */
  public static Factory<MafiaSessionInfo> create(HttpClientMod module) {
    return new HttpClientMod_ProvideSessionInfoFactory(module);
  }
}
