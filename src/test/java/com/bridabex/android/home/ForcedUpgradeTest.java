package com.bridabex.android.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.fragment.app.DialogFragment;
import com.bridabex.android.JobSupport;
import com.bridabex.android.activities.HomeActivity;
import com.bridabex.android.fragments.ForcedUpgradeDialogFragment;
import com.bridabex.stubserver.StubServer;
import org.junit.After;
import org.junit.ClassRule;
import org.greenrobot.eventbus.EventBus;
import com.bridabex.android.event.IncompatibleAPIEvent;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Forced upgrade: the server's forceUpgrade file names a newer version than 26058592, the home shows the dialog. */
@RunWith(RobolectricTestRunner.class)
public class ForcedUpgradeTest {

    @ClassRule
    public static ExternalResource server = new ExternalResource() {
        private StubServer stub;

        @Override
        protected void before() throws Throwable {
            stub = new StubServer(JobSupport.PORT).forceUpgradeTo("26.06.0000").start();
        }

        @Override
        protected void after() {
            stub.stop();
        }
    };

    /** The event stays sticky for the whole process, as on a device; the next test class starts a fresh one. */
    @After
    public void forgetTheEvent() {
        EventBus.getDefault().removeStickyEvent(IncompatibleAPIEvent.class);
    }

    @Test
    public void newerVersionOnTheServerShowsTheUpgradeDialog() {
        JobSupport.settle();
        HomeActivity home = JobSupport.launch(HomeActivity.class, new Intent());

        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager()
                .findFragmentByTag(ForcedUpgradeDialogFragment.class.getName());
        assertNotNull(dialog);
        assertTrue(dialog.getDialog().isShowing());
    }
}
