/*
 * Robolectric test that sends the install-referrer broadcast, limited by setPackage to this app.
 * After JobSupport.settle it expects ReferrerUtil to return the referrer extra unchanged.
 */
package com.bridabex.android.push;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.bridabex.android.JobSupport;
import com.bridabex.android.util.ReferrerUtil;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The store's install-referrer broadcast reaches the app's receiver, which keeps the referrer for attribution. */
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerTest {

    @ClassRule
    public static SharedPort server = new SharedPort();

    @Test
    public void installReferrerIsKept() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("referrer", "utm_source=newsletter&utm_campaign=boots"));
        JobSupport.settle();
        // INSTANCE is the singleton of a Kotlin object, so the referrer is read from state shared
        // across the app.
        assertEquals("utm_source=newsletter&utm_campaign=boots", ReferrerUtil.INSTANCE.getReferrer());
    }
}
