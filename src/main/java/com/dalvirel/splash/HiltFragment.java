/*
 * Base fragment that gives the splash fragment its Hilt component, injects it on attach and hands
 * out a context wrapper bound to that component. Both onAttach overloads create the wrapper and
 * then inject, guarded by a flag so injection happens once. getContext and onGetLayoutInflater
 * expose the wrapper, so views and callers reach the component. The component manager is created
 * lazily with double-checked locking.
 */
package com.dalvirel.splash;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import app.splash.SplashFragmentInjector;

/**
 * Base fragment of {@link SplashFragment} which injects its dependencies
 * when it gets attached.
 */
public abstract class HiltFragment
        extends BaseBindingFragment
        implements GeneratedComponentManager {

    /**
     * Volatile so that the double-checked creation in getComponentManager publishes a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();
    private boolean injected = false;

    HiltFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Context wrapper returned by {@link #getContext()}.
     */
    private ContextWrapper componentContext;

    // when set, getContext() returns the wrapper even while detached
    private boolean contextInjected;

    private void initComponentContext() {
        // The wrapper is built once and reused on later attaches, which is why onAttach(Activity)
        // checks that it still belongs to the same activity.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Reads the flag from the same base context. It decides whether getContext keeps
            // returning the wrapper after the fragment detaches.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While detached the base context is null, and unless the flag was set, null is returned
        // as a plain fragment would.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = this.componentContext;

        // A wrapper left from an earlier attach must resolve to the same activity. A different one
        // throws IllegalStateException with this message.
        Preconditions.checkState(
                wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    /**
     * Inflates the views of this fragment with a context that has access to the component.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapper lets views inflated for this fragment reach the
        // fragment's component through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects the fragment once.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            SplashFragmentInjector injector = ((SplashFragmentInjector) generatedComponent());
            injector.inject((SplashFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
