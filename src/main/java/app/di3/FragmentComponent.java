/*
 * Declares one abstract inject overload per screen and implements the screens' injector interfaces
 * with final routers that forward to those overloads. Routers with a typed parameter pass it
 * straight on. Routers that take a plain Fragment cast it first: the cast selects the overload at
 * compile time and checks the runtime type, so a mismatched fragment throws ClassCastException
 * before any field is set. getHiltInternalFactoryFactory forwards the same way, so a subclass
 * supplies only the abstract methods.
 */
package app.di3;

import androidx.fragment.app.Fragment;

import app.auth.inject.NameFragmentInjector;
import app.auth.inject.PasswordFragmentInjector;
import app.benefits.ui.BenefitsFragmentCallback;
import app.di.PredictCompleteFragmentInjector;
import app.di.PredictStartFragmentInjector;
import app.di.PredictSuccessFragmentInjector;
import app.home.HomeFragmentInjector;
import app.onboarding2.ExploreInjector;
import app.onboarding2.OnBoardingExploreFragment2;
import app.onboarding2.TokensInjector;
import app.resetpassword.ResetPasswordInjector;
import app.splash.SplashFragmentInjector;
import app.ui.blockchains.BlockchainsInjector;
import app.vote.VoteCompleteInjector;
import app.vote.VoteHomeInjector;
import app.vote.VoteStartInjector;
import app.win.SubscriptionGameRedeemGiftInjector;
import app.win.WinGiftGameEndedInjector;
import app.win.WinHomeInjector;
import app.win.WinPromoInjector;
import app.win.WinStartInjector;

import auth.resetpassword.verify.ResetPasswordVerifyCallback;

import blockchainsinjection.BlockchainsFragment_GeneratedInjector;

import collectiblesinjection.CollectiblesFragment_GeneratedInjector;

import com.dalvirel.authentication.ui.forgetpass.confirm.ResetPasswordVerifyFragment;
import com.dalvirel.authentication.ui.forgetpass.reset.ResetPasswordFragment;
import com.dalvirel.authentication.ui.forgetpass.temp.TempPasswordConfirmFragment;
import com.dalvirel.authentication.ui.forgetpass.temp.TempPasswordFragment;
import com.dalvirel.authentication.ui.login.LoginFragment;
import com.dalvirel.authentication.ui.login.firsttime.NameFragment;
import com.dalvirel.authentication.ui.login.firsttime.PasswordFragment;
import com.dalvirel.authentication.ui.onboarding.OnBoardingExploreFragment;
import com.dalvirel.authentication.ui.onboarding.OnBoardingTokensFragment;
import com.dalvirel.benefits.BenefitsFragment;
import com.dalvirel.blockchains.BlockchainTokenFragment;
import com.dalvirel.home.tabs.blockchains.BlockchainsFragment;
import com.dalvirel.home.tabs.collectibles.CollectiblesFragment;
import com.dalvirel.home.tabs.home.HomeFragment;
import com.dalvirel.home.tabs.vote.VoteFragment;
import com.dalvirel.home.tabs.win.WinFragment;
import com.dalvirel.invoices.InvoicesListFragment;
import com.dalvirel.profile.EditNameFragment;
import com.dalvirel.profile.EditNameSuccessFragment;
import com.dalvirel.security.ChangePasswordCompleteFragment;
import com.dalvirel.security.ChangePasswordFragment;
import com.dalvirel.security.DeleteAccountFragment;
import com.dalvirel.security.DeleteCompleteFragment;
import com.dalvirel.security.PrivacyAndSecurityFragment;
import com.dalvirel.security.TokenExpiredFragment;
import com.dalvirel.splash.SplashFragment;
import com.dalvirel.vote.VoteCompleteFragment;
import com.dalvirel.vote.VoteHomeFragment;
import com.dalvirel.vote.VoteStartFragment;
import com.dalvirel.win.SubscriptionGameRedeemGiftFragment;
import com.dalvirel.win.WinGiftGameEndedFragment;
import com.dalvirel.win.WinHomeFragment;
import com.dalvirel.win.WinPromoFragment;
import com.dalvirel.win.WinStartFragment;
import com.dalvirel.win.predict.PredictCompleteFragment;
import com.dalvirel.win.predict.PredictStartFragment;
import com.dalvirel.win.predict.PredictSuccessFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import di.EditNameFragmentInjector;
import di.EditNameSuccessFragmentInjector;

