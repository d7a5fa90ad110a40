/*
 * Shows the collectibles tab, which keeps no view model state. Setup hides the shared header,
 * loads a configured collectibles image into the card, and makes the card button open the
 * collectibles destination in the main activity. getSectionName supplies the bottom-navigation
 * label.
 */
package com.dalvirel.home.tabs.collectibles;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;

import app.binding.CardBinding;
import app.bindingadapters.FragmentUtils;
import app.config.LayoutIds;
import resources.StringIds;
import app.config.ViewIds;
import app.header.HeaderModeController;
import app.state.UserProfile;

import com.dalvirel.domain.models.HomeToken;
import com.dalvirel.home.MainActivity;

import app.config.AppConfigRepository;

import kotlin.Unit;

public final class CollectiblesFragment extends CollectiblesHiltBase {
    /**
     * Of type Void, so it can only be null, and getViewModel therefore returns null.
     */
    private Void emptyState;

    public CollectiblesFragment() {
        super(LayoutIds.collectibles);
    }

    @Override
    protected Void getViewModel() {
        return this.emptyState;
    }

    public void renderState(Void state) {
    }

    @Override
    public void onDataReady() {
    }

    @Override
    public void initViews() {
        HeaderModeController headerController = getHeaderController();
        // The header controller may be absent, in which case the header is left as it is.
        if (headerController != null) {
            headerController.hideHeader();
        }
        CardBinding cardBinding = (CardBinding) getBinding();
        String str = null;
        if (!(cardBinding == null || cardBinding.image == null)) {
            AppConfigRepository appConfigRepository = getAppConfigRepository();
            HomeToken homeToken;
            UserProfile userProfile;
            // The URL is null when the config repository or its home token is missing, and the
            // display name is null when there is no user profile; loadImage receives either null
            // unchanged.
            FragmentUtils.loadImage(cardBinding.image, (appConfigRepository == null || (homeToken = appConfigRepository.getHomeToken()) == null) ? null : homeToken.getCollectiblesImageUrl(), (userProfile = getUserProfile()) != null ? userProfile.getDisplayName() : str, false, 4, (Object) null);
        }
        CardBinding cardBinding2 = (CardBinding) getBinding();
        AppCompatButton button;
        if (!(cardBinding2 == null || (button = cardBinding2.button) == null)) {
            FragmentUtils.setOnClick(button, it -> {
                FragmentActivity activity = getActivity();
                // Navigation only happens when the host is MainActivity; with any other host the
                // click does nothing.
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    MainActivity.navigateTo(mainActivity, ViewIds.collectiblesDestination, false, 2, null);
                }
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void onResult(Object result) {
        renderState((Void) result);
    }

    @Override
    public String getSectionName() {
        String string = getString(StringIds.bottomNavCollectibles);
        return string;
    }
}
