/*
 * Implements DetailRemoteDataSource by forwarding both calls to a DeviceIdSource and passing each
 * coroutine Continuation through untouched. The returned Object is whatever the source returns,
 * which is either a result or a suspension marker. A null source is rejected at construction.
 */
package app.services;

import data.remote.DetailRemoteDataSource;

import deviceid.DeviceIdSource;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class MainServiceContractImpl implements DetailRemoteDataSource {

  private final DeviceIdSource api;

  public MainServiceContractImpl(DeviceIdSource mainServiceAPI) {
    Intrinsics.checkNotNullParameter(mainServiceAPI, "mainServiceAPI");
    this.api = mainServiceAPI;
  }

  @Override
  public Object fetchDetails(String str, Continuation continuation) throws Exception {
    return this.api.requestDetails(str, continuation);
  }

  @Override
  public Object fetchLatest(Continuation continuation) {
    return this.api.requestLatest(continuation);
  }
}
