/*
 * Connects PasswordFragment to a Hilt component. On the first attach it builds one context wrapper
 * and injects the fragment through PasswordFragmentInjector. Both getContext and
 * onGetLayoutInflater return that wrapper, so context lookups from the fragment or its views reach
 * the component. The component manager is created lazily under double-checked locking. The default
 * view-model factory is wrapped by DefaultViewModelFactories so Hilt can supply the view model.
 */
package com.dalvirel.authentication.ui.login.firsttime;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.auth.inject.PasswordFragmentInjector;

/**
 * Hilt base class of {@link PasswordFragment}: wraps the fragment context with the component context
 * and injects the fragment when it is attached.
 */
public abstract class HiltPasswordFragment extends BaseBindingFragment implements GeneratedComponentManager<Object> {
    /**
     * Lock object guarding the first creation of componentManager.
     */
    private final Object componentLock = new Object();
    private ContextWrapper componentContext;
    /**
     * Read from FragmentGetContextFix; when false, getContext returns null as soon as the base
     * fragment has no context.
     */
    private boolean hiltContext;
    /**
     * volatile because getComponentManager reads it outside the lock.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Flips to true before the injector runs, so the second attach callback and any re-attach do
     * nothing.
     */
    private boolean injected = false;

    HiltPasswordFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Only the first call creates the wrapper, tying it to that base context; onAttach(Activity)
     * relies on this to detect a different activity.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the flag set, the wrapper made earlier is returned even while the base context is
        // null.
        if (super.getContext() == null && !hiltContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the delegate to Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // If a wrapper already exists, it must belong to the activity now attaching; otherwise
        // IllegalStateException is thrown.
        Preconditions.checkState(wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapped for this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns the component manager, creating it once under {@code componentLock}.
     */
    public final FragmentComponentManager getComponentManager() {
        // The check is repeated after taking the lock so only one FragmentComponentManager is ever
        // assigned.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager that provides the generated component.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Inject the Fragment when it is first attached.
     * This method is safe to call multiple times.
     */
    protected void injectOnce() {
        if (!injected) {
            // Setting the flag before injecting means a failed injection is not attempted again.
            injected = true;
            ((PasswordFragmentInjector) generatedComponent())
                    .injectPasswordFragment(UnsafeCasts.<PasswordFragment>unsafeCast(this));
        }
    }
}
