/*
 * A single-method interface, so the home base class needs nothing else from the component to have
 * its fragment injected.
 */
package homeinjection;

import androidx.fragment.app.Fragment;

/**
 * Injection entry point of the home tab's HomeFragment, cast to by HomeHiltBase. The parameter is
 * the Fragment type because the component already has a private injectHomeFragment(HomeFragment)
 * helper; the component casts back.
 */
public interface HomeFragment_GeneratedInjector {
    void injectHomeFragment(Fragment fragment);
}
