/*
 * Wires the application's object graph as a tree of nested components: one application-level
 * component, a retained component per activity, and activity, fragment, view-model and service
 * components below it, each made by a small builder that checks its required input before
 * constructing the implementation. Long-lived objects such as the database, its DAOs, the JSON
 * parser, the analytics logger and the navigator sit in memoized providers on the application
 * component and are handed down by reference. Repositories, API clients, mappers and use cases are
 * instead rebuilt by private factory methods on each request. Activities, fragments and the
 * messaging service receive the shared objects through static setter helpers, and view models are
 * created on demand by index-switched providers looked up by class-name key. The application
 * component has to exist first, since each child component keeps a reference to it and reads its
 * provider fields.
 */
package app.di3;

import app.auth.inject.CreateAccountViewModelKey;
import app.base.ActivityListeners;
import app.base.FragmentListeners;
import game.usecase.GetGameDetailsUseCase;
import game.usecase.GetGameEntriesUseCase;
import game.usecase.GetGameScoreUseCase;
import game.usecase.GetGameSetUseCase;
import game.usecase.GetGameUseCase;
import game.usecase.GetTokenDetailsUseCase;
import game.usecase.GetTokenUseCase;
import game.usecase.RedeemCodeUseCase;
import game.usecase.SaveGameResultUseCase;
import game.usecase.SaveGameSetResultUseCase;
import game.usecase.SaveGameSetUseCase;
import game.usecase.SavePredictionUseCase;
import app.di.DatabaseProvider;
import app.di.FirstDaoProvider;
import app.di.FourthDaoProvider;
import app.di.SecondDaoProvider;
import app.di.ThirdDaoProvider;
import app.di.TokenDataStoreModule;
import app.di.TokenDataStoreProvider;
import app.invoices.InvoicesFetcher;
import app.onboarding.OnBoardingMapperProviderImpl;
import android.app.Activity;
import android.app.Service;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import app.prefs.PreferenceStore;
import bf.AccountDataProvider;
import bg.SplashMapper;
import data.errors.ErrorMessagesDao;
import data.vote.VoteServiceWrapper;
import data.mapper.VoteMapper;
import data.mapper.VotesMapper;
import app.onboarding2.OnBoardingExploreFragment2;
import app.onboarding2.ViewModelNameProvider;
import app.fcm.FcmServiceHelper;
import app.winservice.WinServiceAdapter;
import app.mapper.GameMapper;
import app.mapper.GamesMapper;
import app.mapper.PredictionMapperProvider;
import app.mapper.SubscriptionMapper;
import app.config.MainViewModelLocator;
import data.sections.SectionsDao;
import ef.ErrorManagerFactory;
import ef.JsonParserFactory;
import ef.TokenIdFactory;
import app.navigation.AppNavigator;
import app.tokens.TokensDao;
import app.ids.TokenId;
import app.auth2.AccountRepositoryImpl;
import app.auth2.AuthRepositoryImpl;
import app.auth2.BlockchainRepositoryImpl;
import app.auth2.GameRepositoryImpl;
import app.auth2.HomeRepositoryImpl;
import app.auth2.InvoicesRepositoryImpl;
import app.auth2.SplashRepositoryImpl;
import app.auth2.UpdateIdTokenRepositoryImpl;
import app.auth2.VotesRepositoryImpl;
import app.userinfo.UserInfoDao;
import app.auth3.AmplifyAuthRepository;
import androidx.datastore.core.DataStore;
import hb.InvoicesViewModelProvider;
import hf.BlockchainApi;
import hg.DeleteAccountViewModelProvider;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import app.ui.refresh.SwipeRefreshListener;
import app.ui.blockchains.BlockchainsViewModelProvider;
import app.data.remote.InvoiceRemoteSource;
import je.LanguageManagerFactory;
import jf.InvoicesApi;
import deviceid.AmplifyDeviceIdRepository;
import app.home.HomeViewModelHolder;
import app.di2.ServiceLocator;
import app.network.AccountApi;
import app.component.ActivityBuilder;
import app.component.ActivityRetainedBuilder;
import app.component.ComponentBuilder;
import app.component.FragmentBuilder;
import app.component.ServiceBuilder;
import me.EditProfileViewModelProvider;
import mf.SplashApi;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import nd.SecurityViewModelProvider;
import vote.VoteRepositoryImpl;
import ng.OnBoardingViewModelProvider;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import app.game.remote.GameApiClient;
import app.config.AppConfigRepository;
import og.SharedStateManager;
import pd.HomeTabViewModelProvider;
import app.errors.ErrorManager;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import qg.SharedStateManagerFactory;
import rb.ViewModelSourceFactory;
import re.SwipeRefreshListenerFactory;
import rf.AnalyticsLoggerFactory;
import rf.AnalyticsUserIdStoreFactory;
import rf.StateSourceFactory;
import sc.ConfirmPasswordUseCase;
import sc.CreateNameUseCase;
import sc.DeleteAccountUseCase;
import sc.LoginUseCase;
import sc.ResendCodeUseCase;
import sc.ResetPasswordUseCase;
import sc.UserInfoUseCase;
import sc.VerifyCodeUseCase;
import sd.SplashViewModelProvider;
import sg.AppConfigRepositoryFactory;
import javax.inject.Provider;
import app.usecase.ListUseCase;
import app.usecase.OrderUseCase;
import app.vote.VoteViewModelProvider;
import app.state.StateSource;
import app.state.UserProfile;
import domain.usecase.ObserveSessionUseCase;
import domain.usecase.ObserveSettingsUseCase;
import domain.usecase.ObserveTokenUseCase;
import domain.usecase.ObserveUserUseCase;
import api.rest.AmplifyRestClient;
import auth.resetpassword.verify.ResetPasswordVerifyViewModelProvider;
import usecase.token.GetTokenFlowUseCase;
import usecase.token.GetUserFlowUseCase;
import usecase.token.ObserveLanguageUseCase;
import usecase.token.ObserveRequestUseCase;
import json.JsonParser;
import config.ConfigProvider;
import config.ConfigResolver;
import app.resetpassword.ResetPasswordViewModelLookup;
import app.state2.ViewModelSource;
import app.flow.OrderFlowSource;
import app.repository.ErrorMessageRepository;
import app.repository.LanguageRepository;
import app.services.MainServiceContractImpl;
import app.services.SplashServiceContractImpl;
import app.orders.OrderListMapper;
import app.orders.OrderResponseMapper;
import app.win.WinViewModelLookup;
import app.locale.LanguageManager;
import app.account.ChangePasswordUseCase;
import app.account.FetchUserUseCase;
import app.session2.SessionRepository;
import app.auth4.AuthRepository;
import app.cards.mapper.CardMapperImpl;
import tempPassword.TempPasswordViewModelResolver;
import analytics.events.AnalyticsLogger;
import analytics.events.AnalyticsUserIdStore;
import usecase.BenefitFlows;
import usecase.SubscriptionFlows;
import usecase.TokenFlowsA;
import usecase.TokenFlowsB;
import app.repository.impl.ContentRepositoryImpl;
import mapper.TokenResponseMapper;
import za.LoginViewModelProvider;
import zc.GetPageStyleUseCase;
import zc.GetUserVoteUseCase;
import zc.HistoryUseCase;
import zc.OpenVotesUseCase;
import zc.SubmitVoteUseCase;
import zc.VoteUseCase;
import zd.PreferencesRepository;
import ze.SubscriptionRepository;
import zf.InvoiceMapper;

import com.dalvirel.arenaapp.ArenaApp;
import com.dalvirel.authentication.AuthenticationActivity;
import com.dalvirel.authentication.ui.forgetpass.confirm.ResetPasswordVerifyFragment;
import com.dalvirel.authentication.ui.forgetpass.confirm.ResetPasswordVerifyViewModel;
import com.dalvirel.authentication.ui.forgetpass.reset.ResetPasswordFragment;
import com.dalvirel.authentication.ui.forgetpass.reset.ResetPasswordViewModel;
import com.dalvirel.authentication.ui.forgetpass.temp.TempPasswordConfirmFragment;
import com.dalvirel.authentication.ui.forgetpass.temp.TempPasswordFragment;
import com.dalvirel.authentication.ui.forgetpass.temp.TempPasswordViewModel;
import com.dalvirel.authentication.ui.login.LoginFragment;
import com.dalvirel.authentication.ui.login.LoginViewModel;
import com.dalvirel.authentication.ui.login.firsttime.CreateAccountViewModel;
import com.dalvirel.authentication.ui.login.firsttime.NameFragment;
import com.dalvirel.authentication.ui.login.firsttime.PasswordFragment;
import com.dalvirel.authentication.ui.onboarding.OnBoardingExploreFragment;
import com.dalvirel.authentication.ui.onboarding.OnBoardingTokensFragment;
import com.dalvirel.authentication.ui.onboarding.OnBoardingViewModel;
import com.dalvirel.benefits.BenefitsActivity;
import com.dalvirel.benefits.BenefitsFragment;
import com.dalvirel.blockchains.BlockchainTokenFragment;
import com.dalvirel.blockchains.BlockchainsActivity;
import com.dalvirel.blockchains.BlockchainsViewModel;
import com.dalvirel.eweb.WebActivity;
import com.dalvirel.fcm.FirebaseMessagingService;
import com.dalvirel.home.MainActivity;
import com.dalvirel.home.MainViewModel;
import com.dalvirel.home.tabs.blockchains.BlockchainsFragment;
import com.dalvirel.home.tabs.collectibles.CollectiblesFragment;
import com.dalvirel.home.tabs.home.HomeFragment;
import com.dalvirel.home.tabs.home.HomeViewModel;
import com.dalvirel.home.tabs.vote.VoteFragment;
import com.dalvirel.home.tabs.vote.VoteViewModel;
import com.dalvirel.home.tabs.win.WinFragment;
import com.dalvirel.home.tabs.win.WinViewModel;
import com.dalvirel.invoices.InvoicesActivity;
import com.dalvirel.invoices.InvoicesListFragment;
import com.dalvirel.invoices.InvoicesViewModel;
import com.dalvirel.local.room.AppRoomDatabase;
import com.dalvirel.profile.EditNameFragment;
import com.dalvirel.profile.EditNameSuccessFragment;
import com.dalvirel.profile.EditProfileActivity;
import com.dalvirel.profile.EditProfileViewModel;
import com.dalvirel.security.ChangePasswordCompleteFragment;
import com.dalvirel.security.ChangePasswordFragment;
import com.dalvirel.security.DeleteAccountFragment;
import com.dalvirel.security.DeleteCompleteFragment;
import com.dalvirel.security.PrivacyAndSecurityFragment;
import com.dalvirel.security.SecurityActivity;
import com.dalvirel.security.SecurityViewModel;
import com.dalvirel.security.TokenExpiredFragment;
import com.dalvirel.splash.SplashActivity;
import com.dalvirel.splash.SplashFragment;
import com.dalvirel.splash.state.SplashViewModel;
import com.dalvirel.vote.VoteActivity;
import com.dalvirel.vote.VoteCompleteFragment;
import com.dalvirel.vote.VoteHomeFragment;
import com.dalvirel.vote.VoteStartFragment;
import com.dalvirel.win.SubscriptionGameRedeemGiftFragment;
import com.dalvirel.win.WinActivity;
import com.dalvirel.win.WinGiftGameEndedFragment;
import com.dalvirel.win.WinHomeFragment;
import com.dalvirel.win.WinPromoFragment;
import com.dalvirel.win.WinStartFragment;
import com.dalvirel.win.predict.PredictCompleteFragment;
import com.dalvirel.win.predict.PredictStartFragment;
import com.dalvirel.win.predict.PredictSuccessFragment;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Abstract holder whose only public entry point is the static builder; the concrete components are
 * private nested classes, so outside code sees only the ApplicationComponent that Builder.build
 * returns and the child builders reachable from it.
 */
public abstract class AppComponent {

  /**
   * Returns a new, empty Builder on each call; nothing is shared between builders, so two separate
   * builds produce two independent graphs, each with its own set of memoized singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three modules the application component is built from. Only the
   * application-context module is mandatory; the other two receive instances made with their
   * no-argument constructors when build finds them unset.
   */
  public static final class Builder {
    /**
     * Carries the Android application context; the providers and factory methods that need a
     * Context read it from this module through
     * ApplicationContextModule_ProvideContextFactory.provideContext.
     */
    private ApplicationContextModule appModule;

    /**
     * Module passed to ConfigResolver.getConfig when the UserProfile singleton is first requested
     * from the application component.
     */
    private ConfigProvider networkModule;

    /**
     * Module handed to TokenDataStoreProvider, together with the application context, when the
     * DataStore singleton is first created.
     */
    private TokenDataStoreModule contextModule;

