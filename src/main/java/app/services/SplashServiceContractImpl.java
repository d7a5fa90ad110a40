/*
 * Implements HomeRemoteDataSource by forwarding each of its three calls to the matching
 * SplashServiceApi request. The coroutine Continuation is passed straight through, so the API
 * call's result or suspension is returned as is. A null API is rejected at construction.
 */
package app.services;

import data.remote.HomeRemoteDataSource;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import splash.SplashServiceApi;

public final class SplashServiceContractImpl implements HomeRemoteDataSource {

  private final SplashServiceApi api;

  public SplashServiceContractImpl(SplashServiceApi splashServiceAPI) {
    Intrinsics.checkNotNullParameter(splashServiceAPI, "splashServiceAPI");
    this.api = splashServiceAPI;
  }

  @Override
  public Object fetchHome(Continuation continuation) {
    return this.api.requestHome(continuation);
  }

  @Override
  public Object refreshHome(Continuation continuation) {
    return this.api.requestRefresh(continuation);
  }

  @Override
  public Object fetchBanners(Continuation continuation) {
    return this.api.requestBanners(continuation);
  }
}
