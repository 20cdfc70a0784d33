/*
 * Wraps one RecyclerView inside a RelativeLayout so it can be placed in layouts as a single view.
 * The inner list scrolls horizontally, fills the parent and is created and added in the
 * constructors. Callers reach it through getRecyclerView to attach an adapter.
 */
package com.bridabex.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class NetworkImageRecyclerView extends RelativeLayout{

    private RecyclerView mRecyclerView;

    public NetworkImageRecyclerView(Context context) {
        super(context);
        initViews(context);
    }

    public NetworkImageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context){
        mRecyclerView = initRecyclerView(context);

        addView(mRecyclerView);

    }

    /**
     * Returns the inner list created in the constructor, never null after construction.
     */
    public RecyclerView getRecyclerView(){
        return mRecyclerView;
    }

    private RecyclerView initRecyclerView(Context context){
        RecyclerView recyclerView = new RecyclerView(context);
        // The horizontal orientation with no reverse layout lays items out left to right.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL,
                false);
        recyclerView.setLayoutManager(layoutManager);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        layoutParams.addRule(CENTER_IN_PARENT, CENTER_VERTICAL);
        // -1 is RelativeLayout's true value for this boolean rule.
        layoutParams.addRule(ALIGN_PARENT_RIGHT, -1);
        recyclerView.setLayoutParams(layoutParams);

        return recyclerView;
    }

}