    /**
     * Private, so instances come only from AppComponent.builder().
     */
    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException from checkNotNull, so a missing context
     * fails at the call site rather than later inside build; calling this twice keeps the last
     * module given.
     */
    public Builder appModule(ApplicationContextModule appModule) {
      this.appModule = (ApplicationContextModule) Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Validates the mandatory module, fills in the two optional ones, and creates the application
     * component. That constructor assigns all nineteen provider fields but creates none of their
     * objects; each object is made on its first get(), so building the component is cheap and does
     * not yet open the database.
     */
    public ApplicationComponent build() {
      // Throws IllegalStateException naming ApplicationContextModule when appModule was never set;
      // this module gets no default here, as it carries the application context.
      Preconditions.checkBuilderRequirement(appModule, ApplicationContextModule.class);
      // When no ConfigProvider was assigned, one is created with its no-argument constructor
      // before the component is built.
      if (networkModule == null) {
        this.networkModule = new ConfigProvider();
      }
      // Same rule for the DataStore module: an unset field receives a new TokenDataStoreModule so
      // the component constructor never sees null for it.
      if (contextModule == null) {
        this.contextModule = new TokenDataStoreModule();
      }
      // The arguments go in the order appModule, networkModule, contextModule; the three have
      // different types, so a swapped order would not compile.
      return new AppComponentImpl(appModule, networkModule, contextModule);
    }
  }

  /**
   * Builder for one view-model scope. The activity component creates it with the application and
   * retained components already bound, and it needs both a SavedStateHandle and a
   * ViewModelLifecycle before build succeeds.
   */
  private static final class ViewModelComponentBuilder implements ComponentBuilder {
    private final AppComponentImpl component;

    private final ActivityRetainedComponentImpl retainedComponent;

    /**
     * Holds a SavedStateHandle despite the field name; it stays null until setLifecycleOwner is
     * called, which build checks.
     */
    private SavedStateHandle lifecycleOwner;

    private ViewModelLifecycle viewModelModule;

    private ViewModelComponentBuilder(AppComponentImpl component,
        ActivityRetainedComponentImpl retainedComponent) {
      this.component = component;
      this.retainedComponent = retainedComponent;
    }

    /**
     * Rejects null with a NullPointerException and returns this builder so the two setters can be
     * chained in either order.
     */
    @Override
    public ViewModelComponentBuilder setLifecycleOwner(SavedStateHandle lifecycleOwner) {
      this.lifecycleOwner = (SavedStateHandle) Preconditions.checkNotNull(lifecycleOwner);
      return this;
    }

    /**
     * Same null check as the other setter; the last value set before build is the one used.
     */
    @Override
    public ViewModelComponentBuilder setModule(ViewModelLifecycle viewModelModule) {
      this.viewModelModule = (ViewModelLifecycle) Preconditions.checkNotNull(viewModelModule);
      return this;
    }

    /**
     * Both inputs are mandatory; a missing one raises IllegalStateException naming
     * SavedStateHandle or ViewModelLifecycle. Each successful build yields a new
     * ViewModelComponentImpl with its own eighteen switching providers, so view models from
     * different builds never share provider objects.
     */
    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(lifecycleOwner, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelModule, ViewModelLifecycle.class);
      return new ViewModelComponentImpl(component, retainedComponent, lifecycleOwner, viewModelModule);
    }
  }

  /**
   * Builds the per-activity component under a given retained component; the activity must be set
   * first, otherwise build fails with IllegalStateException.
   */
  private static final class ActivityComponentBuilder implements ActivityBuilder {
    private final AppComponentImpl component;

    private final ActivityRetainedComponentImpl retainedComponent;

    /**
     * Null until setActivity is called; build refuses to run while it is still null.
     */
    private Activity activity;

    private ActivityComponentBuilder(AppComponentImpl component,
        ActivityRetainedComponentImpl retainedComponent) {
      this.component = component;
      this.retainedComponent = retainedComponent;
    }

    @Override
    public ActivityComponentBuilder setActivity(Activity activity) {
      this.activity = (Activity) Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Activities injected by the resulting component take their values from the application
      // component's memoized providers, so all activities under one application component receive
      // the same instances.
      return new ActivityComponentImpl(component, retainedComponent, activity);
    }
  }

  /**
   * Builds a fragment component under a specific activity component, which it keeps so the
   * fragment can reuse that activity's view-model factory setup.
   */
  private static final class FragmentComponentBuilder implements FragmentBuilder {
    private final AppComponentImpl component;

    private final ActivityRetainedComponentImpl retainedComponent;

    private final ActivityComponentImpl activityComponent;

    /**
     * Null until setFragment is called; build checks it before creating the component.
     */
    private Fragment fragment;

    private FragmentComponentBuilder(AppComponentImpl component,
        ActivityRetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponent) {
      this.component = component;
      this.retainedComponent = retainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder setFragment(Fragment fragment) {
      // Rejects null with a NullPointerException and returns this builder for chaining.
      this.fragment = (Fragment) Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      // Throws IllegalStateException naming Fragment when setFragment was not called, then passes
      // all three parent components down.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(component, retainedComponent, activityComponent, fragment);
    }
  }

  /**
   * Holds one switching provider per view model served through this scope and exposes them as a
   * map keyed by each view model's fully qualified class name. Its private get methods build each
   * use case on demand over a fresh repository graph from the application component, so use cases
   * are not shared between view models, nor between two creations of the same view model.
   */
  private static final class ViewModelComponentImpl extends ViewModelComponent {
    private final AppComponentImpl component;

    private final ActivityRetainedComponentImpl retainedComponent;

    /**
     * Self-reference passed to the switching providers so their get() can call this component's
     * private use-case factories; field initializers run before the constructor body, so it is
     * already set when initialize runs.
     */
    private final ViewModelComponentImpl viewModelComponentImpl = this;

    /**
     * Provider for the view model in com.dalvirel.blockchains; the next field serves a class with
     * the same simple name in the home tabs package, which is why the map keys use full class
     * names.
     */
    private Provider blockchainsViewModelProvider;

    private Provider blockchainsViewModelProvider2;

    private Provider createAccountViewModelProvider;

    private Provider editProfileViewModelProvider;

    private Provider homeViewModelProvider;

    private Provider invoicesViewModelProvider;

    private Provider loginViewModelProvider;

    private Provider mainViewModelProvider;

    private Provider onBoardingViewModelProvider;

    private Provider resetPasswordVerifyViewModelProvider;

    private Provider resetPasswordViewModelProvider;

    private Provider securityViewModelProvider;

    private Provider splashViewModelProvider;

    private Provider tempPasswordViewModelProvider;

    private Provider voteViewModelProvider;

    /**
     * Second vote provider, for com.dalvirel.vote.VoteViewModel; the field above serves the
     * home-tab class of the same simple name.
     */
    private Provider voteViewModelProvider2;

    private Provider winViewModelProvider;

    /**
     * Second win provider, for com.dalvirel.win.WinViewModel, the largest constructor in the
     * switch with eleven use cases.
     */
    private Provider winViewModelProvider2;

    /**
     * Stores the parent components before initialize, because each switching provider captures
     * them when it is constructed.
     */
    private ViewModelComponentImpl(AppComponentImpl component,
        ActivityRetainedComponentImpl retainedComponent, SavedStateHandle lifecycleOwnerParam,
        ViewModelLifecycle viewModelModuleParam) {
      this.component = component;
      this.retainedComponent = retainedComponent;

      // Must come after the two assignments above; a provider created earlier would capture null
      // parents and fail on its first get().
      initialize(lifecycleOwnerParam, viewModelModuleParam);

    }

    /**
     * Like the other use-case factories here, returns a new instance on each call around a new
     * GameRepositoryImpl from provideOnBoardingUseCase; nothing is cached at this level.
     */
    private SaveGameSetResultUseCase getSaveGameSetResultUseCase() {
      return new SaveGameSetResultUseCase(component.provideOnBoardingUseCase());
    }

    /**
     * Wraps a new VotesRepositoryImpl from provideSplashUseCase; only the com.dalvirel.vote view
     * model (case 15) asks for it.
     */
    private SubmitVoteUseCase getSubmitVoteUseCase() {
      return new SubmitVoteUseCase(component.provideSplashUseCase());
    }

    /**
     * Backed by the AuthRepositoryImpl that provideUserApi builds; TempPasswordViewModel (case 13)
     * is its only consumer among the switching cases.
     */
    private LoginUseCase getLoginUseCase() {
      return new LoginUseCase(component.provideUserApi());
    }

    /**
     * Uses the HomeRepositoryImpl from provideWinRepository; requested only by HomeViewModel (case
     * 4).
     */
    private ObserveRequestUseCase getObserveRequestUseCase() {
      return new ObserveRequestUseCase(component.provideWinRepository());
    }

    /**
     * Built over a new AuthRepositoryImpl; MainViewModel (case 7) is the only view model that
     * takes it.
     */
    private ObserveLanguageUseCase getObserveLanguageUseCase() {
      return new ObserveLanguageUseCase(component.provideUserApi());
    }

    /**
     * Requested by four view models, cases 2, 6, 7 and 9; each of them receives its own instance
     * with its own AuthRepositoryImpl behind it.
     */
    private ObserveTokenUseCase getObserveTokenUseCase() {
      return new ObserveTokenUseCase(component.provideUserApi());
    }

    /**
     * Backed by the UpdateIdTokenRepositoryImpl chain from provideTransferUseCase; cases 4, 7, 11
     * and 17 each receive a separate instance.
     */
    private ObserveSessionUseCase getObserveSessionUseCase() {
      return new ObserveSessionUseCase(component.provideTransferUseCase());
    }

    /**
     * Over a new AuthRepositoryImpl; only CreateAccountViewModel (case 2) takes it.
     */
    private UserInfoUseCase getUserInfoUseCase() {
      return new UserInfoUseCase(component.provideUserApi());
    }

    /**
     * Over a new GameRepositoryImpl; used only by com.dalvirel.win.WinViewModel (case 17).
     */
    private RedeemCodeUseCase getRedeemCodeUseCase() {
      return new RedeemCodeUseCase(component.provideOnBoardingUseCase());
    }

    /**
     * Over a new VotesRepositoryImpl; only the home-tab VoteViewModel (case 14) takes it.
     */
    private HistoryUseCase getHistoryUseCase() {
      return new HistoryUseCase(component.provideSplashUseCase());
    }

    /**
     * Built over the SplashRepositoryImpl from provideWinUseCase, like the three flow factories
     * after it; SplashViewModel receives TokenFlowsB before TokenFlowsA, an order the compiler
     * enforces because the two types differ.
     */
    private TokenFlowsA getTokenFlowsA() {
      return new TokenFlowsA(component.provideWinUseCase());
    }

    private TokenFlowsB getTokenFlowsB() {
      return new TokenFlowsB(component.provideWinUseCase());
    }

    /**
     * Also over a new SplashRepositoryImpl; SplashViewModel is its only consumer.
     */
    private SubscriptionFlows getSubscriptionFlows() {
      return new SubscriptionFlows(component.provideWinUseCase());
    }

    /**
     * Same backing as the other flow factories; consumed only by SplashViewModel.
     */
    private BenefitFlows getBenefitFlows() {
      return new BenefitFlows(component.provideWinUseCase());
    }

    /**
     * Backed by the AccountRepositoryImpl from provideHomeUseCase, which itself builds two REST
     * clients; only SecurityViewModel (case 11) takes it.
     */
    private ChangePasswordUseCase getChangePasswordUseCase() {
      return new ChangePasswordUseCase(component.provideHomeUseCase());
    }

    /**
     * Requested by both password-reset view models, cases 9 and 10, each getting its own instance.
     */
    private ConfirmPasswordUseCase getConfirmPasswordUseCase() {
      return new ConfirmPasswordUseCase(component.provideUserApi());
    }

    /**
     * Shared by type, not by instance, between CreateAccountViewModel and EditProfileViewModel
     * (cases 2 and 3).
     */
    private CreateNameUseCase getCreateNameUseCase() {
      return new CreateNameUseCase(component.provideUserApi());
    }

    /**
     * Over the AccountRepositoryImpl chain; used only by SecurityViewModel.
     */
    private FetchUserUseCase getFetchUserUseCase() {
      return new FetchUserUseCase(component.provideHomeUseCase());
    }

    /**
     * Taken by four view models, cases 2, 6, 9 and 12, each with its own AuthRepositoryImpl behind
     * it.
     */
    private DeleteAccountUseCase getDeleteAccountUseCase() {
      return new DeleteAccountUseCase(component.provideUserApi());
    }

    /**
     * Backed by the BlockchainRepositoryImpl from provideBlockchainRemote; only the
     * com.dalvirel.blockchains view model (case 0) takes it.
     */
    private OrderUseCase getOrderUseCase() {
      return new OrderUseCase(component.provideBlockchainRemote());
    }

    /**
     * Same repository chain as the order use case, but consumed by the home-tab
     * BlockchainsViewModel (case 1).
     */
    private ListUseCase getListUseCase() {
      return new ListUseCase(component.provideBlockchainRemote());
    }

    /**
     * Over a new GameRepositoryImpl; only case 17 uses it.
     */
    private GetGameUseCase getGameUseCase() {
      return new GetGameUseCase(component.provideOnBoardingUseCase());
    }

    /**
     * Over a new GameRepositoryImpl; only the home-tab WinViewModel (case 16) uses it.
     */
    private GetTokenUseCase getTokenUseCase() {
      return new GetTokenUseCase(component.provideOnBoardingUseCase());
    }

    /**
     * Backed by the InvoicesRepositoryImpl from provideCollectiblesRemote; InvoicesViewModel (case
     * 5) is its only consumer.
     */
    private OrderFlowSource getOrderFlowSource() {
      return new OrderFlowSource(component.provideCollectiblesRemote());
    }

