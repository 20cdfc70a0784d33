/*
 * Spinner adapter for picking a product style by color. The closed spinner always shows a fixed
 * "pick color" label and the current color text, whatever item is at the position. Each drop-down
 * row shows a style's color name and image, plus a checkmark for the selected style. Callers push
 * state through setCurrentColor and setSelection; getView and getDropDownView read that state.
 */
package com.bridabex.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridabex.android.R;
import com.bridabex.android.model.Style;
import com.bridabex.android.views.SquareNetworkImageView;

import java.util.List;

/**
 * Resource ids of 0 are passed to the superclass because both view methods inflate their own
 * layouts.
 */
public class StyleSpinnerAdapter extends ArrayAdapter<Style> {

    private LayoutInflater mInflater;

    private Style mSelection;
    /**
     * Text shown in the closed spinner, kept apart from the selected Style.
     */
    private String mCurrentColor;


    public StyleSpinnerAdapter(Context context, List<Style> objects) {
        super(context, 0, 0, objects);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setCurrentColor(final String mCurrentColor) {
        this.mCurrentColor = mCurrentColor;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {


        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        View myView = convertView;

        if (myView == null) {
            myView = inflater.inflate(R.layout.dimension_spinner, null);
        }

        TextView colorValue = (TextView) myView
                .findViewById(R.id.dimension_spinner_value);

        // When no color is set, the text is left as it was, so a recycled view keeps its earlier
        // value.
        if (mCurrentColor != null) {
            colorValue.setText(mCurrentColor);
        }


        TextView dimensionLabel = (TextView) myView
                .findViewById(R.id.dimension_spinner_text);

        dimensionLabel.setText(getContext().getResources().getString(R.string.product_pick_color));

        return myView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        // Returns the view for a specific item on the list
        if (convertView == null) {
            view = mInflater.inflate(R.layout.style_spinner_row, parent, false);
        }

        TextView color = (TextView) view.findViewById(R.id.style_spinner_row_text);
        SquareNetworkImageView image = (SquareNetworkImageView) view.findViewById(R.id.style_spinner_row_image);
        ImageView checkmark = (ImageView) view.findViewById(R.id.style_spinner_checkbox);

        final Style style = getItem(position);

        color.setText(style.color);
        // The checkmark uses Style.equals against mSelection, so with no selection every row hides
        // it.
        checkmark.setVisibility(style.equals(mSelection) ? View.VISIBLE : View.GONE);

        image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        image.setImageUrl(style.imageUrl);

        return view;
    }

    /**
     * Only rows drawn after this call show the new checkmark, because this method only stores the
     * style.
     */
    public void setSelection(Style style) {
        mSelection = style;
    }
}
