/*
 * Explore step of onboarding, backed by an activity-scoped OnBoardingViewModel. The primary button
 * logs an analytics event and sends LoadTokens, and the secondary button logs and navigates to
 * sign-in. onResult casts its argument to OnBoardingState and passes it to handleState. A
 * non-empty TokensLoaded list applies the first token's primary color to the activity and
 * navigates to the tokens screen; an empty or null list opens an external page with a
 * browser-not-found toast as fallback. The header is hidden in a posted step after initViews.
 */
package com.dalvirel.authentication.ui.onboarding;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.FragmentKt;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsLogger;

import browser.intent.IntentUtils;

import common.ErrorCodes;

import contract.OnBoardingAction;
import contract.OnBoardingState;

import app.forgetpass.databinding.ActionBindingBase;

import app.bindingadapters.FragmentUtils;
import app.bindingadapters.ThemePrefsKt;

import app.header.HeaderModeController;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import model.OnBoardingToken;

import resources.AuthIds;
import resources.AuthLayout;

public final class OnBoardingExploreFragment extends OnBoardingExploreFragmentBase {
   /**
    * Resolved on the first getValue; because the providers scope it to the hosting activity, it
    * must not be read before the fragment is attached.
    */
   private final Lazy viewModel;

   public OnBoardingExploreFragment() {
      super(AuthLayout.fragment_on_boarding_explore);
      // A null extras producer means the activity's default creation extras are used.
      this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OnBoardingViewModel.class), new ExploreViewModelStoreProvider(this), new ExploreViewModelExtrasProvider(null, this), new ExploreViewModelFactoryProvider(this));
   }

   /**
    * Static accessors let the anonymous click listeners and the function-reference classes reach
    * instance members; callers null-check the returned logger.
    */
   public static final AnalyticsLogger getTracker(OnBoardingExploreFragment fragment) {
      return fragment.getLoggerConfig();
   }

   /**
    * Entry point for BrowserNotFoundAction and BrowserNotFoundFallbackAction when the page cannot
    * be opened.
    */
   public static final void onBrowserNotFound(OnBoardingExploreFragment fragment) {
      fragment.showBrowserNotFoundToast();
   }

   /**
    * Run from the Runnable posted in initViews; a null header controller is skipped.
    */
   private static final void notifyViewReady(OnBoardingExploreFragment fragment) {
      HeaderModeController headerController = fragment.getHeaderCallbacks();
      if (headerController != null) {
         headerController.hideHeader();
      }

   }

   private final void showBrowserNotFoundToast() {
      // Duration 0 is Toast.LENGTH_SHORT.
      Toast.makeText(this.getContext(), ErrorCodes.browser_not_found, 0).show();
   }

   @Override
   protected OnBoardingViewModel getViewModel() {
      return (OnBoardingViewModel)this.viewModel.getValue();
   }

   /**
    * Only TokensLoaded is acted on; any other state does nothing. Example: three tokens whose
    * first has a color apply that color and then navigate; an empty or null list goes to
    * openUrlOrFallback instead.
    */
   public void handleState(OnBoardingState state) {
      if (state instanceof OnBoardingState.TokensLoaded) {
         List tokens = ((OnBoardingState.TokensLoaded)state).getTokens();
         if (tokens != null) {
            if (!tokens.isEmpty()) {
               // Only the first token's color is used; a null color skips the theme change, but
               // navigation still happens.
               String primaryColor = ((OnBoardingToken)CollectionsKt.first(tokens)).getPrimaryColor();
               if (primaryColor != null) {
                  FragmentActivity activity = this.getActivity();
                  if (activity != null) {
                     ThemePrefsKt.applyPrimaryColor(activity, primaryColor);
                  }
               }

               // Runs whether or not a color was applied; findNavController throws
               // IllegalStateException when the fragment has no NavController.
               FragmentKt.findNavController(this).navigate(AuthIds.action_explore_to_tokens);
            } else {
               // Skipped when the fragment has no context, in which case nothing is opened and no
               // toast appears.
               Context context = this.getContext();
               if (context != null) {
                  IntentUtils.openUrlOrFallback(context, "https://terms.example", new BrowserNotFoundAction(this));
               }
            }
         } else {
            // A null list takes the same path as an empty one and differs only in the callback
            // class passed.
            Context context = this.getContext();
            if (context != null) {
               IntentUtils.openUrlOrFallback(context, "https://terms.example", new BrowserNotFoundFallbackAction(this));
            }
         }
      }

   }

   @Override
   public void onContentReady() {
      AppCompatButton button;
      ActionBindingBase binding = (ActionBindingBase)this.getBinding();
      if (binding != null) {
         button = binding.primaryButton;
         if (button != null) {
            FragmentUtils.setOnClick(button, new Function1<View, Unit>() {
               public final void onClick(View it) {
                  // The event is logged first; a missing logger skips only the log, and the intent
                  // is still sent.
                  AnalyticsLogger logger = OnBoardingExploreFragment.getTracker(OnBoardingExploreFragment.this);
                  if (logger != null) {
                     // Mask 6 marks the bundle and the argument after it as defaulted, so the
                     // nulls passed for them are not used.
                     AnalyticsLogger.DefaultImpls.sendEvent$default(logger, AnalyticsEvent.EVENT_EXPLORE_FROM_APP_INTRO_CLICKED, null, null, 6, null);
                  }

                  // OnBoardingViewModel maps LoadTokens to the use case's flow and reduces its
                  // data to a TokensLoaded state, which handleState acts on.
                  OnBoardingExploreFragment.this.sendIntent(OnBoardingAction.LoadTokens.INSTANCE);
               }

               @Override
               public Unit invoke(View view) {
                  this.onClick(view);
                  return Unit.INSTANCE;
               }
            });
         }
      }

      ActionBindingBase secondBinding = (ActionBindingBase)this.getBinding();
      if (secondBinding != null) {
         button = secondBinding.secondaryButton;
         if (button != null) {
            FragmentUtils.setOnClick(button, new Function1<View, Unit>() {
               public final void onClick(View it) {
                  AnalyticsLogger logger = OnBoardingExploreFragment.getTracker(OnBoardingExploreFragment.this);
                  if (logger != null) {
                     AnalyticsLogger.DefaultImpls.sendEvent$default(logger, AnalyticsEvent.EVENT_SIGN_IN_FROM_APP_INTRO_CLICKED, null, null, 6, null);
                  }

                  // The sign-in path navigates at once and does not touch the view model.
                  FragmentKt.findNavController(OnBoardingExploreFragment.this).navigate(AuthIds.action_explore_to_sign_in);
               }

               @Override
               public Unit invoke(View view) {
                  this.onClick(view);
                  return Unit.INSTANCE;
               }
            });
         }
      }

   }

   @Override
   public void initViews() {
      // Posting defers hideHeader to a later main-thread message; with no view yet, nothing is
      // posted.
      View view = this.getView();
      if (view != null) {
         final OnBoardingExploreFragment fragment = this;
         view.post(new Runnable() {
            @Override
            public final void run() {
               notifyViewReady(fragment);
            }
         });
      }

   }

   @Override
   public void onResult(Object result) {
      this.handleState((OnBoardingState)result);
   }
}
