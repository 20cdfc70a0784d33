/*
 * Resolves the layouts of this module to their binding classes and chains to the mappers of three
 * other modules. A layout id is first turned into a local constant. The view's tag is then checked
 * against the expected "layout/<name>_0" string before the matching implementation is built.
 * Reverse lookups turn tags into layout ids and BR ids into names.
 */
package com.bridabex.android.coupons;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 because 0 is what the lookup returns for an unknown layout.
     */
    private static final int LAYOUT_COUPONBANNERCARD = 1;//layout/coupon_banner_card_0;
    private static final int LAYOUT_DUMMYCOUPONS = 2;//layout/dummy_coupons_0;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_banner_card, LAYOUT_COUPONBANNERCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dummy_coupons, LAYOUT_DUMMYCOUPONS);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get gives 0 for a layout id that is not registered, which skips the block
        // and returns null so another mapper can handle it.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId >  0) {
            // A layout known here without a tag fails hard instead of returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case LAYOUT_COUPONBANNERCARD:
                    // The tag must match exactly, for example "layout/coupon_banner_card_0". Any
                    // other tag throws an exception below instead of building a binding.
                    if ("layout/coupon_banner_card_0".equals(tag)) {
                        return new com.bridabex.android.coupons.databinding.CouponBannerCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for coupon_banner_card is invalid. Received: " + tag);
                case  LAYOUT_DUMMYCOUPONS:
                    if ("layout/dummy_coupons_0".equals(tag)) {
                        return new com.bridabex.android.coupons.databinding.DummyCouponsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dummy_coupons is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // Null or empty arrays return null before any lookup.
        if(view == null || view.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a registered layout, this checks only that the first view has a tag, and the method
        // returns null either way.
        if(localizedLayoutId > 0) {
            final Object tag = view[0].getTag();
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
        // A tag that is not one of the two registered strings maps to 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only ids 0 and 1 have names. SparseArray.get returns null for any other BR id.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // These mappers resolve layouts that belong to the library's base adapters and to the
        // models and utils modules, which this mapper does not know.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.bridabex.android.models.DataBinderMapperImpl());
        result.add(new com.bridabex.android.utils.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.couponBannerInfo, "couponBannerInfo");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/coupon_banner_card_0", R.layout.coupon_banner_card);
            sKeys.put("layout/dummy_coupons_0", R.layout.dummy_coupons);
        }
    }


}
