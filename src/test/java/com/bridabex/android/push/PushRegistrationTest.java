package com.bridabex.android.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import com.bridabex.android.JobSupport;
import com.bridabex.android.helpers.PushNotificationHelper;
import com.bridabex.android.preferences.BridabexPreferences;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The device's push token is registered with the push service at sign-in and again when Firebase hands a new token
 * to PushFCMService; once registered, the notification channels are rebuilt from the push topics.
 */
@RunWith(RobolectricTestRunner.class)
public class PushRegistrationTest {

    @ClassRule
    public static SharedPort server = new SharedPort();

    private Application app;
    private NotificationManager notifications;

    @Before
    public void firebaseStarts() {
        app = RuntimeEnvironment.getApplication();
        notifications = app.getSystemService(NotificationManager.class);
        // What the manifest's FirebaseInitProvider does at start on a device.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app);
    }

    private String unregister() {
        return new PushNotificationHelper(app).unregisterFromPushObservable().toBlocking().first().message;
    }

    @Test
    public void deviceRegistersAtSignInAndTokenRefresh() throws Exception {
        JobSupport.signIn();
        JobSupport.settle();
        assertEquals("Unregistered", unregister());
        assertEquals("Not registered", unregister());

        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        Robolectric.buildService(PushFCMService.class).create().get().onNewToken(token);
        JobSupport.settle();
        assertEquals(token, BridabexPreferences.get().getFirebaseInstanceId());
        assertEquals("Unregistered", unregister());

        // Registered: the server's topics became channels, next to the marketing channel.
        assertEquals(NotificationManager.IMPORTANCE_NONE, notifications.getNotificationChannel("GENERAL_NEWS").getImportance());
        assertEquals("News and offers", notifications.getNotificationChannel("GENERAL_NEWS").getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, notifications.getNotificationChannel("Marketing").getImportance());
    }

    @Test
    public void channelsReportTheirStateAsTopicsAndFollowTheServerList() throws Exception {
        // The user turned the news channel on; a legacy channel and the default one are left from before.
        notifications.createNotificationChannel(new NotificationChannel("GENERAL_NEWS", "News", NotificationManager.IMPORTANCE_DEFAULT));
        notifications.createNotificationChannel(new NotificationChannel("orders", "Orders", NotificationManager.IMPORTANCE_DEFAULT));
        notifications.createNotificationChannel(new NotificationChannel("miscellaneous", "Other", NotificationManager.IMPORTANCE_DEFAULT));

        new PushNotificationChannelCreator(app);
        JobSupport.settle();

        // The switched-on channel was subscribed on the server, which now lists its topic as subscribed.
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, notifications.getNotificationChannel("GENERAL_NEWS").getImportance());
        assertEquals("News and offers", notifications.getNotificationChannel("GENERAL_NEWS").getName().toString());
        assertNull(notifications.getNotificationChannel("orders"));
        assertNull(notifications.getNotificationChannel("miscellaneous"));
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, notifications.getNotificationChannel("Marketing").getImportance());
    }
}
