/*
 * Serves as the data-binding mapper for this module and hands all real lookups to the eighteen
 * module mappers listed in collectDependencies. Its own tables are empty, so getDataBinder returns
 * null, getLayoutId returns 0 and convertBrIdToString returns null for every input.
 */
package com.dalvirel.arenaapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  // This module has no layouts of its own, so nothing is ever bound here.
  private static final SparseIntArray INTS_LAYOUT_ID = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 18 matches the count of mappers added below, and they are returned in the order
    // they are added.
    List<DataBinderMapper> binders = new ArrayList<>(18);
    binders.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    binders.add(new com.dalvirel.connectivity.DataBinderMapperImpl());
    binders.add(new com.dalvirel.core.DataBinderMapperImpl());
    binders.add(new com.dalvirel.coreui.DataBinderMapperImpl());
    binders.add(new com.dalvirel.domain.DataBinderMapperImpl());
    binders.add(new com.dalvirel.fcm.DataBinderMapperImpl());
    binders.add(new com.dalvirel.home.DataBinderMapperImpl());
    binders.add(new com.dalvirel.local.DataBinderMapperImpl());
    binders.add(new com.dalvirel.localization.DataBinderMapperImpl());
    binders.add(new com.dalvirel.navigation.DataBinderMapperImpl());
    binders.add(new com.dalvirel.pull_to_refresh.DataBinderMapperImpl());
    binders.add(new com.dalvirel.remote.DataBinderMapperImpl());
    binders.add(new com.dalvirel.reporting.DataBinderMapperImpl());
    binders.add(new com.dalvirel.repository.DataBinderMapperImpl());
    binders.add(new com.dalvirel.splash.DataBinderMapperImpl());
    binders.add(new com.dalvirel.state.DataBinderMapperImpl());
    binders.add(new com.dalvirel.state.shared.DataBinderMapperImpl());
    binders.add(new com.dalvirel.state.user.DataBinderMapperImpl());
    return binders;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent databindingComponent, View view,
                                       int layoutId) {
    // SparseIntArray.get returns 0 for a missing key and 0 means unknown, so with an empty table
    // the tag check is skipped and null is returned.
    int localizedLayoutId = INTS_LAYOUT_ID.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent databindingComponent,
      View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup; otherwise only the first view's tag
    // would be checked.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTS_LAYOUT_ID.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as any tag absent from the empty map.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.tagsLayout.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeping the map in a nested class means it is initialized only when getLayoutId first reads
   * tagsLayout.
   */
  private abstract static class LayoutTagMap {

    static final HashMap<String, Integer> tagsLayout = new HashMap<>(0);
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are named here, so there is no name to give.
    return null;
  }
}
