/*
 * Shows one onboarding token as a pager page. Companion.newInstance stores the page index in the
 * arguments, and initViews looks that index up in the activity-scoped OnBoardingViewModel and
 * fills in the background, the logo and a horizontal image list. The view model is held as a Lazy
 * and first resolved in initViews, because requireActivity throws until the fragment is attached.
 * Every page in the pager shares that one view model instance.
 */
package app.onboarding2;

import android.os.Bundle;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseViewModel;
import app.bindingadapters.FragmentUtils;
import app.forgetpass.databinding.GalleryBindingBase;

import com.dalvirel.authentication.ui.onboarding.OnBoardingViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import model.OnBoardingToken;

/**
 * One page of the onboarding tokens pager: the token at its index, read from the activity's
 * OnBoardingViewModel, with its background, logo and images.
 */
public final class OnBoardingExploreFragment2 extends BaseHiltFragment {
    private static final String ARG_INDEX = "INDEX";

    /**
     * A static Companion instance lets callers write Companion.newInstance the same way they would
     * from Kotlin.
     */
    public static final Companion Companion = new Companion();

    private final Lazy<OnBoardingViewModel> tokensViewModel;

    /**
     * The no-argument constructor must stay, since the fragment manager re-creates fragments
     * through it and restores their arguments.
     */
    public OnBoardingExploreFragment2() {
        super(app.auth.AuthLayout.FRAGMENT_ONBOARDING_TOKEN);
        // The activity's view model, which the explore and tokens screens filled.
        this.tokensViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(OnBoardingViewModel.class),
                () -> requireActivity().getViewModelStore(),
                () -> requireActivity().getDefaultViewModelCreationExtras(),
                () -> requireActivity().getDefaultViewModelProviderFactory());
    }

    /**
     * The page sends no actions of its own.
     */
    @Override
    protected BaseViewModel getViewModel() {
        return null;
    }

    /**
     * The page shows its token only; it has no states of its own.
     */
    @Override
    public void onResult(Object result) {
    }

    private int getIndex() {
        Bundle arguments = getArguments();
        // Without arguments, the page falls back to index 0.
        return arguments != null ? arguments.getInt(ARG_INDEX) : 0;
    }

    @Override
    public void initViews() {
        GalleryBindingBase binding = (GalleryBindingBase) getBinding();
        OnBoardingToken token = tokensViewModel.getValue().getTokenAt(getIndex());
        // A missing binding or token leaves the page blank rather than failing.
        if (binding == null || token == null) {
            return;
        }
        FragmentUtils.loadImage(binding.backgroundImage, token.getBackground(), null, false);
        FragmentUtils.loadImage(binding.foregroundImage, token.getLogo(), null, false);
        binding.itemList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.itemList.setAdapter(new OnBoardingAdapter(token.getOnBoardingImages()));
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The index travels in the arguments rather than in a field, so it survives re-creation.
         */
        public OnBoardingExploreFragment2 newInstance(int index) {
            OnBoardingExploreFragment2 fragment = new OnBoardingExploreFragment2();
            Bundle arguments = new Bundle();
            arguments.putInt(ARG_INDEX, index);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
