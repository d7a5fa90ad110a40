/*
 * Injects the fragment through a Hilt fragment component when it attaches, and hands out a context
 * wrapped for that component. Each onAttach overload builds the wrapper with initContext and then
 * calls inject. getContext and the layout inflater both return wrapped contexts, so lookups made
 * from the fragment reach the same component. The component manager is created lazily under a lock
 * and reused, and the default ViewModel factory is wrapped to resolve through it.
 */
package com.dalvirel.invoices;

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

import generated.FragmentInjector;

public abstract class BaseInjectFragment  extends BaseFragment implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    /**
     * This flag comes from FragmentGetContextFix.isFragmentGetContextFixDisabled. When it is true,
     * getContext keeps returning the wrapper even after the host context is gone.
     */
    private boolean isHiltContext;
    private volatile FragmentComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    BaseInjectFragment(int layoutId) {
        super(layoutId);
    }

    private void initContext(){
        // The wrapper is built once, from the first host context; later attaches reuse it. That
        // reuse is why onAttach checks that the activity still matches.
        if(this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    // Injects the fragment only once.
    protected void inject() {
        // Both onAttach overloads call inject, so this guard keeps the injector call to one per
        // fragment instance.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((InvoicesListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach or after detach, super.getContext() is null, and the result is null unless
        // isHiltContext is set. isHiltContext can only be true after initContext has run, so in
        // that case the existing wrapper is returned.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check if we're in the body of an onAttach() called multiple times with different Activitys.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initContext();
        inject();
    }

    /**
     * Returns the inflater for child views, cloned into a context wrapped for this fragment.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater from super is left as it is; cloneInContext returns a new inflater bound to
        // the fragment's wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // This follows the same order as the Activity overload: wrapper first, then inject. Only
        // the first of the two to run performs the injection.
        inject();
    }

    public final FragmentComponentManager getComponentManager() {
        // Uses the same double-checked locking as the activity base: a volatile read on the fast
        // path and a second check under the lock.
        if(this.componentManager == null) {
            synchronized (lock) {
                if(componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
