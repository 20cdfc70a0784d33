/*
 * Shows a list of styles as image tiles and highlights the tapped one with a border tinted from
 * the image's palette. Binding loads each image by URL. When the bitmap arrives, imageLoaded
 * clears the background, builds PaletteColors once per binding, and redraws the border if that
 * holder's position is the highlighted one. Every holder uses the single border drawable passed
 * in, so setting its stroke colour retints it wherever it is shown. Each bind adds the holder to
 * mVHs so a tap can clear the border on the other tiles, and recycled holders are removed from
 * that list.
 */
package com.bridabex.android.adapters;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.log.Log;
import com.bridabex.android.model.PaletteColors;
import com.bridabex.android.model.Style;
import com.bridabex.android.utils.AndroidApiVersionUtils;
import com.bridabex.android.views.SquareNetworkImageView;
import com.bridabex.android.bridabex_pdp.R;

import java.util.ArrayList;
import java.util.List;

public class StyleRecyclerAdapter extends RecyclerView.Adapter<StyleRecyclerAdapter.ViewHolder> {
    private static final String TAG = StyleRecyclerAdapter.class.getName();
    private List<Style> mStyles;
    private RecyclerClickListener mRecyclerListener;
    private GradientDrawable mGeneralBorder;
    int mBorderSize;
    /**
     * Position of the tapped tile, or -1 before any tap. It is read again after asynchronous
     * palette generation to decide whether a newly loaded tile should show the border.
     */
    public int mHighlightedPosition = -1;
    /**
     * Holders added on each bind and removed on recycle. A click walks this list to clear the
     * other tiles' borders.
     */
    List<ViewHolder> mVHs = new ArrayList<>();

    /**
     * The border drawable and stroke width are kept and restroked on each highlight. The listener
     * may be null, in which case clicks only move the highlight.
     */
    public StyleRecyclerAdapter(List<Style> styles, GradientDrawable generalBorder, int borderSize, RecyclerClickListener recyclerListener) {
        mStyles = styles;
        mRecyclerListener = recyclerListener;
        mGeneralBorder = generalBorder;
        mBorderSize = borderSize;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from( parent.getContext() )
                .inflate( R.layout.styles_box, parent, false );

        return new ViewHolder( view );
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mStyle = mStyles.get( position );
        holder.mPosition = position;
        // Reset so a reused holder does not keep the palette of the style it showed before;
        // imageLoaded then generates one for the new image.
        holder.mPaletteColors = null;
        Log.d(TAG, "Styles url:"+ mStyles.get( position ).imageUrl);
        holder.mImageView.setImageUrl( mStyles.get( position ).getImageUrl() );
        // The lambda captures this holder, so the palette and highlight work act on the holder the
        // bitmap was loaded for.
        holder.mImageView.setNetworkImageListener((Bitmap bitmap) ->
            imageLoaded(bitmap, holder));

        holder.mFrameLayout.setOnClickListener( view -> {
            // Before the palette is ready, or when its border colour is 0, the stroke keeps
            // whatever colour it was last given.
            if (holder.mPaletteColors != null && holder.mPaletteColors.styleBorderColor != 0) {
                mGeneralBorder.setStroke(mBorderSize, holder.mPaletteColors.styleBorderColor);
            }
            holder.mImageView.setBackground( mGeneralBorder );
            mHighlightedPosition = holder.mPosition;
            Log.d(TAG, "There are "+mVHs.size() + " view holders in the adapter list");
            // Compares against the position captured at bind time, so the tapped holder keeps its
            // border while every other tracked holder loses it.
            for (ViewHolder otherHolder : mVHs){
                if (otherHolder.mPosition != position) {
                    otherHolder.mImageView.setBackground( null );
                    Log.d(TAG, "Setting background at position "+ otherHolder.mPosition + " to null");
                }
            }
            // The X passed on is the screen coordinate recorded by the touch listener below, which
            // sees the touch before the click fires.
            if (mRecyclerListener != null)
                mRecyclerListener.onStyleClicked( holder.mStyle, holder.lastTouchedX);
        });

        holder.mFrameLayout.setOnTouchListener((v, event) -> {
            // remember the absolute screen X of the touch for the click callback
            int[] coordinates = new int[2];
            v.getLocationOnScreen(coordinates);
            // event.getX() is relative to the view, so adding the view's left edge on screen gives
            // an absolute X. For example, a touch at 40 inside a tile that starts at 300 gives
            // 340.
            holder.lastTouchedX = (int) (event.getX() + coordinates[0]);
            // Returning false leaves the event unconsumed, so the click listener still fires.
            return false;
        });
        mVHs.add(holder);
    }

    private void imageLoaded(Bitmap bitmap, ViewHolder holder) {
        // Cleared first so a reused view does not show a border left over from an earlier bind.
        holder.mImageView.setBackground( null );
        // The palette is computed once per binding and then reused. Generation is asynchronous, so
        // the highlight check is repeated in the callback.
        if(holder.mPaletteColors == null) {
            // The callback runs later, and by then the highlighted position may have changed.
            Palette.from(bitmap).generate(palette -> {
                holder.mPaletteColors = new PaletteColors(palette);
                if (mHighlightedPosition == holder.mPosition) {
                    if (holder.mPaletteColors.styleBorderColor != 0) {
                        mGeneralBorder.setStroke(mBorderSize, holder.mPaletteColors.styleBorderColor);
                    }
                    holder.mImageView.setBackground( mGeneralBorder );
                }

                // From Lollipop on, a RippleDrawable foreground gets the palette border colour for
                // the pressed state, drawn at alpha 128 of 255 (about half opacity).
                if (AndroidApiVersionUtils.atLeastLollipop() && holder.mFrameLayout.getForeground() instanceof RippleDrawable) {
                    RippleDrawable rippleDrawable = (RippleDrawable) holder.mFrameLayout.getForeground();
                    int [] states = {android.R.attr.state_pressed};
                    int [] colors = {holder.mPaletteColors.styleBorderColor};
                    ColorStateList stateList = new ColorStateList(new int[][]{states}, colors);
                    rippleDrawable.setAlpha(128);
                    rippleDrawable.setColor(stateList);
                }
            });
        }else {
            // The palette already exists for this binding, so the border is redrawn at once if
            // this tile is the highlighted one.
            if (mHighlightedPosition == holder.mPosition) {
                if (holder.mPaletteColors.styleBorderColor != 0) {
                    mGeneralBorder.setStroke(mBorderSize, holder.mPaletteColors.styleBorderColor);
                }
                holder.mImageView.setBackground( mGeneralBorder );
            }
        }
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // Keeps the click loop from touching holders that are no longer bound.
        mVHs.remove(holder);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (mStyles == null) ? 0 : mStyles.size();
    }

    /**
     * Holds the tile's views plus per-binding state: the bound style, its palette once generated,
     * the bound position and the last touch X.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public SquareNetworkImageView mImageView;
        public FrameLayout mFrameLayout;
        public Style mStyle;
        public PaletteColors mPaletteColors;
        public int mPosition;
        public int lastTouchedX;

        public ViewHolder(View view) {
            super(view);
            // The item layout's root must be a FrameLayout that contains an img_style
            // SquareNetworkImageView, or these casts fail.
            mFrameLayout = (FrameLayout) view;
            mImageView = (SquareNetworkImageView) mFrameLayout.findViewById( R.id.img_style );
        }
    }

    /**
     * Receives the tapped style and the absolute screen X of the touch that led to the click.
     */
    public interface RecyclerClickListener {
        void onStyleClicked(Style style, int xPosition);
    }
}
