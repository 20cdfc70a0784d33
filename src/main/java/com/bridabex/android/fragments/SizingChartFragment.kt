/*
 * Shows a sizing chart as a vertical divided list. onCreate reads the raw resource id passed in
 * through newInstance. onViewCreated then parses that resource with the shared ObjectMapper into a
 * SizingChartModel and binds its sizingList rows to the RecyclerView through BaseAdapter. If
 * reading throws an IOException, the error is logged and an empty model is shown instead.
 */
package com.bridabex.android.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridabex.android.baseadapter.BaseAdapter
import com.bridabex.android.log.Log
import com.bridabex.android.model.SizingChartItem
import com.bridabex.android.model.SizingChartModel
import com.bridabex.android.util.ObjectMapperFactory
import com.bridabex.android.views.VerticalRecyclerViewDividerItemDecoration
import com.bridabex.android.bridabex_pdp.BR
import com.bridabex.android.bridabex_pdp.R
import java.io.IOException

class SizingChartFragment : Fragment() {

    private lateinit var sizingChartModel: SizingChartModel
    /**
     * Raw resource id of the chart JSON, or 0 when no argument was supplied.
     */
    private var json: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        json = arguments?.getInt(SIZING_DATA) ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sizing_chart_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rv_sizing_chart = view.findViewById<RecyclerView>(R.id.rv_sizing_chart)

        rv_sizing_chart.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rv_sizing_chart.addItemDecoration(VerticalRecyclerViewDividerItemDecoration(activity, R.drawable.item_divider))

        // Load JSON data
        try {
            val objectMapper = ObjectMapperFactory.getObjectMapper()
            val sizingChartRaw = activity?.resources?.openRawResource(json)
            sizingChartModel = objectMapper.readValue(sizingChartRaw, SizingChartModel::class.java)
        } catch (e: IOException) {
            Log.e(TAG, "Failed to load sizing chart data", e)
            sizingChartModel = SizingChartModel()
        }

        // Each SizingChartItem is inflated from sizing_chart_list_item and bound through the
        // BR.size variable.
        BaseAdapter.with(sizingChartModel.sizingList)
                .map(SizingChartItem::class.java, R.layout.sizing_chart_list_item, BR.size)
                .into(rv_sizing_chart)
    }

    companion object {
        val TAG = SizingChartFragment::class.java.simpleName
        val SIZING_DATA = "sizing-data"

        /**
         * The resource id is stored in the arguments bundle so it survives fragment recreation.
         * onCreate reads it back under SIZING_DATA.
         */
        fun newInstance(jsonData: Int): SizingChartFragment {
            val args = Bundle()
            args.putInt(SIZING_DATA, jsonData)
            val fragment = SizingChartFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
