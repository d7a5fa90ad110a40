/*
 * Connects NameFragment to a Hilt component. On attach it builds one context wrapper and injects
 * the fragment through the NameFragmentInjector component. It then hands that wrapper out from
 * getContext and from the inflater, so lookups through the fragment's context reach the component.
 * The component manager is built lazily under double-checked locking. View-model factories are
 * routed through DefaultViewModelFactories.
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

import app.auth.inject.NameFragmentInjector;

/**
 * Hilt base class of {@link NameFragment}: wraps the fragment context with the component context
 * and injects the fragment when it is attached.
 */
public abstract class HiltNameFragment extends BaseBindingFragment implements GeneratedComponentManager<Object> {
    /**
     * Monitor used only for the one-time creation of componentManager.
     */
    private final Object componentLock = new Object();
    private ContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix when the wrapper is built; while false, getContext returns
     * null whenever the plain fragment context is null.
     */
    private boolean hiltContext;
    /**
     * volatile so the unlocked first read in getComponentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Turned on before the injector call, so later attach callbacks on this instance skip
     * injection.
     */
    private boolean injected = false;

    HiltNameFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Builds the wrapper only on the first call, from the context current at that moment. Later
     * calls keep that first wrapper, which is why onAttach(Activity) compares activities.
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
        // When the flag is set, the existing wrapper is still returned even though the fragment's
        // own context is null.
        if (super.getContext() == null && !hiltContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to DefaultViewModelFactories, which returns the factory
        // used for this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A fragment that already holds a wrapper and is attached to a different activity fails
        // here with IllegalStateException rather than keeping the old wrapper.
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
        // Cloning the inflater into a wrapped context means views inflated for this fragment get
        // the Hilt-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns the component manager, creating it once under {@code componentLock}.
     */
    public final FragmentComponentManager getComponentManager() {
        // The second null check inside the lock stops two threads that both saw null from building
        // two managers.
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
            // Because the flag is set first, an injector that throws is not retried on the next
            // attach.
            injected = true;
            ((NameFragmentInjector) generatedComponent())
                    .injectNameFragment(UnsafeCasts.<NameFragment>unsafeCast(this));
        }
    }
}
