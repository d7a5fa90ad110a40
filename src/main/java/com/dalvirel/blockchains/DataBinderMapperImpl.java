/*
 * Turns an inflated view of this module's two layouts into its binding class. getDataBinder maps
 * the layout resource id to a local id, then checks the root view's tag before building
 * ActivityBlockchainsBinding or BlockchainTokenBinding. getLayoutId does the reverse lookup from
 * tag to resource id. Layouts of other modules are left to the mappers listed in
 * collectDependencies.
 */
package com.dalvirel.blockchains;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvirel.R;
import com.dalvirel.blockchains.databinding.ActivityBlockchainsBinding;
import com.dalvirel.blockchains.databinding.BlockchainTokenBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The blockchains module has no layouts of its own; the cards and shared layouts it shows are
 * resolved through its dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get answers 0 for a missing key, which
   * getDataBinder reads as a layout that is not this module's.
   */
  private static final int LAYOUT_ACTIVITYBLOCKCHAINS = 1;

  private static final int LAYOUT_FRAGMENTBLOCKCHAINTOKEN = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blockchains, LAYOUT_ACTIVITYBLOCKCHAINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blockchain_token, LAYOUT_FRAGMENTBLOCKCHAINTOKEN);
  }


  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The six mappers of the modules this one depends on, consulted for layouts it does not know.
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
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root fails at once rather than returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYBLOCKCHAINS: {
          // The tag must name this layout's _0 variant exactly; any other tag is rejected instead
          // of guessed.
          if ("layout/activity_blockchains_0".equals(tag)) {
            return new ActivityBlockchainsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blockchains is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTBLOCKCHAINTOKEN: {
          if ("layout/fragment_blockchain_token_0".equals(tag)) {
            return new BlockchainTokenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blockchain_token is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller the layout belongs to another mapper.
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
    // Only the two tags in sKeys resolve; an unknown tag gives 0, like a null one.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No layout here declares variables, so no BR id has a name.
    return null;
  }

  /**
   * Java initializes this holder on first access, so the map is built only when getLayoutId is
   * first called with a tag.
   */
  private abstract static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_blockchains_0", R.layout.activity_blockchains);
      sKeys.put("layout/fragment_blockchain_token_0", R.layout.fragment_blockchain_token);
    }
  }
}
