/*
 * Turns a layout's root view into the binding class for one of three layouts in this module.
 * getDataBinder maps the R.layout id to a local code through layoutIds, checks the root view's tag
 * and builds the matching BindingImpl. getLayoutId goes the other way, from tag string back to
 * R.layout id. collectDependencies lists five further mappers that can be searched for layouts
 * this one lacks. The array overload builds no binding: it only checks the first view's tag and
 * returns null.
 */
package com.dalvirel.profile;

import com.dalvirel.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvirel.profile.databinding.ActivityEditProfileBindingImpl;
import com.dalvirel.profile.databinding.FragmentEditNameBindingImpl;
import com.dalvirel.profile.databinding.FragmentEditNameSuccessBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and the > 0
   * checks below read 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYEDITPROFILE = 1;

  private static final int LAYOUT_FRAGMENTEDITNAME = 2;

  private static final int LAYOUT_FRAGMENTEDITNAMESUCCESS = 3;

  private static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    // Each R.layout id gets its local code; a new layout needs an entry here, a case in the switch
    // and a tag in LayoutTagLookup.
    layoutIds.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    layoutIds.put(R.layout.fragment_edit_name, LAYOUT_FRAGMENTEDITNAME);
    layoutIds.put(R.layout.fragment_edit_name_success, LAYOUT_FRAGMENTEDITNAMESUCCESS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalvirel.core.DataBinderMapperImpl());
    result.add(new com.dalvirel.coreui.DataBinderMapperImpl());
    result.add(new com.dalvirel.domain.DataBinderMapperImpl());
    result.add(new com.dalvirel.state.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout of this module without a tag cannot be matched, so this fails with
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: a root view from fragment_edit_name has code 2, and its tag
      // "layout/fragment_edit_name_0" equals the case's string, so a FragmentEditNameBindingImpl
      // comes back. Any other tag on that view throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          // Calling equals on the literal means a tag that is not a String simply fails the match
          // and falls through to the throw.
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITNAME: {
          if ("layout/fragment_edit_name_0".equals(tag)) {
            return new FragmentEditNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITNAMESUCCESS: {
          if ("layout/fragment_edit_name_success_0".equals(tag)) {
            return new FragmentEditNameSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_name_success is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; even for a known layout id this overload then
      // returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_edit_name_success_0" yields
    // R.layout.fragment_edit_name_success; any unknown tag yields 0.
    Integer tmpVal = LayoutTagLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private abstract static class LayoutTagLookup {
    /**
     * Holds the inverse of the tag strings tested in getDataBinder, so the two must be kept in
     * step when layouts change.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(3);

    static {
      layoutIdsByTag.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      layoutIdsByTag.put("layout/fragment_edit_name_0", R.layout.fragment_edit_name);
      layoutIdsByTag.put("layout/fragment_edit_name_success_0", R.layout.fragment_edit_name_success);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are named here, so there is no name to give.
    return null;
  }
}