    /**
     * Over a new VotesRepositoryImpl; only the home-tab VoteViewModel takes it.
     */
    private GetPageStyleUseCase getPageStyleUseCase() {
      return new GetPageStyleUseCase(component.provideSplashUseCase());
    }

    /**
     * Over a new GameRepositoryImpl; consumed by case 17.
     */
    private GetGameSetUseCase getGameSetUseCase() {
      return new GetGameSetUseCase(component.provideOnBoardingUseCase());
    }

    /**
     * Requested by both win view models, cases 16 and 17, each receiving a separate instance.
     */
    private GetGameEntriesUseCase getGameEntriesUseCase() {
      return new GetGameEntriesUseCase(component.provideOnBoardingUseCase());
    }

    /**
     * Over a new GameRepositoryImpl; only case 16 takes it.
     */
    private GetTokenDetailsUseCase getTokenDetailsUseCase() {
      return new GetTokenDetailsUseCase(component.provideOnBoardingUseCase());
    }

    /**
     * Requested by both win view models, cases 16 and 17.
     */
    private GetGameDetailsUseCase getGameDetailsUseCase() {
      return new GetGameDetailsUseCase(component.provideOnBoardingUseCase());
    }

    /**
     * Over a new GameRepositoryImpl; consumed only by case 17.
     */
    private GetGameScoreUseCase getGameScoreUseCase() {
      return new GetGameScoreUseCase(component.provideOnBoardingUseCase());
    }

    /**
     * Requested by both vote view models, cases 14 and 15.
     */
    private GetUserVoteUseCase getUserVoteUseCase() {
      return new GetUserVoteUseCase(component.provideSplashUseCase());
    }

    /**
     * Over a new VotesRepositoryImpl; only the com.dalvirel.vote view model takes it.
     */
    private VoteUseCase getVoteUseCase() {
      return new VoteUseCase(component.provideSplashUseCase());
    }

    /**
     * Uses the HomeRepositoryImpl from provideWinRepository; HomeViewModel (case 4) is its only
     * consumer.
     */
    private GetTokenFlowUseCase getTokenFlowUseCase() {
      return new GetTokenFlowUseCase(component.provideWinRepository());
    }

    /**
     * Assigns providers with ids 0 to 17 in field order. The id alone tells a SwitchingProvider
     * what to build, so it must match both the case in SwitchingProvider.get and the map key
     * stored against that field in getViewModelProviders; for example homeViewModelProvider gets
     * id 4, and case 4 returns a HomeViewModel. None is wrapped in DoubleCheck, so each get()
     * creates a new view model.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle lifecycleOwnerParam,
        final ViewModelLifecycle viewModelModuleParam) {
      this.blockchainsViewModelProvider = new SwitchingProvider(component, retainedComponent, viewModelComponentImpl, 0);
      this.blockchainsViewModelProvider2 = new SwitchingProvider(component, retainedComponent, viewModelComponentImpl, 1);
      this.createAccountViewModelProvider = new SwitchingProvider(component, retainedComponent, viewModelComponentImpl, 2);
      this.editProfileViewModelProvider = new SwitchingProvider(component, retainedComponent, viewModelComponentImpl, 3);
      this.homeViewModelProvider = new SwitchingProvider(component, retainedComponent, viewModelComponentImpl, 4);
      this.invoicesViewModelProvider = new SwitchingProvider(component, retainedComponent, viewModelComponentImpl, 5);
      this.loginViewModelProvider = new SwitchingProvider(component, retainedComponent, viewModelComponentImpl, 6);
      this.mainViewModelProvider = new SwitchingProvider(component, retainedComponent, viewModelComponentImpl, 7);
      this.onBoardingViewModelProvider = new SwitchingProvider(component, retainedComponent, viewModelComponentImpl, 8);
      this.resetPasswordVerifyViewModelProvider = new SwitchingProvider(component, retainedComponent, viewModelComponentImpl, 9);
      this.resetPasswordViewModelProvider = new SwitchingProvider(component, retainedComponent, viewModelComponentImpl, 10);
      this.securityViewModelProvider = new SwitchingProvider(component, retainedComponent, viewModelComponentImpl, 11);
      this.splashViewModelProvider = new SwitchingProvider(component, retainedComponent, viewModelComponentImpl, 12);
      this.tempPasswordViewModelProvider = new SwitchingProvider(component, retainedComponent, viewModelComponentImpl, 13);
      this.voteViewModelProvider = new SwitchingProvider(component, retainedComponent, viewModelComponentImpl, 14);
      this.voteViewModelProvider2 = new SwitchingProvider(component, retainedComponent, viewModelComponentImpl, 15);
      this.winViewModelProvider = new SwitchingProvider(component, retainedComponent, viewModelComponentImpl, 16);
      this.winViewModelProvider2 = new SwitchingProvider(component, retainedComponent, viewModelComponentImpl, 17);
    }

    /**
     * Built over a new SplashRepositoryImpl; only SplashViewModel (case 12) takes it.
     */
    private ObserveUserUseCase getObserveUserUseCase() {
      return new ObserveUserUseCase(component.provideWinUseCase());
    }

    /**
     * Same backing as the user observer above; also consumed only by SplashViewModel.
     */
    private ObserveSettingsUseCase getObserveSettingsUseCase() {
      return new ObserveSettingsUseCase(component.provideWinUseCase());
    }

    /**
     * Requested by three view models, cases 6, 9 and 13, each with its own AuthRepositoryImpl.
     */
    private ResendCodeUseCase getResendCodeUseCase() {
      return new ResendCodeUseCase(component.provideUserApi());
    }

    /**
     * Uses the HomeRepositoryImpl chain; only MainViewModel (case 7) takes it.
     */
    private GetUserFlowUseCase getUserFlowUseCase() {
      return new GetUserFlowUseCase(component.provideWinRepository());
    }

    /**
     * Over a new AuthRepositoryImpl; OnBoardingViewModel (case 8) is its only consumer.
     */
    private VerifyCodeUseCase getVerifyCodeUseCase() {
      return new VerifyCodeUseCase(component.provideUserApi());
    }

    /**
     * Over a new VotesRepositoryImpl; only the home-tab VoteViewModel takes it.
     */
    private OpenVotesUseCase getOpenVotesUseCase() {
      return new OpenVotesUseCase(component.provideSplashUseCase());
    }

    /**
     * Over a new GameRepositoryImpl; the last argument of the case 17 constructor.
     */
    private SaveGameSetUseCase getSaveGameSetUseCase() {
      return new SaveGameSetUseCase(component.provideOnBoardingUseCase());
    }

    /**
     * Requested by ResetPasswordViewModel and SecurityViewModel, cases 10 and 11.
     */
    private ResetPasswordUseCase getResetPasswordUseCase() {
      return new ResetPasswordUseCase(component.provideUserApi());
    }

    /**
     * Over a new GameRepositoryImpl; consumed only by case 17.
     */
    private SaveGameResultUseCase getSaveGameResultUseCase() {
      return new SaveGameResultUseCase(component.provideOnBoardingUseCase());
    }

    /**
     * Over a new GameRepositoryImpl; consumed only by case 17.
     */
    private SavePredictionUseCase getSavePredictionUseCase() {
      return new SavePredictionUseCase(component.provideOnBoardingUseCase());
    }

    /**
     * Builds a new eighteen-entry map on each call, pairing fully qualified class-name strings
     * with the provider fields. The keys are plain strings, so moving or renaming a view model
     * class without editing its string here leaves its lookup unmatched, and the two
     * BlockchainsViewModel, VoteViewModel and WinViewModel classes stay apart only through their
     * package prefixes.
     */
    @Override
    public Map getViewModelProviders() {
      return MapBuilder.newMapBuilder(18).put("com.dalvirel.blockchains.BlockchainsViewModel", blockchainsViewModelProvider).put("com.dalvirel.home.tabs.blockchains.BlockchainsViewModel", blockchainsViewModelProvider2).put("com.dalvirel.authentication.ui.login.firsttime.CreateAccountViewModel", createAccountViewModelProvider).put("com.dalvirel.profile.EditProfileViewModel", editProfileViewModelProvider).put("com.dalvirel.home.tabs.home.HomeViewModel", homeViewModelProvider).put("com.dalvirel.invoices.InvoicesViewModel", invoicesViewModelProvider).put("com.dalvirel.authentication.ui.login.LoginViewModel", loginViewModelProvider).put("com.dalvirel.home.MainViewModel", mainViewModelProvider).put("com.dalvirel.authentication.ui.onboarding.OnBoardingViewModel", onBoardingViewModelProvider).put("com.dalvirel.authentication.ui.forgetpass.confirm.ResetPasswordVerifyViewModel", resetPasswordVerifyViewModelProvider).put("com.dalvirel.authentication.ui.forgetpass.reset.ResetPasswordViewModel", resetPasswordViewModelProvider).put("com.dalvirel.security.SecurityViewModel", securityViewModelProvider).put("com.dalvirel.splash.state.SplashViewModel", splashViewModelProvider).put("com.dalvirel.authentication.ui.forgetpass.temp.TempPasswordViewModel", tempPasswordViewModelProvider).put("com.dalvirel.home.tabs.vote.VoteViewModel", voteViewModelProvider).put("com.dalvirel.vote.VoteViewModel", voteViewModelProvider2).put("com.dalvirel.home.tabs.win.WinViewModel", winViewModelProvider).put("com.dalvirel.win.WinViewModel", winViewModelProvider2).build();
    }

    /**
     * Dispatches on the id fixed at construction to build one of the eighteen view models, pulling
     * every dependency from the enclosing component's use-case factories at call time rather than
     * at construction.
     */
    private static final class SwitchingProvider implements Provider {
      private final AppComponentImpl component;

      private final ActivityRetainedComponentImpl retainedComponent;

      private final ViewModelComponentImpl viewModelComponentImpl;

      /**
       * Valid range is 0 to 17; any other value reaches the default branch and throws an
       * AssertionError carrying the id.
       */
      private final int id;

