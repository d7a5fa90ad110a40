/*
 * Maps the 18 layouts of this module to their generated binding classes for Android data binding.
 * Two static tables drive it: layoutIds turns a BindingVariables layout id into a local constant
 * from 1 to 18 that selects a switch case, and LayoutTagIdMap turns a root view's tag string back
 * into that same layout id. For a single view, getDataBinder checks that the view's tag equals the
 * expected tag string before constructing the binding, while unknown ids give null.
 * collectDependencies names four further mappers that the framework also consults. The View[]
 * overload never builds a binding.
 */
package com.dalvirel.cardsui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nb.BindingVariables;

import pb.ItemBlockchainBinding;
import pb.ItemImageBinding;
import pb.ItemInvoiceBinding;
import pb.LayoutCardEightBinding;
import pb.LayoutCardElevenBinding;
import pb.LayoutCardFiveBinding;
import pb.LayoutCardFourBinding;
import pb.LayoutCardNineBinding;
import pb.LayoutCardOneBinding;
import pb.LayoutCardPlaceholderBinding;
import pb.LayoutCardSevenBinding;
import pb.LayoutCardSixBinding;
import pb.LayoutCardTenBinding;
import pb.LayoutCardThirteenBinding;
import pb.LayoutCardThreeBinding;
import pb.LayoutCardTwelveBinding;
import pb.LayoutCardTwoBinding;
import pb.LayoutCardsSectionsBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
   * treats 0 as not belonging to this mapper. Each value must stay distinct and match one switch
   * case.
   */
  private static final int LAYOUT_ITEMBLOCKCHAIN = 1;

  private static final int LAYOUT_ITEMIMAGE = 2;

  private static final int LAYOUT_ITEMINVOICE = 3;

  /**
   * Numbering follows the alphabetical order of the layout names, not the card number: eight is 4
   * while one is 9.
   */
  private static final int LAYOUT_LAYOUTCARDEIGHT = 4;

  private static final int LAYOUT_LAYOUTCARDELEVEN = 5;

  private static final int LAYOUT_LAYOUTCARDFIVE = 6;

  private static final int LAYOUT_LAYOUTCARDFOUR = 7;

  private static final int LAYOUT_LAYOUTCARDNINE = 8;

  private static final int LAYOUT_LAYOUTCARDONE = 9;

  private static final int LAYOUT_LAYOUTCARDPLACEHOLDER = 10;

  private static final int LAYOUT_LAYOUTCARDSEVEN = 11;

  private static final int LAYOUT_LAYOUTCARDSIX = 12;

  private static final int LAYOUT_LAYOUTCARDTEN = 13;

  private static final int LAYOUT_LAYOUTCARDTHIRTEEN = 14;

  private static final int LAYOUT_LAYOUTCARDTHREE = 15;

  private static final int LAYOUT_LAYOUTCARDTWELVE = 16;

  private static final int LAYOUT_LAYOUTCARDTWO = 17;

  private static final int LAYOUT_LAYOUTCARDSSECTIONS = 18;

  /**
   * Holds one entry per constant above, so the capacity of 18 matches the static block that fills
   * it.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(18);

  static {
    // Adding a layout takes an entry here, a constant above, a case in getDataBinder and a tag in
    // LayoutTagIdMap. Leave out the entry, the case or the tag and that layout gets null from
    // getDataBinder or 0 from getLayoutId.
    layoutIds.put(BindingVariables.item_blockchain, LAYOUT_ITEMBLOCKCHAIN);
    layoutIds.put(BindingVariables.item_image, LAYOUT_ITEMIMAGE);
    layoutIds.put(BindingVariables.item_invoice, LAYOUT_ITEMINVOICE);
    layoutIds.put(BindingVariables.layout_card_eight, LAYOUT_LAYOUTCARDEIGHT);
    layoutIds.put(BindingVariables.layout_card_eleven, LAYOUT_LAYOUTCARDELEVEN);
    layoutIds.put(BindingVariables.layout_card_five, LAYOUT_LAYOUTCARDFIVE);
    layoutIds.put(BindingVariables.layout_card_four, LAYOUT_LAYOUTCARDFOUR);
    layoutIds.put(BindingVariables.layout_card_nine, LAYOUT_LAYOUTCARDNINE);
    layoutIds.put(BindingVariables.layout_card_one, LAYOUT_LAYOUTCARDONE);
    layoutIds.put(BindingVariables.layout_card_placeholder, LAYOUT_LAYOUTCARDPLACEHOLDER);
    layoutIds.put(BindingVariables.layout_card_seven, LAYOUT_LAYOUTCARDSEVEN);
    layoutIds.put(BindingVariables.layout_card_six, LAYOUT_LAYOUTCARDSIX);
    layoutIds.put(BindingVariables.layout_card_ten, LAYOUT_LAYOUTCARDTEN);
    layoutIds.put(BindingVariables.layout_card_thirteen, LAYOUT_LAYOUTCARDTHIRTEEN);
    layoutIds.put(BindingVariables.layout_card_three, LAYOUT_LAYOUTCARDTHREE);
    layoutIds.put(BindingVariables.layout_card_twelve, LAYOUT_LAYOUTCARDTWELVE);
    layoutIds.put(BindingVariables.layout_card_two, LAYOUT_LAYOUTCARDTWO);
    layoutIds.put(BindingVariables.layout_cards_sections, LAYOUT_LAYOUTCARDSSECTIONS);
  }

  @Override
  public List collectDependencies() {
    // Capacity 4 fits the four mappers added, which include the cards mapper whose own tables are
    // empty.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalvirel.cards.DataBinderMapperImpl());
    result.add(new com.dalvirel.core.DataBinderMapperImpl());
    result.add(new com.dalvirel.coreui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, a layoutId equal to BindingVariables.item_image maps to 2, selecting the
    // LAYOUT_ITEMIMAGE case; an id from another module maps to 0 and skips to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Only views of this module's layouts need a tag; a missing one is an error, not a null
      // result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: the tag must exactly equal the layout name with the prefix
      // layout/ and the suffix _0. Otherwise an IllegalArgumentException reports the layout name
      // and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMBLOCKCHAIN: {
          // These strings are the keys of LayoutTagIdMap, so getLayoutId and this check accept the
          // same tags.
          if ("layout/item_blockchain_0".equals(tag)) {
            return new ItemBlockchainBinding(bindingComponent, view);
          }
          // Each case block ends in a return or a throw, so no case falls through to the next.
          throw new IllegalArgumentException("The tag for item_blockchain is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          // A view tagged layout/item_image_0 gets an ItemImageBinding; a view tagged
          // layout/item_image_1 makes the next line throw.
          if ("layout/item_image_0".equals(tag)) {
            return new ItemImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVOICE: {
          if ("layout/item_invoice_0".equals(tag)) {
            return new ItemInvoiceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARDEIGHT: {
          if ("layout/layout_card_eight_0".equals(tag)) {
            return new LayoutCardEightBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_eight is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARDELEVEN: {
          if ("layout/layout_card_eleven_0".equals(tag)) {
            return new LayoutCardElevenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_eleven is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARDFIVE: {
          if ("layout/layout_card_five_0".equals(tag)) {
            return new LayoutCardFiveBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_five is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARDFOUR: {
          if ("layout/layout_card_four_0".equals(tag)) {
            return new LayoutCardFourBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_four is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARDNINE: {
          if ("layout/layout_card_nine_0".equals(tag)) {
            return new LayoutCardNineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_nine is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARDONE: {
          if ("layout/layout_card_one_0".equals(tag)) {
            return new LayoutCardOneBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_one is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARDPLACEHOLDER: {
          if ("layout/layout_card_placeholder_0".equals(tag)) {
            return new LayoutCardPlaceholderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARDSEVEN: {
          if ("layout/layout_card_seven_0".equals(tag)) {
            return new LayoutCardSevenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_seven is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARDSIX: {
          if ("layout/layout_card_six_0".equals(tag)) {
            return new LayoutCardSixBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_six is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARDTEN: {
          if ("layout/layout_card_ten_0".equals(tag)) {
            return new LayoutCardTenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_ten is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARDTHIRTEEN: {
          if ("layout/layout_card_thirteen_0".equals(tag)) {
            return new LayoutCardThirteenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_thirteen is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARDTHREE: {
          if ("layout/layout_card_three_0".equals(tag)) {
            return new LayoutCardThreeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_three is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARDTWELVE: {
          if ("layout/layout_card_twelve_0".equals(tag)) {
            return new LayoutCardTwelveBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_twelve is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARDTWO: {
          if ("layout/layout_card_two_0".equals(tag)) {
            return new LayoutCardTwoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_two is invalid. Received: " + tag);
        }
        // This is the only layout name in the plural, and its tag keeps the plural too.
        case  LAYOUT_LAYOUTCARDSSECTIONS: {
          if ("layout/layout_cards_sections_0".equals(tag)) {
            return new LayoutCardsSectionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_cards_sections is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from layoutIds, since all 18 local constants have a case that
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty arrays return before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a layout of this module only the first view's tag is tested for presence. A missing tag
    // throws; otherwise null is returned, since nothing here builds a binding.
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
    // HashMap accepts a null key, so a null tag, like any unknown one, yields null here and 0 as
    // the result.
    final Integer tmpVal = LayoutTagIdMap.tagIds.get(tag);
    return tmpVal==null?0:tmpVal;
  }

  /**
   * Holder class: its static block runs the first time tagIds is read, which is on the first
   * getLayoutId call.
   */
  private abstract static class LayoutTagIdMap {
    static final HashMap<String, Integer> tagIds;

    static {
      // There are 18 entries, and each tag maps to the same id that layoutIds maps to a local
      // constant.
      tagIds = new HashMap<String, Integer>(18);
      tagIds.put("layout/item_blockchain_0", BindingVariables.item_blockchain);
      tagIds.put("layout/item_image_0", BindingVariables.item_image);
      tagIds.put("layout/item_invoice_0", BindingVariables.item_invoice);
      tagIds.put("layout/layout_card_eight_0", BindingVariables.layout_card_eight);
      tagIds.put("layout/layout_card_eleven_0", BindingVariables.layout_card_eleven);
      tagIds.put("layout/layout_card_five_0", BindingVariables.layout_card_five);
      tagIds.put("layout/layout_card_four_0", BindingVariables.layout_card_four);
      tagIds.put("layout/layout_card_nine_0", BindingVariables.layout_card_nine);
      tagIds.put("layout/layout_card_one_0", BindingVariables.layout_card_one);
      tagIds.put("layout/layout_card_placeholder_0", BindingVariables.layout_card_placeholder);
      tagIds.put("layout/layout_card_seven_0", BindingVariables.layout_card_seven);
      tagIds.put("layout/layout_card_six_0", BindingVariables.layout_card_six);
      tagIds.put("layout/layout_card_ten_0", BindingVariables.layout_card_ten);
      tagIds.put("layout/layout_card_thirteen_0", BindingVariables.layout_card_thirteen);
      tagIds.put("layout/layout_card_three_0", BindingVariables.layout_card_three);
      tagIds.put("layout/layout_card_twelve_0", BindingVariables.layout_card_twelve);
      tagIds.put("layout/layout_card_two_0", BindingVariables.layout_card_two);
      tagIds.put("layout/layout_cards_sections_0", BindingVariables.layout_cards_sections);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are named here, so there is no name to give.
    return null;
  }
}
