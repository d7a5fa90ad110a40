/*
 * Data-binding mapper for this module with empty layout tables, so it binds no layouts and passes
 * lookups on to the single base-adapters mapper from collectDependencies. Every getDataBinder call
 * returns null, and getLayoutId returns 0 for any tag, including null.
 */
package com.dalvirel.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray noTagLayouts = new SparseIntArray(0);

    private static abstract class LayoutIds {
        static final HashMap layoutIds = new HashMap(0);
    }

    @Override
    public List collectDependencies() {
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an id it lacks, so the left test is true for every id
        // here and the tag check is short-circuited.
        if (noTagLayouts.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        } else {
            throw new RuntimeException("view must have a tag");
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The null and length tests run first so views[0] is read only from a non-empty array.
        if (views == null || views.length == 0 || noTagLayouts.get(layoutId) <= 0
                || views[0].getTag() != null) {
            return null;
        } else {
            throw new RuntimeException("view must have a tag");
        }
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        } else {
            // A tag missing from the empty map yields null from get, which maps to 0, the same
            // answer as a null tag.
            Integer tmpVal = (Integer) LayoutIds.layoutIds.get(tag);
            return tmpVal == null ? 0 : tmpVal.intValue();
        }
    }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are named here, so there is no name to give.
    return null;
  }
}
