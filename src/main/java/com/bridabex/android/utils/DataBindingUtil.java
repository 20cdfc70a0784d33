/*
 * Data-binding adapters that let layout attributes strike through text, hide views with empty
 * text, show HTML as plain text, load remote images through Glide with a placeholder and
 * cross-fade, start animations, apply hex background colors and start animated drawables. Each is
 * a stateless static method that the binding framework calls whenever its bound value changes, so
 * each call must fully reapply its effect.
 */
package com.bridabex.android.utils;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bridabex.android.R;
import com.bridabex.android.log.Log;

public class DataBindingUtil {

    private static final String TAG = DataBindingUtil.class.getName();

    @BindingAdapter("strike")
    public static void setStrikeThrough(TextView view, boolean strike) {
        if(strike) {
            // OR-ing in the flag adds strike-through and keeps every other paint flag, such as
            // underline or anti-alias.
            view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // AND-ing with the complement clears only the strike-through bit, so this is harmless
            // when the flag was never set.
            view.setPaintFlags(view.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));

        }
    }

    @BindingAdapter("setEmptyVisibility")
    public static void setVisibilityOfView(View view, String value) {
        if(TextUtils.isEmpty(value)) {
            // Null and "" both hide the view, and GONE also frees its layout space.
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter("setHtml")
    public static void setHtmlText(TextView view, String text) {
        view.setText(HtmlUtils.fromHtml(text));
    }

    @BindingAdapter("setUrl")
    public static void setImageSource(ImageView view, String url) {
        // fitCenter shows the whole image inside the view, while the cropped variant below fills
        // the view and trims the overflow.
        Glide.with(view.getContext())
                .load(ProductImageUtils.setUrlProtocol(url))
                .apply(new RequestOptions().fitCenter().placeholder(R.drawable.image_placeholder))
                .transition(new DrawableTransitionOptions().crossFade())
        .into(view);
    }

    @BindingAdapter("setUrlCropped")
    public static void setImageSourceCropped(ImageView view, String url) {
        Glide.with(view.getContext())
                .load(ProductImageUtils.setUrlProtocol(url))
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.image_placeholder))
                .transition(new DrawableTransitionOptions().crossFade())
        .into(view);
    }

    @BindingAdapter("entryAnimation")
    public static void loadEntryAnimation(View view, Animation animation) {
        view.startAnimation(animation);
    }

    @BindingAdapter({"backgroundColorFromHex"})
    public static void backgroundColorFromHex(View view, String color) {
        // A null color leaves the current background as it is.
        if (color == null) {
            return;
        }
        try {
            // Accepts forms such as "#FF0000", or "#80FF0000" with alpha; a malformed string
            // throws and is logged below, so the background stays unchanged.
            int actualColor = Color.parseColor(color);
            view.setBackgroundColor(actualColor);
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            Log.e(TAG, String.format("Unable to parse background color from %s", color));
        }
    }

    @BindingAdapter("loadAVDC")
    public static void loadAVDC(ImageView view, int resourceId) {
        view.setImageResource(resourceId);
        // Only animated drawables are started; a plain image resource is just shown.
        if (view.getDrawable() instanceof Animatable) {
            ((Animatable) view.getDrawable()).start();
        }
    }

}
