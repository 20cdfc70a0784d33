/*
 * Shows Style rows, each with its color text and a network image, and highlights the row whose
 * Style equals the current selection. Rows reuse convertView when one is given.
 */
package com.bridabex.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridabex.android.R;
import com.bridabex.android.model.Style;
import com.bridabex.android.views.SquareNetworkImageView;

import java.util.List;

public class StyleListAdapter extends BaseArrayAdapter<Style> {
    private LayoutInflater mInflater;

    /**
     * Set by setSelection. Only rows bound after a change show the new highlight, since
     * setSelection does not ask the list to redraw.
     */
    private Style mSelection;

    public StyleListAdapter(final Context context, final List<Style> styleList) {
        super(context, 0, 0, styleList);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setSelection(final Style selection){
        mSelection = selection;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        final View v;
        if (convertView == null) {
            // Inflated against the parent without attaching it, so the row gets the parent's
            // layout parameters.
            v = mInflater.inflate(R.layout.style_list_row, parent, false);
        } else {
            v = convertView;
        }

        final TextView text = (TextView) v.findViewById(R.id.style_list_row_text);
        final SquareNetworkImageView image = (SquareNetworkImageView) v.findViewById(R.id.style_list_row_image);
        final View selected = v.findViewById(R.id.style_list_row_selected_background);

        final Style style = getItem(position);

        text.setText(style.color);

        // The highlight uses equals on Style, so any equal instance counts as the selection.
        selected.setVisibility(style.equals(mSelection) ? View.VISIBLE : View.GONE);

        image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        image.setImageUrl(style.imageUrl);

        return v;
    }
}
