/*
 * Base fragment activity whose onCreate hands itself to A9CameraActivityUtils. The utilities set
 * the orientation lock and window flags before initCameraFragment runs. Subclasses must provide
 * getNewCameraFragment.
 */
package com.a9.cameralibrary;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.a9.cameralibrary.util.A9CameraActivityUtils;

public abstract class A9CameraFragmentActivity extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        A9CameraActivityUtils.initActivityOrientationLock(this);
        A9CameraActivityUtils.initActivityWindowFlags(this);
        A9CameraActivityUtils.initCameraFragment(this);
    }

    public abstract A9CameraFragment getNewCameraFragment();
}
