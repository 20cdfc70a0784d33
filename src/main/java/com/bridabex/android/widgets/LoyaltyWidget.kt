/*
 * Shows or removes a rewards fragment on the home screen depending on whether the auth handler
 * holds an account. renderInView stores the container weakly and then runs the same logic as
 * refresh, so renderInView must run first or the lateinit parent throws. When signed in, a
 * home_loyalty frame and a RewardsWidgetFragment are added once. When signed out, the tagged
 * fragment is removed and the frame is dropped.
 */
package com.bridabex.android.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.bridabex.android.R
import com.bridabex.android.BridabexApplication
import com.bridabex.android.fragments.HomeFragment
import com.bridabex.android.fragments.RewardsWidgetFragment

import java.lang.ref.WeakReference

class LoyaltyWidget(data: Data) : WidgetDefinition(data) {

    /**
     * Held weakly so the widget does not keep the view tree alive; once it is collected, get()
     * returns null and no views are touched.
     */
    private lateinit var parent: WeakReference<ViewGroup>
    
    override fun renderInView(container: ViewGroup, homeFragment: HomeFragment, inflater: LayoutInflater) {
        parent = WeakReference(container)
        showLoyaltyWidget(homeFragment)
    }

    override fun refresh(fragment: Fragment) {
        // The cast throws if refresh is given any fragment other than a HomeFragment.
        showLoyaltyWidget(fragment as HomeFragment)
    }


    private fun showLoyaltyWidget(fragment: HomeFragment?) {
        val fragmentManager: FragmentManager? = fragment?.parentFragmentManager
        // Looked up before the branch, but only the signed-out path uses it.
        val loyaltyFragment = fragmentManager?.findFragmentByTag(FRAGMENT_TAG)
        if (BridabexApplication.getAuthHandler().bridabexAccount != null) {
            //signed in so should inflate and show widget
            parent.get()?.let { group ->
                //container frame for the rewards fragment
                val loyaltyFrame = FrameLayout(group.context)
                //add the container only if it is not already in the view
                if (group.findViewById<View>(R.id.home_loyalty) == null) {
                    loyaltyFrame.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Later calls find this id in the check above, so repeated refreshes add no
                    // second frame or fragment.
                    loyaltyFrame.id = R.id.home_loyalty
                    group.addView(loyaltyFrame)

                    fragmentManager?.let { fm ->
                        fm.beginTransaction().apply {
                            // The tag is how the signed-out path finds this fragment again.
                            add(loyaltyFrame.id, RewardsWidgetFragment(), FRAGMENT_TAG)
                            commit()
                        }
                    }
                }
            }
        } else {
            //not signed in so should hide widget if already shown
            if (loyaltyFragment != null && fragmentManager != null) {
                fragmentManager.beginTransaction().apply {
                    remove(loyaltyFragment)
                    commit()
                }
            }
            //remove the container frame so a later sign-in adds it and the fragment again
            parent.get()?.let { group ->
                group.findViewById<View>(R.id.home_loyalty)?.let { group.removeView(it) }
            }
        }

    }

    companion object {
        private const val TAG = "SignInWidget"
        private const val FRAGMENT_TAG = "loyalty_fragment_tag"
    }
}
