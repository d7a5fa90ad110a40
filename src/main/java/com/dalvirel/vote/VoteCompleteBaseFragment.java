/*
 * Connects the vote-complete fragment to Hilt. When the fragment is attached, it wraps the host
 * context in a component-aware ContextWrapper. It then injects the fragment once through
 * VoteCompleteInjector, using a FragmentComponentManager that is built lazily and shared with
 * generatedComponent(). getContext() hands out that wrapper instead of the raw host context, and
 * the layout inflater is cloned into a similar wrapper, so inflation and ViewModel creation go
 * through the fragment's component. The concrete class must be VoteCompleteFragment, or the cast
 * during injection throws.
 */
package com.dalvirel.vote;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.vote.VoteCompleteInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class VoteCompleteBaseFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Built once, on first attach or first getContext(), from whatever super.getContext() returned
     * at that moment; later calls reuse it.
     */
    private ContextWrapper componentContext;
    /**
     * Library flag read from the host context; when true, getContext() keeps returning the wrapper
     * instead of null after the superclass context is gone.
     */
    private boolean hiltContext;
    private volatile FragmentComponentManager generatedComponentManager;
    private final Object componentManagerLock = new Object();
    private boolean injectionDone = false;

    VoteCompleteBaseFragment(int layoutId) {
        super(layoutId);
    }

    private void ensureContextWrapper() {
        // Both fields are set together only on the first call, so a second attach keeps the first
        // wrapper and flag.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    protected void injectFragment() {
        if (!injectionDone) {
            // Flag set before injecting, so both onAttach overloads and repeated attaches inject
            // only once per instance.
            injectionDone = true;
            Object component = this.generatedComponent();
            VoteCompleteFragment fragment = (VoteCompleteFragment) UnsafeCasts.unsafeCast(this);
            ((VoteCompleteInjector) component).injectVoteCompleteFragment(fragment);
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when the superclass has no context and the flag is false; otherwise it
        // returns the stored wrapper, creating it on first use.
        if (super.getContext() == null && !this.hiltContext) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt ViewModels come from this fragment's component;
        // others use the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper parentContext = this.componentContext;
        // Throws IllegalStateException when a wrapper already exists but belongs to a different
        // activity, as happens if the same fragment instance is attached to a new host.
        Preconditions.checkState(parentContext == null || FragmentComponentManager.findActivity(parentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Same wrapping and injection as the Activity overload, without the check for a changed
        // host.
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the superclass inflater's settings but gives views inflated for this
        // fragment a context tied to the fragment's component.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Same double-checked locking as the activity: an unlocked read first, then a recheck
        // under the lock so only one manager is created.
        if (this.generatedComponentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = this.createComponentManager();
                }
            }
        }

        return this.generatedComponentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
