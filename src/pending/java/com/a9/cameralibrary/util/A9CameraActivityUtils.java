/*
 * Prepares an activity to host the camera fragment. It sets full-screen, keep-screen-on window
 * flags, locks the activity to portrait and adds the activity's camera fragment into a full-size
 * FrameLayout container. Window.requestFeature must run before any content is set, so
 * initActivityWindowFlags has to be called before initCameraFragment.
 */
package com.a9.cameralibrary.util;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.pm.ActivityInfo;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.a9.cameralibrary.A9CameraFragment;
import com.a9.cameralibrary.A9CameraFragmentActivity;
import com.a9.cameralibrary.R;

public class A9CameraActivityUtils
{
    public static void initActivityWindowFlags(Activity activity)
    {
        // The requestFeature call at the end throws if setContentView has already run on this
        // activity.
        Window window = activity.getWindow();
        //Keep the screen on
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //Make it full screen
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //Allow the window to extend outside the screen
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        //Remove title and actionbar
        window.requestFeature(Window.FEATURE_NO_TITLE);
    }

    public static void initActivityOrientationLock(Activity activity)
    {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public static void initCameraFragment(A9CameraFragmentActivity activity)
    {
        FrameLayout frameLayout = new FrameLayout(activity);
        int fragmentContainerId = R.id.camera_fragment_layout_id;
        // The container needs this id so that the transaction's add call can find the view to put
        // the fragment in.
        frameLayout.setId(fragmentContainerId);
        activity.setContentView(frameLayout,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        A9CameraFragment cameraFragment = activity.getNewCameraFragment();
        // A null fragment from the activity is treated as a fatal setup error, not skipped.
        if (cameraFragment == null) throw new RuntimeException("An implementation of " +
                A9CameraFragment.class.getSimpleName() + " is required!");
        FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
        transaction.add(fragmentContainerId, cameraFragment, A9CameraFragment.getFragmentTag());
        // commit only schedules the transaction, so the fragment is not yet attached when this
        // method returns.
        transaction.commit();
    }
}
