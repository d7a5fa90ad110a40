/*
 * Wires Hilt injection into the reset-password fragment's BaseBindingFragment base. Attaching
 * wraps the host context and then injects once: the component is cast to ResetPasswordInjector and
 * its inject method receives this instance as a ResetPasswordFragment. A lazily built,
 * lock-guarded FragmentComponentManager supplies the component. Context, layout inflation and the
 * default ViewModel factory are routed through Hilt so that everything below sees the wrapped
 * context.
 */
package com.dalvirel.authentication.ui.forgetpass.reset;

import app.base.BaseBindingFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.resetpassword.ResetPasswordInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltResetBaseFragment extends BaseBindingFragment implements GeneratedComponentManager {
    /**
     * Holds the result of the Hilt flag check made when the wrapper is first created. When true,
     * getContext returns the wrapper even after detachment.
     */
    private boolean contextInjected;

    /**
     * Once true, later calls to inject do nothing.
     */
    private boolean injected;

    /**
     * Created on the first attach and reused after that. It is checked against the activity in
     * onAttach(Activity).
     */
    private ContextWrapper contextWrapper;
    private final Object componentLock;
    /**
     * Volatile so that the fast-path null check in getComponentManager never sees a half-built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Package-private, so only this package, which includes ResetPasswordFragment, can subclass
     * it.
     */
    HiltResetBaseFragment(int layoutId) {
        super(layoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    private void injectContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A null result happens only when there is no base context and the flag is false. In every
        // other case the wrapper is built on demand and returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.injectContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // Re-attaching to a different activity fails here, since the saved wrapper still refers to
        // the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectContext();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.injectContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through a wrapped clone lets views created for this fragment reach its
        // component through their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // The repeated null check under the lock ensures that only one manager is ever stored.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // Marked done before injecting. The cast succeeds only when the instance is really a
            // ResetPasswordFragment.
            this.injected = true;
            ((ResetPasswordInjector) this.generatedComponent()).inject((ResetPasswordFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
