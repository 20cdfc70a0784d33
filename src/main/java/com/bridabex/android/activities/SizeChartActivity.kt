/*
 * Shows sizing charts for six age and gender groups as swipeable tabs, with a caption above the
 * pager that follows the selected page. onCreate sets up the toolbar and the tab mode, then
 * setUpViewPager fills the adapter and attaches a page listener. The tab layout is bound to the
 * pager only after the adapter is set, so its tabs take their labels from getPageTitle. The
 * adapter keeps three parallel lists indexed by page position.
 */
package com.bridabex.android.activities

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.bridabex.android.fragments.SizingChartFragment
import com.bridabex.android.utils.DeviceUtils
import com.bridabex.android.bridabex_pdp.R

import java.util.ArrayList

class SizeChartActivity : AppCompatActivity() {
    private lateinit var adapter: SizingChartViewPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_size_chart)

        setSupportActionBar(findViewById(R.id.extended_toolbar))
        findViewById<Toolbar>(R.id.extended_toolbar).setNavigationOnClickListener { finish() }
        supportActionBar?.title = getString(R.string.sizing_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // In landscape the tabs are switched to fixed mode so they share the bar's width.
        if (DeviceUtils.isInLandscape(this)) {
            val layout = findViewById<TabLayout>(R.id.sizing_tab_layout)
            layout.tabMode = TabLayout.MODE_FIXED
        }

        setUpViewPager(findViewById(R.id.sizing_view_pager))
        findViewById<TabLayout>(R.id.sizing_tab_layout).setupWithViewPager(findViewById(R.id.sizing_view_pager))
    }

    private fun setUpViewPager(viewPager: ViewPager) {
        val fragmentManager = supportFragmentManager
        adapter = SizingChartViewPagerAdapter(fragmentManager)
        // Page order follows the add order, so position 0 is Men and position 5 is Infant; each
        // chart reads its own raw resource.
        adapter.addFragment(SizingChartFragment.newInstance(R.raw.sizing_mens), "Men", getString(R.string.sizing_mens_conversion))
        adapter.addFragment(SizingChartFragment.newInstance(R.raw.sizing_womens), "Women", getString(R.string.sizing_womens_conversion))
        adapter.addFragment(SizingChartFragment.newInstance(R.raw.sizing_big_kids), "Big Kid", getString(R.string.sizing_big_kid_size_conversion))
        adapter.addFragment(SizingChartFragment.newInstance(R.raw.sizing_little_kids), "Little Kid", getString(R.string.sizing_little_kid_size_conversion))
        adapter.addFragment(SizingChartFragment.newInstance(R.raw.sizing_toddler), "Toddler", getString(R.string.sizing_toddler_size_conversion))
        adapter.addFragment(SizingChartFragment.newInstance(R.raw.sizing_infant), "Infant", getString(R.string.sizing_infant_size_conversion))
        viewPager.adapter = adapter
        // The page listener fires only on later page changes, so the caption for the first page is
        // set here.
        findViewById<TextView>(R.id.tv_sizing_title).text = adapter.getFragmentSubtitle(0)
        findViewById<ViewPager>(R.id.sizing_view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Keeps the caption in step with the page: selecting position 2 shows the Big Kid
            // conversion string.
            override fun onPageSelected(position: Int) { findViewById<TextView>(R.id.tv_sizing_title).text = adapter.getFragmentSubtitle(position) }
            override fun onPageScrollStateChanged(state: Int) {}
        })

    }

    private inner class SizingChartViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        /**
         * These three lists must stay the same length and order; addFragment is the only place
         * that appends to them, so index i in each describes the same page.
         */
        private val fragmentList = ArrayList<Fragment>()
        private val fragmentTitleList = ArrayList<String>()
        private val fragmentSubtitleList = ArrayList<String>()

        /**
         * FragmentPagerAdapter calls this only when it holds no fragment for the position yet; the
         * prebuilt instance from the list is returned rather than a new one.
         */
        override fun getItem(position: Int): Fragment = fragmentList[position]

        override fun getCount(): Int = fragmentList.size

        fun addFragment(sizingChartFragment: SizingChartFragment, title: String, subtitle: String) {
            fragmentList.add(sizingChartFragment)
            fragmentTitleList.add(title)
            fragmentSubtitleList.add(subtitle)
        }

        /**
         * Throws for any position outside 0 to count minus 1, as the other lookups do.
         */
        fun getFragmentSubtitle(position: Int): String = fragmentSubtitleList[position]

        override fun getPageTitle(position: Int): CharSequence? {
            return fragmentTitleList[position]
        }
    }
}
