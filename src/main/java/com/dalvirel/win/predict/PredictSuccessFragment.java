/*
 * Sets up a screen whose header shows a start icon and the predictSuccessTitle string, whose
 * action button finishes the host activity, and whose image view is loaded from the view model's
 * user name and the profile's image source. Its WinViewModel comes from a lazy delegate. onResult
 * casts each result to GameState and hands it to renderState.
 */
package com.dalvirel.win.predict;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.bindingadapters.FragmentUtils;
import app.databinding3.ButtonGroupBinding;
import app.game.GameState;
import app.header.HeaderModeController;
import app.res.DefaultIds;
import app.state.UserProfile;
import app.win.LayoutIds;
import app.win.WinStrings;

import com.dalvirel.coreui.components.header.Gravity;
import com.dalvirel.coreui.components.header.HeaderItem;
import com.dalvirel.coreui.components.header.HeaderMode;
import com.dalvirel.coreui.components.header.ViewId;
import com.dalvirel.win.WinViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class PredictSuccessFragment extends PredictSuccessBaseFragment {
    public PredictSuccessFragment() {
        super(LayoutIds.fragmentPredictSuccess);
    }

    // The view model is shared with the hosting activity.
    private final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WinViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(null, this), new ViewModelFactoryProvider(this));

    @Override
    protected WinViewModel getViewModel() {
        // The first access creates or looks up the WinViewModel, and later accesses reuse that
        // instance.
        return (WinViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onResult(Object state) {
        // A result that is not a GameState throws ClassCastException.
        renderState((GameState) state);
    }

    @Override
    public void onDataReady() {
    }

    public void renderState(GameState state) {
    }

    @Override
    public void initViews() {
        // If there is no controller, the header is left unchanged.
        HeaderModeController headerModeController = getHeaderModeController();
        if (headerModeController != null) {
            // The icon item gets only an action id, start gravity and the header start icon
            // resource; its other slots are null, and the mode has no extra items.
            HeaderMode.StartMode startMode = new HeaderMode.StartMode(new HeaderItem.ContentItem.IconItem(ViewId.ActionId.INSTANCE, Gravity.StartGravity.INSTANCE, null, Integer.valueOf(DefaultIds.headerStartIcon), null, null, null), getString(WinStrings.predictSuccessTitle), java.util.Collections.emptyList());
            headerModeController.changeHeaderMode(startMode);
        }
        // Without a binding, the button wiring is skipped. The image view below is read through a
        // separate getBinding call.
        ButtonGroupBinding buttonGroupBinding = (ButtonGroupBinding) getBinding();
        if (buttonGroupBinding != null) {
            AppCompatButton actionButton = buttonGroupBinding.actionButton;
            if (actionButton != null) {
                FragmentUtils.bindClick(actionButton, new Function1<View, Unit>() {
                    public final void onClick(View view) {
                        Activity activity = PredictSuccessFragment.this.getActivity();
                        // If the fragment is no longer attached to an activity, the click does
                        // nothing.
                        if (activity == null) {
                            return;
                        }
                        activity.finish();
                    }

                    @Override
                    public Unit invoke(View view) {
                        onClick(view);
                        return Unit.INSTANCE;
                    }
                });
            }
        }
        ButtonGroupBinding buttonGroupBinding2 = (ButtonGroupBinding) getBinding();
        ImageView imageView = buttonGroupBinding2 != null ? buttonGroupBinding2.imageView : null;
        if (imageView != null) {
            WinViewModel viewModel = getViewModel();
            // The name and the image source may each be null, and both are passed to loadImage as
            // they are.
            String userName = viewModel != null ? viewModel.getUserName() : null;
            UserProfile userProfile = getUserProfile();
            FragmentUtils.loadImage(imageView, userName, userProfile != null ? userProfile.getImageSource() : null, false, 4, null);
        }
    }
}
