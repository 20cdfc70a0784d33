/*
 * Connects this module's layouts to their binding classes. getDataBinder turns a layout id into a
 * small local code through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the
 * one string that code accepts before constructing the binding. getLayoutId goes the other way,
 * from a tag string to a layout id; convertBrIdToString turns a bindable id into its name; and
 * collectDependencies lists the mappers of other modules. Every lookup table is static, filled
 * once by a static initializer and only read afterwards, so all instances share them.
 */
package com.bridabex.android.bridabex_pdp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.bridabex_pdp.databinding.ActivitySizeChartBindingImpl;
import com.bridabex.android.bridabex_pdp.databinding.ActivityZaskBindingImpl;
import com.bridabex.android.bridabex_pdp.databinding.EGcDesignBindingImpl;
import com.bridabex.android.bridabex_pdp.databinding.FragmentGcsendByEmailBindingImpl;
import com.bridabex.android.bridabex_pdp.databinding.FragmentGcsendByMailBindingImpl;
import com.bridabex.android.bridabex_pdp.databinding.FragmentZaskDetailBindingImpl;
import com.bridabex.android.bridabex_pdp.databinding.FragmentZaskListBindingImpl;
import com.bridabex.android.bridabex_pdp.databinding.ItemReviewImageBindingImpl;
import com.bridabex.android.bridabex_pdp.databinding.ItemReviewVideoBindingImpl;
import com.bridabex.android.bridabex_pdp.databinding.PhysicalGcDesignBindingImpl;
import com.bridabex.android.bridabex_pdp.databinding.SimilarItemsCardBindingImpl;
import com.bridabex.android.bridabex_pdp.databinding.SizingChartListItemBindingImpl;
import com.bridabex.android.bridabex_pdp.databinding.SizingChartTabBindingImpl;
import com.bridabex.android.bridabex_pdp.databinding.ZaskAnswerItemBindingImpl;
import com.bridabex.android.bridabex_pdp.databinding.ZaskQuesItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A return of null from getDataBinder or 0 from getLayoutId tells the caller that this mapper does
 * not handle the layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as not one of these layouts.
   */
  private static final int LAYOUT_ACTIVITYSIZECHART = 1;

  private static final int LAYOUT_ACTIVITYZASK = 2;

  private static final int LAYOUT_EGCDESIGN = 3;

  private static final int LAYOUT_FRAGMENTGCSENDBYEMAIL = 4;

  private static final int LAYOUT_FRAGMENTGCSENDBYMAIL = 5;

  private static final int LAYOUT_FRAGMENTZASKDETAIL = 6;

  private static final int LAYOUT_FRAGMENTZASKLIST = 7;

  private static final int LAYOUT_ITEMREVIEWIMAGE = 8;

  private static final int LAYOUT_ITEMREVIEWVIDEO = 9;

  private static final int LAYOUT_PHYSICALGCDESIGN = 10;

  private static final int LAYOUT_SIMILARITEMSCARD = 11;

  private static final int LAYOUT_SIZINGCHARTLISTITEM = 12;

  private static final int LAYOUT_SIZINGCHARTTAB = 13;

  private static final int LAYOUT_ZASKANSWERITEM = 14;

  private static final int LAYOUT_ZASKQUESITEM = 15;

  /**
   * Codes 16 to 18 have switch cases placed before the others, but case order has no effect on
   * which case runs.
   */
  private static final int LAYOUT_HEADLINESITEMCARD = 16;

  private static final int LAYOUT_OUTFITIMAGECARD = 17;

  private static final int LAYOUT_OUTFITITEMCARD = 18;

  /**
   * 15 is only the initial capacity; the static block stores 18 entries and the array grows to
   * hold them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Keys are R.layout ids and values are the local codes. A layout is fully handled only if it
    // appears here, in the getDataBinder switch and in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_size_chart, LAYOUT_ACTIVITYSIZECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zask, LAYOUT_ACTIVITYZASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_gc_design, LAYOUT_EGCDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gcsend_by_email, LAYOUT_FRAGMENTGCSENDBYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gcsend_by_mail, LAYOUT_FRAGMENTGCSENDBYMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zask_detail, LAYOUT_FRAGMENTZASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zask_list, LAYOUT_FRAGMENTZASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_image, LAYOUT_ITEMREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_video, LAYOUT_ITEMREVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.physical_gc_design, LAYOUT_PHYSICALGCDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.similar_items_card, LAYOUT_SIMILARITEMSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sizing_chart_list_item, LAYOUT_SIZINGCHARTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sizing_chart_tab, LAYOUT_SIZINGCHARTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zask_answer_item, LAYOUT_ZASKANSWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zask_ques_item, LAYOUT_ZASKQUESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.headlines_item_card, LAYOUT_HEADLINESITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.outfit_image_card, LAYOUT_OUTFITIMAGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.outfit_item_card, LAYOUT_OUTFITITEMCARD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.sizing_chart_tab yields 13 and reaches the sizing_chart_tab case. A layout
    // id from another module yields 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag throws instead of returning null, so a known layout with an untagged root view
      // fails with an error rather than being reported as unhandled.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact tag ending in _0. Any other tag throws
      // IllegalArgumentException naming the layout and the received tag, so a view is never bound
      // with the binding of a different layout.
      switch(localizedLayoutId) {
        case  LAYOUT_OUTFITITEMCARD: {
          if ("layout/outfit_item_card_0".equals(tag)) {
            // These three bindings are written with their full package name because they are not
            // imported above; they are constructed the same way as in the other cases.
            return new com.bridabex.android.bridabex_pdp.databinding.OutfitItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for outfit_item_card is invalid. Received: " + tag);
        }
        case  LAYOUT_OUTFITIMAGECARD: {
          if ("layout/outfit_image_card_0".equals(tag)) {
            return new com.bridabex.android.bridabex_pdp.databinding.OutfitImageCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for outfit_image_card is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADLINESITEMCARD: {
          if ("layout/headlines_item_card_0".equals(tag)) {
            return new com.bridabex.android.bridabex_pdp.databinding.HeadlinesItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for headlines_item_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIZECHART: {
          if("layout/activity_size_chart_0".equals(tag)) {
            return new ActivitySizeChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_size_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZASK: {
          if("layout/activity_zask_0".equals(tag)) {
            return new ActivityZaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zask is invalid. Received: " + tag);
        }
        case  LAYOUT_EGCDESIGN: {
          if("layout/e_gc_design_0".equals(tag)) {
            return new EGcDesignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_gc_design is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGCSENDBYEMAIL: {
          if("layout/fragment_gcsend_by_email_0".equals(tag)) {
            return new FragmentGcsendByEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gcsend_by_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGCSENDBYMAIL: {
          if("layout/fragment_gcsend_by_mail_0".equals(tag)) {
            return new FragmentGcsendByMailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gcsend_by_mail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZASKDETAIL: {
          if("layout/fragment_zask_detail_0".equals(tag)) {
            return new FragmentZaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zask_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZASKLIST: {
          if("layout/fragment_zask_list_0".equals(tag)) {
            return new FragmentZaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zask_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVIEWIMAGE: {
          if("layout/item_review_image_0".equals(tag)) {
            return new ItemReviewImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_review_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVIEWVIDEO: {
          if("layout/item_review_video_0".equals(tag)) {
            return new ItemReviewVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_review_video is invalid. Received: " + tag);
        }
        case  LAYOUT_PHYSICALGCDESIGN: {
          if("layout/physical_gc_design_0".equals(tag)) {
            return new PhysicalGcDesignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for physical_gc_design is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMILARITEMSCARD: {
          if("layout/similar_items_card_0".equals(tag)) {
            return new SimilarItemsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for similar_items_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SIZINGCHARTLISTITEM: {
          if("layout/sizing_chart_list_item_0".equals(tag)) {
            return new SizingChartListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sizing_chart_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SIZINGCHARTTAB: {
          if("layout/sizing_chart_tab_0".equals(tag)) {
            return new SizingChartTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sizing_chart_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ZASKANSWERITEM: {
          if("layout/zask_answer_item_0".equals(tag)) {
            return new ZaskAnswerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zask_answer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ZASKQUESITEM: {
          if("layout/zask_ques_item_0".equals(tag)) {
            return new ZaskQuesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zask_ques_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because codes 1 to 18
    // each have a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking for null or empty first stops views[0] below from throwing
    // ArrayIndexOutOfBoundsException or NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and a null tag on a known layout throws; in every
      // other case this overload returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers should read 0 simply as
    // no matching layout.
    if (tag == null) {
      return 0;
    }
    // The map lives in a nested holder class, so it is built on the first call here rather than
    // when this class loads. Matching is exact: "layout/zask_ques_item_0" gives
    // R.layout.zask_ques_item, while "layout/zask_ques_item" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, which would otherwise throw NullPointerException for a
    // missing tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not stored in InnerBrLookup, and that null is
    // returned unchanged; 0 gives "_all", while any id above 15 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below; each call creates new mapper instances
    // rather than returning a shared list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bridabex.android.models.DataBinderMapperImpl());
    result.add(new com.bridabex.android.utils.DataBinderMapperImpl());
    result.add(new com.bridabex.android.bridabex_views.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds names for ids 0 through 15 only, and is built on the first convertBrIdToString call
   * through the same nested-holder pattern as InnerLayoutIdLookup.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "imageUrl");
      sKeys.put(2, "eGCSErrored");
      sKeys.put(3, "product");
      sKeys.put(4, "eGCSLoading");
      sKeys.put(5, "reviewVideo");
      sKeys.put(6, "gcDesign");
      sKeys.put(7, "newAnsBtnVS");
      sKeys.put(8, "size");
      sKeys.put(9, "eGCSLoaded");
      sKeys.put(10, "reviewImage");
      sKeys.put(11, "newAnsSectionVS");
      sKeys.put(12, "ansVM");
      sKeys.put(13, "viewModel");
      sKeys.put(14, "eGCDesign");
      sKeys.put(15, "quesVM");
    }
  }

  /**
   * Its 18 tags are exactly the strings the getDataBinder switch accepts, so adding a layout needs
   * an entry here and a case there, or getLayoutId and getDataBinder will disagree about it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Values are R.layout ids, so getLayoutId returns the same number that getDataBinder expects
      // as its layoutId argument.
      sKeys.put("layout/activity_size_chart_0", R.layout.activity_size_chart);
      sKeys.put("layout/activity_zask_0", R.layout.activity_zask);
      sKeys.put("layout/e_gc_design_0", R.layout.e_gc_design);
      sKeys.put("layout/fragment_gcsend_by_email_0", R.layout.fragment_gcsend_by_email);
      sKeys.put("layout/fragment_gcsend_by_mail_0", R.layout.fragment_gcsend_by_mail);
      sKeys.put("layout/fragment_zask_detail_0", R.layout.fragment_zask_detail);
      sKeys.put("layout/fragment_zask_list_0", R.layout.fragment_zask_list);
      sKeys.put("layout/item_review_image_0", R.layout.item_review_image);
      sKeys.put("layout/item_review_video_0", R.layout.item_review_video);
      sKeys.put("layout/physical_gc_design_0", R.layout.physical_gc_design);
      sKeys.put("layout/similar_items_card_0", R.layout.similar_items_card);
      sKeys.put("layout/sizing_chart_list_item_0", R.layout.sizing_chart_list_item);
      sKeys.put("layout/sizing_chart_tab_0", R.layout.sizing_chart_tab);
      sKeys.put("layout/zask_answer_item_0", R.layout.zask_answer_item);
      sKeys.put("layout/zask_ques_item_0", R.layout.zask_ques_item);
      sKeys.put("layout/headlines_item_card_0", R.layout.headlines_item_card);
      sKeys.put("layout/outfit_image_card_0", R.layout.outfit_image_card);
      sKeys.put("layout/outfit_item_card_0", R.layout.outfit_item_card);
    }
  }
}
