/*
 * Shows the screen that follows a finished password change. initViews sets the header to a start
 * mode with a back icon and the password-changed title. It then wires the action button so that a
 * tap finishes the hosting activity. The screen keeps no state of its own: getViewModel returns
 * the unassigned field, and the result and data callbacks do nothing beyond a null check on the
 * state.
 */
package com.dalvirel.security;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.header.HeaderModeController;
import app.ui.security.ButtonImageBinding;
import app.bindingadapters.FragmentUtils;
import com.dalvirel.coreui.components.header.Gravity;
import com.dalvirel.coreui.components.header.HeaderItem;
import com.dalvirel.coreui.components.header.HeaderMode;
import com.dalvirel.coreui.components.header.ViewId;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import securityres.LayoutIds;
import securityres.StringRes;

import kotlin.Unit;

import coreres.DefaultIds;

public final class ChangePasswordCompleteFragment extends Hilt_ChangePasswordCompleteFragment {
   // This screen has no view model; the field is never assigned.
   private Void viewModel;

   public ChangePasswordCompleteFragment() {
      // The layout id is handed to the superclass, and the binding that initViews casts from
      // getBinding comes from that layout.
      super(LayoutIds.FRAGMENT_CHANGE_PASSWORD_COMPLETE);
   }

   @Override
   protected Void getViewModel() {
      return this.viewModel;
   }

   @Override
   public void onDataReady() {
   }

   @Override
   public void initViews() {
      HeaderModeController headerController = this.getHeaderCallbacks();
      // The header controller, the binding and the button may each be null; each null only skips
      // its own step and does not stop the ones after it.
      if(headerController != null) {
         headerController.changeHeaderMode(new HeaderMode.StartMode(new HeaderItem.ContentItem.IconItem(ViewId.ActionId.INSTANCE, Gravity.StartGravity.INSTANCE, null, Integer.valueOf(DefaultIds.ICON_BACK), null, null, null, 116, null), this.getString(StringRes.TITLE_PASSWORD_CHANGED), null, 4, null));
      }

      ButtonImageBinding binding = (ButtonImageBinding)this.getBinding();
      if(binding != null) {
         AppCompatButton button = binding.actionButton;
         if(button != null) {
            // The click is wrapped as a one-argument function because
            // FragmentUtils.setClickListener takes a Function1. invoke casts its argument to View,
            // runs onClick and returns Unit.
            final class FinishActivityAction extends Lambda implements Function1 {
               FinishActivityAction() {
                  super(1);
               }

               public final void onClick(View it) {
                  Intrinsics.checkNotNullParameter(it, "it");
                  Activity activity = ChangePasswordCompleteFragment.this.getActivity();
                  // getActivity returns null once the fragment is detached, so finish is called
                  // only while an activity is present.
                  if(activity != null) {
                     activity.finish();
                  }

               }

               @Override
               public Object invoke(Object view) {
                  this.onClick((View)view);
                  return Unit.INSTANCE;
               }
            }

            FragmentUtils.setClickListener(button, new FinishActivityAction());
         }
      }

   }

   public void onStateChanged(Void state) {
      // The state is only checked for null, and a null state throws. Any other value is ignored,
      // so results reaching onResult have no effect on this screen.
      Intrinsics.checkNotNullParameter(state, "state");
   }

   @Override
   public void onResult(Object state) {
      this.onStateChanged((Void)state);
   }
}