import homeinjection.HomeFragment_GeneratedInjector;

import logininjection.LoginFragmentInjector;

import securitymodule.ChangePasswordCompleteFragment_GeneratedInjector;
import securitymodule.ChangePasswordFragment_GeneratedInjector;
import securitymodule.DeleteAccountFragment_GeneratedInjector;
import securitymodule.DeleteCompleteFragment_GeneratedInjector;
import securitymodule.PrivacyAndSecurityFragment_GeneratedInjector;
import securitymodule.TokenExpiredFragment_GeneratedInjector;

import temppasswordinjection.TempPasswordConfirmFragmentInjector;
import temppasswordinjection.TempPasswordFragmentInjector;

import voteinjection.VoteFragment_GeneratedInjector;

import wininjection.WinFragment_GeneratedInjector;

/**
 * Parent of the per-fragment component. Every fragment base casts its component to its own
 * injector interface, and Hilt's DefaultViewModelFactories reaches it for the view-model
 * factories. The interface methods whose names differ from inject(..) are routed to the matching
 * inject overload; those that take a plain Fragment cast it back to the screen's type.
 */
public abstract class FragmentComponent
        implements dagger.hilt.android.components.FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        BenefitsFragmentCallback, BlockchainsFragment_GeneratedInjector, BlockchainsInjector,
        ChangePasswordCompleteFragment_GeneratedInjector, ChangePasswordFragment_GeneratedInjector,
        CollectiblesFragment_GeneratedInjector, DeleteAccountFragment_GeneratedInjector,
        DeleteCompleteFragment_GeneratedInjector, EditNameFragmentInjector,
        EditNameSuccessFragmentInjector, ExploreInjector, app.onboarding2.FragmentInjector,
        generated.FragmentInjector, HomeFragmentInjector, HomeFragment_GeneratedInjector,
        LoginFragmentInjector, NameFragmentInjector, PasswordFragmentInjector,
        PredictCompleteFragmentInjector, PredictStartFragmentInjector,
        PredictSuccessFragmentInjector, PrivacyAndSecurityFragment_GeneratedInjector,
        ResetPasswordInjector, ResetPasswordVerifyCallback, SplashFragmentInjector,
        SubscriptionGameRedeemGiftInjector, TempPasswordConfirmFragmentInjector,
        TempPasswordFragmentInjector, TokenExpiredFragment_GeneratedInjector, TokensInjector,
        VoteCompleteInjector, VoteFragment_GeneratedInjector, VoteHomeInjector, VoteStartInjector,
        WinFragment_GeneratedInjector, WinGiftGameEndedInjector, WinHomeInjector, WinPromoInjector,
        WinStartInjector, com.dalvirel.blockchains.BlockchainTokenFragmentInjector {

    /**
     * The only source of the factories that getHiltInternalFactoryFactory hands to Hilt when a
     * fragment builds its default ViewModel factory.
     */
    public abstract DefaultViewModelFactories.InternalFactoryFactory getFragmentViewModelFactories();

    public abstract void inject(BenefitsFragment benefitsFragment);

    /**
     * No router in this class leads to this overload; it is entered under its own name and
     * parameter type.
     */
    public abstract void inject(BlockchainTokenFragment blockchainTokenFragment);

    public abstract void inject(BlockchainsFragment blockchainsFragment);

    public abstract void inject(ChangePasswordCompleteFragment changePasswordCompleteFragment);

    public abstract void inject(ChangePasswordFragment changePasswordFragment);

    public abstract void inject(CollectiblesFragment collectiblesFragment);

    public abstract void inject(DeleteAccountFragment deleteAccountFragment);

    public abstract void inject(DeleteCompleteFragment deleteCompleteFragment);

    public abstract void inject(EditNameFragment editNameFragment);

    public abstract void inject(EditNameSuccessFragment editNameSuccessFragment);

    /**
     * Entered through injectHomeFragment, whose cast picks this overload.
     */
    public abstract void inject(HomeFragment homeFragment);

    /**
     * Like BlockchainTokenFragment, this overload has no router in this class.
     */
    public abstract void inject(InvoicesListFragment invoicesListFragment);

    public abstract void inject(LoginFragment loginFragment);

    public abstract void inject(NameFragment nameFragment);

    public abstract void inject(OnBoardingExploreFragment onBoardingExploreFragment);

    /**
     * Separate from the OnBoardingExploreFragment overload above; only injectFragment leads here.
     */
    public abstract void inject(OnBoardingExploreFragment2 fragment);

    public abstract void inject(OnBoardingTokensFragment onBoardingTokensFragment);

    public abstract void inject(PasswordFragment passwordFragment);

    public abstract void inject(PredictCompleteFragment predictCompleteFragment);

    public abstract void inject(PredictStartFragment predictStartFragment);

    public abstract void inject(PredictSuccessFragment predictSuccessFragment);

    public abstract void inject(PrivacyAndSecurityFragment privacyAndSecurityFragment);

    public abstract void inject(ResetPasswordFragment resetPasswordFragment);

    public abstract void inject(ResetPasswordVerifyFragment resetPasswordVerifyFragment);

    public abstract void inject(SplashFragment splashFragment);

    public abstract void inject(SubscriptionGameRedeemGiftFragment subscriptionGameRedeemGiftFragment);

    public abstract void inject(TempPasswordConfirmFragment tempPasswordConfirmFragment);

    public abstract void inject(TempPasswordFragment tempPasswordFragment);

    public abstract void inject(TokenExpiredFragment tokenExpiredFragment);

    public abstract void inject(VoteCompleteFragment voteCompleteFragment);

    /**
     * The vote tab itself, a different class from VoteHomeFragment below; each has its own router.
     */
    public abstract void inject(VoteFragment voteFragment);

    public abstract void inject(VoteHomeFragment voteHomeFragment);

    public abstract void inject(VoteStartFragment voteStartFragment);

    public abstract void inject(WinFragment winFragment);

    public abstract void inject(WinGiftGameEndedFragment winGiftGameEndedFragment);

    public abstract void inject(WinHomeFragment winHomeFragment);

    public abstract void inject(WinPromoFragment winPromoFragment);

    public abstract void inject(WinStartFragment winStartFragment);

    /**
     * A final bridge under the library's name, so Hilt always receives whatever
     * getFragmentViewModelFactories returns.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return getFragmentViewModelFactories();
    }

    /**
     * BenefitsFragmentCallback's name for injection; the parameter is already a BenefitsFragment,
     * so no cast is needed and the call resolves to inject(BenefitsFragment).
     */
    @Override
    public final void bindFragment(BenefitsFragment fragment) {
        inject(fragment);
    }

    /**
     * ResetPasswordVerifyCallback's name for injection; the typed parameter picks
     * inject(ResetPasswordVerifyFragment) directly.
     */
    @Override
    public final void attachFragment(ResetPasswordVerifyFragment fragment) {
        inject(fragment);
    }

    /**
     * Serves the first onboarding explore screen; OnBoardingExploreFragment2 arrives through
     * injectFragment instead.
     */
    @Override
    public final void injectExplore(OnBoardingExploreFragment fragment) {
        inject(fragment);
    }

    /**
     * TokensInjector's entry; the typed parameter selects inject(OnBoardingTokensFragment) with no
     * cast.
     */
    @Override
    public final void injectTokens(OnBoardingTokensFragment fragment) {
        inject(fragment);
    }

    /**
     * The only router that maps a generic name to one screen: every fragment passed here must be
     * an OnBoardingExploreFragment2, or the cast throws ClassCastException and nothing is
     * injected.
     */
    @Override
    public final void injectFragment(Fragment fragment) {
        inject((OnBoardingExploreFragment2) fragment);
    }

    /**
     * The caller need not know the screen's class, but the cast is the only type check: anything
     * other than a NameFragment throws.
     */
    @Override
    public final void injectNameFragment(Fragment fragment) {
        inject((NameFragment) fragment);
    }

    /**
     * Same pattern for PasswordFragment; without the cast no inject overload would accept a plain
     * Fragment.
     */
    @Override
    public final void injectPasswordFragment(Fragment fragment) {
        inject((PasswordFragment) fragment);
    }

    /**
     * Narrows to EditNameFragment; the success screen has its own router below.
     */
    @Override
    public final void injectEditNameFragment(Fragment fragment) {
        inject((EditNameFragment) fragment);
    }

    /**
     * Narrows to EditNameSuccessFragment so the success screen's overload runs.
     */
    @Override
    public final void injectEditNameSuccessFragment(Fragment fragment) {
        inject((EditNameSuccessFragment) fragment);
    }

    /**
     * The three predict routers differ only in their cast, each matching the screen its method
     * names, for example PredictCompleteFragment here.
     */
    @Override
    public final void injectPredictCompleteFragment(Fragment fragment) {
        inject((PredictCompleteFragment) fragment);
    }

    /**
     * Casts to PredictStartFragment; a fragment from another predict step would throw here.
     */
    @Override
    public final void injectPredictStartFragment(Fragment fragment) {
        inject((PredictStartFragment) fragment);
    }

    /**
     * Casts to PredictSuccessFragment, the last of the three predict steps.
     */
    @Override
    public final void injectPredictSuccessFragment(Fragment fragment) {
        inject((PredictSuccessFragment) fragment);
    }

    /**
     * First of five home-tab routers (blockchains, collectibles, home, vote, win); each casts to
     * its own tab's fragment class.
     */
    @Override
    public final void injectBlockchainsFragment(Fragment fragment) {
        inject((BlockchainsFragment) fragment);
    }

    /**
     * Casts to CollectiblesFragment to reach its overload.
     */
    @Override
    public final void injectCollectiblesFragment(Fragment fragment) {
        inject((CollectiblesFragment) fragment);
    }

    /**
     * Casts to HomeFragment to reach its overload.
     */
    @Override
    public final void injectHomeFragment(Fragment fragment) {
        inject((HomeFragment) fragment);
    }

    /**
     * Casts to the tab class VoteFragment, not to VoteHomeFragment, which has its own router.
     */
    @Override
    public final void injectVoteFragment(Fragment fragment) {
        inject((VoteFragment) fragment);
    }

    /**
     * Casts to WinFragment; the other win screens have no router in this class.
     */
    @Override
    public final void injectWinFragment(Fragment fragment) {
        inject((WinFragment) fragment);
    }

    /**
     * First of three vote-screen routers; each casts to its own screen class, here
     * VoteCompleteFragment.
     */
    @Override
    public final void injectVoteCompleteFragment(Fragment fragment) {
        inject((VoteCompleteFragment) fragment);
    }

    /**
     * Casts to VoteHomeFragment.
     */
    @Override
    public final void injectVoteHomeFragment(Fragment fragment) {
        inject((VoteHomeFragment) fragment);
    }

    /**
     * Casts to VoteStartFragment.
     */
    @Override
    public final void injectVoteStartFragment(Fragment fragment) {
        inject((VoteStartFragment) fragment);
    }
}
