/*
 * Tokens step of onboarding: a ViewPager2 without swiping shows the tokens held by the
 * activity-scoped OnBoardingViewModel, with a page counter and back and skip buttons that step one
 * page at a time. currentIndex records the shown page; goToPage moves the pager, rewrites the
 * counter and stores the index, and updateViews also sets the adapter and dims the buttons at
 * either end. Each step applies the new token's primary color, and the action button logs an event
 * and opens the token's URL. The index and list are saved and restored across recreation.
 */
package com.dalvirel.authentication.ui.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.FragmentKt;
import androidx.viewpager2.widget.ViewPager2;

import app.onboarding2.OnBoardingPagerAdapter;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsLogger;
import analytics.events.AnalyticsParam;

import browser.intent.IntentUtils;

import common.ErrorCodes;

import contract.OnBoardingState;

import app.forgetpass.databinding.OnboardingBindingBase;

import app.bindingadapters.FragmentUtils;
import app.bindingadapters.ThemePrefsKt;

import app.header.HeaderModeController;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import model.OnBoardingToken;

import resources.AuthLayout;
import resources.AuthStrings;

public final class OnBoardingTokensFragment extends OnBoardingTokensFragmentBase {
   /**
    * Zero-based page; written only by goToPage, saved under INDEX and read by findCurrentToken,
    * updateViews and the step listeners.
    */
   private int currentIndex;
   /**
    * Resolved from the activity's store, so it holds the same list that the explore screen loaded
    * when both screens share an activity.
    */
   private final Lazy viewModel;

