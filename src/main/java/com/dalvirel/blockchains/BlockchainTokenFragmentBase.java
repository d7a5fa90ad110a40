/*
 * Hilt wiring for BlockchainTokenFragment. On attach it builds a context wrapper tied to the
 * fragment component, then injects through BlockchainTokenFragmentInjector. getContext and the
 * layout inflater hand out that wrapper, so views and lookups resolve through the component. The
 * component manager is made lazily on first use of generatedComponent, and the default view model
 * factory is replaced by Hilt's so injected view models can be created.
 */
package com.dalvirel.blockchains;

import app.base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base for BlockchainTokenFragment. It supplies the component context and inflater, and injects on
 * attach.
 */
public abstract class BlockchainTokenFragmentBase extends BaseFragment implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    /**
     * True when the fragment-context fix is disabled for this context; getContext then keeps
     * returning the wrapper after the fragment's own context is gone.
     */
    private boolean hasHiltContext;
    private volatile FragmentComponentManager componentManager = null;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Package-private, so only subclasses in this package, such as BlockchainTokenFragment, can
     * extend it.
     */
    BlockchainTokenFragmentBase(int layoutId) {
        super(layoutId);
    }

    private void initComponentContext() {
        // Built once. Later calls keep the first wrapper even if the fragment's own context
        // changes.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking. The volatile field keeps other threads from seeing a half-built
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called once, under the lock in getComponentManager; a subclass may override it to supply
     * another manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Injects the fragment's dependencies only once, on the first attach.
    protected void inject() {
        if (!this.injected) {
            // Set before the injector call, so injection is never retried, even if this call
            // throws.
            this.injected = true;
            ((BlockchainTokenFragmentInjector) generatedComponent()).inject((BlockchainTokenFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Once a Hilt context has been seen, the cached wrapper is returned even after detach.
        if (super.getContext() == null && !this.hasHiltContext) {
            // With no fragment context and the flag false, the answer is null, as for a detached
            // plain fragment.
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so viewModels() in the subclass can build view
        // models with injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        // The superclass attach runs first so super.getContext() is set when the wrapper is built.
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Runs before initComponentContext fills the field. Re-attaching to a different activity
        // fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // When both attach overloads run, the injected flag stops a second injection.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a component wrapper, so views inflated for this fragment
        // see the Hilt context instead of the activity's plain one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
