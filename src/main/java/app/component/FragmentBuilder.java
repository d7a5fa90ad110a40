/*
 * Lets Hilt build the app's FragmentComponent: the library's calls arrive through the overridden
 * names and return this interface's types.
 */
package app.component;

import androidx.fragment.app.Fragment;

import app.di3.FragmentComponent;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds a FragmentComponent for one fragment. Hilt's FragmentComponentManager calls the library
 * names fragment() and build(); fragment() is routed to setFragment.
 */
public interface FragmentBuilder extends FragmentComponentBuilder {
    FragmentBuilder setFragment(Fragment fragment);

    @Override
    FragmentComponent build();

    @Override
    default FragmentComponentBuilder fragment(Fragment fragment) {
        // Returns the builder that setFragment returns, so Hilt's next call, build(), yields a
        // FragmentComponent.
        return setFragment(fragment);
    }
}
