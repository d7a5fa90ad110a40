/*
 * Wraps an OrderRepository and hands out its observe() Flow unchanged; the constructor rejects a
 * null repository up front.
 */
package app.flow;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import repository.OrderRepository;

public final class OrderFlowSource {

  private final OrderRepository repository;

  public OrderFlowSource(OrderRepository repository) {
    Intrinsics.checkNotNullParameter(repository, "repository");
    this.repository = repository;
  }

  public final Flow getFlow() {
    return this.repository.observe();
  }
}
