/*
 * Creates the binding object for each of twelve authentication layouts from an inflated root view.
 * getDataBinder turns the framework layout id into a local TYPE_ number through typeModerates,
 * then checks the view's tag against the expected "layout/<name>_0" string before constructing the
 * binding class for that case. getLayoutId goes the other way, from tag to layout id, through
 * LayoutTagMap. Both tables must list the same twelve layouts with the same tags, or the two
 * directions disagree. Layouts outside this set are left to the five mappers returned by
 * collectDependencies.
 */
package com.dalvirel.authentication;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.auth.AuthLayout;
import app.forgetpass.databinding.ActionBindingImpl;
import app.forgetpass.databinding.ActivityAuthenticationBinding;
import app.forgetpass.databinding.FirstTimeLoginNameBinding;
import app.forgetpass.databinding.FirstTimeLoginPasswordBinding;
import app.forgetpass.databinding.GalleryBindingImpl;
import app.forgetpass.databinding.ImageBinding;
import app.forgetpass.databinding.LoginBindingImpl;
import app.forgetpass.databinding.OnboardingBindingImpl;
import app.forgetpass.databinding.ResetPasswordBindingImpl;
import app.forgetpass.databinding.ResetPasswordVerifyBinding;
import app.forgetpass.databinding.TempPasswordBinding;
import app.forgetpass.databinding.TempPasswordMobileBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing id; each must be
     * unique and have its own case in the switch.
     */
    private static final int TYPE_ACTIVITY_AUTHENTICATION = 1;

    private static final int TYPE_FRAGMENT_FIRST_TIME_LOGIN_NAME = 2;

    private static final int TYPE_FRAGMENT_FIRST_TIME_LOGIN_PASSWORD = 3;

    private static final int TYPE_FRAGMENT_LOGIN = 4;

    private static final int TYPE_FRAGMENT_ONBOARDING_EXPLORE = 5;

    private static final int TYPE_FRAGMENT_ONBOARDING_TOKEN = 6;

    private static final int TYPE_FRAGMENT_ONBOARDING_TOKENS = 7;

    private static final int TYPE_FRAGMENT_RESET_PASSWORD = 8;

    private static final int TYPE_FRAGMENT_RESET_PASSWORD_VERIFY = 9;

    private static final int TYPE_FRAGMENT_TEMP_PASSWORD = 10;

    private static final int TYPE_FRAGMENT_TEMP_PASSWORD_CONFIRM = 11;

    private static final int TYPE_ITEM_ON_BOARDING_IMAGE = 12;

    /**
     * Maps each AuthLayout id to its TYPE_ number; the capacity 12 matches the twelve entries put
     * in the static block.
     */
    private static final SparseIntArray typeModerates = new SparseIntArray(12);

    static {
        // Filled once when the class loads, so every lookup sees the complete table.
        typeModerates.put(AuthLayout.ACTIVITY_AUTHENTICATION, TYPE_ACTIVITY_AUTHENTICATION);
        typeModerates.put(AuthLayout.FRAGMENT_FIRST_TIME_LOGIN_NAME, TYPE_FRAGMENT_FIRST_TIME_LOGIN_NAME);
        typeModerates.put(AuthLayout.FRAGMENT_FIRST_TIME_LOGIN_PASSWORD, TYPE_FRAGMENT_FIRST_TIME_LOGIN_PASSWORD);
        typeModerates.put(AuthLayout.FRAGMENT_LOGIN, TYPE_FRAGMENT_LOGIN);
        typeModerates.put(AuthLayout.FRAGMENT_ONBOARDING_EXPLORE, TYPE_FRAGMENT_ONBOARDING_EXPLORE);
        typeModerates.put(AuthLayout.FRAGMENT_ONBOARDING_TOKEN, TYPE_FRAGMENT_ONBOARDING_TOKEN);
        typeModerates.put(AuthLayout.FRAGMENT_ONBOARDING_TOKENS, TYPE_FRAGMENT_ONBOARDING_TOKENS);
        typeModerates.put(AuthLayout.FRAGMENT_RESET_PASSWORD, TYPE_FRAGMENT_RESET_PASSWORD);
        typeModerates.put(AuthLayout.FRAGMENT_RESET_PASSWORD_VERIFY, TYPE_FRAGMENT_RESET_PASSWORD_VERIFY);
        typeModerates.put(AuthLayout.FRAGMENT_TEMP_PASSWORD, TYPE_FRAGMENT_TEMP_PASSWORD);
        typeModerates.put(AuthLayout.FRAGMENT_TEMP_PASSWORD_CONFIRM, TYPE_FRAGMENT_TEMP_PASSWORD_CONFIRM);
        typeModerates.put(AuthLayout.ITEM_ON_BOARDING_IMAGE, TYPE_ITEM_ON_BOARDING_IMAGE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent databindingComponent, View view, int layoutId) {
        // Example: an id not put into typeModerates yields 0, skips the branch and ends at return
        // null.
        int localizedLayoutId = typeModerates.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A registered layout whose view has no tag is a hard error, distinct from the null
            // returned for an unknown layout.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag ending in _0; any other tag for a known layout
            // throws IllegalArgumentException naming the tag received, rather than building that
            // case's binding class.
            switch (localizedLayoutId) {
                case TYPE_ACTIVITY_AUTHENTICATION:
                    if ("layout/activity_authentication_0".equals(tag)) {
                        return new ActivityAuthenticationBinding(databindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
                case TYPE_FRAGMENT_FIRST_TIME_LOGIN_NAME:
                    if ("layout/fragment_first_time_login_name_0".equals(tag)) {
                        return new FirstTimeLoginNameBinding(databindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_first_time_login_name is invalid. Received: " + tag);
                case TYPE_FRAGMENT_FIRST_TIME_LOGIN_PASSWORD:
                    if ("layout/fragment_first_time_login_password_0".equals(tag)) {
                        return new FirstTimeLoginPasswordBinding(databindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_first_time_login_password is invalid. Received: " + tag);
                case TYPE_FRAGMENT_LOGIN:
                    if ("layout/fragment_login_0".equals(tag)) {
                        return new LoginBindingImpl(databindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                // Binding class names here do not follow the layout names, so when editing keep
                // each tag string paired with the class built in the same case.
                case TYPE_FRAGMENT_ONBOARDING_EXPLORE:
                    if ("layout/fragment_onboarding_explore_0".equals(tag)) {
                        return new ActionBindingImpl(databindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_onboarding_explore is invalid. Received: " + tag);
                case TYPE_FRAGMENT_ONBOARDING_TOKEN:
                    if ("layout/fragment_onboarding_token_0".equals(tag)) {
                        return new GalleryBindingImpl(databindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_onboarding_token is invalid. Received: " + tag);
                case TYPE_FRAGMENT_ONBOARDING_TOKENS:
                    if ("layout/fragment_onboarding_tokens_0".equals(tag)) {
                        return new OnboardingBindingImpl(databindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_onboarding_tokens is invalid. Received: " + tag);
                case TYPE_FRAGMENT_RESET_PASSWORD:
                    if ("layout/fragment_reset_password_0".equals(tag)) {
                        return new ResetPasswordBindingImpl(databindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
                case TYPE_FRAGMENT_RESET_PASSWORD_VERIFY:
                    if ("layout/fragment_reset_password_verify_0".equals(tag)) {
                        return new ResetPasswordVerifyBinding(databindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_reset_password_verify is invalid. Received: " + tag);
                // fragment_temp_password builds TempPasswordMobileBinding while
                // fragment_temp_password_confirm builds TempPasswordBinding; swapping the two
                // cases would bind each layout with the other's class.
                case TYPE_FRAGMENT_TEMP_PASSWORD:
                    if ("layout/fragment_temp_password_0".equals(tag)) {
                        return new TempPasswordMobileBinding(databindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_temp_password is invalid. Received: " + tag);
                case TYPE_FRAGMENT_TEMP_PASSWORD_CONFIRM:
                    if ("layout/fragment_temp_password_confirm_0".equals(tag)) {
                        return new TempPasswordBinding(databindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_temp_password_confirm is invalid. Received: " + tag);
                case TYPE_ITEM_ON_BOARDING_IMAGE:
                    if ("layout/item_on_boarding_image_0".equals(tag)) {
                        return new ImageBinding(databindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_on_boarding_image is invalid. Received: " + tag);
            }
        }
        // Reached only for ids absent from typeModerates, since every TYPE_ value has a case that
        // either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent databindingComponent, View[] views, int layoutId) {
        // With a view array, none of the twelve layouts is bound: after checking the first view's
        // tag the method returns null for every id.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = typeModerates.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Example: "layout/fragment_login_0" yields AuthLayout.FRAGMENT_LOGIN, while null or an
        // unlisted tag yields 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.tagsLayout.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 5 matches the five mappers added below.
        List<DataBinderMapper> binders = new ArrayList<DataBinderMapper>(5);
        binders.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        binders.add(new com.dalvirel.core.DataBinderMapperImpl());
        binders.add(new com.dalvirel.coreui.DataBinderMapperImpl());
        binders.add(new com.dalvirel.domain.DataBinderMapperImpl());
        binders.add(new com.dalvirel.state.DataBinderMapperImpl());
        return binders;
    }

    /**
     * Nested so the tag table is built on first use by getLayoutId, separately from typeModerates,
     * which is built when the outer class loads.
     */
    private abstract static class LayoutTagMap {
        static final HashMap<String, Integer> tagsLayout = new HashMap<>(12);

        static {
            // Keys must match the strings tested in getDataBinder exactly, including the _0
            // suffix, or a tag found here would be rejected there.
            tagsLayout.put("layout/activity_authentication_0", AuthLayout.ACTIVITY_AUTHENTICATION);
            tagsLayout.put("layout/fragment_first_time_login_name_0", AuthLayout.FRAGMENT_FIRST_TIME_LOGIN_NAME);
            tagsLayout.put("layout/fragment_first_time_login_password_0", AuthLayout.FRAGMENT_FIRST_TIME_LOGIN_PASSWORD);
            tagsLayout.put("layout/fragment_login_0", AuthLayout.FRAGMENT_LOGIN);
            tagsLayout.put("layout/fragment_onboarding_explore_0", AuthLayout.FRAGMENT_ONBOARDING_EXPLORE);
            tagsLayout.put("layout/fragment_onboarding_token_0", AuthLayout.FRAGMENT_ONBOARDING_TOKEN);
            tagsLayout.put("layout/fragment_onboarding_tokens_0", AuthLayout.FRAGMENT_ONBOARDING_TOKENS);
            tagsLayout.put("layout/fragment_reset_password_0", AuthLayout.FRAGMENT_RESET_PASSWORD);
            tagsLayout.put("layout/fragment_reset_password_verify_0", AuthLayout.FRAGMENT_RESET_PASSWORD_VERIFY);
            tagsLayout.put("layout/fragment_temp_password_0", AuthLayout.FRAGMENT_TEMP_PASSWORD);
            tagsLayout.put("layout/fragment_temp_password_confirm_0", AuthLayout.FRAGMENT_TEMP_PASSWORD_CONFIRM);
            tagsLayout.put("layout/item_on_boarding_image_0", AuthLayout.ITEM_ON_BOARDING_IMAGE);
        }
    }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are named here, so there is no name to give.
    return null;
  }
}
