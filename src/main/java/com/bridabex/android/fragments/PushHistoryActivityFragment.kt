/*
 * Pages through the user's push notification history using a fragment-scoped PushHistoryViewModel.
 * onCreateView sets up the list and its adapter, binds the view model and starts observing its
 * LiveData, and onViewCreated then asks for the first page. Scroll positions go to the view model,
 * which decides when to load more. A tap on an item opens either a product page or the item's deep
 * link inside this app.
 */
package com.bridabex.android.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bridabex.android.R
import com.bridabex.android.activities.ProductActivity
import com.bridabex.android.adapters.PushHistoryItemAdapter
import com.bridabex.android.databinding.FragmentPushHistoryBinding
import com.bridabex.android.mafiamodel.push.PushHistoryResponse.PushHistoryItem
import com.bridabex.android.model.ProductSummary
import com.bridabex.android.utils.BuildConfigUtil
import com.bridabex.android.viewmodel.PushHistoryViewModel

import java.io.Serializable

/**
 * Shows the user's push notification history as a paged list.
 */
class PushHistoryActivityFragment : Fragment(), PushHistoryItemAdapter.HistoryItemClickListener {

    lateinit var binding: FragmentPushHistoryBinding

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_push_history, container, false)
        setupRecyclerView()

        // The view model is scoped to this fragment, so it survives configuration changes but is
        // not shared with the activity.
        binding.viewModel = ViewModelProviders.of(this).get(PushHistoryViewModel::class.java)
        setObserver()

        return binding.root
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.pushHistoryMessages.layoutManager = layoutManager
        binding.pushHistoryMessages.adapter = PushHistoryItemAdapter(this)

        binding.pushHistoryMessages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Passes the child count, the last visible position and the total count on every
                // scroll; the view model decides from these whether to fetch more.
                val totalItemCount = layoutManager.getItemCount()
                val visibleItemCount = layoutManager.getChildCount()
                val firstVisibleItem = layoutManager.findLastVisibleItemPosition()

                binding.viewModel?.listScrolled(visibleItemCount, firstVisibleItem, totalItemCount)
            }
        })
    }

    private fun setObserver() {
        // The observer follows the fragment's view lifecycle. A null list is ignored, and a non-null
        // list goes to the adapter.
        binding.viewModel?.pushHistoryLiveData?.observe(viewLifecycleOwner, Observer<ArrayList<PushHistoryItem>> { pushHistoryItems ->

            pushHistoryItems?.let {
                (binding.pushHistoryMessages.adapter as PushHistoryItemAdapter).setPushHistoryItems(pushHistoryItems)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView, so the observer is already in place when the first results
        // arrive.
        binding.viewModel?.getPushHistory()
    }

    override fun navigateUser(item: PushHistoryItem) {
        val metadata = item.metadata
        // Topics starting with "InStock" open the product page built from the asin and stock id.
        // Otherwise a non-empty deep link is opened, and an item with neither does nothing.
        if (metadata.topic?.startsWith("InStock") == true) {
            val summary = ProductSummary()
            summary.asin = metadata.asin
            summary.stockId = metadata.stockId
            val intent = Intent(context, ProductActivity::class.java)
            intent.putExtra("product-summary", summary as Serializable)
            startActivity(intent)
        } else if (!TextUtils.isEmpty(metadata.deepLinkUrl)) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(metadata.deepLinkUrl))
            // The deep link intent is limited to this app's own package, so only this app can
            // handle it.
            intent.setPackage(BuildConfigUtil.APP_ID)
            startActivity(intent)
        }
    }

    companion object {
        val TAG = PushHistoryActivityFragment::class.java.simpleName
    }
}
