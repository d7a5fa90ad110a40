/*
 * Data-binding mapper whose own layout tables are empty, so it resolves no bindings itself and
 * hands lookups on through the two mappers returned by collectDependencies. Both getDataBinder
 * overloads return null for every layout id, and getLayoutId returns 0 for every tag.
 */
package com.dalvirel.connectivity;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Empty table of layout ids that need a tagged root view; SparseIntArray.get gives 0 for an
     * absent key, so every id counts as unlisted.
     */
    private static final SparseIntArray noTagLayouts = new SparseIntArray(0);

    private static abstract class LayoutIds {
        static final HashMap layoutIds = new HashMap(0);
    }

    @Override
    public List collectDependencies() {
        ArrayList result = new ArrayList(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dalvirel.core.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unlisted id returns null before the view is touched; the exception is reached only
        // for a listed id whose view has no tag.
        if (noTagLayouts.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        } else {
            throw new RuntimeException("view must have a tag");
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, so no index error can occur.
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
