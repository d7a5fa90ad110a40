/*
 * Injects dependencies into a BaseFragment bound to the security view state, action and view
 * model. Each attach wraps the host context once and then injects once, using the component
 * obtained from a FragmentComponentManager that is created on first request under a lock.
 * getContext returns the wrapper, onGetLayoutInflater clones the inflater with another wrapper,
 * and the view model factory is wrapped by the injection library. Injection depends on the wrapper
 * having been made first.
 */
package com.dalvirel.security;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import model.SecurityAction;
import model.SecurityViewState;

import securitymodule.DeleteAccountFragment_GeneratedInjector;

public abstract class Hilt_DeleteAccountFragment extends BaseFragment<SecurityViewState, SecurityAction, SecurityViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Made once by initializeContext; later attaches are checked against the activity it holds.
     */
    private ContextWrapper contextWrapper;
    private boolean disableGetContextFix;
    /**
     * Volatile so the fast path in componentManager reads a complete object.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Flag that keeps injection to one run no matter how many attach callbacks arrive.
     */
    private boolean injected = false;

    Hilt_DeleteAccountFragment(int layoutId) {
        super(layoutId);
    }

    private void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void injectOnce() {
        if (!this.injected) {
            // Set before the inject call; the unchecked cast assumes this instance is a
            // DeleteAccountFragment.
            this.injected = true;
            ((DeleteAccountFragment_GeneratedInjector) this.generatedComponent()).inject((DeleteAccountFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Both conditions must hold to return null: no host context and the fix not disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists, the new activity must be the one it wraps; reattaching to
        // another activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning instead of returning the parent inflater lets inflated views reach this
        // fragment's wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Only the thread that finds null while holding the lock creates the manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
