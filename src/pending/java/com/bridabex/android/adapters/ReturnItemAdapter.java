/*
 * List adapter that draws the items of a return, one row each, with image, name, brand, price and
 * up to three dimensions. On tablets, when the item has a style id, the image URL is built from
 * that id. Otherwise the thumbnail is converted to a high-res URL. An error listener retries the
 * load using the style id. The constructor flags choose whether the bottom divider and a fixed
 * status text appear.
 */
package com.bridabex.android.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridabex.android.R;
import com.bridabex.android.listeners.RetryWithNewStyleIdErrorListener;
import com.bridabex.android.model.Return;
import com.bridabex.android.util.ProductImageUtils;
import com.bridabex.android.util.UIUtils;
import com.bridabex.android.views.SquareNetworkImageView;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ReturnItemAdapter extends BaseArrayAdapter<Return.ReturnItem>  {

    private static final String TAG = ReturnItemAdapter.class.getSimpleName();

    private LayoutInflater mInflater;

    private List<Return.ReturnItem> mItems;
    private boolean showStatus = false;
    private boolean showBottomDivider = false;
    /**
     * Computed once in the constructor from the screen size, so it does not change for the
     * adapter's lifetime.
     */
    private final boolean isTablet;

    public ReturnItemAdapter(Context context, List<Return.ReturnItem> items, boolean showStatus, boolean showBottomDivider) {
        super(context, R.layout.return_item_list_item, items);
        this.mInflater = LayoutInflater.from(context);
        this.showStatus = showStatus;
        this.showBottomDivider = showBottomDivider;
        this.isTablet = UIUtils.atLeastLarge(context);
    }

    /**
     * Every row reports itself as enabled, so all rows can be clicked and selected.
     */
    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public View getView(int position, View convertView, ViewGroup parent) {
        Return.ReturnItem item = getItem(position);
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.return_item_list_item, null);
        }
        SquareNetworkImageView image = (SquareNetworkImageView) getView(convertView, R.id.return_item_list_item_image);
        TextView name = (TextView) getView(convertView, R.id.return_item_list_item_product);
        TextView brand = (TextView) getView(convertView, R.id.return_item_list_item_brand);

        View bottomDivider = (View) getView(convertView, R.id.return_item_list_item_divider_bottom);
        int count = getCount();
        // The divider appears only on the final row, and only when the flag is set. For example,
        // with 3 items only position 2 shows it.
        bottomDivider.setVisibility(showBottomDivider && position == count - 1  ? View.VISIBLE : View.GONE);

        TextView d1Label = (TextView) getView(convertView, R.id.return_item_list_item_dimension_1_lbl);
        TextView d2Label = (TextView) getView(convertView, R.id.return_item_list_item_dimension_2_lbl);
        TextView d3Label = (TextView) getView(convertView, R.id.return_item_list_item_dimension_3_lbl);
        TextView d1Text = (TextView) getView(convertView, R.id.return_item_list_item_dimension_1);
        TextView d2Text = (TextView) getView(convertView, R.id.return_item_list_item_dimension_2);
        TextView d3Text = (TextView) getView(convertView, R.id.return_item_list_item_dimension_3);
        TextView price = (TextView) getView(convertView, R.id.return_item_list_item_price);
        TextView status = (TextView) getView(convertView, R.id.return_item_list_item_status);

        image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        final String imageUrl;
        // The tablet URL needs a style id. Without one, even tablets fall back to the converted
        // thumbnail URL.
        if (isTablet && item.styleId != null) {
            imageUrl = ProductImageUtils.getHighResTabletImageUrlForStyleId(item.styleId, item.imageUrl);
        } else {
            imageUrl = ProductImageUtils.convertToHighResUrl(item.imageUrl);
        }
        image.setImageUrl(imageUrl);
        // A new listener is set on every bind, so a recycled view never retries with an earlier
        // item's style id.
        image.setErrorListener(new RetryWithNewStyleIdErrorListener(image, item.styleId, item.imageUrl));

        name.setText(Html.fromHtml(item.productName));
        brand.setText(Html.fromHtml(item.brandName));

        // Rows are recycled, so all six dimension views are hidden first. Otherwise an item with
        // fewer dimensions would show leftover values from the row's previous item.
        d1Label.setVisibility(View.GONE);
        d1Text.setVisibility(View.GONE);
        d2Label.setVisibility(View.GONE);
        d2Text.setVisibility(View.GONE);
        d3Label.setVisibility(View.GONE);
        d3Text.setVisibility(View.GONE);
        // Up to three dimensions are shown, in list order. Each shows the capitalized dimension
        // name and the first value of its first unit. Any extra dimensions are not shown, and each
        // shown dimension must have at least one unit with one value.
        if (item.dimensions != null) {
            if (item.dimensions.size() > 0) {
                d1Label.setVisibility(View.VISIBLE);
                d1Text.setVisibility(View.VISIBLE);
                d1Label.setText(StringUtils.capitalize(item.dimensions.get(0).name));
                d1Text.setText(item.dimensions.get(0).units.get(0).values.get(0).value);
            }
            if (item.dimensions.size() > 1) {
                d2Label.setVisibility(View.VISIBLE);
                d2Text.setVisibility(View.VISIBLE);
                d2Label.setText(StringUtils.capitalize(item.dimensions.get(1).name));
                d2Text.setText(item.dimensions.get(1).units.get(0).values.get(0).value);
            }
            if (item.dimensions.size() > 2) {
                d3Label.setVisibility(View.VISIBLE);
                d3Text.setVisibility(View.VISIBLE);
                d3Label.setText(StringUtils.capitalize(item.dimensions.get(2).name));
                d3Text.setText(item.dimensions.get(2).units.get(0).values.get(0).value);
            }
        }
        // Any dollar signs are stripped and a single one is prefixed. So "$19.99" and "19.99" both
        // become "$19.99".
        price.setText("$" + StringUtils.replace(item.price, "$", ""));

        // With showStatus false the status text is not touched, so it keeps whatever the layout or
        // an earlier bind left there.
        if (showStatus) {
            status.setText("Return in Progress");
        }

        return convertView;
    }

}
