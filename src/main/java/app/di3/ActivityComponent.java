/*
 * Base Hilt activity component whose abstract getters and inject overloads are implemented by a
 * concrete subclass. Hilt's view-model factory and fragment builder entry points reach it through
 * final methods that delegate to those getters. Each activity base casts the component to its own
 * injector interface. Interfaces whose methods take a plain Activity cast the argument before
 * calling inject, so the caller must pass the matching activity type.
 */
package app.di3;

import android.app.Activity;

import app.auth.AuthComponent;
import app.benefits.ui.BenefitsActivityCallback;
import app.component.FragmentBuilder;
import app.config.MainActivityInjector;
import app.splash.SplashActivityInjector;
import app.vote.VoteActivityInjector;
import app.win.WinActivityInjector;

import com.dalvirel.authentication.AuthenticationActivity;
import com.dalvirel.benefits.BenefitsActivity;
import com.dalvirel.blockchains.BlockchainsActivity;
import com.dalvirel.eweb.WebActivity;
import com.dalvirel.home.MainActivity;
import com.dalvirel.invoices.InvoicesActivity;
import com.dalvirel.profile.EditProfileActivity;
import com.dalvirel.security.SecurityActivity;
import com.dalvirel.splash.SplashActivity;
import com.dalvirel.vote.VoteActivity;
import com.dalvirel.win.WinActivity;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import di.EditProfileActivityInjector;

import generated.ActivityInjector;

import java.util.Set;

import securitymodule.SecurityActivity_GeneratedInjector;

import web.WebActivityComponent;

/**
 * Parent of the per-activity component. Every activity base casts its component to its own
 * injector interface, and Hilt's managers reach it for the view-model factories and the fragment
 * component builder. The interface methods whose names differ from inject(..) are routed to the
 * matching inject overload.
 */
public abstract class ActivityComponent
        implements dagger.hilt.android.components.ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ActivityInjector, AuthComponent, BenefitsActivityCallback, EditProfileActivityInjector,
        MainActivityInjector, SecurityActivity_GeneratedInjector, SplashActivityInjector,
        VoteActivityInjector, WebActivityComponent, WinActivityInjector,
        com.dalvirel.blockchains.BlockchainsActivityInjector {

    /**
     * Returned by getHiltInternalFactoryFactory, through which Hilt builds the activity's default
     * view-model factory.
     */
    public abstract DefaultViewModelFactories.InternalFactoryFactory getActivityViewModelFactories();

    public abstract FragmentBuilder fragmentBuilder();

    /**
     * The class names of the view models the activity's factories can make.
     */
    public abstract Set getViewModelKeys();

    /**
     * One inject overload per activity; Java picks one by the argument's static type, which is why
     * the adapters below cast first.
     */
    public abstract void inject(AuthenticationActivity authenticationActivity);

    public abstract void inject(BenefitsActivity benefitsActivity);

    public abstract void inject(BlockchainsActivity blockchainsActivity);

    public abstract void inject(EditProfileActivity editProfileActivity);

    public abstract void inject(InvoicesActivity invoicesActivity);

    /**
     * Its signature matches MainActivityInjector.inject exactly, so it also implements that
     * interface.
     */
    public abstract void inject(MainActivity mainActivity);

    public abstract void inject(SecurityActivity securityActivity);

    public abstract void inject(SplashActivity splashActivity);

    public abstract void inject(VoteActivity voteActivity);

    public abstract void inject(WebActivity webActivity);

    public abstract void inject(WinActivity winActivity);

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return getActivityViewModelFactories();
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // FragmentBuilder is returned where a FragmentComponentBuilder is expected, so it must be
        // that type or a subtype.
        return fragmentBuilder();
    }

    @Override
    public final void injectActivity(AuthenticationActivity activity) {
        // The parameter is already an AuthenticationActivity, so this resolves to
        // inject(AuthenticationActivity) with no cast.
        inject(activity);
    }

    @Override
    public final void bindActivity(BenefitsActivity activity) {
        inject(activity);
    }

    @Override
    public final void injectEditProfileActivity(Activity activity) {
        // No overload takes a plain Activity, hence the cast; anything other than an
        // EditProfileActivity throws ClassCastException.
        inject((EditProfileActivity) activity);
    }

    @Override
    public final void injectVoteActivity(Activity activity) {
        // As above, the argument must be a VoteActivity or the cast throws.
        inject((VoteActivity) activity);
    }

    @Override
    public final void injectWebActivity(Activity activity) {
        // Must receive a WebActivity; any other activity fails the cast before injection.
        inject((WebActivity) activity);
    }
}
