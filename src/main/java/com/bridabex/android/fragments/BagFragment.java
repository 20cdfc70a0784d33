/*
 * Inflates the fragment_bag layout as this fragment's view and logs creation, view teardown and
 * destruction at verbose level under the tag "BAg".
 */
package com.bridabex.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bridabex.android.R;
import com.bridabex.android.log.Log;

public class BagFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v("BAg", "in here");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching here too would add it twice.
        return inflater.inflate(R.layout.fragment_bag, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.v("BAg", "destroyed");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.v("BAg", "destroyed view");
    }
}
