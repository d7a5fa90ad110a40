package app.flow;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.d_2;

import repository.OrderRepository;

public final class OrderFlowSource {

  private final OrderRepository repository;

  public OrderFlowSource(OrderRepository repository) {
    Intrinsics.e(repository, "repository");
    this.repository = repository;
  }

  /**
   * Each call asks the repository again; the flow is not cached here.
   */
  public final d_2 getFlow() {
    return this.repository.observe();
  }
}
