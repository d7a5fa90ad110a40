/*
 * Connects Hilt dependency injection to a BaseBindingFragment. On attach, it first wraps the host
 * context through FragmentComponentManager and then injects the fragment once: the component is
 * cast to ResetPasswordVerifyCallback and given this instance as a ResetPasswordVerifyFragment.
 * The component manager is built lazily under a lock and backs generatedComponent. getContext, the
 * layout inflater and the default ViewModel factory all go through Hilt's wrappers, so views and
 * view models see the wrapped context.
 */
package com.dalvirel.authentication.ui.forgetpass.confirm;

import app.base.BaseBindingFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import auth.resetpassword.verify.ResetPasswordVerifyCallback;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltConfirmBaseFragment extends BaseBindingFragment implements GeneratedComponentManager {
    /**
     * Set by the Hilt flag check when the wrapper is first built. When true, getContext keeps
     * returning the wrapper even after the base context has become null.
     */
    private boolean contextInjected;

    /**
     * Keeps inject to a single run per instance, whichever onAttach overload calls it.
     */
    private boolean injected;

    /**
     * Built once, on first attach, and kept afterwards. onAttach(Activity) compares its activity
     * with the newly attached one.
     */
    private ContextWrapper contextWrapper;
    private final Object componentLock;
    /**
     * Volatile so that the unlocked null check in getComponentManager sees a fully assigned
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Package-private, so only subclasses in this package can extend it.
     */
    HiltConfirmBaseFragment(int layoutId) {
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
        // Returns null only when the base context is gone and the flag is false. Otherwise it
        // builds the wrapper if needed and returns it.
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
        // A fragment re-attached to a different activity fails this check, because the stored
        // wrapper still points at the earlier activity.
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
        // Cloning the inflater with a wrapper gives views inflated for this fragment a context
        // that carries its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the second null check inside the lock stops two threads from
        // each creating a manager.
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
            // The flag is set before the call. The explicit cast then requires the concrete
            // instance to be a ResetPasswordVerifyFragment.
            this.injected = true;
            ((ResetPasswordVerifyCallback) this.generatedComponent()).attachFragment((ResetPasswordVerifyFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
