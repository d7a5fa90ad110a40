/*
 * Connects the vote flow's four layouts to their binding classes. getDataBinder first maps a
 * layout resource id through INTERNAL_LAYOUT_ID_LOOKUP to a small local index. It then checks the
 * root view's tag against the expected value before building the binding. getLayoutId goes the
 * other way, from a tag back to the resource id, and collectDependencies lists the mappers of
 * other modules so their layouts can be bound too.
 */
package com.dalvirel.vote;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vote.LayoutIds;
import ui.binding2.ConstraintCardBinding;
import ui.binding2.ConstraintMaterialCardBinding;
import ui.binding2.ScrollCardDetailBinding;
import ui.binding2.ScrollCardWithIncludeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the vote screens' layouts to their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indexes start at 1 because SparseIntArray.get returns 0 for an absent key, which
   * leaves 0 to mean "not a vote layout".
   */
  private static final int LAYOUT_ACTIVITYVOTE = 1;
  private static final int LAYOUT_FRAGMENTVOTECOMPLETE = 2;
  private static final int LAYOUT_FRAGMENTVOTEHOME = 3;
  private static final int LAYOUT_FRAGMENTVOTESTART = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    // The keys are resource ids and the values are the local indexes above, so a duplicate
    // resource id would overwrite the earlier entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.LAYOUT_VOTE, LAYOUT_ACTIVITYVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.LAYOUT_VOTE_COMPLETE, LAYOUT_FRAGMENTVOTECOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.LAYOUT_VOTE_HOME, LAYOUT_FRAGMENTVOTEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.LAYOUT_VOTE_START, LAYOUT_FRAGMENTVOTESTART);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Six mappers are added, the base adapters first, and the capacity matches that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalvirel.cards.DataBinderMapperImpl());
    result.add(new com.dalvirel.cardsui.DataBinderMapperImpl());
    result.add(new com.dalvirel.core.DataBinderMapperImpl());
    result.add(new com.dalvirel.coreui.DataBinderMapperImpl());
    result.add(new com.dalvirel.domain.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An id that is not in this table skips the whole branch and gets null.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A bound root view carries its layout tag, and without one the layout cannot be checked, so
      // this fails loudly.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYVOTE: {
          // The tag must match the one for this layout. For example, a view tagged
          // "layout/activity_vote_0" under LayoutIds.LAYOUT_VOTE gets a ConstraintCardBinding,
          // while any other tag under that id throws below.
          if ("layout/activity_vote_0".equals(tag)) {
            return new ConstraintCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vote is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTVOTECOMPLETE: {
          if ("layout/fragment_vote_complete_0".equals(tag)) {
            return new ScrollCardDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vote_complete is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTVOTEHOME: {
          if ("layout/fragment_vote_home_0".equals(tag)) {
            return new ScrollCardWithIncludeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vote_home is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTVOTESTART: {
          if ("layout/fragment_vote_start_0".equals(tag)) {
            return new ConstraintMaterialCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vote_start is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only for ids absent from the table, since every listed index either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here binds several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_vote_home_0" returns LayoutIds.LAYOUT_VOTE_HOME, and an unknown
    // tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No layout here declares variables, so no BR id has a name.
    return null;
  }

  private abstract static class InnerLayoutIdLookup {
    /**
     * The holder class is initialized on the first access to sKeys, so the tag map is filled only
     * when getLayoutId first needs it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_vote_0", LayoutIds.LAYOUT_VOTE);
      sKeys.put("layout/fragment_vote_complete_0", LayoutIds.LAYOUT_VOTE_COMPLETE);
      sKeys.put("layout/fragment_vote_home_0", LayoutIds.LAYOUT_VOTE_HOME);
      sKeys.put("layout/fragment_vote_start_0", LayoutIds.LAYOUT_VOTE_START);
    }
  }
}
