/*
 * Base screen that inflates a data-bound container layout, hands its loader, error, main and
 * header views to the parent, and then inflates an optional overlay layout into a separate stub.
 * Subclasses choose the overlay through getOverlayLayoutId, and a null id leaves the stub
 * uninflated. Once inflated, the overlay is bound, given this screen as lifecycle owner, and then
 * onOverlayInflated is called. The motion methods drive the container's MotionLayout and do
 * nothing until inflateContainer has run.
 */
package app.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dalvirel.coreui.components.header.AppHeader;

import ui.binding.HomeBinding;

import resources.MotionStateIds;
import resources.NudgeLayoutIds;

public abstract class BaseOverlayFragment extends BaseActivity {

    /**
     * Set in inflateContainer and null until then, which every motion method checks for.
     */
    private MotionLayout motionLayout;
    /**
     * Taken from the container binding, and assigned before bindOverlayStub reads it without a
     * null check.
     */
    private ViewStubProxy overlayStub;
    private final int layoutId;
    private final Integer optionalLayoutId;
    /**
     * Returned by getContentLayoutId; it is set only in the constructor.
     */
    private int themeRes ;
    public BaseOverlayFragment(int layoutId, Integer optionalLayoutId) {
        super(layoutId, optionalLayoutId);
        this.layoutId = layoutId;
        this.optionalLayoutId = optionalLayoutId;
        this.themeRes = NudgeLayoutIds.DEFAULT_LAYOUT_ID;
    }

    /**
     * Null until an overlay has been inflated and bound.
     */
    private ViewDataBinding overlayBinding = null;


    protected final ViewDataBinding getOverlayBinding() {
        return overlayBinding;
    }

    public abstract Integer getOverlayLayoutId();

    /**
     * Called once the overlay stub has inflated and its binding, if any, is set.
     */
    protected void onOverlayInflated() {
    }

    private void bindOverlayStub() {
        // A null id means the subclass has no overlay, so nothing below runs.
        final Integer id = getOverlayLayoutId();
        if (id != null) {
            final int overlay = id;
            // The proxy clears its stub once it has inflated, so a second call skips both the
            // layout change and the inflate.
            ViewStub stub = overlayStub.getViewStub();
            if (stub != null) {
                stub.setLayoutResource(overlay);
            }
            BaseOverlayFragment overlayFragment = this;
            // The listener must be in place before inflate, or the binding step would not run for
            // this inflation.
            overlayStub.setOnInflateListener((stub1, inflated) -> onOverlayStubInflated(overlayFragment, stub1, inflated));

            ViewStub viewStub = overlayStub.getViewStub();
            if (viewStub != null) {
                viewStub.inflate();
            }
        }
    }

    private static final void onOverlayStubInflated(BaseOverlayFragment overlayFragment, ViewStub stub, View inflated) {
        // Binds the new overlay root and stores the binding on the screen, so getOverlayBinding
        // returns it from here on.
        overlayFragment.overlayBinding = DataBindingUtil.bind(inflated);
        ViewDataBinding binding = overlayFragment.overlayBinding;
        if (binding != null) {
            // With this screen as lifecycle owner, LiveData in the overlay binding updates only
            // while the screen is active.
            binding.setLifecycleOwner(overlayFragment);
        }
        // Runs after the binding and its lifecycle owner are set, so overrides can already observe
        // data through it.
        overlayFragment.onOverlayInflated();
    }

    @Override
    public void inflateContainer(int layoutId) {
        // The container layout must provide the stub, toolbar and motion fields read below, or the
        // generated binding would not have them.
        HomeBinding containerViewBinding = DataBindingUtil.setContentView(this, layoutId);
        containerViewBinding.setLifecycleOwner(this);
        ViewStubProxy stubLoader = containerViewBinding.stubLoader;
        ViewStubProxy stubError = containerViewBinding.stubError;
        ViewStubProxy stubMainView = containerViewBinding.stubMainView;
        AppHeader header = containerViewBinding.toolbar;
        bindStubs(stubLoader, stubError, stubMainView, header);

        ViewStubProxy stubOverlay =  containerViewBinding.stubOverlay;

        // Both fields must be set before bindOverlayStub runs, because it uses overlayStub
        // directly.
        overlayStub = stubOverlay;
        motionLayout = containerViewBinding.motionLayout;
        bindOverlayStub();
    }

    public final void holdTransition() {
        MotionLayout layout = motionLayout;
        if(layout != null) {
            // Disabling this transition stops the layout from animating along it until it is
            // enabled again; a missing transition is skipped.
            final var  transition = layout.getTransition(MotionStateIds.TRANSITION_ID);
            if(transition != null) {
                transition.setEnabled(false);
            }
        }
    }

    @Override
    public int getContentLayoutId() {
        return themeRes;
    }

    public final void finishTransition() {
        var layout = motionLayout;
        if(layout != null) {
            layout.transitionToEnd();
        }
    }

    public final boolean isInTargetState() {
        var layout = motionLayout;
        // Also false when the container has not been inflated yet.
        return layout != null && layout.getCurrentState() == MotionStateIds.TARGET_STATE;
    }

    public final void startTransition() {
        var layout = motionLayout;
        if(layout != null) {
            layout.transitionToStart();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
