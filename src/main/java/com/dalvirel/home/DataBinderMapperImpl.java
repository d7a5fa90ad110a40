/*
 * Turns inflated layout roots into their generated binding objects for twelve layouts of this
 * module. A layout resource id from LayoutIds is first mapped to a small local index, then the
 * view's tag string is checked against the one expected tag for that layout, and the matching
 * binding class is built. getLayoutId runs the same link backwards, from tag to resource id.
 * Layouts this module does not own give null or 0, and collectDependencies names the mappers of
 * the other modules it relies on.
 */
package com.dalvirel.home;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BottomNavBindingImpl;
import app.binding.CardBindingImpl;
import app.binding.CardItemBinding;
import app.binding.FragmentHomeBindingImpl;
import app.binding.ImageListBindingImpl;
import app.binding.ImageOnlyBindingImpl;
import app.binding.ListScreenBindingImpl;
import app.binding.RecyclerBindingImpl;
import app.binding.RecyclerViewBinding;
import app.binding.SecondListScreenBindingImpl;
import app.binding.SpinnerBindingImpl;
import app.binding.SwitchBindingImpl;

import app.config.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because getDataBinder treats 0, SparseIntArray's value for a missing
   * key, as a layout this module does not own. A new layout needs the next free number here, an
   * entry in the static block, a switch case and a tag in LayoutTags.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTBLOCKCHAINS = 2;

  private static final int LAYOUT_FRAGMENTCOLLECTIBLES = 3;

  private static final int LAYOUT_FRAGMENTHOME = 4;

  private static final int LAYOUT_FRAGMENTVOTE = 5;

  private static final int LAYOUT_FRAGMENTWIN = 6;

  private static final int LAYOUT_LAYOUTHOMEDRAWER = 7;

  private static final int LAYOUT_LAYOUTSIDEMENUOPTION = 8;

  private static final int LAYOUT_LAYOUTSIDEMENUOPTIONDROPDOWN = 9;

  private static final int LAYOUT_LAYOUTSIDEMENUOPTIONSWITCH = 10;

  private static final int LAYOUT_LAYOUTTOKEN = 11;

  private static final int LAYOUT_LAYOUTTOKENSWITCHER = 12;

  // Maps layout resource ids to the local indices used in getDataBinder.
  private static final SparseIntArray layoutIds = new SparseIntArray(12);

  static {
    // For example, LayoutIds.fragment_home maps to 4, which selects the LAYOUT_FRAGMENTHOME case
    // below.
    layoutIds.put(LayoutIds.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(LayoutIds.fragment_blockchains, LAYOUT_FRAGMENTBLOCKCHAINS);
    layoutIds.put(LayoutIds.fragment_collectibles, LAYOUT_FRAGMENTCOLLECTIBLES);
    layoutIds.put(LayoutIds.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(LayoutIds.fragment_vote, LAYOUT_FRAGMENTVOTE);
    layoutIds.put(LayoutIds.fragment_win, LAYOUT_FRAGMENTWIN);
    layoutIds.put(LayoutIds.layout_home_drawer, LAYOUT_LAYOUTHOMEDRAWER);
    layoutIds.put(LayoutIds.layout_side_menu_option, LAYOUT_LAYOUTSIDEMENUOPTION);
    layoutIds.put(LayoutIds.layout_side_menu_option_dropdown, LAYOUT_LAYOUTSIDEMENUOPTIONDROPDOWN);
    layoutIds.put(LayoutIds.layout_side_menu_option_switch, LAYOUT_LAYOUTSIDEMENUOPTIONSWITCH);
    layoutIds.put(LayoutIds.layout_token, LAYOUT_LAYOUTTOKEN);
    layoutIds.put(LayoutIds.layout_token_switcher, LAYOUT_LAYOUTTOKENSWITCHER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The mappers of the listed modules, including the fcm one, are returned so their layouts can
    // be resolved alongside these twelve.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalvirel.blockchains.DataBinderMapperImpl());
    result.add(new com.dalvirel.cards.DataBinderMapperImpl());
    result.add(new com.dalvirel.cardsui.DataBinderMapperImpl());
    result.add(new com.dalvirel.core.DataBinderMapperImpl());
    result.add(new com.dalvirel.coreui.DataBinderMapperImpl());
    result.add(new com.dalvirel.domain.DataBinderMapperImpl());
    result.add(new com.dalvirel.eweb.DataBinderMapperImpl());
    result.add(new com.dalvirel.fcm.DataBinderMapperImpl());
    result.add(new com.dalvirel.state.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A resource id outside the twelve gives 0, skips every check and falls through to return
    // null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and compared with equals, so a non-String tag never matches and ends
      // in the IllegalArgumentException of its case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Binding class names differ from layout names: activity_main builds
          // BottomNavBindingImpl, and the other cases pair up likewise, so check this switch
          // rather than guessing from a layout's name. Only the tag ending in _0 is accepted; for
          // activity_main a tag such as layout/activity_main_1 throws.
          if ("layout/activity_main_0".equals(tag)) {
            return new BottomNavBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOCKCHAINS: {
          if ("layout/fragment_blockchains_0".equals(tag)) {
            return new RecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blockchains is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTIBLES: {
          if ("layout/fragment_collectibles_0".equals(tag)) {
            return new CardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collectibles is invalid. Received: " + tag);
        }
        // Worked case: a fragment_home root tagged layout/fragment_home_0 gets index 4 from
        // layoutIds, passes the equals test and returns a FragmentHomeBindingImpl built on that
        // view.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOTE: {
          if ("layout/fragment_vote_0".equals(tag)) {
            return new ListScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vote is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIN: {
          if ("layout/fragment_win_0".equals(tag)) {
            return new SecondListScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_win is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEDRAWER: {
          if ("layout/layout_home_drawer_0".equals(tag)) {
            return new ImageListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSIDEMENUOPTION: {
          if ("layout/layout_side_menu_option_0".equals(tag)) {
            return new ImageOnlyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_side_menu_option is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSIDEMENUOPTIONDROPDOWN: {
          if ("layout/layout_side_menu_option_dropdown_0".equals(tag)) {
            return new SpinnerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_side_menu_option_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSIDEMENUOPTIONSWITCH: {
          if ("layout/layout_side_menu_option_switch_0".equals(tag)) {
            return new SwitchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_side_menu_option_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOKEN: {
          if ("layout/layout_token_0".equals(tag)) {
            // layout_token and layout_token_switcher build classes without the Impl suffix,
            // CardItemBinding and RecyclerViewBinding, constructed directly with the component and
            // view.
            return new CardItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_token is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOKENSWITCHER: {
          if ("layout/layout_token_switcher_0".equals(tag)) {
            return new RecyclerViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_token_switcher is invalid. Received: " + tag);
        }
      }
    }
    // Only reached for unknown ids, since every known index has a case that either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null at once, so views[0] below cannot be out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only the first view's tag is checked; no layout here has a case for several root views, so
    // even a tagged first view ends at null.
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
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
    // A tag maps back to its resource id, e.g. layout/fragment_vote_0 gives
    // LayoutIds.fragment_vote; a null or unknown tag gives 0.
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeping the map in this nested class means Java fills it on the first getLayoutId call that
   * reads it, not when the mapper loads. Its twelve keys must stay equal to the tags tested in
   * getDataBinder.
   */
  private static abstract class LayoutTags {
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(12);

    static {
      tagToLayoutId.put("layout/activity_main_0", LayoutIds.activity_main);
      tagToLayoutId.put("layout/fragment_blockchains_0", LayoutIds.fragment_blockchains);
      tagToLayoutId.put("layout/fragment_collectibles_0", LayoutIds.fragment_collectibles);
      tagToLayoutId.put("layout/fragment_home_0", LayoutIds.fragment_home);
      tagToLayoutId.put("layout/fragment_vote_0", LayoutIds.fragment_vote);
      tagToLayoutId.put("layout/fragment_win_0", LayoutIds.fragment_win);
      tagToLayoutId.put("layout/layout_home_drawer_0", LayoutIds.layout_home_drawer);
      tagToLayoutId.put("layout/layout_side_menu_option_0", LayoutIds.layout_side_menu_option);
      tagToLayoutId.put("layout/layout_side_menu_option_dropdown_0", LayoutIds.layout_side_menu_option_dropdown);
      tagToLayoutId.put("layout/layout_side_menu_option_switch_0", LayoutIds.layout_side_menu_option_switch);
      tagToLayoutId.put("layout/layout_token_0", LayoutIds.layout_token);
      tagToLayoutId.put("layout/layout_token_switcher_0", LayoutIds.layout_token_switcher);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are named here, so there is no name to give.
    return null;
  }
}
