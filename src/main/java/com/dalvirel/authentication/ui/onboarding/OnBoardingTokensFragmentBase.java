/*
 * Attaches a Hilt fragment component to the onboarding tokens fragment and injects it. On attach,
 * initContext wraps the host context in a component-aware ContextWrapper. injectOnce then casts
 * the component to TokensInjector and injects the concrete OnBoardingTokensFragment, so only that
 * class may extend this one. getContext and onGetLayoutInflater hand out wrapped contexts, and the
 * lazily built component manager is shared by generatedComponent and the injection path.
 */
package com.dalvirel.authentication.ui.onboarding;

import app.base.BaseBindingFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.onboarding2.TokensInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class OnBoardingTokensFragmentBase extends BaseBindingFragment implements GeneratedComponentManager {

    /**
     * Built once from the attached context, then kept; getContext returns this wrapper rather than
     * the raw host context.
     */
    private ContextWrapper componentContext;

    /**
     * Set from Hilt's FragmentGetContextFix flag; when true, getContext keeps returning the
     * wrapper even after the fragment's own context is null.
     */
    private boolean contextAvailable;

    /**
     * Volatile so the unlocked null check in getComponentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can subclass it; the layout id goes
     * straight to BaseBindingFragment.
     */
    OnBoardingTokensFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initContext() {
        // The guard keeps the first wrapper, so later calls from getContext or a second onAttach
        // reuse it.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context and the flag false, null is returned instead of creating a wrapper
        // around a null context.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the parent's default factory to Hilt's DefaultViewModelFactories, so ViewModel
        // creation goes through the component.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Throws if a wrapper already exists for a different activity; on the first attach the
        // wrapper is still null, so the check passes.
        Preconditions.checkState(
                wrappedContext ==

                        null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        +
                        "Hilt Fragments should not be retained.");
        initContext();
        // Fragment.onAttach(Context) also calls this overload when the host is an activity, so
        // both run on one attach and the injected flag makes the second injectOnce a no-op.
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectOnce();
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapper, so views inflated for this fragment get a context
        // that can reach the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Double-checked locking: the inner check stops two threads that both saw null
                // from building two managers.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable hook; the default ties the manager to this fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Injects the fragment's dependencies only on the first attach.
    protected void injectOnce() {
        // The flag is private and never reset, so a fragment attached again keeps the fields from
        // its first injection.
        if (!injected) {
            injected = true;
            ((TokensInjector) generatedComponent()).injectTokens((OnBoardingTokensFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
