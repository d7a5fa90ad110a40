/*
 * Shows the privacy and security menu. It resets the header, sets a start-aligned privacy icon
 * with the section title, and makes two cards navigate to their own destinations. getViewModel
 * always returns null, and handleState does nothing beyond a null check.
 */
package com.dalvirel.security;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.google.android.material.card.MaterialCardView;

import com.dalvirel.coreui.components.header.Gravity;
import com.dalvirel.coreui.components.header.HeaderItem;
import com.dalvirel.coreui.components.header.HeaderMode;
import com.dalvirel.coreui.components.header.ViewId;

import app.header.HeaderModeController;

import app.bindingadapters.FragmentUtils;

import hg.LayoutIds;
import hg.NavActions;
import hg.StringIds;

import app.ui.security.PrivacyBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import zb.DefaultIds;

public final class PrivacyAndSecurityFragment extends Hilt_PrivacyAndSecurityFragment {
   /**
    * Never assigned, so getViewModel always returns null.
    */
   private Void viewModelDelegate;

   public PrivacyAndSecurityFragment() {
      super(LayoutIds.FRAGMENT_PRIVACY_AND_SECURITY);
   }

   @Override
   protected Void getViewModel() {
      return this.viewModelDelegate;
   }

   public void handleState(final Void state) {
      Intrinsics.checkNotNullParameter(state, "state");
   }

   @Override
   public void onDataReady() {
   }

   @Override
   public void initViews() {
      HeaderModeController headerController = this.getHeaderCallbacks();
      if (headerController != null) {
         // The header is reset before the new mode is applied; both calls are skipped when no
         // header callbacks are available.
         headerController.resetHeader();
      }

      headerController = this.getHeaderCallbacks();
      if (headerController != null) {
         headerController.changeHeaderMode(new HeaderMode.StartMode(new HeaderItem.ContentItem.IconItem(
                  ViewId.ActionId.INSTANCE, Gravity.StartGravity.INSTANCE, null, DefaultIds.PRIVACY_ICON, null, null, null, 116, null
               ),
               this.getString(StringIds.PRIVACY_AND_SECURITY_TITLE),
               null,
               4,
               null
            )
         );
      }

      // When no binding is available, neither card gets a listener.
      PrivacyBinding binding = (PrivacyBinding)this.getBinding();
      if (binding != null) {
         MaterialCardView firstCard = binding.firstCard;
         if (firstCard != null) {
            Function1<View, Unit> onFirstCardClick = new Function1<View, Unit>() {
               @Override
               public Unit invoke(final View it) {
                  Intrinsics.checkNotNullParameter(it, "it");
                  // Navigates through the NavController found from this fragment; the action id
                  // chooses the destination.
                  FragmentKt.findNavController(PrivacyAndSecurityFragment.this).navigate(NavActions.OPEN_FIRST_OPTION);
                  return Unit.INSTANCE;
               }
            };
            FragmentUtils.setClickListener(firstCard, onFirstCardClick);
         }
      }

      // The binding is fetched again for the second card; a null binding here skips only this
      // listener.
      PrivacyBinding secondBinding = (PrivacyBinding)this.getBinding();
      if (secondBinding != null) {
         MaterialCardView secondCard = secondBinding.secondCard;
         if (secondCard != null) {
            Function1<View, Unit> onSecondCardClick = new Function1<View, Unit>() {
               @Override
               public Unit invoke(final View it) {
                  Intrinsics.checkNotNullParameter(it, "it");
                  FragmentKt.findNavController(PrivacyAndSecurityFragment.this).navigate(NavActions.OPEN_SECOND_OPTION);
                  return Unit.INSTANCE;
               }
            };
            FragmentUtils.setClickListener(secondCard, onSecondCardClick);
         }
      }
   }

   // Forwards states delivered by the base fragment to the typed handler.
   @Override
   public void onResult(Object state) {
      handleState((Void)state);
   }
}
