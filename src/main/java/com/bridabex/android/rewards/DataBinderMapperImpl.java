/*
 * Maps this module's layouts to generated binding classes for the data binding library.
 * getDataBinder looks the layout id up in INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * and builds a FragmentRewardsDashboardBindingImpl. getLayoutId goes the other way, from a tag
 * string to a layout id, and convertBrIdToString names binding variable ids. The mappers returned
 * by collectDependencies cover the libraries this module depends on.
 */
package com.bridabex.android.rewards;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.rewards.databinding.FragmentRewardsDashboardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Callback for turning a layout with a tag into a data binding layout for data binding.
 *
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTREWARDSDASHBOARD = 1;

  /**
   * Keyed by R.layout id. SparseIntArray.get yields 0 for an absent key, so 0 means the layout is
   * not one of this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridabex.android.rewards.R.layout.fragment_rewards_dashboard, LAYOUT_FRAGMENTREWARDSDASHBOARD);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bridabex.android.models.DataBinderMapperImpl());
    result.add(new com.bridabex.android.utils.DataBinderMapperImpl());
    result.add(new com.bridabex.android.bridabex_views.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTREWARDSDASHBOARD: {
          // The tag must match the layout's tag exactly. Any other tag on a known layout throws
          // rather than returning null.
          if("layout/fragment_rewards_dashboard_0".equals(tag)) {
            return new FragmentRewardsDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards_dashboard is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty or null array, or a layout from outside this module, yields null. For this module's
    // layout the first view must be tagged, and null is still returned after that check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "imageUrl");
      sKeys.put(2, "loyaltyProfile");
      sKeys.put(3, "product");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_rewards_dashboard_0", com.bridabex.android.rewards.R.layout.fragment_rewards_dashboard);
    }
  }
}
