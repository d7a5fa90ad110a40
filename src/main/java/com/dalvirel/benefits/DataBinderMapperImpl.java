/*
 * Maps the benefits module's two data-binding layouts to their binding classes for androidx data
 * binding. LayoutIdLookup first turns a layout id into a local key, 1 or 2. getDataBinder then
 * checks the root view's tag against the expected layout tag before building
 * ConstraintLayoutBinding or NestedScrollBinding. getLayoutId does the reverse lookup from tag to
 * layout id through LayoutTagMap, and collectDependencies lists the mappers of other modules.
 */
package com.dalvirel.benefits;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.benefits.ui.LayoutIds;
import app.databinding.ConstraintLayoutBinding;
import app.databinding.NestedScrollBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

	public DataBinderMapperImpl() {
	}

	@Override
	public List collectDependencies() {
		// A capacity of 8 matches the eight mappers added below.
		final ArrayList list = new ArrayList(8);
		list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		list.add(new com.dalvirel.cards.DataBinderMapperImpl());
		list.add(new com.dalvirel.cardsui.DataBinderMapperImpl());
		list.add(new com.dalvirel.core.DataBinderMapperImpl());
		list.add(new com.dalvirel.coreui.DataBinderMapperImpl());
		list.add(new com.dalvirel.domain.DataBinderMapperImpl());
		list.add(new com.dalvirel.home.DataBinderMapperImpl());
		list.add(new com.dalvirel.state.DataBinderMapperImpl());
		return list;
	}

	private static final class LayoutTagMap {
		/**
		 * Keys are root view tags and values are layout ids; only getLayoutId reads this map.
		 */
		static final HashMap layoutTags;

		static {
			layoutTags = new HashMap(2);
			layoutTags.put("layout/activity_benefits_0", LayoutIds.activityBenefits);
			layoutTags.put("layout/fragment_benefits_0", LayoutIds.fragmentBenefits);
		}
	}

	private static final class LayoutIdLookup {
		/**
		 * SparseIntArray.get returns 0 for a missing key, so 0 means the layout does not belong to
		 * this module.
		 */
		static final SparseIntArray layoutIds;

		static {
			(layoutIds = new SparseIntArray(2)).put(LayoutIds.activityBenefits, 1);
			LayoutIdLookup.layoutIds.put(LayoutIds.fragmentBenefits, 2);
		}
	}

	@Override
	public ViewDataBinding getDataBinder(final DataBindingComponent component, final View view, final int layoutId) {
		final int value = LayoutIdLookup.layoutIds.get(layoutId);
		// Example: fragmentBenefits maps to 2, so a root tagged layout/fragment_benefits_0 yields
		// a NestedScrollBinding, and any other tag throws IllegalArgumentException.
		if (value > 0) {
			final Object tag = view.getTag();
			// A known layout whose root has no tag is an error, not a miss.
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			if (value == 1) {
				if ("layout/activity_benefits_0".equals(tag)) {
					return new ConstraintLayoutBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_benefits is invalid. Received: " + tag);
			} else if (value == 2) {
				if ("layout/fragment_benefits_0".equals(tag)) {
					return new NestedScrollBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_benefits is invalid. Received: " + tag);
			}
		}
		// Unknown layout ids fall through to null.
		return null;
	}

	@Override
	public ViewDataBinding getDataBinder(final DataBindingComponent component, final View[] views, final int layoutId) {
		// Only a missing tag on the first view of a known layout throws; in every other case this
		// overload returns null.
		if (views != null && views.length != 0 && LayoutIdLookup.layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
			throw new RuntimeException("view must have a tag");
		}
		return null;
	}

	@Override
	public int getLayoutId(final String tag) {
		if (tag == null) {
			// Null and unknown tags both give 0, the same value used for a miss.
			return 0;
		}
		final Integer layoutId = (Integer) LayoutTagMap.layoutTags.get(tag);
		if (layoutId != null) {
			return layoutId;
		}
		return 0;
	}

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are named here, so there is no name to give.
    return null;
  }
}
