/*
 * Shows one search result as a big product card. newInstance stores the banner and index as
 * arguments, and onCreateView inflates the data-binding layout and starts a search capped at one
 * result. When the search returns, bindSearchResult fills the binding only if exactly one product
 * came back.
 */
package com.bridabex.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.databinding.BigProductCardBinding;
import com.bridabex.android.listeners.OnProductClickListener;
import com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.model.ProductSummaryTransformable;

import java.util.List;

/**
 * Loads a single search of limit one and shows the result as a big product card.
 */
public class BigCardSymphonySearchFragment extends SymphonySearchFragment {
    private static final String TAG = BigCardSymphonySearchFragment.class.getCanonicalName();

    /**
     * Set in onCreateView, and bindSearchResult dereferences it, so results must arrive after the
     * view exists.
     */
    BigProductCardBinding binding;

    private static final int LOWER_BOUND_SEARCH_LIMIT = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The framework keeps fragment arguments across recreation, so homeBanner and index stay in
     * getArguments() after a restart.
     */
    public static BigCardSymphonySearchFragment newInstance(SymphonyItemSummary homeBanner, int index) {
        BigCardSymphonySearchFragment fragment = new BigCardSymphonySearchFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("homeBanner", homeBanner);
        bundle.putInt("index", index);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without the container, so the root gets no layout params from a parent.
        binding = BigProductCardBinding.inflate(inflater);

        // Started before the view is returned; the result comes back through bindSearchResult.
        performZSOSearch(LOWER_BOUND_SEARCH_LIMIT);

        return binding.getRoot();
    }

    /**
     * Bind a single product
     */
    @Override
    protected void bindSearchResult(List<? extends ProductSummaryTransformable> data, RecyclerView recyclerView, boolean append) {
        List<ProductSummary> productSummaryList = ProductSummary.toProductSummaries(data);

        // Zero results, or more than one, leave the card as inflated; a list of size 0 binds
        // nothing. recyclerView and append are not used.
        if (productSummaryList.size()  == 1) {

            // symphonyItemSummary is inherited from the superclass chain.
            binding.setSymphonyItemSummary(symphonyItemSummary);
            binding.setProduct(productSummaryList.get(0));
            binding.setClickListener(new OnProductClickListener(getActivity()));
            binding.setClickHandler(new ClickHandler(productSummaryList, LOWER_BOUND_SEARCH_LIMIT));
        }
    }
}
