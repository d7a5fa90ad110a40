/*
 * Shows the account-deletion confirmation screen with a header and two buttons, backed by a
 * SecurityViewModel that is created lazily. The constructor builds a chain of provider functions
 * so that the view model is created on first access, with this fragment as its store owner. The
 * positive button sends a delete-account action built from the current user profile, and when a
 * DeleteAccountSuccess state arrives, handleState moves to the completion screen. The negative
 * button leaves through the router to the idle screen instead.
 */
package com.dalvirel.security;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.FragmentKt;

import app.base.BaseBindingFragment;

import com.dalvirel.coreui.components.header.Gravity;
import com.dalvirel.coreui.components.header.HeaderItem;
import com.dalvirel.coreui.components.header.HeaderMode;
import com.dalvirel.coreui.components.header.ViewId;

import app.header.HeaderModeController;

import app.navigation.AppNavigator;
import app.navigation.ScreenState;

import app.bindingadapters.FragmentUtils;

import hg.LayoutIds;
import hg.NavActions;
import hg.StringIds;

import app.ui.security.TwoButtonBinding;

import model.SecurityAction;
import model.SecurityViewState;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.state.UserProfile;

import zb.DefaultIds;

public final class DeleteAccountFragment extends Hilt_DeleteAccountFragment {
   /**
    * Holds the lazy view model; nothing is created until getViewModel is first called.
    */
   private final Lazy viewModelDelegate$delegate;

   public DeleteAccountFragment() {
      super(LayoutIds.FRAGMENT_DELETE_ACCOUNT);
      // The fragment is its own store owner: FragmentProvider returns this fragment and
      // OwnerProvider casts it to ViewModelStoreOwner.
      FragmentProvider fragmentProvider = new FragmentProvider(this);
      // NONE mode takes no lock, so this lazy is meant to be resolved from one thread. The store,
      // extras and factory providers share it, so all three see the same owner.
      Lazy ownerDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
      this.viewModelDelegate$delegate = FragmentViewModelLazyKt.createViewModelLazy(
         this,
         Reflection.getOrCreateKotlinClass(SecurityViewModel.class),
         new ViewModelStoreProvider(ownerDelegate),
         new CreationExtrasProvider(null, ownerDelegate),
         new FactoryProvider(this, ownerDelegate)
      );
   }

   @Override
   protected SecurityViewModel getViewModel() {
      // The first call creates or fetches the SecurityViewModel through the providers given to
      // createViewModelLazy; later calls return the same instance.
      return (SecurityViewModel)this.viewModelDelegate$delegate.getValue();
   }

   public void handleState(final SecurityViewState state) {
      Intrinsics.checkNotNullParameter(state, "state");
      // Only DeleteAccountSuccess causes a reaction; every other state is ignored here.
      if (state instanceof SecurityViewState.DeleteAccountSuccess) {
         FragmentKt.findNavController(this).navigate(NavActions.TO_DELETE_COMPLETE);
      }
   }

   @Override
   public void onDataReady() {
   }

   @Override
   public void initViews() {
      // When no header callbacks are available, the header is left as it was.
      HeaderModeController headerController = this.getHeaderCallbacks();
      if (headerController != null) {
         headerController.changeHeaderMode(new HeaderMode.StartMode(new HeaderItem.ContentItem.IconItem(
                  ViewId.ActionId.INSTANCE, Gravity.StartGravity.INSTANCE, null, DefaultIds.DELETE_ICON, null, null, null, 116, null
               ),
               this.getString(StringIds.DELETE_ACCOUNT_TITLE),
               null,
               4,
               null
            )
         );
      }

      TwoButtonBinding binding = (TwoButtonBinding)this.getBinding();
      if (binding != null) {
         AppCompatButton cancelButton = binding.negativeButton;
         if (cancelButton != null) {
            // Cancel does nothing when the fragment has no activity or no router is available.
            Function1<View, Unit> onCancelClick = new Function1<View, Unit>() {
               @Override
               public Unit invoke(final View it) {
                  Intrinsics.checkNotNullParameter(it, "it");
                  FragmentActivity activity = DeleteAccountFragment.this.getActivity();
                  if (activity != null) {
                     AppNavigator router = DeleteAccountFragment.this.getRouter();
                     if (router != null) {
                        AppNavigator.DefaultImpls.navigateToActivity$default(router, ScreenState.Idle.INSTANCE, activity, null, null, 12, null);
                     }
                  }
                  return Unit.INSTANCE;
               }
            };
            FragmentUtils.setClickListener(cancelButton, onCancelClick);
         }
      }

      TwoButtonBinding deleteBinding = (TwoButtonBinding)this.getBinding();
      if (deleteBinding != null) {
         AppCompatButton deleteButton = deleteBinding.positiveButton;
         if (deleteButton != null) {
            // The action is sent only when a profile exists and both its username and uuid are
            // non-null; otherwise the tap has no effect. The username travels as the email of the
            // DeleteAccount action and the uuid as its password.
            Function1<View, Unit> onDeleteClick = new Function1<View, Unit>() {
               @Override
               public Unit invoke(final View it) {
                  Intrinsics.checkNotNullParameter(it, "it");
                  UserProfile profile = DeleteAccountFragment.this.getStateHolder();
                  if (profile != null) {
                     String email = profile.getUsername();
                     if (email != null) {
                        BaseBindingFragment fragment = DeleteAccountFragment.this;
                        UserProfile currentProfile = fragment.getStateHolder();
                        if (currentProfile != null) {
                           String password = currentProfile.getUuid();
                           if (password != null) {
                              // In SecurityViewModel, DeleteAccount is run by execute and mapped
                              // by mapAction to DeleteAccountSuccess, the state that handleState
                              // navigates on.
                              fragment.sendIntent(new SecurityAction.DeleteAccount(email, password));
                           }
                        }
                     }
                  }
                  return Unit.INSTANCE;
               }
            };
            FragmentUtils.setClickListener(deleteButton, onDeleteClick);
         }
      }
   }

   // Forwards states delivered by the base fragment to the typed handler.
   @Override
   public void onResult(Object state) {
      // A state of any other type fails the cast with ClassCastException.
      handleState((SecurityViewState)state);
   }
}
