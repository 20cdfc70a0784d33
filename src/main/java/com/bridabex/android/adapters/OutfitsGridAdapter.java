/*
 * Supplies one view per OutfitImageItem to a list or grid widget. On each getView call it takes
 * the item at that position, inflates a new OutfitImageCardBinding and hands it the item's image
 * URL, and that binding's layout decides how the URL is shown.
 */
package com.bridabex.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.bridabex.android.util.OutfitImageItem;
import com.bridabex.android.bridabex_pdp.databinding.OutfitImageCardBinding;

import java.util.List;

public class OutfitsGridAdapter extends ArrayAdapter<OutfitImageItem> {

  private final LayoutInflater layoutInflater;

  public OutfitsGridAdapter(Context context, List<OutfitImageItem> outfitImageItems) {
    // The resource id is 0 because getView inflates its own layout through data binding rather
    // than the one ArrayAdapter would use.
    super(context, 0, outfitImageItems);
    layoutInflater = LayoutInflater.from(context);
  }

  @Override
  public int getViewTypeCount() {
    return 2;
  }

  @Override
  public int getItemViewType(int position) {
    // Even positions report type 1 and odd positions type 0, so position 4 gives 1 and position 7
    // gives 0, both within the two types declared above.
    return (position % 2 == 0) ? 1 : 0;
  }

  @NonNull
  @Override
  public View getView(final int position, View convertView, @NonNull ViewGroup parent) {
    OutfitImageItem imageItem = getItem(position);

    OutfitImageCardBinding holder = OutfitImageCardBinding.inflate(layoutInflater, parent, false);
    holder.setOutfitImageUrl(imageItem.getImageUrl());
    return holder.getRoot();
  }

}
