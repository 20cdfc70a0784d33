/*
 * Shows the choice between sending a gift card by email or by mail and swaps in the chosen flow.
 * Both buttons lead to addFragment, which replaces the content of fl_gift_cards and records the
 * step on the back stack, so the host activity's Up handling can pop back here.
 */
package com.bridabex.android.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.bridabex.android.views.TwoLineButtonView
import com.bridabex.android.bridabex_pdp.R

class GiftCardActivityFragment : Fragment() {
    companion object {
        val TAG = GiftCardActivityFragment::class.java.name
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_gift_card, container, false)

        view.findViewById<TwoLineButtonView>(R.id.send_by_email).setOnClickListener { sendByEmailClicked() }

        view.findViewById<TwoLineButtonView>(R.id.send_by_mail).setOnClickListener { sendByMailClicked() }
        return view
    }

    /**
     * Runs on every resume, so coming back from a flow that set its own title, as
     * GCSendByMailFragment does, clears the title again; the add-to-cart button is hidden only if
     * the host activity has one.
     */
    override fun onResume() {
        super.onResume()
        val appCompatActivity = activity as? AppCompatActivity
        appCompatActivity?.supportActionBar?.title = null
        activity?.findViewById<FloatingActionButton>(R.id.add_to_cart_fab)?.let { it.visibility = View.GONE }
    }

    private fun sendByEmailClicked() {
        addFragment(GCSendByEmailFragment(),GCSendByEmailFragment.TAG)
    }

    private fun sendByMailClicked() {
        addFragment(GCSendByMailFragment(), GCSendByMailFragment.TAG)
    }

    // Replaces the current fragment with a slide animation and keeps it on the back stack
    private fun addFragment(fragment : Fragment, tag : String) {
        activity?.supportFragmentManager?.let {
            // The last two animations play when the entry is popped, sliding the chooser back in
            // from the left; the back-stack entry is named by the tag.
            it.beginTransaction()?.setCustomAnimations(R.anim.slide_in_right,
                R.anim.slide_out_left,
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right)?.addToBackStack(tag)?.replace(R.id.fl_gift_cards, fragment, tag)?.commit()
        }
    }

}
