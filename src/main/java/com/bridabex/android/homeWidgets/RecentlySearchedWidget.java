/*
 * Hosts the recent-searches section fragment in a FrameLayout that is added to the home container
 * on the first render and reused afterwards. Each render looks up the fragment by TAG in the home
 * fragment's manager. A section fragment it finds is moved into the frame and rebound. Any other
 * fragment under that tag is replaced with a new section fragment, and when none exists a new one
 * is added.
 */
package com.bridabex.android.homeWidgets;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bridabex.android.R;
import com.bridabex.android.fragments.HomeFragment;
import com.bridabex.android.fragments.RecentSearchSectionFragment;
import com.bridabex.android.util.UIUtils;

public class RecentlySearchedWidget extends WidgetDefinition {
    public static final String TAG = RecentlySearchedWidget.class.getName();
    /**
     * Created once with a fixed id, so every transaction targets the same view.
     */
    private FrameLayout container;

    @Override
    public void renderInView(final ViewGroup container, final HomeFragment homeFragment, final LayoutInflater inflater) {
        if (this.container == null) {
            this.container = new FrameLayout(container.getContext());

            // Uses LinearLayout parameters: full width, with height wrapping the fragment's
            // content.
            this.container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            this.container.setId(R.id.home_recently_searched_container);
            container.addView(this.container);
        }

        // recycle fragment
        Fragment fragment = homeFragment.getFragmentManager().findFragmentByTag(TAG);
        FragmentManager fragmentManager = homeFragment.getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (fragment != null) {
            if(fragment instanceof RecentSearchSectionFragment){
                RecentSearchSectionFragment recentSearchSectionFragment = (RecentSearchSectionFragment)fragment;
                UIUtils.moveFragmentToView(this.container.getId(), recentSearchSectionFragment);
                recentSearchSectionFragment.bindData();
            } else {
                // this should never occur under normal circumstances
                fragmentTransaction.replace(this.container.getId(), RecentSearchSectionFragment.Companion.newInstance(), TAG);
            }
        } else {
            fragmentTransaction.add(this.container.getId(),
                    RecentSearchSectionFragment.Companion.newInstance(), TAG);
        }
        // Commits even after state is saved, accepting that the change may be lost. In the move
        // branch, nothing has been added to this transaction.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
