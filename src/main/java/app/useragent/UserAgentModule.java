package app.useragent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.injection.Component;
import app.injection.ComponentContainer;
import app.injection.Dependency;

import android.content.Context;

/**
 * Factories for the AgentComponent registrations that make up the User-Agent value.
 */
public abstract class UserAgentModule {

    /** Creates a User-Agent component from a fixed name/version pair. */
    @NonNull
    public static Component componentFor(
            @NonNull String name,
            @NonNull String version
    ) {
        return Component.of(
                AgentComponent.create(name, version),
                AgentComponent.class
        );
    }

    /** Creates a User-Agent component with a resolved version string. */
    @NonNull
    public static Component componentWithResolver(
            @NonNull String name,
            @NonNull UserAgentResolver userAgentResolver
    ) {
        // Context is an optional dependency, so the resolver must accept a null argument.
        return Component.implBuilder(AgentComponent.class)
                .dependency(Dependency.optional(Context.class))
                .factory(container -> resolveUserAgent(name, userAgentResolver, container))
                .build();
    }

    /** App-provided hook for resolving the version used in the User-Agent header. */
    public interface UserAgentResolver {

        /** Resolves the version string from optional context data. */
        @NonNull
        String resolve(@Nullable Object context);
    }

    @NonNull
    private static AgentComponent resolveUserAgent(
            @NonNull String name,
            @NonNull UserAgentResolver userAgentResolver,
            @NonNull ComponentContainer container
    ) {
        Context context = container.get(Context.class);
        // The resolver runs when the container builds the component, not when
        // componentWithResolver is called.
        String resolvedVersion = userAgentResolver.resolve(context);
        return AgentComponent.create(name, resolvedVersion);
    }
}
