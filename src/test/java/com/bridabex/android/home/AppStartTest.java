/*
 * Checks what the application's start left behind. Robolectric creates the app's own Application
 * before the test runs, so the test only settles pending work and then checks three things: the
 * dependency graph gives a page store, the preferences hold the version code, and exactly three
 * dynamic launcher shortcuts are present.
 */
package com.bridabex.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.JobSupport;
import com.bridabex.android.preferences.BridabexPreferences;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Process init: the application's start builds the graph, the prefs, the version mark and the launcher shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * A server on JobSupport.PORT runs for the whole class, since the application's start runs
     * against it.
     */
    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void applicationStartDidItsWork() {
        BridabexApplication app = (BridabexApplication) RuntimeEnvironment.getApplication();
        // Work that the start posted to the main looper finishes here, before anything is checked.
        JobSupport.settle();

        assertNotNull(BridabexApplication.compHolder().zAppComponent().symphonyPageStore());
        assertEquals("9.1.2", BridabexPreferences.get().getVersionCode());
        List<String> ids = new ArrayList<>();
        for (ShortcutInfo info : app.getSystemService(ShortcutManager.class).getDynamicShortcuts()) ids.add(info.getId());
        // The IDs are compared as a set, so the order in which ShortcutManager lists the shortcuts
        // does not matter.
        assertEquals(Set.of("searchId", "accountId", "cartId"), new HashSet<>(ids));
    }
}
