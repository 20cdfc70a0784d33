/*
 * Static binding adapters that layouts reach through custom attributes: one hides a radio button's
 * indicator when its bound value is null, the other loads a cart item's image URL into an
 * ImageView.
 */
package com.bridabex.android.checkout.utils;

import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.databinding.BindingAdapter;

import com.bridabex.android.mafiamodel.cart.CartItem;
import com.bridabex.android.utils.DataBindingUtil;

/**
 * Helper class used to integrate Adapters with DataBinding
 */
public final class CheckoutDataBindingUtil {
    @BindingAdapter({"checked"})
    public static void setRadioButtonIcon(RadioButton view, Object checked) {
        // A non-null value of any type leaves the current button drawable as it is.
        if (checked == null) {
            view.setButtonDrawable(android.R.color.transparent);
        }
    }

    @BindingAdapter({"loadable_image_source"})
    public static void getLoadableImageUrl(ImageView view, CartItem cartItem) {
        // A null cartItem throws NullPointerException before the shared image helper runs.
        DataBindingUtil.setImageSource(view, cartItem.imageUrl);
    }
}
