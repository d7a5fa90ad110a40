/*
 * Hilt entry interface whose single method injects the given fragment. The argument must be a
 * CollectiblesFragment, because the component casts it back before injecting.
 */
package collectiblesinjection;

import androidx.fragment.app.Fragment;

/**
 * Injection entry point of the collectibles tab's CollectiblesFragment, cast to by
 * CollectiblesHiltBase. The parameter is the Fragment type because the component already has a
 * private injectCollectiblesFragment(CollectiblesFragment) helper; the component casts back.
 */
public interface CollectiblesFragment_GeneratedInjector {
    void injectCollectiblesFragment(Fragment fragment);
}
