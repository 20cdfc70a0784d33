/*
 * Maps this package's layouts to their binding classes for the data binding runtime and translates
 * between ids and names. A layout id is first turned into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, and the view's tag must then match the expected string for that
 * layout before a binding is built. InnerLayoutIdLookup maps tags back to layout ids, and
 * InnerBrLookup turns binding variable ids into names. Layouts this class does not know give null
 * or 0.
 */
package com.bridabex.android.love;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.love.databinding.ListItemImageBindingImpl;
import com.bridabex.android.love.databinding.LovesListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LISTITEMIMAGE = 1;

  private static final int LAYOUT_LOVESLIST = 2;

  /**
   * Local codes start at 1 because SparseIntArray.get yields 0 for an absent key, which the
   * lookups below treat as a layout not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_image, LAYOUT_LISTITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loves_list, LAYOUT_LOVESLIST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers from other packages added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bridabex.android.models.DataBinderMapperImpl());
    result.add(new com.bridabex.android.utils.DataBinderMapperImpl());
    result.add(new com.bridabex.android.bridabex_pdp.DataBinderMapperImpl());
    result.add(new com.bridabex.android.bridabex_views.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, R.layout.loves_list maps to 2, so the view's tag must equal
    // "layout/loves_list_0"; any other non-null tag throws IllegalArgumentException, while an
    // unknown layout id maps to 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LISTITEMIMAGE: {
          if("layout/list_item_image_0".equals(tag)) {
            return new ListItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LOVESLIST: {
          if("layout/loves_list_0".equals(tag)) {
            return new LovesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loves_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Null and unknown tags both give 0; for example "layout/list_item_image_0" gives
    // R.layout.list_item_image, and "layout/other_0" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout this form only checks that the first view has a tag and then returns
    // null, as it does for unknown layouts and for null or empty arrays.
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
    // SparseArray.get returns null for ids without an entry, so 14 gives "product" and 21 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "ansVM");
      sKeys.put(2, "eGCDesign");
      sKeys.put(3, "eGCSErrored");
      sKeys.put(4, "eGCSLoaded");
      sKeys.put(5, "eGCSLoading");
      sKeys.put(6, "gcDesign");
      sKeys.put(7, "heading");
      sKeys.put(8, "imageUrl");
      sKeys.put(9, "listItem");
      sKeys.put(10, "newAnsBtnVS");
      sKeys.put(11, "newAnsSectionVS");
      sKeys.put(12, "outfit");
      sKeys.put(13, "outfit_image_url");
      sKeys.put(14, "product");
      sKeys.put(15, "productList");
      sKeys.put(16, "quesVM");
      sKeys.put(17, "reviewImage");
      sKeys.put(18, "reviewVideo");
      sKeys.put(19, "size");
      sKeys.put(20, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/list_item_image_0", R.layout.list_item_image);
      sKeys.put("layout/loves_list_0", R.layout.loves_list);
    }
  }
}
