/*
 * Shows a vertical card with exactly three products from a search. onCreateView inflates the
 * binding and starts the inherited search with a limit of three. The search result arrives through
 * bindSearchResult, which converts the results and fills the card only when exactly three products
 * come back. newInstance stores the item summary under "homeBanner" and the view type under
 * "index".
 */
package com.bridabex.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.databinding.VerticalProductCardBinding;
import com.bridabex.android.listeners.OnProductClickListener;
import com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.model.ProductSummaryTransformable;

import java.util.List;

public class VerticalSymphonySearchFragment extends SymphonySearchFragment {

    private static final String TAG = VerticalSymphonySearchFragment.class.getName();
    /**
     * Used both as the number of results requested and as the exact size a result list must have
     * before the card is bound.
     */
    private static final int LOWER_BOUND_SEARCH_LIMIT = 3;

    VerticalProductCardBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static VerticalSymphonySearchFragment newInstance(SymphonyItemSummary symphonyItemSummary,
                                                             int viewType) {
        VerticalSymphonySearchFragment fragment = new VerticalSymphonySearchFragment();
        Bundle args = new Bundle();
        args.putSerializable("homeBanner", symphonyItemSummary);
        args.putInt("index", viewType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // The binding is assigned before the search starts, because bindSearchResult writes into
        // it when results arrive.
        binding = VerticalProductCardBinding.inflate(inflater);

        performZSOSearch(LOWER_BOUND_SEARCH_LIMIT);

        return binding.getRoot();
    }

    @Override
    protected void bindSearchResult(List<? extends ProductSummaryTransformable> products,
                                    RecyclerView rvTerms,
                                    boolean isViewMore) {

        List<ProductSummary> productSummaries = ProductSummary.toProductSummaries(products);

        // Any other size, such as 2 or 0, leaves the card unbound. The three get calls below
        // depend on the list holding exactly three items.
        if (productSummaries.size() == LOWER_BOUND_SEARCH_LIMIT) {
            binding.setSymphonyItemSummary(symphonyItemSummary);
            binding.setProduct1(productSummaries.get(0));
            binding.setProduct2(productSummaries.get(1));
            binding.setProduct3(productSummaries.get(2));
            binding.setClickListener(new OnProductClickListener(getActivity()));
            // The click handler gets the same list and count of three that were bound to the card.
            binding.setClickHandler(new SymphonySearchFragment.ClickHandler(productSummaries,
                                                                            LOWER_BOUND_SEARCH_LIMIT));
        }

    }
}
