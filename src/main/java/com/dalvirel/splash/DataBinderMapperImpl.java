/*
 * Resolves data-binding objects for the two splash layouts and names the mappers of the other
 * modules to consult. A layout resource id is first translated through layoutIds to a local id of
 * 1 or 2. The root view's tag must then equal the expected layout tag before the matching binding
 * is built. getLayoutId runs the reverse lookup from tag to resource id.
 */
package com.dalvirel.splash;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.ActivitySplashBinding;
import binding.FragmentSplashBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.splash.SplashLayoutIds;

/**
 * Maps the layouts of this module to their generated bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps resource id to local id. SparseIntArray.get answers 0 for an unknown id, which is why 0
     * is never used as a local id.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(SplashLayoutIds.splashLayoutRes, 1);
        layoutIds.put(SplashLayoutIds.fragmentLayoutRes, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list holds the base adapters mapper and the mappers of six other modules, seven
        // entries in all, matching the initial capacity.
        List<DataBinderMapper> result = new ArrayList<>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dalvirel.cards.DataBinderMapperImpl());
        result.add(new com.dalvirel.core.DataBinderMapperImpl());
        result.add(new com.dalvirel.coreui.DataBinderMapperImpl());
        result.add(new com.dalvirel.domain.DataBinderMapperImpl());
        result.add(new com.dalvirel.fcm.DataBinderMapperImpl());
        result.add(new com.dalvirel.state.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // Ids of other modules give 0 here, so the method returns null and the caller can consult
        // another mapper.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // The tag is checked against the exact layout tag, so a view inflated from
                    // another layout is rejected with an exception instead of being bound.
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/fragment_splash_0".equals(tag)) {
                        return new FragmentSplashBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        View view = views[0];
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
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
        // A null tag and an unknown tag both map to 0.
        Integer tmpVal = LayoutTags.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    private static abstract class LayoutTags {
        /**
         * Inverse of layoutIds, keyed by the same tags that getDataBinder expects on the root
         * view.
         */
        static final HashMap<String, Integer> layoutIdsByTag;

        static {
            layoutIdsByTag = new HashMap<>(2);

            layoutIdsByTag.put("layout/activity_splash_0", SplashLayoutIds.splashLayoutRes);
            layoutIdsByTag.put("layout/fragment_splash_0", SplashLayoutIds.fragmentLayoutRes);
        }
    }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are named here, so there is no name to give.
    return null;
  }
}
