/*
 * Resolves the nine shared layouts of the screen toolkit to their binding classes: the confirm
 * dialog, base fragment, the two nudges, the plain and motion containers, error view, loader and
 * phone field. getDataBinder turns a layout resource id into a local id and then requires the root
 * view's tag to name that layout's _0 variant. getLayoutId maps such a tag back to the resource
 * id. Only the base adapters mapper is listed as a dependency, so layouts of other modules are not
 * found through this one.
 */
package com.dalvirel.coreui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvirel.R;
import ui.binding.BaseLayoutBinding;
import ui.binding.ConstraintBinding;
import ui.binding.ContainerBinding;
import ui.binding.DialogConfirmBinding;
import ui.binding.HomeBinding;
import ui.binding.ImageBinding;
import ui.binding.NoConnectionNudgeBinding;
import ui.binding.PhoneInputBinding;
import ui.binding.TokenExpiryNudgeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the shared layouts of the screens (containers, loader, error view, nudges, dialog and
 * phone field) to their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbered from 1 so that the 0 SparseIntArray.get gives for an unknown key can mean a layout
   * that is not this module's.
   */
  private static final int LAYOUT_DIALOGCONFIRM = 1;
  private static final int LAYOUT_FRAGMENTBASE = 2;
  private static final int LAYOUT_FRAGMENTNOCONNECTIONNUDGE = 3;
  private static final int LAYOUT_FRAGMENTTOKENEXPIRYNUDGE = 4;
  private static final int LAYOUT_LAYOUTCONTAINER = 5;
  private static final int LAYOUT_LAYOUTCONTAINERMOTION = 6;
  private static final int LAYOUT_LAYOUTERROR = 7;
  private static final int LAYOUT_LAYOUTLOADER = 8;
  private static final int LAYOUT_LAYOUTPHONEINPUT = 9;

  /**
   * Capacity 9, one entry per layout mapped in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Keys are resource ids; values are the local ids the switch below uses.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_connection_nudge, LAYOUT_FRAGMENTNOCONNECTIONNUDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_token_expiry_nudge, LAYOUT_FRAGMENTTOKENEXPIRYNUDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_container, LAYOUT_LAYOUTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_container_motion, LAYOUT_LAYOUTCONTAINERMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error, LAYOUT_LAYOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loader, LAYOUT_LAYOUTLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_phone_input, LAYOUT_LAYOUTPHONEINPUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1: only the data binding library's base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.layout_loader gives 8 and reaches the loader case; a layout from
    // another module gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // A root without a tag cannot be matched to a variant, so this fails at once for any of
        // the nine layouts.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag to a constant string; a tag of any other value or type fails to
      // match and throws.
      switch (localizedLayoutId) {
        case LAYOUT_DIALOGCONFIRM: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBinding(component, view);
          }
          // A tag for another variant of this layout, or for another layout, throws rather than
          // returning null.
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        // Here and below, the class built is the one shown, whatever the layout is called:
        // fragment_base gives BaseLayoutBinding, layout_container_motion gives HomeBinding,
        // layout_error gives ConstraintBinding and layout_loader gives ImageBinding.
        case LAYOUT_FRAGMENTBASE: {
          if ("layout/fragment_base_0".equals(tag)) {
            return new BaseLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTNOCONNECTIONNUDGE: {
          if ("layout/fragment_no_connection_nudge_0".equals(tag)) {
            return new NoConnectionNudgeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_connection_nudge is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTTOKENEXPIRYNUDGE: {
          if ("layout/fragment_token_expiry_nudge_0".equals(tag)) {
            return new TokenExpiryNudgeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_token_expiry_nudge is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCONTAINER: {
          if ("layout/layout_container_0".equals(tag)) {
            return new ContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_container is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCONTAINERMOTION: {
          if ("layout/layout_container_motion_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_container_motion is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTERROR: {
          if ("layout/layout_error_0".equals(tag)) {
            return new ConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTLOADER: {
          if ("layout/layout_loader_0".equals(tag)) {
            return new ImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loader is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTPHONEINPUT: {
          if ("layout/layout_phone_input_0".equals(tag)) {
            return new PhoneInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_phone_input is invalid. Received: " + tag);
        }
      }
    }
    // Null leaves the layout id to other mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here binds several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0, the same as an unknown one.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/layout_error_0" gives R.layout.layout_error, while
    // "layout/layout_error_1" is not a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No layout here declares variables, so no BR id has a name.
    return null;
  }

  /**
   * Its map is built when the class is first touched, on the first non-null getLayoutId call, not
   * when the mapper loads.
   */
  private abstract static class InnerLayoutIdLookup {
    /**
     * Keys are the nine tags getDataBinder accepts; values are their layout ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/fragment_base_0", R.layout.fragment_base);
      sKeys.put("layout/fragment_no_connection_nudge_0", R.layout.fragment_no_connection_nudge);
      sKeys.put("layout/fragment_token_expiry_nudge_0", R.layout.fragment_token_expiry_nudge);
      sKeys.put("layout/layout_container_0", R.layout.layout_container);
      sKeys.put("layout/layout_container_motion_0", R.layout.layout_container_motion);
      sKeys.put("layout/layout_error_0", R.layout.layout_error);
      sKeys.put("layout/layout_loader_0", R.layout.layout_loader);
      sKeys.put("layout/layout_phone_input_0", R.layout.layout_phone_input);
    }
  }
}
