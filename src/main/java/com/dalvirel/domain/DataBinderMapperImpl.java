/*
 * A data binding mapper that maps no layouts of its own: each lookup here gives null or 0. Binding
 * is left to the three mappers that collectDependencies lists.
 */
package com.dalvirel.domain;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray tagRequiredLayouts;

  static  {
    // Created empty, so get() returns its default 0 for every layout id and the tag checks below
    // never throw.
    SparseIntArray _ss = new SparseIntArray(0);
    tagRequiredLayouts = _ss;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> descriptions = new ArrayList<DataBinderMapper>(3);
    descriptions.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    descriptions.add(new com.dalvirel.cards.DataBinderMapperImpl());
    descriptions.add(new com.dalvirel.core.DataBinderMapperImpl());
    return descriptions;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so only a layout mapped to a positive id
    // would need a tag.
    int localizedLayoutId = tagRequiredLayouts.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequiredLayouts.get(layoutId);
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
    if(tag == null) {
      return 0;
    }
    // idsByName is empty, so any non-null tag also gives 0.
    Integer tmpVal = InnerLayoutIdLookup.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

    /**
     * Keeps the name-to-id map in a nested class, so it is only built when getLayoutId first reads
     * it.
     */
    private abstract static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are named here, so there is no name to give.
    return null;
  }
}
