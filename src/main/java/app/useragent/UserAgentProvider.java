/*
 * Builds a User-Agent string from every registered AgentComponent, joined once at construction. It
 * then appends plugin entries, which are read on each getUserAgent call.
 */
package app.useragent;

import androidx.annotation.NonNull;

import app.injection.Component;
import app.injection.ComponentContainer;
import app.injection.Dependency;

import java.util.Iterator;
import java.util.Set;

public class UserAgentProvider implements UserAgent {

    @NonNull
    private final String userAgent;

    @NonNull
    private final PluginRegistry plugins;

    UserAgentProvider(
            @NonNull Set<AgentComponent> agentComponents,
            @NonNull PluginRegistry plugins
    ) {
        this.userAgent = joinEntries(agentComponents);
        this.plugins = plugins;
    }

    /** Creates the DI registration for the default UserAgent implementation. */
    @NonNull
    public static Component component() {
        // The factory requires AgentComponent registrations and collects all of them through
        // getSet when the UserAgent is created.
        return Component.builder(UserAgent.class)
                .dependency(Dependency.required(AgentComponent.class))
                .factory(container -> UserAgentProvider.create(container))
                .build();
    }

    @NonNull
    private static UserAgent create(@NonNull ComponentContainer container) {
        return new UserAgentProvider(
                container.getSet(AgentComponent.class),
                PluginRegistry.getInstance()
        );
    }

    @NonNull
    private static String joinEntries(
            @NonNull Set<AgentComponent> agentComponents
    ) {
        // Writes name/version for each component, separated by single spaces in the set's
        // iteration order. Components a 1 and b 2 give "a/1 b/2"; an empty set gives an empty
        // string.
        StringBuilder builder = new StringBuilder();
        Iterator<AgentComponent> iterator = agentComponents.iterator();

        while (iterator.hasNext()) {
            AgentComponent agentComponent = iterator.next();

            builder.append(agentComponent.getName());
            builder.append('/');
            builder.append(agentComponent.getVersion());

            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }

        return builder.toString();
    }

    @NonNull
    @Override
    public String getUserAgent() {
        // With no plugins the stored string is returned unchanged. Otherwise the plugins are
        // joined the same way and appended after one space: "a/1" plus plugin p 3 gives "a/1 p/3".
        if (plugins.getPlugins().isEmpty()) {
            return userAgent;
        }

        return userAgent + " " + joinEntries(plugins.getPlugins());
    }
}
