// Stand-in for support-v13's FragmentPagerAdapter (not served): like FragmentStatePagerAdapter, but a
// page's fragment is kept (detached, under a tag per page) when the page goes, and reattached later.
package android.support.v13.app;

import android.app.FragmentManager;

public abstract class FragmentPagerAdapter extends FragmentStatePagerAdapter {
    public FragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    String tagFor(int containerId, int position) {
        return "android:switcher:" + containerId + ":" + position;
    }
}
