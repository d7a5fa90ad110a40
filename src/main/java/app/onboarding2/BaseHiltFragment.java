package app.onboarding2;

import app.base.BaseBindingFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.p0_2;

import dagger.hilt.android.internal.managers.f_2;

import oh.b_2;

/**
 * Wraps the context, builds one component manager lazily and injects the fragment once on attach.
 */
public abstract class BaseHiltFragment extends BaseBindingFragment implements b_2 {

    /** Fragment context wrapper, created only once. */
    private ContextWrapper contextWrapper;

    /** Whether getContext() builds the wrapper even before the fragment is attached. */
    private boolean contextReady;

    /**
     * Volatile so the unlocked null check in getComponentManager sees a fully built manager.
     */
    private volatile f_2 componentManager;

    /** Lock used to synchronize the creation of the component manager. */
    private final Object lock = new Object();

    /** Flag used to ensure that the fragment is injected once. */
    private boolean injected = false;

    BaseHiltFragment(int layoutRes) {
        super(layoutRes);
    }

    private void initContext() {
        // The wrapper is built only on the first call; later calls keep the first context.
        if (contextWrapper == null) {
            contextWrapper =
                    f_2.b(super.getContext(), this);
            contextReady = jh.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object d() {
        return getComponentManager().d();
    }

    /**
     * Returns null while the fragment has no context, unless {@code contextReady} is set.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public p0_2.b_2 getDefaultViewModelProviderFactory() {
        return mh.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The check fails when the fragment is attached again to an activity other than the
        // wrapper's, since injected fields would still belong to the first.
        oh.c_2.c(
                wrapper == null || f_2.e(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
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
        // The inflater is cloned so inflated views get the fragment's wrapped context.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    public final f_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                // Checked again under the lock so two threads cannot each create a manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Creates the component manager for this fragment. */
    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    /** Injects this fragment the first time it is called. */
    protected void injectOnce() {
        if (!injected) {
            // Set before injecting so a re-entrant call does not inject twice; this flag is not
            // locked.
            injected = true;
            ((FragmentInjector) d())
                    .injectFragment((OnBoardingExploreFragment2) oh.d_2.a(this));
        }
    }
}
