/*
 * PagerAdapter that builds one SquareNetworkImageView per ProductImage when the pager asks for a
 * position, and removes the view when the pager destroys it.
 */
package com.bridabex.android.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.ProductImage;

import java.util.ArrayList;
import java.util.List;

public class VerticalPagerAdapter extends PagerAdapter {

    /**
     * The setter replaces this reference without notifying the pager, so callers have to report
     * the change themselves.
     */
    private List<ProductImage> mMultiviewImages;

    public VerticalPagerAdapter() {
        super();
        mMultiviewImages = new ArrayList<>();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        SquareNetworkImageView imageView = new SquareNetworkImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageUrl(mMultiviewImages.get(position).imageUrl);
        // The position is stored under a resource id key, so other code can read it from the view.
        imageView.setTag(R.id.tag_position, position);
        imageView.setMaxWidth(400);
        container.addView(imageView);

        // The view itself is returned as the page key, which is why isViewFromObject is an
        // identity check.
        return imageView;
    }

    public void setMultiviewImages(List<ProductImage> multiviewImages) {
        mMultiviewImages = multiviewImages;
    }

    public List<ProductImage> getmMultiviewImages() {
        return mMultiviewImages;
    }

    @Override
    public int getCount() {
        return mMultiviewImages.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, final Object object) {

        // The click listener is cleared so the removed view no longer holds it.
        if (object instanceof SquareNetworkImageView) {
            ((SquareNetworkImageView) object).setOnClickListener(null);
        }

        // Removal is posted to the container's queue rather than done inside the pager's destroy
        // pass.
        container.post(() -> container.removeView((View) object));
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