   public OnBoardingTokensFragment() {
      super(AuthLayout.fragment_on_boarding_tokens);
      // A null extras producer means the activity's default creation extras are used.
      this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OnBoardingViewModel.class), new TokensViewModelStoreProvider(this), new TokensViewModelExtrasProvider(null, this), new TokensViewModelFactoryProvider(this));
   }

   /**
    * Static accessors give the anonymous listeners and TokenLinkBrowserNotFoundAction access to
    * private members; callers null-check the binding.
    */
   public static final OnboardingBindingBase getBinding(OnBoardingTokensFragment fragment) {
      return (OnboardingBindingBase)fragment.getBinding();
   }

   public static final int getCurrentIndex(OnBoardingTokensFragment fragment) {
      return fragment.currentIndex;
   }

   public static final AnalyticsLogger getTracker(OnBoardingTokensFragment fragment) {
      return fragment.getLoggerConfig();
   }

   /**
    * Null when no tokens are held or the index has no token.
    */
   public static final OnBoardingToken getCurrentToken(OnBoardingTokensFragment fragment) {
      return fragment.findCurrentToken();
   }

   public static final void onBrowserNotFound(OnBoardingTokensFragment fragment) {
      fragment.showBrowserNotFoundToast();
   }

   /**
    * Applies the current token's primary color to the activity; the URL itself is opened only by
    * the action button's listener.
    */
   public static final void openCurrentTokenLink(OnBoardingTokensFragment fragment) {
      fragment.openCurrentTokenLink();
   }

   /**
    * Goes through goToPage, which moves the pager and updates the counter text as well as the
    * index.
    */
   public static final void setCurrentIndex(OnBoardingTokensFragment fragment, int index) {
      fragment.goToPage(index);
   }

   /**
    * getTokenAt uses getOrNull, so an index past either end or a null list gives null instead of
    * throwing.
    */
   private final OnBoardingToken findCurrentToken() {
      return this.getViewModel().getTokenAt(this.currentIndex);
   }

   /**
    * Full refresh run after restore: configures the pager and its adapter, writes the counter and
    * sets both button alphas from currentIndex.
    */
   private final void updateViews() {
      OnboardingBindingBase binding = (OnboardingBindingBase)this.getBinding();
      if (binding != null) {
         ViewPager2 pager = binding.pager;
         if (pager != null) {
            // With swiping off, the page changes only through the buttons, which keeps the pager
            // in step with currentIndex.
            pager.setUserInputEnabled(false);
            // Keeps up to three pages on each side of the current one alive.
            pager.setOffscreenPageLimit(3);
            pager.setCurrentItem(this.currentIndex);
            ArrayList tokens = this.getViewModel().getTokens();
            if (tokens != null) {
               // With a null list no adapter is set and the pager stays empty.
               pager.setAdapter(new OnBoardingPagerAdapter(this, tokens));
            }
         }
      }

      TextView titleText = null;
      OnboardingBindingBase viewBinding = (OnboardingBindingBase)this.getBinding();
      if (viewBinding != null) {
         titleText = viewBinding.titleText;
      }

      if (titleText != null) {
         int counterFormat = AuthStrings.page_counter;
         Object[] formatArgs = new Object[2];
         // The counter is one-based: index 0 with 5 tokens formats 1 and 5; a null list passes
         // null as the total.
         formatArgs[0] = this.currentIndex + 1;
         ArrayList tokens = this.getViewModel().getTokens();
         formatArgs[1] = tokens != null ? Integer.valueOf(tokens.size()) : null;
         titleText.setText(this.getString(counterFormat, formatArgs));
      }

      View previousButton = null;
      viewBinding = (OnboardingBindingBase)this.getBinding();
      if (viewBinding != null) {
         previousButton = viewBinding.backButton;
      }

      if (previousButton != null) {
         float alpha;
         // Back is dimmed to 0.4 on the first page but still gets clicks; its listener ignores
         // them at index 0.
         if (this.currentIndex == 0) {
            alpha = 0.4F;
         } else {
            alpha = 1.0F;
         }

         previousButton.setAlpha(alpha);
      }

      // A null list counts as zero tokens.
      int tokenCount = 0;
      ArrayList tokens = this.getViewModel().getTokens();
      if (tokens != null) {
         tokenCount = tokens.size();
      }

      View nextButton = null;
      viewBinding = (OnboardingBindingBase)this.getBinding();
      if (viewBinding != null) {
         nextButton = viewBinding.skipButton;
      }

      if (nextButton != null) {
         int index = this.currentIndex;
         float alpha;
         // Skip is dimmed on the last page: with 4 tokens, index 3 gives 0.4, while indexes 0 to 2
         // give 1.0.
         if (index != tokenCount - 1) {
            alpha = 1.0F;
         } else {
            alpha = 0.4F;
         }

         nextButton.setAlpha(alpha);
      }

   }

   /**
    * Run from the Runnable posted in initViews; skipped when there is no header controller.
    */
   private static final void notifyViewReady(OnBoardingTokensFragment fragment) {
      HeaderModeController headerController = fragment.getHeaderCallbacks();
      if (headerController != null) {
         headerController.hideHeader();
      }

   }

   private final void showBrowserNotFoundToast() {
      // Duration 0 is Toast.LENGTH_SHORT.
      Toast.makeText(this.getContext(), ErrorCodes.browser_not_found, 0).show();
   }

   private final void openCurrentTokenLink() {
      OnBoardingToken token = this.findCurrentToken();
      // No token at currentIndex, or a token without a color, leaves the theme unchanged.
      if (token != null) {
         String primaryColor = token.getPrimaryColor();
         if (primaryColor != null) {
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
               ThemePrefsKt.applyPrimaryColor(activity, primaryColor);
            }
         }
      }

   }

   /**
    * The pager and the counter text are set for index before it is stored, so pager, text and
    * currentIndex agree afterwards. Button alphas are only set in updateViews.
    */
   private final void goToPage(int index) {
      TextView titleText = null;
      OnboardingBindingBase binding = (OnboardingBindingBase)this.getBinding();
      if (binding != null) {
         titleText = binding.titleText;
         if (binding.pager != null) {
            // index is not range-checked here; ViewPager2 limits setCurrentItem to its item count,
            // and findCurrentToken gives null for an index with no token.
            binding.pager.setCurrentItem(index);
         }
      }

      if (titleText != null) {
         int counterFormat = AuthStrings.page_counter;
         Object[] formatArgs = new Object[2];
         formatArgs[0] = index + 1;
         ArrayList tokens = this.getViewModel().getTokens();
         formatArgs[1] = tokens != null ? Integer.valueOf(tokens.size()) : null;
         titleText.setText(this.getString(counterFormat, formatArgs));
      }

      this.currentIndex = index;
   }

   @Override
   protected OnBoardingViewModel getViewModel() {
      return (OnBoardingViewModel)this.viewModel.getValue();
   }

   /**
    * Left empty, so this screen takes no action on any state.
    */
   public void handleState(OnBoardingState state) {
   }

   @Override
   public void onContentReady() {
      ImageView logoImage;
      OnboardingBindingBase binding = (OnboardingBindingBase)this.getBinding();
      if (binding != null) {
         logoImage = binding.logoImage;
         if (logoImage != null) {
            FragmentUtils.setOnClick(logoImage, new Function1<View, Unit>() {
               public final void onClick(View it) {
                  // Pops this destination off the navigation back stack.
                  FragmentKt.findNavController(OnBoardingTokensFragment.this).popBackStack();
               }

               @Override
               public Unit invoke(View view) {
                  this.onClick(view);
                  return Unit.INSTANCE;
               }
            });
         }
      }

      AppCompatButton actionButton;
      OnboardingBindingBase actionBinding = (OnboardingBindingBase)this.getBinding();
      if (actionBinding != null) {
         actionButton = actionBinding.nextButton;
         if (actionButton != null) {
            FragmentUtils.setOnClick(actionButton, new Function1<View, Unit>() {
               public final void onClick(View it) {
                  AnalyticsLogger logger = OnBoardingTokensFragment.getTracker(OnBoardingTokensFragment.this);
                  if (logger != null) {
                     // Token name and URL each come from a fresh lookup of the token at
                     // currentIndex; either goes into the bundle as null when there is no token.
                     AnalyticsEvent event = AnalyticsEvent.EVENT_ON_BOARDING_ACTION_BUTTON_CLICKED;
                     Bundle bundle = new Bundle();
                     OnBoardingTokensFragment fragment = OnBoardingTokensFragment.this;
                     String tokenNameKey = AnalyticsParam.TOKEN_NAME.getValue();
                     OnBoardingToken token = OnBoardingTokensFragment.getCurrentToken(fragment);
                     String tokenName;
                     if (token != null) {
                        tokenName = token.getName();
                     } else {
                        tokenName = null;
                     }

                     bundle.putString(tokenNameKey, tokenName);
                     String urlKey = AnalyticsParam.URL.getValue();
                     token = OnBoardingTokensFragment.getCurrentToken(fragment);
                     String url;
                     if (token != null) {
                        url = token.getUrl();
                     } else {
                        url = null;
                     }

                     bundle.putString(urlKey, url);
                     Unit unit = Unit.INSTANCE;
                     // Mask 4 marks only the third argument as defaulted, so the built bundle is
                     // sent.
                     AnalyticsLogger.DefaultImpls.sendEvent$default(logger, event, bundle, null, 4, null);
                  }

                  String missingUrl = null;
                  OnBoardingToken currentToken = OnBoardingTokensFragment.getCurrentToken(OnBoardingTokensFragment.this);
                  // A token with a non-null URL is opened; with no token or no URL, a
                  // link-not-available toast is shown instead.
                  if ((currentToken != null ? currentToken.getUrl() : null) != null) {
                     OnBoardingTokensFragment fragment = OnBoardingTokensFragment.this;
                     Context context = fragment.getContext();
                     if (context != null) {
                        OnBoardingToken token = OnBoardingTokensFragment.getCurrentToken(fragment);
                        String url = token != null ? token.getUrl() : missingUrl;
                        // TokenLinkBrowserNotFoundAction is passed as the fallback and shows the
                        // browser-not-found toast.
                        IntentUtils.openUrlOrFallback(context, url, new TokenLinkBrowserNotFoundAction(fragment));
                     }
                  } else {
                     Toast.makeText(OnBoardingTokensFragment.this.getContext(), AuthStrings.link_not_available, 0).show();
                  }

               }

               @Override
               public Unit invoke(View view) {
                  this.onClick(view);
                  return Unit.INSTANCE;
               }
            });
         }
      }

      ImageButton nextButton;
      OnboardingBindingBase nextBinding = (OnboardingBindingBase)this.getBinding();
      if (nextBinding != null) {
         nextButton = nextBinding.skipButton;
         if (nextButton != null) {
            FragmentUtils.setOnClick(nextButton, new Function1<View, Unit>() {
               public final void onClick(View it) {
                  ArrayList tokens = OnBoardingTokensFragment.this.getViewModel().getTokens();
                  int tokenCount;
                  if (tokens != null) {
                     tokenCount = tokens.size();
                  } else {
                     tokenCount = 0;
                  }

                  // Steps forward unless on the last page: with 3 tokens a step happens from
                  // indexes 0 and 1, and at index 2 the click does nothing.
                  if (OnBoardingTokensFragment.getCurrentIndex(OnBoardingTokensFragment.this) != tokenCount - 1) {
                     OnBoardingTokensFragment fragment = OnBoardingTokensFragment.this;
                     int nextIndex = 0;
                     ViewPager2 pager = null;
                     OnboardingBindingBase pagerBinding = (OnboardingBindingBase)OnBoardingTokensFragment.this.getBinding();
                     if (pagerBinding != null) {
                        pager = pagerBinding.pager;
                        if (pager != null) {
                           // The next index comes from the pager's item, which matches
                           // currentIndex because both are set together in goToPage; with no
                           // binding or pager it falls back to 0.
                           nextIndex = pager.getCurrentItem() + 1;
                        }
                     }

                     // The page is changed first so that openCurrentTokenLink reads the token at
                     // the new index.
                     OnBoardingTokensFragment.setCurrentIndex(fragment, nextIndex);
                     OnBoardingTokensFragment.openCurrentTokenLink(OnBoardingTokensFragment.this);
                  }

               }

               @Override
               public Unit invoke(View view) {
                  this.onClick(view);
                  return Unit.INSTANCE;
               }
            });
         }
      }

      ImageButton previousButton;
      OnboardingBindingBase previousBinding = (OnboardingBindingBase)this.getBinding();
      if (previousBinding != null) {
         previousButton = previousBinding.backButton;
         if (previousButton != null) {
            FragmentUtils.setOnClick(previousButton, new Function1<View, Unit>() {
               public final void onClick(View it) {
                  // Steps back unless on the first page: at index 2 the pager moves to 1 and token
                  // 1's color is applied.
                  if (OnBoardingTokensFragment.getCurrentIndex(OnBoardingTokensFragment.this) != 0) {
                     OnBoardingTokensFragment fragment = OnBoardingTokensFragment.this;
                     int previousIndex = 0;
                     ViewPager2 pager = null;
                     OnboardingBindingBase pagerBinding = (OnboardingBindingBase)OnBoardingTokensFragment.this.getBinding();
                     if (pagerBinding != null) {
                        pager = pagerBinding.pager;
                        if (pager != null) {
                           previousIndex = pager.getCurrentItem() - 1;
                        }
                     }

                     OnBoardingTokensFragment.setCurrentIndex(fragment, previousIndex);
                     OnBoardingTokensFragment.openCurrentTokenLink(OnBoardingTokensFragment.this);
                  }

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
         final OnBoardingTokensFragment fragment = this;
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
      // The cast rejects anything other than an OnBoardingState, and handleState then ignores the
      // state.
      this.handleState((OnBoardingState)result);
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      outState.putInt("INDEX", this.currentIndex);
      outState.putParcelableArrayList("ONBOARDING_TOKENS", this.getViewModel().getTokens());
   }

   @Override
   public void onViewStateRestored(Bundle savedInstanceState) {
      super.onViewStateRestored(savedInstanceState);
      int index;
      if (savedInstanceState != null) {
         // getInt also gives 0 when the key is absent, so a bundle without an index shows the
         // first page.
         index = savedInstanceState.getInt("INDEX");
      } else {
         index = 0;
      }

      // goToPage may run before the tokens are restored, leaving a null total in the counter;
      // updateViews rewrites it once the list is set.
      this.goToPage(index);
      ArrayList tokens = this.getViewModel().getTokens();
      if (tokens == null) {
         ArrayList savedTokens;
         if (savedInstanceState != null) {
            savedTokens = savedInstanceState.getParcelableArrayList("ONBOARDING_TOKENS");
         } else {
            savedTokens = null;
         }

         this.getViewModel().setTokens(savedTokens);
      }

      this.updateViews();
   }
}
