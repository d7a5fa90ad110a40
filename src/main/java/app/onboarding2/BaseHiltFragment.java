/*
 * Fragment base that gives a binding fragment a Hilt-aware context and injects it once on attach.
 * getContext and onGetLayoutInflater wrap the host context through FragmentComponentManager, built
 * lazily by initContext. The component manager is created on first use under a lock, and its
 * generated component performs the injection from onAttach.
 */
package app.onboarding2;

import app.base.BaseBindingFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltFragment extends BaseBindingFragment implements GeneratedComponentManager<Object> {

    /** Fragment context wrapper, created only once. */
    private ContextWrapper contextWrapper;

    /** Whether getContext() builds the wrapper even before the fragment is attached. */
    private boolean contextReady;

    /**
     * Volatile, so a manager assigned inside the lock is seen fully built by threads that read it
     * without locking.
     */
    private volatile FragmentComponentManager componentManager;

    /** Lock used to synchronize the creation of the component manager. */
    private final Object lock = new Object();

    /** Flag used to ensure that the fragment is injected once. */
    private boolean injected = false;

    BaseHiltFragment(int layoutRes) {
        super(layoutRes);
    }

    /**
     * Builds the wrapper and reads the context flag only once; later calls keep the first wrapper,
     * even after a detach.
     */
    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Returns null while the fragment has no context, unless {@code contextReady} is set.
     */
    @Override
    public Context getContext() {
        // Before attachment the base context is null, so unless the flag is set this returns null
        // instead of wrapping a null base.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A second attach must come from the activity the existing wrapper belongs to; a different
        // activity fails the check, since the wrapper and injected objects are tied to the first.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        // Both onAttach overloads may run for one attach, and the injected flag keeps injection to
        // a single pass.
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
        // Cloning the inflater with a wrapped context lets views inflated for this fragment reach
        // the fragment's Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the second check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Creates the component manager for this fragment. */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /** Injects this fragment the first time it is called. */
    protected void injectOnce() {
        // The flag is set before injecting. The generated component is cast to FragmentInjector
        // and receives this fragment cast to OnBoardingExploreFragment2.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent())
                    .injectFragment((OnBoardingExploreFragment2) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
