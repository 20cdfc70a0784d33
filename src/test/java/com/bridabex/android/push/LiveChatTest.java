/*
 * Robolectric test that allows drawing overlays and asks IntentFactory to start live chat from a
 * plain activity. It checks that the recorded service intent names LiveChatService. The service is
 * then built from that intent, created and sent a start command. The test finds the WebView among
 * the views the service added to the window manager and checks that it loaded the live chat URL
 * resource.
 */
package com.bridabex.android.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.bridabex.android.R;
import com.bridabex.android.factory.IntentFactory;
import com.bridabex.android.service.LiveChatService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** With the overlay permission, live chat starts its overlay service, which shows the chat page over other apps. */
@RunWith(RobolectricTestRunner.class)
public class LiveChatTest {

    @Test
    public void liveChatOpensTheChatOverlay() {
        ShadowSettings.setCanDrawOverlays(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IntentFactory.startLiveChatService(activity);
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(LiveChatService.class.getName(), started.getComponent().getClassName());

        // startCommand(0, 1) passes no flags and start id 1.
        LiveChatService service = Robolectric.buildService(LiveChatService.class, started).create().startCommand(0, 1).get();
        WebView chat = find(service);
        assertEquals(service.getString(R.string.url_live_chat), shadowOf(chat).getLastLoadedUrl());
    }

    /**
     * Searches every view added through the service's window manager for the web_view id, and
     * fails the test if none has it.
     */
    private static WebView find(LiveChatService service) {
        ShadowWindowManagerImpl windows = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        for (View view : windows.getViews()) {
            // The id comes from a flavor-specific R class rather than the app's main R class.
            WebView web = view.findViewById(com.bridabex.android.sixpmFlavor.R.id.web_view);
            if (web != null) return web;
        }
        throw new AssertionError("no chat overlay");
    }
}
