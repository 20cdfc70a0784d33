/*
 * Resolves binding objects for this module's four layouts. A layout resource id is first mapped to
 * a local number from 1 to 4, and the view's tag is then checked against a string such as
 * layout/image_card_0; only a matching tag yields the concrete binding class. getLayoutId maps
 * tags back to resource ids, convertBrIdToString maps variable ids to names, and
 * collectDependencies names three more mappers for layouts outside this module.
 */
package com.bridabex.android.bridabex_views;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.bridabex_views.databinding.DummyViewsBindingImpl;
import com.bridabex.android.bridabex_views.databinding.ImageCardBindingImpl;
import com.bridabex.android.bridabex_views.databinding.ProductCardM2BindingImpl;
import com.bridabex.android.bridabex_views.databinding.WidgetNewDepartmentsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this module.
   */
  private static final int LAYOUT_DUMMYVIEWS = 1;

  private static final int LAYOUT_IMAGECARD = 2;

  private static final int LAYOUT_WIDGETNEWDEPARTMENTS = 3;

  private static final int LAYOUT_PRODUCTCARDM2 = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dummy_views, LAYOUT_DUMMYVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_card, LAYOUT_IMAGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_new_departments, LAYOUT_WIDGETNEWDEPARTMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_card_m2, LAYOUT_PRODUCTCARDM2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.image_card yields 2, the switch takes LAYOUT_IMAGECARD, and a tag of
    // layout/image_card_0 builds an ImageCardBindingImpl. An unknown layout id yields 0 and falls
    // through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, the tag is the only proof that the view was inflated from that layout,
      // so a missing tag throws instead of falling through.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DUMMYVIEWS: {
          if("layout/dummy_views_0".equals(tag)) {
            return new DummyViewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dummy_views is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGECARD: {
          if("layout/image_card_0".equals(tag)) {
            return new ImageCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_card is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETNEWDEPARTMENTS: {
          if("layout/widget_new_departments_0".equals(tag)) {
            return new WidgetNewDepartmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_new_departments is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTCARDM2: {
          if("layout/product_card_m2_0".equals(tag)) {
            return new ProductCardM2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_card_m2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup, because each known case either returns
    // a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, only the first view's tag is checked; no case builds a binding here, so
    // a call that passes the tag check returns null.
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
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverses the tag check above: layout/image_card_0 gives R.layout.image_card, and a null or
    // unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id without an entry in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call with one androidx base-adapters mapper plus the models and
    // utils mappers, so lookups for their layouts can be answered by them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bridabex.android.models.DataBinderMapperImpl());
    result.add(new com.bridabex.android.utils.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "imageUrl");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys must equal the tag strings that getDataBinder compares; renaming a tag in only one
     * of these places makes the two lookups disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/dummy_views_0", R.layout.dummy_views);
      sKeys.put("layout/image_card_0", R.layout.image_card);
      sKeys.put("layout/widget_new_departments_0", R.layout.widget_new_departments);
      sKeys.put("layout/product_card_m2_0", R.layout.product_card_m2);
    }
  }
}
