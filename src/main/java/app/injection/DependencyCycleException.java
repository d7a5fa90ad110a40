package app.injection;

import com.google.firebase.components.Component;
import com.google.firebase.components.DependencyException;

import java.util.Arrays;
import java.util.List;

/**
 * Reports a dependency cycle between components, naming the components involved in its message and
 * keeping the list in a field.
 */
public class DependencyCycleException extends DependencyException {
  private final List<Component> cycle;

  public DependencyCycleException(List<Component> cycle) {
    super("Dependency cycle detected: " + Arrays.toString(cycle.toArray()));
    this.cycle = cycle;
  }
}
