/*
 * Shows the screen reached after an account is deleted, and only sets the header to a
 * start-aligned delete icon with the delete-account title. It has no view model and no buttons,
 * and its state handler does nothing beyond a null check.
 */
package com.dalvirel.security;

import com.dalvirel.coreui.components.header.Gravity;
import com.dalvirel.coreui.components.header.HeaderItem;
import com.dalvirel.coreui.components.header.HeaderMode;
import com.dalvirel.coreui.components.header.ViewId;

import app.header.HeaderModeController;

import hg.LayoutIds;
import hg.StringIds;

import kotlin.jvm.internal.Intrinsics;

import zb.DefaultIds;

public final class DeleteCompleteFragment extends Hilt_DeleteCompleteFragment {
   /**
    * Never assigned, so getViewModel always returns null.
    */
   private Void viewModelDelegate;

   public DeleteCompleteFragment() {
      super(LayoutIds.FRAGMENT_DELETE_COMPLETE);
   }

   @Override
   protected Void getViewModel() {
      return this.viewModelDelegate;
   }

   public void handleState(final Void state) {
      // Rejects a null state and otherwise has no effect.
      Intrinsics.checkNotNullParameter(state, "state");
   }

   @Override
   public void onDataReady() {
   }

   @Override
   public void initViews() {
      HeaderModeController headerController = this.getHeaderCallbacks();
      if (headerController != null) {
         // Uses the same header layout as the delete screen, but the icon carries the logo id
         // rather than the action id.
         headerController.changeHeaderMode(new HeaderMode.StartMode(new HeaderItem.ContentItem.IconItem(
                  ViewId.LogoId.INSTANCE, Gravity.StartGravity.INSTANCE, null, DefaultIds.DELETE_ICON, null, null, null, 116, null
               ),
               this.getString(StringIds.DELETE_ACCOUNT_TITLE),
               null,
               4,
               null
            )
         );
      }
   }

   // Forwards states delivered by the base fragment to the typed handler.
   @Override
   public void onResult(Object state) {
      handleState((Void)state);
   }
}
