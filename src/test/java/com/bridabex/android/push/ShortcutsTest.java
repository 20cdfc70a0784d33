/*
 * Reads the dynamic shortcuts that app startup registers, then launches Home with the cart
 * shortcut's intent and checks that the cart drawer is showing.
 */
package com.bridabex.android.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import com.bridabex.android.JobSupport;
import com.bridabex.android.activities.HomeActivity;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/** The app publishes its launcher shortcuts at start; the cart shortcut opens Home with the cart drawer open. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutsTest {

    @ClassRule
    public static SharedPort server = new SharedPort();

    @Test
    public void cartShortcutOpensTheCart() {
        List<ShortcutInfo> shortcuts = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class).getDynamicShortcuts();
        // Exactly three shortcuts are expected; the cart one is found by its id, and get() throws
        // if none has that id.
        assertEquals(3, shortcuts.size());
        ShortcutInfo cart = shortcuts.stream().filter(s -> s.getId().equals("cartId")).findFirst().get();

        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, cart.getIntent()).setup();
        JobSupport.settle();
        // The drawer state is read while Home is still resumed, then Home is torn down before the
        // assertion so it is destroyed whether the check passes or not.
        boolean cartShown = home.get().isCartSlidingMenuShowing();
        home.pause().stop().destroy();
        assertTrue(cartShown);
    }
}
