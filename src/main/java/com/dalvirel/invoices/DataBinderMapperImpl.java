/*
 * Maps this module's two data-bound layouts to their binding classes for the androidx data binding
 * library, and lists the other modules' mappers it depends on. A layout resource id is first
 * turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is
 * then checked against the layout's expected tag before a ConstraintBinding or
 * FrameRecyclerBinding is built. getLayoutId runs the other way, from a tag string back to a
 * layout id.
 */
package com.dalvirel.invoices;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.ConstraintBinding;
import app.databinding2.FrameRecyclerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import generated.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the id is not one of this module's layouts.
   */
  private static final int LAYOUT_ACTIVITYINVOICES = 1;

  private static final int LAYOUT_FRAGMENTINVOICESLIST = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activityInvoices, LAYOUT_ACTIVITYINVOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragmentInvoicesList, LAYOUT_FRAGMENTINVOICESLIST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the six mappers added below. Returning them lets the data binding
    // library consult those modules for layouts this class does not know.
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
    // For example, a layoutId equal to LayoutIds.fragmentInvoicesList maps to 2. Any other unknown
    // id maps to 0, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be checked against its layout, so this fails instead of
      // guessing a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINVOICES: {
          // The tag must equal the layout's expected tag. A mismatch throws rather than binding
          // the view with the wrong class.
          if ("layout/activity_invoices_0".equals(tag)) {
            return new ConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoices is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICESLIST: {
          if ("layout/fragment_invoices_list_0".equals(tag)) {
            return new FrameRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoices_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For multi-root layouts only the first view's tag is read. No layout here has a multi-root
    // case, so a known id with a tagged first view still returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag yields 0, the same value getDataBinder treats as not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private abstract static class InnerLayoutIdLookup {
    /**
     * Filled by its static block on first access, with one entry per layout tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_invoices_0", LayoutIds.activityInvoices);
      sKeys.put("layout/fragment_invoices_list_0", LayoutIds.fragmentInvoicesList);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are named here, so there is no name to give.
    return null;
  }
}
