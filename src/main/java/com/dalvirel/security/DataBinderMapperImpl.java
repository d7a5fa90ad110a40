/*
 * Maps this module's layout resources to data-binding classes. A static table turns each layout id
 * into a case code from 1 to 7. getDataBinder checks the view's tag against the tag expected for
 * that code and builds the matching binding. getLayoutId goes the other way, from a tag to a
 * layout id. collectDependencies lists the mappers of other modules so that their layouts are
 * resolved as well.
 */
package com.dalvirel.security;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import securityres.LayoutIds;

import app.ui.security.ContainerLayoutBinding;
import app.ui.security.DeleteAccountBinding;
import app.ui.security.DeleteCompleteBinding;
import app.ui.security.PrivacySecurityBinding;
import app.ui.security.ScrollButtonBinding;
import app.ui.security.SecurityFormBindingImpl;
import app.ui.security.TokenExpiredBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * SparseIntArray.get returns 0 for a missing key, so 0 marks a layout this mapper does not own;
    * that is why the case codes start at 1.
    */
   private static final SparseIntArray layoutIds = new SparseIntArray(7);


   static {
      layoutIds.put(LayoutIds.ACTIVITY_SECURITY, 1);
      layoutIds.put(LayoutIds.FRAGMENT_CHANGE_PASSWORD, 2);
      layoutIds.put(LayoutIds.FRAGMENT_CHANGE_PASSWORD_COMPLETE, 3);
      layoutIds.put(LayoutIds.FRAGMENT_DELETE_ACCOUNT, 4);
      layoutIds.put(LayoutIds.FRAGMENT_DELETE_COMPLETE, 5);
      layoutIds.put(LayoutIds.FRAGMENT_PRIVACY_SECURITY, 6);
      layoutIds.put(LayoutIds.FRAGMENT_TOKEN_EXPIRED, 7);
   }

   @Override
   public List collectDependencies() {
      // The list holds five mappers, and its initial capacity matches that count.
      ArrayList mappers = new ArrayList(5);
      mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      mappers.add(new com.dalvirel.core.DataBinderMapperImpl());
      mappers.add(new com.dalvirel.coreui.DataBinderMapperImpl());
      mappers.add(new com.dalvirel.domain.DataBinderMapperImpl());
      mappers.add(new com.dalvirel.state.DataBinderMapperImpl());
      return mappers;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // From here on the parameter holds the case code, not the layout id.
      layoutId = layoutIds.get(layoutId);
      if(layoutId > 0) {
         Object tag = view.getTag();
         // An owned layout whose root view has no tag cannot be checked, so the method throws
         // instead of returning null.
         if(tag == null) {
            throw new RuntimeException("view must have a tag");
         }

         switch(layoutId) {
         case 1:
            // Each case accepts only its _0 tag. A view with any other tag fails with an
            // IllegalArgumentException that names the tag received.
            if("layout/activity_security_0".equals(tag)) {
               return new ContainerLayoutBinding(component, view);
            }

            throw new IllegalArgumentException("The tag for activity_security is invalid. Received: " + tag);
         case 2:
            if("layout/fragment_change_password_0".equals(tag)) {
               return new SecurityFormBindingImpl(component, view);
            }

            throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
         case 3:
            if("layout/fragment_change_password_complete_0".equals(tag)) {
               return new ScrollButtonBinding(component, view);
            }

            throw new IllegalArgumentException("The tag for fragment_change_password_complete is invalid. Received: " + tag);
         case 4:
            if("layout/fragment_delete_account_0".equals(tag)) {
               return new DeleteAccountBinding(component, view);
            }

            throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
         case 5:
            if("layout/fragment_delete_complete_0".equals(tag)) {
               return new DeleteCompleteBinding(component, view);
            }

            throw new IllegalArgumentException("The tag for fragment_delete_complete is invalid. Received: " + tag);
         case 6:
            if("layout/fragment_privacy_security_0".equals(tag)) {
               return new PrivacySecurityBinding(component, view);
            }

            throw new IllegalArgumentException("The tag for fragment_privacy_security is invalid. Received: " + tag);
         case 7:
            if("layout/fragment_token_expired_0".equals(tag)) {
               return new TokenExpiredBinding(component, view);
            }

            throw new IllegalArgumentException("The tag for fragment_token_expired is invalid. Received: " + tag);
         default:
            return null;
         }
      } else {
         return null;
      }
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // No multi-view binding is built for these layouts. The method throws only when an owned
      // layout's first view has no tag, and otherwise returns null.
      if(views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }

   @Override
   public int getLayoutId(String tag) {
      // A null tag or an unknown tag yields 0.
      Integer layoutId = tag == null?null:(Integer)LayoutTagHolder.layoutKeys.get(tag);
      int result;
      if(layoutId != null) {
         result = layoutId.intValue();
      } else {
         result = 0;
      }

      return result;
   }

   /**
    * Keeping the map in a nested class means it is built only when getLayoutId first reads it.
    */
   private abstract static class LayoutTagHolder {
      static final HashMap layoutKeys = new HashMap(7);


      static {
         // These keys must match the tags that getDataBinder checks, or the lookup in each
         // direction will disagree with the other.
         layoutKeys.put("layout/activity_security_0", LayoutIds.ACTIVITY_SECURITY);
         layoutKeys.put("layout/fragment_change_password_0", LayoutIds.FRAGMENT_CHANGE_PASSWORD);
         layoutKeys.put("layout/fragment_change_password_complete_0", LayoutIds.FRAGMENT_CHANGE_PASSWORD_COMPLETE);
         layoutKeys.put("layout/fragment_delete_account_0", LayoutIds.FRAGMENT_DELETE_ACCOUNT);
         layoutKeys.put("layout/fragment_delete_complete_0", LayoutIds.FRAGMENT_DELETE_COMPLETE);
         layoutKeys.put("layout/fragment_privacy_security_0", LayoutIds.FRAGMENT_PRIVACY_SECURITY);
         layoutKeys.put("layout/fragment_token_expired_0", LayoutIds.FRAGMENT_TOKEN_EXPIRED);
      }
   }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are named here, so there is no name to give.
    return null;
  }
}
