/*
 * Review subclass carrying list-row display state (expansion, heights, summary line limit) plus
 * 0-4 fit scores derived from the review's free-text size, width and arch answers. fromReview
 * copies the base fields and then derives the scores; onSizeChanged records a measured height as
 * the expanded height.
 */
package com.bridabex.android.model.review;

import com.bridabex.android.model.Review;
import com.bridabex.android.views.expandingcells.OnSizeChangedListener;

public class ReviewListViewItem extends Review implements OnSizeChangedListener {
    public boolean showChevron;
    public boolean isExpanded;
    public boolean isInitialized = false;
    public int expandedHeight;
    public int collapsedHeight = 300;
    public int summaryMaxLine;
    public boolean hasFitRating;
    public int widthRating;
    public int supportRating;
    public int sizeRating;

    public static ReviewListViewItem fromReview(Review base){
        ReviewListViewItem rval = new ReviewListViewItem();
        // Fields are copied one by one, so any Review field not listed here keeps its default in
        // the result.
        rval.id = base.id;
        rval.date = base.date;
        rval.name = base.name;
        rval.location = base.location;
        rval.otherShoes = base.otherShoes;
        rval.summary = base.summary;
        rval.shoeSize = base.shoeSize;
        rval.shoeWidth = base.shoeWidth;
        rval.shoeArch = base.shoeArch;
        rval.overallRating = base.overallRating;
        rval.comfortRating = base.comfortRating;
        rval.lookRating = base.lookRating;

        // Fit descriptions are mapped onto a 0-4 scale, 2 being the middle
        if(base.shoeArch.contains("No")){
            // Checks run in order and the first match wins: arch text containing "No" gives 0,
            // otherwise "Moderate" gives 2, and any other text gives 4.
            rval.supportRating = 0;
        }
        else if(base.shoeArch.contains("Moderate")){
            rval.supportRating = 2;
        }
        else{
            rval.supportRating = 4;
        }

        // Matching is case-sensitive substring search; for example "Runs half size smaller" gives
        // 1, and text matching none of the four phrases gives the middle value 2.
        if(base.shoeSize.contains("full size smaller")){
            rval.sizeRating = 0;
        }
        else if(base.shoeSize.contains("half size smaller")){
            rval.sizeRating = 1;
        }
        else if(base.shoeSize.contains("half size larger")){
            rval.sizeRating = 3;
        }
        else if(base.shoeSize.contains("full size larger")){
            rval.sizeRating = 4;
        }
        else{
           rval.sizeRating = 2;
        }

        if(base.shoeWidth.contains("narrower")){
            rval.widthRating = 0;
        }
        else if(base.shoeWidth.contains("wider")){
            rval.widthRating = 4;
        }
        else{
            rval.widthRating = 2;
        }

        return rval;
    }

    @Override
    public void onSizeChanged(int newHeight) {
        this.expandedHeight = newHeight;
    }
}
