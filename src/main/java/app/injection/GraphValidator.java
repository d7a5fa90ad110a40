/*
 * Checks that the required dependencies among components contain no cycle, by building a graph and
 * removing nodes in topological order. buildGraph maps each provided type to the nodes that
 * provide it and links every required dependency to its providers in both directions.
 * checkForCycles repeatedly removes nodes that nothing left depends on. If fewer nodes are removed
 * than components were given, it throws a DependencyCycleException. Two primary components that
 * provide the same type are rejected with IllegalArgumentException.
 */
package app.injection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

abstract class GraphValidator {
  static void checkForCycles(List<Component> components) {
    Set<GraphNode> nodes = buildGraph(components);
    // Roots are nodes that nothing depends on, so they can be removed first.
    Set<GraphNode> roots = findRoots(nodes);

    int visited = 0;
    // Example: if A depends on B, A is the only root; removing A leaves B without dependents, so B
    // becomes a root and visited reaches 2.
    while (!roots.isEmpty()) {
      GraphNode currentNode = roots.iterator().next();
      roots.remove(currentNode);
      visited++;

      for (GraphNode dependent : currentNode.getDependencies()) {
        // Drops the edge from the dependency's side; once all of its dependents are gone, the
        // dependency can be removed too.
        dependent.removeDependent(currentNode);
        if (dependent.hasNoDependents()) {
          roots.add(dependent);
        }
      }
    }

    // Example: if A needs B and B needs A, both have dependents, so there is no root; visited
    // stays 0 against a size of 2.
    if (visited != components.size()) {
      List<Component> involvedComponents = new ArrayList<>();

      for (GraphNode node : nodes) {
        // Leftover nodes with no dependencies, such as a leaf that the cycle needs, are left out
        // of the report.
        if (!node.hasNoDependents() && !node.hasNoDependencies()) {
          involvedComponents.add(node.getDescriptor());
        }
      }
      throw new DependencyCycleException(involvedComponents);
    }
  }

  private static Set<GraphNode> findRoots(Set<GraphNode> nodes) {
    Set<GraphNode> result = new HashSet<>();

    for (GraphNode node : nodes) {
      if (node.hasNoDependents()) {
        result.add(node);
      }
    }
    return result;
  }

  private static Set<GraphNode> buildGraph(List<Component> components) {
    // The key is the type plus whether it allows multiple providers, so a multi-provider provision
    // and a single one of the same type are kept apart.
    Map<ProvisionKey, Set<GraphNode>> interfaceToProviderMap = new HashMap<>(components.size());

    for (Component component : components) {
      GraphNode node = new GraphNode(component);

      for (Class<?> providedType : component.getProvidedInterfaces()) {
        // Non-primary components use a multiple-allowed key, so several of them may provide the
        // same type.
        ProvisionKey provision = new ProvisionKey(providedType, !component.isPrimary());
        if (!interfaceToProviderMap.containsKey(provision)) {
          interfaceToProviderMap.put(provision, new HashSet<>());
        }
        Set<GraphNode> providers = interfaceToProviderMap.get(provision);

        // Example: if two primary components both provide X, the second finds a non-empty set
        // under a single key and throws.
        if (!providers.isEmpty() && !provision.allowsMultiple) {
          throw new IllegalArgumentException(
              String.format("Multiple components provide %s.", providedType));
        }
        providers.add(node);
      }
    }

    for (Set<GraphNode> componentNodes : interfaceToProviderMap.values()) {
      for (GraphNode node : componentNodes) {
        for (Dependency dep : node.getDescriptor().getDependencies()) {
          // Optional dependencies add no edges, so they can never be part of a reported cycle.
          if (!dep.isRequired()) {
            continue;
          }

          Set<GraphNode> providers =
              interfaceToProviderMap.get(
                  new ProvisionKey(dep.getInterface(), dep.allowsMultiple()));
          // A dependency with no provider in this list adds no edge and is not reported here.
          if (providers == null) {
            continue;
          }

          for (GraphNode provider : providers) {
            // Edges are kept in both directions: the sort walks dependencies and checks
            // dependents.
            node.addDependency(provider);
            provider.addDependent(node);
          }
        }
      }
    }

    // Only nodes that provide at least one type are collected here; a node that provides several
    // types is added once, because the result is a set.
    HashSet<GraphNode> result = new HashSet<>();
    for (Set<GraphNode> interfaceList : interfaceToProviderMap.values()) {
      result.addAll(interfaceList);
    }
    return result;
  }

  /**
   * Nodes compare by identity, so each component's single node is one graph entry however many
   * types it provides.
   */
  private static class GraphNode {
    private final Set<GraphNode> dependencies = new HashSet<>();
    private final Set<GraphNode> dependents = new HashSet<>();
    private final Component descriptor;

    GraphNode(Component descriptor) {
      this.descriptor = descriptor;
    }

    void addDependency(GraphNode dependency) {
      dependencies.add(dependency);
    }

    void addDependent(GraphNode dependent) {
      dependents.add(dependent);
    }

    Component getDescriptor() {
      return descriptor;
    }

    Set<GraphNode> getDependencies() {
      return dependencies;
    }

    boolean hasNoDependencies() {
      return dependencies.isEmpty();
    }

    boolean hasNoDependents() {
      return dependents.isEmpty();
    }

    /**
     * Only the dependents shrink during the sort; the dependencies stay, and the cycle report
     * relies on them.
     */
    void removeDependent(GraphNode dependent) {
      dependents.remove(dependent);
    }
  }

  /**
   * Value key pairing a type with whether several providers may share it; equals and hashCode both
   * use both fields.
   */
  private static class ProvisionKey {
    private final Class<?> type;
    private final boolean allowsMultiple;

    private ProvisionKey(Class<?> type, boolean allowsMultiple) {
      this.type = type;
      this.allowsMultiple = allowsMultiple;
    }

    @Override
    public boolean equals(Object o) {
      if (o instanceof ProvisionKey) {
        ProvisionKey other = (ProvisionKey) o;
        return other.type.equals(type) && other.allowsMultiple == allowsMultiple;
      }
      return false;
    }

    @Override
    public int hashCode() {
      return (type.hashCode() ^ 1000003) * 1000003 ^ Boolean.valueOf(allowsMultiple).hashCode();
    }
  }
}
