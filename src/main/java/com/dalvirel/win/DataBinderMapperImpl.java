/*
 * Turns a layout id and an inflated root view into the matching generated binding class for this
 * module's layouts, and maps a view's layout tag string back to a layout id. The static layoutIds
 * table converts each app layout id to a local constant from 1 to 13. getDataBinder switches on
 * that constant and then on the root view's tag, which picks between the default and w360dp
 * variants of the same layout. getLayoutId does the reverse lookup through a lazily built holder
 * map. collectDependencies returns the mappers of the other modules, which the data binding
 * library consults for layouts this class does not know.
 */
package com.dalvirel.win;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding3.ButtonGroupBindingImpl;
import app.databinding3.CardItemBindingImpl;
import app.databinding3.CardListBindingImpl;
import app.databinding3.DetailCardAltBindingImpl;
import app.databinding3.DetailCardBindingImpl;
import app.databinding3.FrameItemBindingImpl;
import app.databinding3.GiftGameEndedBindingImpl;
import app.databinding3.GiftGameSetsBindingImpl;
import app.databinding3.WinCompleteBindingImpl;
import app.databinding3.MainScreenAltBindingImpl;
import app.databinding3.MainScreenBindingImpl;
import app.databinding3.NewGamesBindingImpl;
import app.databinding3.PromoBindingImpl;
import app.databinding3.WinHomeBindingImpl;
import app.databinding3.WinStartBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYWIN = 1;

  private static final int LAYOUT_FRAGMENTPREDICTCOMPLETE = 2;

  private static final int LAYOUT_FRAGMENTPREDICTSTART = 3;

  private static final int LAYOUT_FRAGMENTPREDICTSUCCESS = 4;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONGAMEREDEEMGIFT = 5;

  private static final int LAYOUT_FRAGMENTWINCOMPLETE = 6;

  private static final int LAYOUT_FRAGMENTWINGIFTGAMEENDED = 7;

  private static final int LAYOUT_FRAGMENTWINGIFTGAMESETS = 8;

  private static final int LAYOUT_FRAGMENTWINHOME = 9;

  private static final int LAYOUT_FRAGMENTWINNEWGAMES = 10;

  private static final int LAYOUT_FRAGMENTWINPROMO = 11;

  private static final int LAYOUT_FRAGMENTWINSTART = 12;

  private static final int LAYOUT_OPTIONITEM = 13;

  /**
   * Initial capacity 13 matches the 13 entries put in the static block below.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(13);

  static {
    // Keys are the app's layout resource ids and values are the local constants, so getDataBinder
    // can use a dense switch whatever the resource id values are.
    layoutIds.put(app.win.LayoutIds.activityWin, LAYOUT_ACTIVITYWIN);
    layoutIds.put(app.win.LayoutIds.fragmentPredictComplete, LAYOUT_FRAGMENTPREDICTCOMPLETE);
    layoutIds.put(app.win.LayoutIds.fragmentPredictStart, LAYOUT_FRAGMENTPREDICTSTART);
    layoutIds.put(app.win.LayoutIds.fragmentPredictSuccess, LAYOUT_FRAGMENTPREDICTSUCCESS);
    layoutIds.put(app.win.LayoutIds.fragmentSubscriptionGameRedeemGift, LAYOUT_FRAGMENTSUBSCRIPTIONGAMEREDEEMGIFT);
    layoutIds.put(app.win.LayoutIds.fragmentWinComplete, LAYOUT_FRAGMENTWINCOMPLETE);
    layoutIds.put(app.win.LayoutIds.fragmentWinGiftGameEnded, LAYOUT_FRAGMENTWINGIFTGAMEENDED);
    layoutIds.put(app.win.LayoutIds.fragmentWinGiftGameSets, LAYOUT_FRAGMENTWINGIFTGAMESETS);
    layoutIds.put(app.win.LayoutIds.fragmentWinHome, LAYOUT_FRAGMENTWINHOME);
    layoutIds.put(app.win.LayoutIds.fragmentWinNewGames, LAYOUT_FRAGMENTWINNEWGAMES);
    layoutIds.put(app.win.LayoutIds.fragmentWinPromo, LAYOUT_FRAGMENTWINPROMO);
    layoutIds.put(app.win.LayoutIds.fragmentWinStart, LAYOUT_FRAGMENTWINSTART);
    layoutIds.put(app.win.LayoutIds.optionItem, LAYOUT_OPTIONITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below; the order is the order the dependencies
    // are returned in.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalvirel.cards.DataBinderMapperImpl());
    result.add(new com.dalvirel.cardsui.DataBinderMapperImpl());
    result.add(new com.dalvirel.core.DataBinderMapperImpl());
    result.add(new com.dalvirel.coreui.DataBinderMapperImpl());
    result.add(new com.dalvirel.domain.DataBinderMapperImpl());
    result.add(new com.dalvirel.state.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another module, the lookup gives 0, the branch below is skipped and the
    // method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag written at inflation names the layout folder and file, such as
      // "layout/fragment_win_home_0", and is the only way to tell apart variants that share one
      // layout id.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag strings of its own layout and throws
      // IllegalArgumentException for any other tag, so a view inflated from a renamed or moved
      // layout fails here instead of getting the wrong binding.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWIN: {
          if ("layout/activity_win_0".equals(tag)) {
            return new FrameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_win is invalid. Received: " + tag);
        }
        // This layout has two folders: "layout/" yields DetailCardBindingImpl, and
        // "layout-w360dp/" yields DetailCardAltBindingImpl.
        case  LAYOUT_FRAGMENTPREDICTCOMPLETE: {
          if ("layout/fragment_predict_complete_0".equals(tag)) {
            return new DetailCardBindingImpl(component, view);
          }
          if ("layout-w360dp/fragment_predict_complete_0".equals(tag)) {
            return new DetailCardAltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_predict_complete is invalid. Received: " + tag);
        }
        // Same two-variant rule as the case above: "layout/" yields MainScreenBindingImpl and
        // "layout-w360dp/" yields MainScreenAltBindingImpl.
        case  LAYOUT_FRAGMENTPREDICTSTART: {
          if ("layout/fragment_predict_start_0".equals(tag)) {
            return new MainScreenBindingImpl(component, view);
          }
          if ("layout-w360dp/fragment_predict_start_0".equals(tag)) {
            return new MainScreenAltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_predict_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREDICTSUCCESS: {
          if ("layout/fragment_predict_success_0".equals(tag)) {
            return new ButtonGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_predict_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTIONGAMEREDEEMGIFT: {
          if ("layout/fragment_subscription_game_redeem_gift_0".equals(tag)) {
            return new CardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription_game_redeem_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWINCOMPLETE: {
          if ("layout/fragment_win_complete_0".equals(tag)) {
            return new WinCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_win_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWINGIFTGAMEENDED: {
          if ("layout/fragment_win_gift_game_ended_0".equals(tag)) {
            return new GiftGameEndedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_win_gift_game_ended is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWINGIFTGAMESETS: {
          if ("layout/fragment_win_gift_game_sets_0".equals(tag)) {
            return new GiftGameSetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_win_gift_game_sets is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWINHOME: {
          if ("layout/fragment_win_home_0".equals(tag)) {
            return new WinHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_win_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWINNEWGAMES: {
          if ("layout/fragment_win_new_games_0".equals(tag)) {
            return new NewGamesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_win_new_games is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWINPROMO: {
          if ("layout/fragment_win_promo_0".equals(tag)) {
            return new PromoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_win_promo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWINSTART: {
          if ("layout/fragment_win_start_0".equals(tag)) {
            return new WinStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_win_start is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONITEM: {
          if ("layout/option_item_0".equals(tag)) {
            return new CardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for option_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in layoutIds, because every case in the switch
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below is only read when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // For this module's layouts it only checks that the first view carries a tag and then returns
    // null, since no layout here is built from several root views.
    int localizedLayoutId = layoutIds.get(layoutId);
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
    // A null tag yields 0, the same result as a tag that is missing from the map.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is initialised by the JVM on its first access here, so the string map is
    // built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private abstract static class InnerLayoutIdLookup {
    /**
     * There are 15 entries for 13 layouts because both w360dp tags map to the same ids as their
     * default tags, so several tags can give one layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_win_0", app.win.LayoutIds.activityWin);
      sKeys.put("layout/fragment_predict_complete_0", app.win.LayoutIds.fragmentPredictComplete);
      sKeys.put("layout-w360dp/fragment_predict_complete_0", app.win.LayoutIds.fragmentPredictComplete);
      sKeys.put("layout/fragment_predict_start_0", app.win.LayoutIds.fragmentPredictStart);
      sKeys.put("layout-w360dp/fragment_predict_start_0", app.win.LayoutIds.fragmentPredictStart);
      sKeys.put("layout/fragment_predict_success_0", app.win.LayoutIds.fragmentPredictSuccess);
      sKeys.put("layout/fragment_subscription_game_redeem_gift_0", app.win.LayoutIds.fragmentSubscriptionGameRedeemGift);
      sKeys.put("layout/fragment_win_complete_0", app.win.LayoutIds.fragmentWinComplete);
      sKeys.put("layout/fragment_win_gift_game_ended_0", app.win.LayoutIds.fragmentWinGiftGameEnded);
      sKeys.put("layout/fragment_win_gift_game_sets_0", app.win.LayoutIds.fragmentWinGiftGameSets);
      sKeys.put("layout/fragment_win_home_0", app.win.LayoutIds.fragmentWinHome);
      sKeys.put("layout/fragment_win_new_games_0", app.win.LayoutIds.fragmentWinNewGames);
      sKeys.put("layout/fragment_win_promo_0", app.win.LayoutIds.fragmentWinPromo);
      sKeys.put("layout/fragment_win_start_0", app.win.LayoutIds.fragmentWinStart);
      sKeys.put("layout/option_item_0", app.win.LayoutIds.optionItem);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are named here, so there is no name to give.
    return null;
  }
}
