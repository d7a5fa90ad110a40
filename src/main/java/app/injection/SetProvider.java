/*
 * Collects providers and, on the first get, turns each one into a value in a set that is reused
 * afterwards. Until then, providers wait in pending; resolveAll replaces pending with the resolved
 * value set under the lock. Providers added later are called at once, and their values join the
 * resolved set that callers see through an unmodifiable view.
 */
package app.injection;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.firebase.inject.Provider;

class SetProvider implements Provider<Set> {
    private volatile Set resolved = null;
    private volatile Set pending =
            Collections.newSetFromMap(new ConcurrentHashMap<Provider<?>, Boolean>());

    SetProvider(Collection<Provider> providers) {
        pending.addAll(providers);
    }

    static SetProvider fromCollection(Collection<Provider> providersCollection) {
        // The collection must already be a Set, or this cast throws ClassCastException.
        Set<Provider> providersSet = (Set<Provider>) providersCollection;
        return new SetProvider(providersSet);
    }

    private synchronized void resolveAll() {
        Set<Object> values = Collections.newSetFromMap(new ConcurrentHashMap<Object, Boolean>());
        // Equal values from different providers collapse into one entry, and a null value makes
        // add throw NullPointerException, because the set is backed by a ConcurrentHashMap.
        for (Provider<?> provider : (Set<Provider<?>>) pending) {
            values.add(provider.get());
        }
        resolved = values;
        // Clearing pending leaves resolved as the only signal that resolution has happened.
        pending = null;
    }

    // Before resolution providers are queued; afterwards they are resolved right away
    synchronized void addProvider(Provider<?> provider) {
        // Both choices read resolved under this lock, so an add cannot slip in between resolveAll
        // setting resolved and clearing pending.
        Set<Object> targetCollection = resolved == null ? pending : resolved;
        Object value = resolved == null ? provider : provider.get();

        targetCollection.add(value);
    }

    @Override
    public Set get() {
        if (resolved == null) {
            synchronized (this) {
                if (resolved == null) {
                    resolveAll();
                }
            }
        }

        // The view is live: values that addProvider adds later show up in sets already returned.
        return Collections.unmodifiableSet(resolved);
    }
}