      SwitchingProvider(AppComponentImpl component,
          ActivityRetainedComponentImpl retainedComponent,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.component = component;
        this.retainedComponent = retainedComponent;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        switch (id) {
          case 0: // com.dalvirel.blockchains.BlockchainsViewModel 
          return new BlockchainsViewModel(viewModelComponentImpl.getOrderUseCase());

          case 1: // com.dalvirel.home.tabs.blockchains.BlockchainsViewModel 
          // Written with its full name because the simple name BlockchainsViewModel is already
          // taken by the import used in case 0; cases 15 and 17 use the same device for their vote
          // and win classes.
          return new com.dalvirel.home.tabs.blockchains.BlockchainsViewModel(viewModelComponentImpl.getListUseCase());

          case 2: // com.dalvirel.authentication.ui.login.firsttime.CreateAccountViewModel 
          // Argument order is create-name, user-info, delete-account, observe-token; the types all
          // differ, so a reordering that did not match the constructor would not compile.
          return new CreateAccountViewModel(viewModelComponentImpl.getCreateNameUseCase(), viewModelComponentImpl.getUserInfoUseCase(), viewModelComponentImpl.getDeleteAccountUseCase(), viewModelComponentImpl.getObserveTokenUseCase());

          case 3: // com.dalvirel.profile.EditProfileViewModel 
          return new EditProfileViewModel(viewModelComponentImpl.getCreateNameUseCase());

          case 4: // com.dalvirel.home.tabs.home.HomeViewModel 
          // HomeViewModel draws on two different repository chains: the token flow and request
          // observer sit on HomeRepositoryImpl, the session observer on
          // UpdateIdTokenRepositoryImpl.
          return new HomeViewModel(viewModelComponentImpl.getTokenFlowUseCase(), viewModelComponentImpl.getObserveRequestUseCase(), viewModelComponentImpl.getObserveSessionUseCase());

          case 5: // com.dalvirel.invoices.InvoicesViewModel 
          return new InvoicesViewModel(viewModelComponentImpl.getOrderFlowSource());

          case 6: // com.dalvirel.authentication.ui.login.LoginViewModel 
          return new LoginViewModel(viewModelComponentImpl.getResendCodeUseCase(), viewModelComponentImpl.getDeleteAccountUseCase(), viewModelComponentImpl.getObserveTokenUseCase());

          case 7: // com.dalvirel.home.MainViewModel 
          // MainViewModel mixes three chains: language and token observers over
          // AuthRepositoryImpl, session over UpdateIdTokenRepositoryImpl, and the user flow over
          // HomeRepositoryImpl.
          return new MainViewModel(viewModelComponentImpl.getObserveLanguageUseCase(), viewModelComponentImpl.getObserveSessionUseCase(), viewModelComponentImpl.getObserveTokenUseCase(), viewModelComponentImpl.getUserFlowUseCase());

          case 8: // com.dalvirel.authentication.ui.onboarding.OnBoardingViewModel 
          return new OnBoardingViewModel(viewModelComponentImpl.getVerifyCodeUseCase());

          case 9: // com.dalvirel.authentication.ui.forgetpass.confirm.ResetPasswordVerifyViewModel 
          return new ResetPasswordVerifyViewModel(viewModelComponentImpl.getResendCodeUseCase(), viewModelComponentImpl.getConfirmPasswordUseCase(), viewModelComponentImpl.getObserveTokenUseCase(), viewModelComponentImpl.getDeleteAccountUseCase());

          case 10: // com.dalvirel.authentication.ui.forgetpass.reset.ResetPasswordViewModel 
          return new ResetPasswordViewModel(viewModelComponentImpl.getResetPasswordUseCase(), viewModelComponentImpl.getConfirmPasswordUseCase());

          case 11: // com.dalvirel.security.SecurityViewModel 
          return new SecurityViewModel(viewModelComponentImpl.getFetchUserUseCase(), viewModelComponentImpl.getChangePasswordUseCase(), viewModelComponentImpl.getResetPasswordUseCase(), viewModelComponentImpl.getObserveSessionUseCase());

          case 12: // com.dalvirel.splash.state.SplashViewModel 
          // Seven arguments, six of them over separate SplashRepositoryImpl instances; one
          // construction therefore builds six of those repositories plus an AuthRepositoryImpl for
          // the delete-account use case.
          return new SplashViewModel(viewModelComponentImpl.getObserveUserUseCase(), viewModelComponentImpl.getObserveSettingsUseCase(), viewModelComponentImpl.getSubscriptionFlows(), viewModelComponentImpl.getTokenFlowsB(), viewModelComponentImpl.getTokenFlowsA(), viewModelComponentImpl.getBenefitFlows(), viewModelComponentImpl.getDeleteAccountUseCase());

          case 13: // com.dalvirel.authentication.ui.forgetpass.temp.TempPasswordViewModel 
          return new TempPasswordViewModel(viewModelComponentImpl.getLoginUseCase(), viewModelComponentImpl.getResendCodeUseCase());

          case 14: // com.dalvirel.home.tabs.vote.VoteViewModel 
          return new VoteViewModel(viewModelComponentImpl.getPageStyleUseCase(), viewModelComponentImpl.getOpenVotesUseCase(), viewModelComponentImpl.getHistoryUseCase(), viewModelComponentImpl.getUserVoteUseCase());

          case 15: // com.dalvirel.vote.VoteViewModel 
          return new com.dalvirel.vote.VoteViewModel(viewModelComponentImpl.getVoteUseCase(), viewModelComponentImpl.getUserVoteUseCase(), viewModelComponentImpl.getSubmitVoteUseCase());

          case 16: // com.dalvirel.home.tabs.win.WinViewModel 
          return new WinViewModel(viewModelComponentImpl.getTokenUseCase(), viewModelComponentImpl.getGameEntriesUseCase(), viewModelComponentImpl.getTokenDetailsUseCase(), viewModelComponentImpl.getGameDetailsUseCase());

          case 17: // com.dalvirel.win.WinViewModel 
          // The widest constructor: eleven use cases, ten backed by separate GameRepositoryImpl
          // graphs and one, the session observer, by UpdateIdTokenRepositoryImpl, so one instance
          // creates eleven REST clients.
          return new com.dalvirel.win.WinViewModel(viewModelComponentImpl.getGameUseCase(), viewModelComponentImpl.getGameEntriesUseCase(), viewModelComponentImpl.getSaveGameResultUseCase(), viewModelComponentImpl.getSavePredictionUseCase(), viewModelComponentImpl.getGameSetUseCase(), viewModelComponentImpl.getGameScoreUseCase(), viewModelComponentImpl.getSaveGameSetResultUseCase(), viewModelComponentImpl.getObserveSessionUseCase(), viewModelComponentImpl.getGameDetailsUseCase(), viewModelComponentImpl.getRedeemCodeUseCase(), viewModelComponentImpl.getSaveGameSetUseCase());

          // Reached only for an id outside 0 to 17, meaning initialize and this switch have fallen
          // out of step.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Injects fragments by calling five static binder methods on ActivityListeners with values from
   * the application component's memoized providers. Each fragment type has a private method and a
   * public inject overload that forwards to it, and all of them bind the same five values in the
   * same order, so fragments of any type under one application component share those instances.
   */
  private static final class FragmentComponentImpl extends FragmentComponent {
    private final AppComponentImpl component;

    private final ActivityRetainedComponentImpl retainedComponent;

    private final ActivityComponentImpl activityComponent;

    private final FragmentComponentImpl fragmentComponentImpl = this;

    private FragmentComponentImpl(AppComponentImpl component,
        ActivityRetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponent,
        Fragment fragmentParam) {
      this.component = component;
      this.retainedComponent = retainedComponent;
      this.activityComponent = activityComponent;


    }

    /**
     * Binds the navigator, view-model source, analytics user-id store, swipe-refresh listener and
     * shared-state manager in that order. If this is the first injection in the process,
     * analyticsUserIdStoreProvider.get() runs case 1, which first resolves case 2 to create the
     * StateSource and then hands it to AnalyticsUserIdStoreFactory.create.
     */
    private BenefitsFragment injectBenefitsFragment(BenefitsFragment instance) {
      // The application providers are raw Provider types, so get() returns Object; if the wrong id
      // were ever assigned to navigatorProvider, the mismatch would first show up as a
      // ClassCastException on this cast.
      ActivityListeners.bindHandler(instance, (AppNavigator) component.navigatorProvider.get());
      // The first get() of this provider runs ViewModelSourceFactory.create with the application
      // context; later calls, from any fragment, return that same object.
      ActivityListeners.bindCallback(instance, (ViewModelSource) component.viewModelSourceProvider.get());
      ActivityListeners.bindEventSink(instance, (AnalyticsUserIdStore) component.analyticsUserIdStoreProvider.get());
      ActivityListeners.bindObserver(instance, (SwipeRefreshListener) component.swipeRefreshListenerProvider.get());
      // SharedStateManager is created on first use over a new PreferenceStore, which also forces
      // creation of the DataStore singleton if nothing has asked for it yet.
      ActivityListeners.bindResultHandler(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private BlockchainTokenFragment injectBlockchainTokenFragment(BlockchainTokenFragment instance) {
      ActivityListeners.bindHandler(instance, (AppNavigator) component.navigatorProvider.get());
      ActivityListeners.bindCallback(instance, (ViewModelSource) component.viewModelSourceProvider.get());
      ActivityListeners.bindEventSink(instance, (AnalyticsUserIdStore) component.analyticsUserIdStoreProvider.get());
      ActivityListeners.bindObserver(instance, (SwipeRefreshListener) component.swipeRefreshListenerProvider.get());
      ActivityListeners.bindResultHandler(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private BlockchainsFragment injectBlockchainsFragment(BlockchainsFragment instance) {
      ActivityListeners.bindHandler(instance, (AppNavigator) component.navigatorProvider.get());
      ActivityListeners.bindCallback(instance, (ViewModelSource) component.viewModelSourceProvider.get());
      ActivityListeners.bindEventSink(instance, (AnalyticsUserIdStore) component.analyticsUserIdStoreProvider.get());
      ActivityListeners.bindObserver(instance, (SwipeRefreshListener) component.swipeRefreshListenerProvider.get());
      ActivityListeners.bindResultHandler(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private ChangePasswordCompleteFragment injectChangePasswordCompleteFragment(
        ChangePasswordCompleteFragment instance) {
      ActivityListeners.bindHandler(instance, (AppNavigator) component.navigatorProvider.get());
      ActivityListeners.bindCallback(instance, (ViewModelSource) component.viewModelSourceProvider.get());
      ActivityListeners.bindEventSink(instance, (AnalyticsUserIdStore) component.analyticsUserIdStoreProvider.get());
      ActivityListeners.bindObserver(instance, (SwipeRefreshListener) component.swipeRefreshListenerProvider.get());
      ActivityListeners.bindResultHandler(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
      ActivityListeners.bindHandler(instance, (AppNavigator) component.navigatorProvider.get());
      ActivityListeners.bindCallback(instance, (ViewModelSource) component.viewModelSourceProvider.get());
      ActivityListeners.bindEventSink(instance, (AnalyticsUserIdStore) component.analyticsUserIdStoreProvider.get());
      ActivityListeners.bindObserver(instance, (SwipeRefreshListener) component.swipeRefreshListenerProvider.get());
      ActivityListeners.bindResultHandler(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private CollectiblesFragment injectCollectiblesFragment(CollectiblesFragment instance) {
      ActivityListeners.bindHandler(instance, (AppNavigator) component.navigatorProvider.get());
      ActivityListeners.bindCallback(instance, (ViewModelSource) component.viewModelSourceProvider.get());
      ActivityListeners.bindEventSink(instance, (AnalyticsUserIdStore) component.analyticsUserIdStoreProvider.get());
      ActivityListeners.bindObserver(instance, (SwipeRefreshListener) component.swipeRefreshListenerProvider.get());
      ActivityListeners.bindResultHandler(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private DeleteAccountFragment injectDeleteAccountFragment(DeleteAccountFragment instance) {
      ActivityListeners.bindHandler(instance, (AppNavigator) component.navigatorProvider.get());
      ActivityListeners.bindCallback(instance, (ViewModelSource) component.viewModelSourceProvider.get());
      ActivityListeners.bindEventSink(instance, (AnalyticsUserIdStore) component.analyticsUserIdStoreProvider.get());
      ActivityListeners.bindObserver(instance, (SwipeRefreshListener) component.swipeRefreshListenerProvider.get());
      ActivityListeners.bindResultHandler(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private DeleteCompleteFragment injectDeleteCompleteFragment(DeleteCompleteFragment instance) {
      ActivityListeners.bindHandler(instance, (AppNavigator) component.navigatorProvider.get());
      ActivityListeners.bindCallback(instance, (ViewModelSource) component.viewModelSourceProvider.get());
      ActivityListeners.bindEventSink(instance, (AnalyticsUserIdStore) component.analyticsUserIdStoreProvider.get());
      ActivityListeners.bindObserver(instance, (SwipeRefreshListener) component.swipeRefreshListenerProvider.get());
      ActivityListeners.bindResultHandler(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private EditNameFragment injectEditNameFragment(EditNameFragment instance) {
      ActivityListeners.bindHandler(instance, (AppNavigator) component.navigatorProvider.get());
      ActivityListeners.bindCallback(instance, (ViewModelSource) component.viewModelSourceProvider.get());
      ActivityListeners.bindEventSink(instance, (AnalyticsUserIdStore) component.analyticsUserIdStoreProvider.get());
      ActivityListeners.bindObserver(instance, (SwipeRefreshListener) component.swipeRefreshListenerProvider.get());
      ActivityListeners.bindResultHandler(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private EditNameSuccessFragment injectEditNameSuccessFragment(EditNameSuccessFragment instance) {
      ActivityListeners.bindHandler(instance, (AppNavigator) component.navigatorProvider.get());
      ActivityListeners.bindCallback(instance, (ViewModelSource) component.viewModelSourceProvider.get());
      ActivityListeners.bindEventSink(instance, (AnalyticsUserIdStore) component.analyticsUserIdStoreProvider.get());
      ActivityListeners.bindObserver(instance, (SwipeRefreshListener) component.swipeRefreshListenerProvider.get());
      ActivityListeners.bindResultHandler(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    /**
     * Same five bindings as the other fragment injectors; HomeFragment gets no extra values even
     * though HomeViewModel is served through the view-model component.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      ActivityListeners.bindHandler(instance, (AppNavigator) component.navigatorProvider.get());
      ActivityListeners.bindCallback(instance, (ViewModelSource) component.viewModelSourceProvider.get());
      ActivityListeners.bindEventSink(instance, (AnalyticsUserIdStore) component.analyticsUserIdStoreProvider.get());
      ActivityListeners.bindObserver(instance, (SwipeRefreshListener) component.swipeRefreshListenerProvider.get());
      ActivityListeners.bindResultHandler(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private InvoicesListFragment injectInvoicesListFragment(InvoicesListFragment instance) {
      ActivityListeners.bindHandler(instance, (AppNavigator) component.navigatorProvider.get());
      ActivityListeners.bindCallback(instance, (ViewModelSource) component.viewModelSourceProvider.get());
      ActivityListeners.bindEventSink(instance, (AnalyticsUserIdStore) component.analyticsUserIdStoreProvider.get());
      ActivityListeners.bindObserver(instance, (SwipeRefreshListener) component.swipeRefreshListenerProvider.get());
      ActivityListeners.bindResultHandler(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      ActivityListeners.bindHandler(instance, (AppNavigator) component.navigatorProvider.get());
      ActivityListeners.bindCallback(instance, (ViewModelSource) component.viewModelSourceProvider.get());
      ActivityListeners.bindEventSink(instance, (AnalyticsUserIdStore) component.analyticsUserIdStoreProvider.get());
      ActivityListeners.bindObserver(instance, (SwipeRefreshListener) component.swipeRefreshListenerProvider.get());
      ActivityListeners.bindResultHandler(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private NameFragment injectNameFragment(NameFragment instance) {
      ActivityListeners.bindHandler(instance, (AppNavigator) component.navigatorProvider.get());
      ActivityListeners.bindCallback(instance, (ViewModelSource) component.viewModelSourceProvider.get());
      ActivityListeners.bindEventSink(instance, (AnalyticsUserIdStore) component.analyticsUserIdStoreProvider.get());
      ActivityListeners.bindObserver(instance, (SwipeRefreshListener) component.swipeRefreshListenerProvider.get());
      ActivityListeners.bindResultHandler(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private OnBoardingExploreFragment injectOnBoardingExploreFragment(
        OnBoardingExploreFragment instance) {
      ActivityListeners.bindHandler(instance, (AppNavigator) component.navigatorProvider.get());
      ActivityListeners.bindCallback(instance, (ViewModelSource) component.viewModelSourceProvider.get());
      ActivityListeners.bindEventSink(instance, (AnalyticsUserIdStore) component.analyticsUserIdStoreProvider.get());
      ActivityListeners.bindObserver(instance, (SwipeRefreshListener) component.swipeRefreshListenerProvider.get());
      ActivityListeners.bindResultHandler(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    /**
     * The only injector whose name does not carry the fragment type; it is reached through the
     * inject(OnBoardingExploreFragment2) overload.
     */
    private OnBoardingExploreFragment2 injectFragment(OnBoardingExploreFragment2 instance) {
      ActivityListeners.bindHandler(instance, (AppNavigator) component.navigatorProvider.get());
      ActivityListeners.bindCallback(instance, (ViewModelSource) component.viewModelSourceProvider.get());
      ActivityListeners.bindEventSink(instance, (AnalyticsUserIdStore) component.analyticsUserIdStoreProvider.get());
      ActivityListeners.bindObserver(instance, (SwipeRefreshListener) component.swipeRefreshListenerProvider.get());
      ActivityListeners.bindResultHandler(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private OnBoardingTokensFragment injectOnBoardingTokensFragment(
        OnBoardingTokensFragment instance) {
      ActivityListeners.bindHandler(instance, (AppNavigator) component.navigatorProvider.get());
      ActivityListeners.bindCallback(instance, (ViewModelSource) component.viewModelSourceProvider.get());
      ActivityListeners.bindEventSink(instance, (AnalyticsUserIdStore) component.analyticsUserIdStoreProvider.get());
      ActivityListeners.bindObserver(instance, (SwipeRefreshListener) component.swipeRefreshListenerProvider.get());
      ActivityListeners.bindResultHandler(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private PasswordFragment injectPasswordFragment(PasswordFragment instance) {
      ActivityListeners.bindHandler(instance, (AppNavigator) component.navigatorProvider.get());
      ActivityListeners.bindCallback(instance, (ViewModelSource) component.viewModelSourceProvider.get());
      ActivityListeners.bindEventSink(instance, (AnalyticsUserIdStore) component.analyticsUserIdStoreProvider.get());
      ActivityListeners.bindObserver(instance, (SwipeRefreshListener) component.swipeRefreshListenerProvider.get());
      ActivityListeners.bindResultHandler(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private PredictCompleteFragment injectPredictCompleteFragment(PredictCompleteFragment instance) {
      ActivityListeners.bindHandler(instance, (AppNavigator) component.navigatorProvider.get());
      ActivityListeners.bindCallback(instance, (ViewModelSource) component.viewModelSourceProvider.get());
      ActivityListeners.bindEventSink(instance, (AnalyticsUserIdStore) component.analyticsUserIdStoreProvider.get());
      ActivityListeners.bindObserver(instance, (SwipeRefreshListener) component.swipeRefreshListenerProvider.get());
      ActivityListeners.bindResultHandler(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private PredictStartFragment injectPredictStartFragment(PredictStartFragment instance) {
      ActivityListeners.bindHandler(instance, (AppNavigator) component.navigatorProvider.get());
      ActivityListeners.bindCallback(instance, (ViewModelSource) component.viewModelSourceProvider.get());
      ActivityListeners.bindEventSink(instance, (AnalyticsUserIdStore) component.analyticsUserIdStoreProvider.get());
      ActivityListeners.bindObserver(instance, (SwipeRefreshListener) component.swipeRefreshListenerProvider.get());
      ActivityListeners.bindResultHandler(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private PredictSuccessFragment injectPredictSuccessFragment(PredictSuccessFragment instance) {
      ActivityListeners.bindHandler(instance, (AppNavigator) component.navigatorProvider.get());
      ActivityListeners.bindCallback(instance, (ViewModelSource) component.viewModelSourceProvider.get());
      ActivityListeners.bindEventSink(instance, (AnalyticsUserIdStore) component.analyticsUserIdStoreProvider.get());
      ActivityListeners.bindObserver(instance, (SwipeRefreshListener) component.swipeRefreshListenerProvider.get());
      ActivityListeners.bindResultHandler(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private PrivacyAndSecurityFragment injectPrivacyAndSecurityFragment(
        PrivacyAndSecurityFragment instance) {
      ActivityListeners.bindHandler(instance, (AppNavigator) component.navigatorProvider.get());
      ActivityListeners.bindCallback(instance, (ViewModelSource) component.viewModelSourceProvider.get());
      ActivityListeners.bindEventSink(instance, (AnalyticsUserIdStore) component.analyticsUserIdStoreProvider.get());
      ActivityListeners.bindObserver(instance, (SwipeRefreshListener) component.swipeRefreshListenerProvider.get());
      ActivityListeners.bindResultHandler(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
      ActivityListeners.bindHandler(instance, (AppNavigator) component.navigatorProvider.get());
      ActivityListeners.bindCallback(instance, (ViewModelSource) component.viewModelSourceProvider.get());
      ActivityListeners.bindEventSink(instance, (AnalyticsUserIdStore) component.analyticsUserIdStoreProvider.get());
      ActivityListeners.bindObserver(instance, (SwipeRefreshListener) component.swipeRefreshListenerProvider.get());
      ActivityListeners.bindResultHandler(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private ResetPasswordVerifyFragment injectResetPasswordVerifyFragment(
        ResetPasswordVerifyFragment instance) {
      ActivityListeners.bindHandler(instance, (AppNavigator) component.navigatorProvider.get());
      ActivityListeners.bindCallback(instance, (ViewModelSource) component.viewModelSourceProvider.get());
      ActivityListeners.bindEventSink(instance, (AnalyticsUserIdStore) component.analyticsUserIdStoreProvider.get());
      ActivityListeners.bindObserver(instance, (SwipeRefreshListener) component.swipeRefreshListenerProvider.get());
      ActivityListeners.bindResultHandler(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private SplashFragment injectSplashFragment(SplashFragment instance) {
      ActivityListeners.bindHandler(instance, (AppNavigator) component.navigatorProvider.get());
      ActivityListeners.bindCallback(instance, (ViewModelSource) component.viewModelSourceProvider.get());
      ActivityListeners.bindEventSink(instance, (AnalyticsUserIdStore) component.analyticsUserIdStoreProvider.get());
      ActivityListeners.bindObserver(instance, (SwipeRefreshListener) component.swipeRefreshListenerProvider.get());
      ActivityListeners.bindResultHandler(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private SubscriptionGameRedeemGiftFragment injectSubscriptionGameRedeemGiftFragment(
        SubscriptionGameRedeemGiftFragment instance) {
      ActivityListeners.bindHandler(instance, (AppNavigator) component.navigatorProvider.get());
      ActivityListeners.bindCallback(instance, (ViewModelSource) component.viewModelSourceProvider.get());
      ActivityListeners.bindEventSink(instance, (AnalyticsUserIdStore) component.analyticsUserIdStoreProvider.get());
      ActivityListeners.bindObserver(instance, (SwipeRefreshListener) component.swipeRefreshListenerProvider.get());
      ActivityListeners.bindResultHandler(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private TempPasswordConfirmFragment injectTempPasswordConfirmFragment(
        TempPasswordConfirmFragment instance) {
      ActivityListeners.bindHandler(instance, (AppNavigator) component.navigatorProvider.get());
      ActivityListeners.bindCallback(instance, (ViewModelSource) component.viewModelSourceProvider.get());
      ActivityListeners.bindEventSink(instance, (AnalyticsUserIdStore) component.analyticsUserIdStoreProvider.get());
      ActivityListeners.bindObserver(instance, (SwipeRefreshListener) component.swipeRefreshListenerProvider.get());
      ActivityListeners.bindResultHandler(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private TempPasswordFragment injectTempPasswordFragment(TempPasswordFragment instance) {
      ActivityListeners.bindHandler(instance, (AppNavigator) component.navigatorProvider.get());
      ActivityListeners.bindCallback(instance, (ViewModelSource) component.viewModelSourceProvider.get());
      ActivityListeners.bindEventSink(instance, (AnalyticsUserIdStore) component.analyticsUserIdStoreProvider.get());
      ActivityListeners.bindObserver(instance, (SwipeRefreshListener) component.swipeRefreshListenerProvider.get());
      ActivityListeners.bindResultHandler(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private TokenExpiredFragment injectTokenExpiredFragment(TokenExpiredFragment instance) {
      ActivityListeners.bindHandler(instance, (AppNavigator) component.navigatorProvider.get());
      ActivityListeners.bindCallback(instance, (ViewModelSource) component.viewModelSourceProvider.get());
      ActivityListeners.bindEventSink(instance, (AnalyticsUserIdStore) component.analyticsUserIdStoreProvider.get());
      ActivityListeners.bindObserver(instance, (SwipeRefreshListener) component.swipeRefreshListenerProvider.get());
      ActivityListeners.bindResultHandler(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private VoteCompleteFragment injectVoteCompleteFragment(VoteCompleteFragment instance) {
      ActivityListeners.bindHandler(instance, (AppNavigator) component.navigatorProvider.get());
      ActivityListeners.bindCallback(instance, (ViewModelSource) component.viewModelSourceProvider.get());
      ActivityListeners.bindEventSink(instance, (AnalyticsUserIdStore) component.analyticsUserIdStoreProvider.get());
      ActivityListeners.bindObserver(instance, (SwipeRefreshListener) component.swipeRefreshListenerProvider.get());
      ActivityListeners.bindResultHandler(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private VoteFragment injectVoteFragment(VoteFragment instance) {
      ActivityListeners.bindHandler(instance, (AppNavigator) component.navigatorProvider.get());
      ActivityListeners.bindCallback(instance, (ViewModelSource) component.viewModelSourceProvider.get());
      ActivityListeners.bindEventSink(instance, (AnalyticsUserIdStore) component.analyticsUserIdStoreProvider.get());
      ActivityListeners.bindObserver(instance, (SwipeRefreshListener) component.swipeRefreshListenerProvider.get());
      ActivityListeners.bindResultHandler(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private VoteHomeFragment injectVoteHomeFragment(VoteHomeFragment instance) {
      ActivityListeners.bindHandler(instance, (AppNavigator) component.navigatorProvider.get());
      ActivityListeners.bindCallback(instance, (ViewModelSource) component.viewModelSourceProvider.get());
      ActivityListeners.bindEventSink(instance, (AnalyticsUserIdStore) component.analyticsUserIdStoreProvider.get());
      ActivityListeners.bindObserver(instance, (SwipeRefreshListener) component.swipeRefreshListenerProvider.get());
      ActivityListeners.bindResultHandler(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private VoteStartFragment injectVoteStartFragment(VoteStartFragment instance) {
      ActivityListeners.bindHandler(instance, (AppNavigator) component.navigatorProvider.get());
      ActivityListeners.bindCallback(instance, (ViewModelSource) component.viewModelSourceProvider.get());
      ActivityListeners.bindEventSink(instance, (AnalyticsUserIdStore) component.analyticsUserIdStoreProvider.get());
      ActivityListeners.bindObserver(instance, (SwipeRefreshListener) component.swipeRefreshListenerProvider.get());
      ActivityListeners.bindResultHandler(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private WinFragment injectWinFragment(WinFragment instance) {
      ActivityListeners.bindHandler(instance, (AppNavigator) component.navigatorProvider.get());
      ActivityListeners.bindCallback(instance, (ViewModelSource) component.viewModelSourceProvider.get());
      ActivityListeners.bindEventSink(instance, (AnalyticsUserIdStore) component.analyticsUserIdStoreProvider.get());
      ActivityListeners.bindObserver(instance, (SwipeRefreshListener) component.swipeRefreshListenerProvider.get());
      ActivityListeners.bindResultHandler(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private WinGiftGameEndedFragment injectWinGiftGameEndedFragment(WinGiftGameEndedFragment instance) {
      ActivityListeners.bindHandler(instance, (AppNavigator) component.navigatorProvider.get());
      ActivityListeners.bindCallback(instance, (ViewModelSource) component.viewModelSourceProvider.get());
      ActivityListeners.bindEventSink(instance, (AnalyticsUserIdStore) component.analyticsUserIdStoreProvider.get());
      ActivityListeners.bindObserver(instance, (SwipeRefreshListener) component.swipeRefreshListenerProvider.get());
      ActivityListeners.bindResultHandler(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private WinHomeFragment injectWinHomeFragment(WinHomeFragment instance) {
      ActivityListeners.bindHandler(instance, (AppNavigator) component.navigatorProvider.get());
      ActivityListeners.bindCallback(instance, (ViewModelSource) component.viewModelSourceProvider.get());
      ActivityListeners.bindEventSink(instance, (AnalyticsUserIdStore) component.analyticsUserIdStoreProvider.get());
      ActivityListeners.bindObserver(instance, (SwipeRefreshListener) component.swipeRefreshListenerProvider.get());
      ActivityListeners.bindResultHandler(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private WinPromoFragment injectWinPromoFragment(WinPromoFragment instance) {
      ActivityListeners.bindHandler(instance, (AppNavigator) component.navigatorProvider.get());
      ActivityListeners.bindCallback(instance, (ViewModelSource) component.viewModelSourceProvider.get());
      ActivityListeners.bindEventSink(instance, (AnalyticsUserIdStore) component.analyticsUserIdStoreProvider.get());
      ActivityListeners.bindObserver(instance, (SwipeRefreshListener) component.swipeRefreshListenerProvider.get());
      ActivityListeners.bindResultHandler(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    /**
     * Last of the fragment injectors; like the rest it returns the same instance it received,
     * after the five static binders have run on it.
     */
    private WinStartFragment injectWinStartFragment(WinStartFragment instance) {
      ActivityListeners.bindHandler(instance, (AppNavigator) component.navigatorProvider.get());
      ActivityListeners.bindCallback(instance, (ViewModelSource) component.viewModelSourceProvider.get());
      ActivityListeners.bindEventSink(instance, (AnalyticsUserIdStore) component.analyticsUserIdStoreProvider.get());
      ActivityListeners.bindObserver(instance, (SwipeRefreshListener) component.swipeRefreshListenerProvider.get());
      ActivityListeners.bindResultHandler(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    /**
     * Overloads are chosen by the argument's static type at compile time, so a subclass without
     * its own overload is injected as the parent type declared at the call.
     */
    @Override
    public void inject(CollectiblesFragment collectiblesFragment) {
      injectCollectiblesFragment(collectiblesFragment);
    }

    @Override
    public void inject(LoginFragment loginFragment) {
      injectLoginFragment(loginFragment);
    }

    @Override
    public void inject(DeleteAccountFragment deleteAccountFragment) {
      injectDeleteAccountFragment(deleteAccountFragment);
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    @Override
    public void inject(ChangePasswordFragment changePasswordFragment) {
      injectChangePasswordFragment(changePasswordFragment);
    }

    @Override
    public void inject(PrivacyAndSecurityFragment privacyAndSecurityFragment) {
      injectPrivacyAndSecurityFragment(privacyAndSecurityFragment);
    }

    @Override
    public void inject(EditNameSuccessFragment editNameSuccessFragment) {
      injectEditNameSuccessFragment(editNameSuccessFragment);
    }

    @Override
    public void inject(WinFragment winFragment) {
      injectWinFragment(winFragment);
    }

    @Override
    public void inject(PasswordFragment passwordFragment) {
      injectPasswordFragment(passwordFragment);
    }

    @Override
    public void inject(VoteHomeFragment voteHomeFragment) {
      injectVoteHomeFragment(voteHomeFragment);
    }

    @Override
    public void inject(EditNameFragment editNameFragment) {
      injectEditNameFragment(editNameFragment);
    }

    @Override
    public void inject(ResetPasswordFragment resetPasswordFragment) {
      injectResetPasswordFragment(resetPasswordFragment);
    }

    @Override
    public void inject(NameFragment nameFragment) {
      injectNameFragment(nameFragment);
    }

    /**
     * Delegates to the owning activity component, so a fragment's view models are resolved with
     * the activity's key set and a new ViewModelComponentBuilder; each call creates a new factory
     * object.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getFragmentViewModelFactories() {
      return activityComponent.getActivityViewModelFactories();
    }

    @Override
    public void inject(WinPromoFragment winPromoFragment) {
      injectWinPromoFragment(winPromoFragment);
    }

    @Override
    public void inject(SplashFragment splashFragment) {
      injectSplashFragment(splashFragment);
    }

    @Override
    public void inject(OnBoardingTokensFragment onBoardingTokensFragment) {
      injectOnBoardingTokensFragment(onBoardingTokensFragment);
    }

    @Override
    public void inject(BlockchainsFragment blockchainsFragment) {
      injectBlockchainsFragment(blockchainsFragment);
    }

    /**
     * Forwards to injectFragment, the one private injector named without its type; the overload
     * picks it by the OnBoardingExploreFragment2 parameter type.
     */
    @Override
    public void inject(OnBoardingExploreFragment2 fragment) {
      injectFragment(fragment);
    }

    @Override
    public void inject(TempPasswordFragment tempPasswordFragment) {
      injectTempPasswordFragment(tempPasswordFragment);
    }

    @Override
    public void inject(OnBoardingExploreFragment onBoardingExploreFragment) {
      injectOnBoardingExploreFragment(onBoardingExploreFragment);
    }

    @Override
    public void inject(TempPasswordConfirmFragment tempPasswordConfirmFragment) {
      injectTempPasswordConfirmFragment(tempPasswordConfirmFragment);
    }

    @Override
    public void inject(BenefitsFragment benefitsFragment) {
      injectBenefitsFragment(benefitsFragment);
    }

    @Override
    public void inject(WinHomeFragment winHomeFragment) {
      injectWinHomeFragment(winHomeFragment);
    }

    @Override
    public void inject(VoteStartFragment voteStartFragment) {
      injectVoteStartFragment(voteStartFragment);
    }

    @Override
    public void inject(TokenExpiredFragment tokenExpiredFragment) {
      injectTokenExpiredFragment(tokenExpiredFragment);
    }

    @Override
    public void inject(SubscriptionGameRedeemGiftFragment subscriptionGameRedeemGiftFragment) {
      injectSubscriptionGameRedeemGiftFragment(subscriptionGameRedeemGiftFragment);
    }

    @Override
    public void inject(VoteCompleteFragment voteCompleteFragment) {
      injectVoteCompleteFragment(voteCompleteFragment);
    }

    @Override
    public void inject(PredictSuccessFragment predictSuccessFragment) {
      injectPredictSuccessFragment(predictSuccessFragment);
    }

    @Override
    public void inject(InvoicesListFragment invoicesListFragment) {
      injectInvoicesListFragment(invoicesListFragment);
    }

    @Override
    public void inject(BlockchainTokenFragment blockchainTokenFragment) {
      injectBlockchainTokenFragment(blockchainTokenFragment);
    }

    @Override
    public void inject(VoteFragment voteFragment) {
      injectVoteFragment(voteFragment);
    }

    @Override
    public void inject(ChangePasswordCompleteFragment changePasswordCompleteFragment) {
      injectChangePasswordCompleteFragment(changePasswordCompleteFragment);
    }

    @Override
    public void inject(PredictCompleteFragment predictCompleteFragment) {
      injectPredictCompleteFragment(predictCompleteFragment);
    }

    @Override
    public void inject(ResetPasswordVerifyFragment resetPasswordVerifyFragment) {
      injectResetPasswordVerifyFragment(resetPasswordVerifyFragment);
    }

    @Override
    public void inject(WinStartFragment winStartFragment) {
      injectWinStartFragment(winStartFragment);
    }

    @Override
    public void inject(WinGiftGameEndedFragment winGiftGameEndedFragment) {
      injectWinGiftGameEndedFragment(winGiftGameEndedFragment);
    }

    @Override
    public void inject(PredictStartFragment predictStartFragment) {
      injectPredictStartFragment(predictStartFragment);
    }

    @Override
    public void inject(DeleteCompleteFragment deleteCompleteFragment) {
      injectDeleteCompleteFragment(deleteCompleteFragment);
    }
  }

  /**
   * Injects activities through six FragmentListeners setters, each fed from an application-level
   * provider, and creates the view-model factory and fragment builders used beneath the activity.
   */
  private static final class ActivityComponentImpl extends ActivityComponent {
    private final AppComponentImpl component;

    private final ActivityRetainedComponentImpl retainedComponent;

    private final ActivityComponentImpl activityComponentImpl = this;

    private ActivityComponentImpl(AppComponentImpl component,
        ActivityRetainedComponentImpl retainedComponent, Activity activityParam) {
      this.component = component;
      this.retainedComponent = retainedComponent;


    }

    /**
     * Sets, in order, the analytics logger, user profile, navigator, app config repository,
     * language manager and shared-state manager. On first use, appConfigRepositoryProvider runs
     * case 8, which resolves UserProfile through case 6, wraps the DataStore in a new
     * PreferenceStore, builds a HomeRepositoryImpl and one more REST client before
     * AppConfigRepositoryFactory.create runs.
     */
    private AuthenticationActivity injectAuthenticationActivity(AuthenticationActivity instance) {
      FragmentListeners.setOnPauseCallback(instance, (AnalyticsLogger) component.analyticsLoggerProvider.get());
      FragmentListeners.setOnSaveCallback(instance, (UserProfile) component.userProfileProvider.get());
      FragmentListeners.setOnResumeCallback(instance, (AppNavigator) component.navigatorProvider.get());
      FragmentListeners.setOnDestroyCallback(instance, (AppConfigRepository) component.appConfigRepositoryProvider.get());
      // The first get() runs case 17, which builds a full SplashRepositoryImpl graph, with three
      // PreferenceStore objects and one REST client, just to create the LanguageManager singleton.
      FragmentListeners.setOnCreateCallback(instance, (LanguageManager) component.languageManagerProvider.get());
      FragmentListeners.setOnStopCallback(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private BenefitsActivity injectBenefitsActivity(BenefitsActivity instance) {
      FragmentListeners.setOnPauseCallback(instance, (AnalyticsLogger) component.analyticsLoggerProvider.get());
      FragmentListeners.setOnSaveCallback(instance, (UserProfile) component.userProfileProvider.get());
      FragmentListeners.setOnResumeCallback(instance, (AppNavigator) component.navigatorProvider.get());
      FragmentListeners.setOnDestroyCallback(instance, (AppConfigRepository) component.appConfigRepositoryProvider.get());
      FragmentListeners.setOnCreateCallback(instance, (LanguageManager) component.languageManagerProvider.get());
      FragmentListeners.setOnStopCallback(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private BlockchainsActivity injectBlockchainsActivity(BlockchainsActivity instance) {
      FragmentListeners.setOnPauseCallback(instance, (AnalyticsLogger) component.analyticsLoggerProvider.get());
      FragmentListeners.setOnSaveCallback(instance, (UserProfile) component.userProfileProvider.get());
      FragmentListeners.setOnResumeCallback(instance, (AppNavigator) component.navigatorProvider.get());
      FragmentListeners.setOnDestroyCallback(instance, (AppConfigRepository) component.appConfigRepositoryProvider.get());
      FragmentListeners.setOnCreateCallback(instance, (LanguageManager) component.languageManagerProvider.get());
      FragmentListeners.setOnStopCallback(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      FragmentListeners.setOnPauseCallback(instance, (AnalyticsLogger) component.analyticsLoggerProvider.get());
      FragmentListeners.setOnSaveCallback(instance, (UserProfile) component.userProfileProvider.get());
      FragmentListeners.setOnResumeCallback(instance, (AppNavigator) component.navigatorProvider.get());
      FragmentListeners.setOnDestroyCallback(instance, (AppConfigRepository) component.appConfigRepositoryProvider.get());
      FragmentListeners.setOnCreateCallback(instance, (LanguageManager) component.languageManagerProvider.get());
      FragmentListeners.setOnStopCallback(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private InvoicesActivity injectInvoicesActivity(InvoicesActivity instance) {
      FragmentListeners.setOnPauseCallback(instance, (AnalyticsLogger) component.analyticsLoggerProvider.get());
      FragmentListeners.setOnSaveCallback(instance, (UserProfile) component.userProfileProvider.get());
      FragmentListeners.setOnResumeCallback(instance, (AppNavigator) component.navigatorProvider.get());
      FragmentListeners.setOnDestroyCallback(instance, (AppConfigRepository) component.appConfigRepositoryProvider.get());
      FragmentListeners.setOnCreateCallback(instance, (LanguageManager) component.languageManagerProvider.get());
      FragmentListeners.setOnStopCallback(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      FragmentListeners.setOnPauseCallback(instance, (AnalyticsLogger) component.analyticsLoggerProvider.get());
      FragmentListeners.setOnSaveCallback(instance, (UserProfile) component.userProfileProvider.get());
      FragmentListeners.setOnResumeCallback(instance, (AppNavigator) component.navigatorProvider.get());
      FragmentListeners.setOnDestroyCallback(instance, (AppConfigRepository) component.appConfigRepositoryProvider.get());
      FragmentListeners.setOnCreateCallback(instance, (LanguageManager) component.languageManagerProvider.get());
      FragmentListeners.setOnStopCallback(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private SecurityActivity injectSecurityActivity(SecurityActivity instance) {
      FragmentListeners.setOnPauseCallback(instance, (AnalyticsLogger) component.analyticsLoggerProvider.get());
      FragmentListeners.setOnSaveCallback(instance, (UserProfile) component.userProfileProvider.get());
      FragmentListeners.setOnResumeCallback(instance, (AppNavigator) component.navigatorProvider.get());
      FragmentListeners.setOnDestroyCallback(instance, (AppConfigRepository) component.appConfigRepositoryProvider.get());
      FragmentListeners.setOnCreateCallback(instance, (LanguageManager) component.languageManagerProvider.get());
      FragmentListeners.setOnStopCallback(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    /**
     * Same six callbacks as the other activities; SplashActivity is injected no differently from
     * the rest.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      FragmentListeners.setOnPauseCallback(instance, (AnalyticsLogger) component.analyticsLoggerProvider.get());
      FragmentListeners.setOnSaveCallback(instance, (UserProfile) component.userProfileProvider.get());
      FragmentListeners.setOnResumeCallback(instance, (AppNavigator) component.navigatorProvider.get());
      FragmentListeners.setOnDestroyCallback(instance, (AppConfigRepository) component.appConfigRepositoryProvider.get());
      FragmentListeners.setOnCreateCallback(instance, (LanguageManager) component.languageManagerProvider.get());
      FragmentListeners.setOnStopCallback(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private VoteActivity injectVoteActivity(VoteActivity instance) {
      FragmentListeners.setOnPauseCallback(instance, (AnalyticsLogger) component.analyticsLoggerProvider.get());
      FragmentListeners.setOnSaveCallback(instance, (UserProfile) component.userProfileProvider.get());
      FragmentListeners.setOnResumeCallback(instance, (AppNavigator) component.navigatorProvider.get());
      FragmentListeners.setOnDestroyCallback(instance, (AppConfigRepository) component.appConfigRepositoryProvider.get());
      FragmentListeners.setOnCreateCallback(instance, (LanguageManager) component.languageManagerProvider.get());
      FragmentListeners.setOnStopCallback(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    private WebActivity injectWebActivity(WebActivity instance) {
      FragmentListeners.setOnPauseCallback(instance, (AnalyticsLogger) component.analyticsLoggerProvider.get());
      FragmentListeners.setOnSaveCallback(instance, (UserProfile) component.userProfileProvider.get());
      FragmentListeners.setOnResumeCallback(instance, (AppNavigator) component.navigatorProvider.get());
      FragmentListeners.setOnDestroyCallback(instance, (AppConfigRepository) component.appConfigRepositoryProvider.get());
      FragmentListeners.setOnCreateCallback(instance, (LanguageManager) component.languageManagerProvider.get());
      FragmentListeners.setOnStopCallback(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    /**
     * Last of the activity injectors; like the others it returns the instance it was given after
     * the six setters run.
     */
    private WinActivity injectWinActivity(WinActivity instance) {
      FragmentListeners.setOnPauseCallback(instance, (AnalyticsLogger) component.analyticsLoggerProvider.get());
      FragmentListeners.setOnSaveCallback(instance, (UserProfile) component.userProfileProvider.get());
      FragmentListeners.setOnResumeCallback(instance, (AppNavigator) component.navigatorProvider.get());
      FragmentListeners.setOnDestroyCallback(instance, (AppConfigRepository) component.appConfigRepositoryProvider.get());
      FragmentListeners.setOnCreateCallback(instance, (LanguageManager) component.languageManagerProvider.get());
      FragmentListeners.setOnStopCallback(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    /**
     * Collects eighteen class-name keys from static helper methods into a new set on each call.
     * newSetBuilder(18) only sizes the backing set, so if two helpers returned the same string the
     * set would hold one entry for them.
     */
    @SuppressWarnings("unchecked")
    public Set getViewModelKeys() {
      return SetBuilder.newSetBuilder(18).add(InvoicesViewModelProvider.getViewModelClassName()).add(BlockchainsViewModelProvider.getViewModelClassName()).add(CreateAccountViewModelKey.resolveKey()).add(EditProfileViewModelProvider.getViewModelClassName()).add(HomeViewModelHolder.resolveViewModel()).add(SplashViewModelProvider.getViewModelClassName()).add(LoginViewModelProvider.getViewModelClassName()).add(MainViewModelLocator.getMainViewModel()).add(ViewModelNameProvider.viewModelClassName()).add(ResetPasswordVerifyViewModelProvider.createViewModel()).add(ResetPasswordViewModelLookup.getViewModelName()).add(DeleteAccountViewModelProvider.getViewModelClassName()).add(OnBoardingViewModelProvider.getViewModelClassName()).add(TempPasswordViewModelResolver.getViewModelName()).add(SecurityViewModelProvider.getViewModelClassName()).add(VoteViewModelProvider.getViewModelClass()).add(HomeTabViewModelProvider.getViewModelClassName()).add(WinViewModelLookup.getViewModelName()).build();
    }

    /**
     * Pairs a freshly built key set with a new ViewModelComponentBuilder bound to this activity's
     * application and retained components, and hands both to the library's InternalFactoryFactory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getActivityViewModelFactories() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder(component, retainedComponent));
    }

    /**
     * Passes this activity component down so each fragment built under it reuses its view-model
     * factory setup.
     */
    @Override
    public FragmentBuilder fragmentBuilder() {
      return new FragmentComponentBuilder(component, retainedComponent, activityComponentImpl);
    }

    @Override
    public void inject(BlockchainsActivity blockchainsActivity) {
      injectBlockchainsActivity(blockchainsActivity);
    }

    @Override
    public void inject(BenefitsActivity benefitsActivity) {
      injectBenefitsActivity(benefitsActivity);
    }

    @Override
    public void inject(VoteActivity voteActivity) {
      injectVoteActivity(voteActivity);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(WinActivity winActivity) {
      injectWinActivity(winActivity);
    }

    /**
     * Forwards to the private injector; public inject methods return nothing, while the private
     * ones return the instance for chaining.
     */
    @Override
    public void inject(AuthenticationActivity authenticationActivity) {
      injectAuthenticationActivity(authenticationActivity);
    }

    @Override
    public void inject(InvoicesActivity invoicesActivity) {
      injectInvoicesActivity(invoicesActivity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(WebActivity webActivity) {
      injectWebActivity(webActivity);
    }

    @Override
    public void inject(EditProfileActivity editProfileActivity) {
      injectEditProfileActivity(editProfileActivity);
    }

    @Override
    public void inject(SecurityActivity securityActivity) {
      injectSecurityActivity(securityActivity);
    }
  }

  /**
   * Holds a single memoized ActivityRetainedLifecycle and hands out activity-component builders
   * bound to this instance, so activities built from the same retained component share that
   * lifecycle object.
   */
  private static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
    private final AppComponentImpl component;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    private Provider activityRetainedLifecycleProvider;

    private ActivityRetainedComponentImpl(AppComponentImpl component) {
      this.component = component;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Wrapped in DoubleCheck so the lifecycle is created on the first get() and the same object
      // is returned afterwards for this retained component.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider(component, activityRetainedComponentImpl, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast is safe only because id 0 in the switching provider below returns an
      // ActivityRetainedLifecycle.
      return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
    }

    @Override
    public ActivityBuilder activityComponentBuilder() {
      // Each call returns a new builder; the activity instance is supplied later through
      // setActivity.
      return new ActivityComponentBuilder(component, activityRetainedComponentImpl);
    }

    /**
     * Single-case dispatcher: id 0 yields the retained lifecycle from the library's lifecycle
     * module, and any other id throws AssertionError.
     */
    private static final class SwitchingProvider implements Provider {
      private final AppComponentImpl component;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl component,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.component = component;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        switch (id) {
          case 0: // hh.ActivityRetainedLifecycle 
          return dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Needs no input beyond the application component; each build returns a new retained component
   * with its own lifecycle provider.
   */
  private static final class ActivityRetainedComponentBuilder implements ActivityRetainedBuilder {
    private final AppComponentImpl component;

    private ActivityRetainedComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedComponentImpl(component);
    }
  }

  /**
   * Builds a service component; the Service must be set, otherwise build fails with
   * IllegalStateException.
   */
  private static final class ServiceComponentBuilder implements ServiceBuilder {
    private final AppComponentImpl component;

    private Service service;

    private ServiceComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ServiceComponentBuilder setService(Service service) {
      this.service = (Service) Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      // Rejects a missing Service before any component is created; the service is passed on to the
      // constructor.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(component, service);
    }
  }

  /**
   * Injects the messaging service with values from the application component's memoized providers,
   * the same instances activities and fragments receive.
   */
  private static final class ServiceComponentImpl extends ServiceComponent {
    private final AppComponentImpl component;

    private final ServiceComponentImpl serviceComponentImpl = this;

    private ServiceComponentImpl(AppComponentImpl component, Service serviceParam) {
      this.component = component;


    }

    /**
     * Binds the navigator, analytics logger and shared-state manager in that order through
     * FcmServiceHelper; if the service is injected before any activity, these get() calls are what
     * first create those singletons.
     */
    private FirebaseMessagingService injectFirebaseMessagingService(
        FirebaseMessagingService instance) {
      FcmServiceHelper.handleToken(instance, (AppNavigator) component.navigatorProvider.get());
      FcmServiceHelper.handleNotification(instance, (AnalyticsLogger) component.analyticsLoggerProvider.get());
      FcmServiceHelper.handleMessage(instance, (SharedStateManager) component.sharedStateManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(FirebaseMessagingService firebaseMessagingService) {
      injectFirebaseMessagingService(firebaseMessagingService);
    }
  }

  /**
   * Root of the graph: nineteen DoubleCheck providers hold objects that live as long as this
   * component, while the private provide methods assemble repositories, API clients and mappers
   * anew on each call on top of those singletons. Child component builders receive this instance,
   * and ArenaApp is injected from here.
   */
  private static final class AppComponentImpl extends ApplicationComponent {
    private final TokenDataStoreModule contextModule;

    private final ApplicationContextModule appModule;

    private final ConfigProvider networkModule;

    private final AppComponentImpl appComponentImpl = this;

    /**
     * Yields the StateSource created by case 2; the AnalyticsUserIdStore factory is the only place
     * that reads it.
     */
    private Provider scannerProvider;

    private Provider analyticsUserIdStoreProvider;

    private Provider analyticsLoggerProvider;

    /**
     * The DataStore singleton; each PreferenceStore built by provideAccountService wraps this one
     * instance.
     */
    private Provider tokenDataStoreProvider;

    private Provider sharedStateManagerProvider;

    private Provider tokenIdProvider;

    private Provider userProfileProvider;

    private Provider navigatorProvider;

    /**
     * One database shared by the four DAO providers (cases 9, 11, 12 and 16); whichever DAO is
     * requested first causes the database to be created.
     */
    private Provider appRoomDatabaseProvider;

    private Provider userInfoDaoProvider;

    private Provider sectionsDaoProvider;

    private Provider tokensDaoProvider;

    private Provider viewModelSourceProvider;

    /**
     * Shared parser handed to the REST client and to every API wrapper built below, so all of them
     * use one JsonParser.
     */
    private Provider jsonParserProvider;

    private Provider errorMessagesDaoProvider;

    /**
     * Read each time provideAuthApi runs, so the first REST client built triggers creation of the
     * ErrorManager and, through it, the error-message DAO and the database.
     */
    private Provider errorManagerProvider;

    private Provider appConfigRepositoryProvider;

    private Provider languageManagerProvider;

    private Provider swipeRefreshListenerProvider;

    /**
     * The switching providers read appModule, networkModule and contextModule through this
     * instance when an object is first requested, so those fields must be assigned before any
     * get() can happen.
     */
    private AppComponentImpl(ApplicationContextModule appModuleParam, ConfigProvider networkModuleParam,
        TokenDataStoreModule contextModuleParam) {
      this.appModule = appModuleParam;
      this.contextModule = contextModuleParam;
      this.networkModule = networkModuleParam;

      initialize(appModuleParam, networkModuleParam, contextModuleParam);

    }

    /**
     * Each call builds a full tree; for one call, provideAuthRepository creates one
     * AmplifyRestClient, while provideAccountRepository and provideAccountApi each create a
     * PreferenceStore, giving two PreferenceStore objects over the same DataStore plus a new
     * OnBoardingMapperProviderImpl.
     */
    private AuthRepositoryImpl provideUserApi() {
      return new AuthRepositoryImpl(provideAuthRepository(), provideAccountRepository(), provideAccountApi(), new OnBoardingMapperProviderImpl());
    }

    /**
     * Combines a new REST client with the parser and TokenId singletons; the first TokenId get()
     * runs TokenIdFactory.create with the application context.
     */
    private AmplifyAuthRepository provideTokenRepository() {
      return new AmplifyAuthRepository(provideAuthApi(), (JsonParser) jsonParserProvider.get(), (TokenId) tokenIdProvider.get());
    }

    /**
     * Pairs a new PreferenceStore with the UserInfoDao singleton; the first call opens the
     * database through cases 9 and 10.
     */
    private SessionRepository provideAccountRepository() {
      return new SessionRepository(provideAccountService(), (UserInfoDao) userInfoDaoProvider.get());
    }

    private AuthRepository provideAuthRepository() {
      return new AuthRepository(provideTokenRepository());
    }

    private BlockchainsRemoteSource provideBlockchainRepository() {
      return new BlockchainsRemoteSource(provideBlockchainLocal());
    }

    /**
     * Wraps the blockchain remote source with fresh OrderResponseMapper and OrderListMapper
     * instances on each call.
     */
    private BlockchainRepositoryImpl provideBlockchainRemote() {
      return new BlockchainRepositoryImpl(provideBlockchainRepository(), new OrderResponseMapper(), new OrderListMapper());
    }

    /**
     * One new REST client per call together with the shared parser.
     */
    private BlockchainApi provideBlockchainLocal() {
      return new BlockchainApi(provideAuthApi(), (JsonParser) jsonParserProvider.get());
    }

    /**
     * Central HTTP client factory: a new AmplifyRestClient per call from the ViewModelSource,
     * JsonParser and ErrorManager singletons. On the very first call, errorManagerProvider runs
     * case 15, which builds an ErrorMessageRepository over the error DAO (opening the database)
     * and resolves the analytics logger, user-id store and StateSource.
     */
    private AmplifyRestClient provideAuthApi() {
      return new AmplifyRestClient((ViewModelSource) viewModelSourceProvider.get(), (JsonParser) jsonParserProvider.get(), (ErrorManager) errorManagerProvider.get());
    }

    /**
     * Used by the ErrorManager singleton and by provideWinUseCase; each call pairs the shared
     * error DAO with the application context.
     */
    private ErrorMessageRepository provideWalletRepository() {
      return new ErrorMessageRepository((ErrorMessagesDao) errorMessagesDaoProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Pairs the sections and tokens DAO singletons, so every ContentRepositoryImpl reads from the
     * same database.
     */
    private ContentRepositoryImpl provideVoteRepository() {
      return new ContentRepositoryImpl((SectionsDao) sectionsDaoProvider.get(), (TokensDao) tokensDaoProvider.get());
    }

    /**
     * Each call creates an InvoiceRemoteSource and so one more REST client.
     */
    private SubscriptionRepository provideSubscriptionRepository() {
      return new SubscriptionRepository(provideInvoiceRepository());
    }

    /**
     * One call creates one REST client (through the subscription chain), one PreferenceStore
     * (through the session repository), and new CardMapperImpl and TokenResponseMapper objects.
     */
    private HomeRepositoryImpl provideWinRepository() {
      return new HomeRepositoryImpl(provideAccountRepository(), provideVoteRepository(), provideSubscriptionRepository(), new CardMapperImpl(), new TokenResponseMapper());
    }

    /**
     * Adds the analytics logger singleton to the new REST client and parser.
     */
    private InvoiceRemoteSource provideInvoiceRepository() {
      return new InvoiceRemoteSource(provideAuthApi(), (JsonParser) jsonParserProvider.get(), (AnalyticsLogger) analyticsLoggerProvider.get());
    }

    /**
     * Wraps each SwitchingProvider in DoubleCheck, which creates the object on the first get() and
     * returns that same object afterwards, including under concurrent calls. Ids do not follow
     * field order, scannerProvider is 2 and analyticsLoggerProvider 0, so a provider is identified
     * by its id, not its position. No get() runs here, so assignment order does not affect which
     * object depends on which.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule appModuleParam, final ConfigProvider networkModuleParam,
        final TokenDataStoreModule contextModuleParam) {
      this.scannerProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 2));
      this.analyticsUserIdStoreProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 1));
      this.analyticsLoggerProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 0));
      this.tokenDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 4));
      this.sharedStateManagerProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 3));
      this.tokenIdProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 5));
      this.userProfileProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 6));
      this.navigatorProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 7));
      this.appRoomDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 10));
      this.userInfoDaoProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 9));
      this.sectionsDaoProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 11));
      this.tokensDaoProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 12));
      this.viewModelSourceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 13));
      this.jsonParserProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 14));
      this.errorMessagesDaoProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 16));
      this.errorManagerProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 15));
      this.appConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 8));
      this.languageManagerProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 17));
      this.swipeRefreshListenerProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 18));
    }

    /**
     * Public entry used to inject the application object; it forwards to the private injector.
     */
    @Override
    public void inject(ArenaApp arenaApp) {
      injectArenaApp(arenaApp);
    }

    /**
     * Sets the logger, shared-state manager and TokenId on the application; the logger's first
     * get() also creates the AnalyticsUserIdStore and StateSource it depends on.
     */
    private ArenaApp injectArenaApp(ArenaApp instance) {
      ArenaAppInjector.injectAnalyticsLogger(instance, (AnalyticsLogger) analyticsLoggerProvider.get());
      ArenaAppInjector.injectSharedStateManager(instance, (SharedStateManager) sharedStateManagerProvider.get());
      ArenaAppInjector.injectTokenId(instance, (TokenId) tokenIdProvider.get());
      return instance;
    }

    private InvoicesFetcher provideCollectiblesRepository() {
      return new InvoicesFetcher(provideDatabaseApi());
    }

    /**
     * Chain for one call: InvoicesApi over a new REST client, wrapped in InvoicesFetcher, then in
     * InvoicesRepositoryImpl with a new InvoiceMapper.
     */
    private InvoicesRepositoryImpl provideCollectiblesRemote() {
      return new InvoicesRepositoryImpl(provideCollectiblesRepository(), new InvoiceMapper());
    }

    private InvoicesApi provideDatabaseApi() {
      return new InvoicesApi(provideAuthApi(), (JsonParser) jsonParserProvider.get());
    }

    /**
     * A LanguageRepository over a new PreferenceStore; no network client is involved.
     */
    private LanguageRepository provideAccountApi() {
      return new LanguageRepository(provideAccountService());
    }

    private MainServiceContractImpl provideTransferRepository() {
      return new MainServiceContractImpl(provideTransferApi());
    }

    /**
     * Chain for one call: AmplifyDeviceIdRepository over a new REST client, wrapped in
     * MainServiceContractImpl and then UpdateIdTokenRepositoryImpl.
     */
    private UpdateIdTokenRepositoryImpl provideTransferUseCase() {
      return new UpdateIdTokenRepositoryImpl(provideTransferRepository());
    }

    private AmplifyDeviceIdRepository provideTransferApi() {
      return new AmplifyDeviceIdRepository(provideAuthApi(), (JsonParser) jsonParserProvider.get());
    }

    /**
     * Called from many provide methods and from cases 3 and 8; each call returns a new
     * PreferenceStore, but all of them operate on the one DataStore instance.
     */
    private PreferenceStore provideAccountService() {
      return new PreferenceStore((DataStore) tokenDataStoreProvider.get());
    }

    private AccountDataProvider provideHomeRepository() {
      return new AccountDataProvider(provideHomeApi());
    }

    /**
     * One call builds two REST clients, one through provideHomeApi and one through the
     * subscription chain's InvoiceRemoteSource.
     */
    private AccountRepositoryImpl provideHomeUseCase() {
      return new AccountRepositoryImpl(provideHomeRepository(), provideSubscriptionRepository());
    }

    private AccountApi provideHomeApi() {
      return new AccountApi(provideAuthApi(), (JsonParser) jsonParserProvider.get());
    }

    /**
     * A new PreferenceStore plus the application context on each call.
     */
    private PreferencesRepository provideSecurityRepository() {
      return new PreferencesRepository(provideAccountService(), ApplicationContextModule_ProvideContextFactory.provideContext(appModule));
    }

    private SplashServiceContractImpl provideVoteApiService() {
      return new SplashServiceContractImpl(provideWinApi());
    }

    /**
     * One call creates three PreferenceStore objects (account API, account repository, security
     * repository), one REST client through the splash service chain, an ErrorMessageRepository and
     * a new SplashMapper.
     */
    private SplashRepositoryImpl provideWinUseCase() {
      return new SplashRepositoryImpl(provideAccountApi(), provideAccountRepository(), provideVoteApiService(), provideSecurityRepository(), provideWalletRepository(), new SplashMapper());
    }

    /**
     * The only collaborator of SplashApi is a new REST client.
     */
    private SplashApi provideWinApi() {
      return new SplashApi(provideAuthApi());
    }

    private VoteServiceWrapper provideSplashRepository() {
      return new VoteServiceWrapper(provideSplashApi());
    }

    /**
     * A new VotesMapper is built with its own VoteMapper, and a second VoteMapper is passed
     * directly, so one call creates two VoteMapper objects.
     */
    private VotesRepositoryImpl provideSplashUseCase() {
      return new VotesRepositoryImpl(provideSplashRepository(), provideTimerHelper(), new VoteMapper(), new CardMapperImpl());
    }

    /**
     * Vote data access over a new REST client and the shared parser.
     */
    private VoteRepositoryImpl provideSplashApi() {
      return new VoteRepositoryImpl(provideAuthApi(), (JsonParser) jsonParserProvider.get());
    }

    private VotesMapper provideTimerHelper() {
      return new VotesMapper(new VoteMapper());
    }

    /**
     * A GamesMapper around its own new GameMapper; provideOnBoardingUseCase passes yet another
     * GameMapper alongside it.
     */
    private GamesMapper provideClock() {
      return new GamesMapper(new GameMapper());
    }

    private WinServiceAdapter provideOnBoardingRepository() {
      return new WinServiceAdapter(provideOnBoardingApi());
    }

    /**
     * One call builds a GameApiClient over a new REST client, wrapped by WinServiceAdapter, plus
     * five fresh mappers, two of them GameMapper instances.
     */
    private GameRepositoryImpl provideOnBoardingUseCase() {
      return new GameRepositoryImpl(provideOnBoardingRepository(), new CardMapperImpl(), provideClock(), new GameMapper(), new PredictionMapperProvider(), new SubscriptionMapper());
    }

    private GameApiClient provideOnBoardingApi() {
      return new GameApiClient(provideAuthApi(), (JsonParser) jsonParserProvider.get());
    }

    /**
     * Each call returns a new service builder bound to this application component.
     */
    @Override
    public ServiceBuilder serviceComponentBuilder() {
      return new ServiceComponentBuilder(appComponentImpl);
    }

    /**
     * Returns the shared immutable empty set from Collections, so callers cannot add keys to it.
     */
    @Override
    public Set emptyViewModelKeys() {
      return Collections.emptySet();
    }

    /**
     * Each call returns a new retained-component builder; each retained component built from it
     * gets its own lifecycle.
     */
    @Override
    public ActivityRetainedBuilder activityRetainedComponentBuilder() {
      return new ActivityRetainedComponentBuilder(appComponentImpl);
    }

    /**
     * Dispatches on the id given at construction to create one application-level object; it is
     * only reached through the DoubleCheck wrappers, so each case runs at most once per component.
     */
    private static final class SwitchingProvider implements Provider {
      private final AppComponentImpl component;

      private final int id;

      SwitchingProvider(AppComponentImpl component, int id) {
        this.component = component;

        this.id = id;
      }

      @Override
      public Object get() {
        switch (id) {
          case 0: // analytics.events.AnalyticsLogger 
          // Depends on the user-id store, which depends on the StateSource; the first logger
          // request therefore runs cases 2, 1 and 0 in that order.
          return AnalyticsLoggerFactory.create(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule), (AnalyticsUserIdStore) component.analyticsUserIdStoreProvider.get());

          case 1: // analytics.events.AnalyticsUserIdStore 
          return AnalyticsUserIdStoreFactory.create((StateSource) component.scannerProvider.get());

          case 2: // app.state.StateSource 
          return StateSourceFactory.create();

          case 3: // og.SharedStateManager 
          // Built over a new PreferenceStore, so the first SharedStateManager request also creates
          // the DataStore through case 4.
          return SharedStateManagerFactory.create(component.provideAccountService());

          case 4: // h0.TokenDataStore 
          // Needs both the DataStore module and the application context; the module is the one the
          // Builder filled in.
          return TokenDataStoreProvider.provideTokenDataStore(component.contextModule, ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule));

          case 5: // app.ids.TokenId 
          return TokenIdFactory.create(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule));

          case 6: // app.state.UserProfile 
          // Reads the ConfigProvider module stored at construction; no Context is involved.
          return ConfigResolver.getConfig(component.networkModule);

          case 7: // app.navigation.AppNavigator 
          // Takes no arguments, so the navigator does not depend on any other object in this
          // graph.
          return ServiceLocator.resolveService();

          case 8: // og.AppConfigRepository 
          // The heaviest case: it resolves UserProfile, builds a PreferenceStore, a
          // HomeRepositoryImpl and a separate REST client, so the first request may also create
          // the ErrorManager, DAOs and database.
          return AppConfigRepositoryFactory.create((UserProfile) component.userProfileProvider.get(), component.provideAccountService(), component.provideWinRepository(), component.provideAuthApi());

          case 9: // app.userinfo.UserInfoDao 
          // Each DAO case resolves the database through case 10 first; the four DAOs therefore
          // share one database instance.
          return FourthDaoProvider.provideFourthDao((AppRoomDatabase) component.appRoomDatabaseProvider.get());

          case 10: // com.dalvirel.local.room.AppRoomDatabase 
          // Creates the database from the application context; later requests for any DAO reuse it
          // through the DoubleCheck wrapper.
          return DatabaseProvider.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule));

          case 11: // data.sections.SectionsDao 
          return SecondDaoProvider.provideSecondDao((AppRoomDatabase) component.appRoomDatabaseProvider.get());

          case 12: // app.tokens.TokensDao 
          return ThirdDaoProvider.provideThirdDao((AppRoomDatabase) component.appRoomDatabaseProvider.get());

          case 13: // app.state2.ViewModelSource 
          return ViewModelSourceFactory.create(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule));

          case 14: // json.JsonParser 
          return JsonParserFactory.create();

          case 15: // app.errors.ErrorManager 
          // Needs an ErrorMessageRepository and the analytics logger; resolving it first creates
          // the error DAO, the database and the logger chain if they do not exist yet.
          return ErrorManagerFactory.create(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule), component.provideWalletRepository(), (AnalyticsLogger) component.analyticsLoggerProvider.get());

          case 16: // data.errors.ErrorMessagesDao 
          return FirstDaoProvider.provideFirstDao((AppRoomDatabase) component.appRoomDatabaseProvider.get());

          case 17: // app.locale.LanguageManager 
          // Builds a full SplashRepositoryImpl graph on first request; the resulting
          // LanguageManager then lives for the rest of the component.
          return LanguageManagerFactory.create(component.provideWinUseCase());

          case 18: // app.ui.refresh.SwipeRefreshListener 
          // No dependencies; the listener is created once and shared by every fragment that binds
          // it.
          return SwipeRefreshListenerFactory.create();

          // Reached only for an id outside 0 to 18, meaning initialize and this switch no longer
          // agree.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
