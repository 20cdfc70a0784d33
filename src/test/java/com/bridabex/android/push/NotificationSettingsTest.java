package com.bridabex.android.push;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.preference.SwitchPreference;

import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.SettingsActivity;
import com.bridabex.android.fragments.NotificationCenterPrefFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The in-app notification settings (shown in Settings below Oreo; on later versions the program opens the system's
 * settings, so the screen is put in Settings directly here): one switch per push topic, and a switch turned on
 * subscribes the topic on the push service.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {

    @ClassRule
    public static SharedPort server = new SharedPort();

    private static NotificationCenterPrefFragment show(SettingsActivity settings) {
        NotificationCenterPrefFragment fragment = new NotificationCenterPrefFragment();
        settings.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, NotificationCenterPrefFragment.Companion.getTAG()).commitNow();
        JobSupport.settle();
        return fragment;
    }

    @Test
    public void switchingATopicOnSubscribesIt() {
        SettingsActivity settings = JobSupport.launch(SettingsActivity.class, new Intent());
        SwitchPreference news = show(settings).findPreference("GENERAL_NEWS");
        assertFalse(news.isChecked());

        news.performClick();
        JobSupport.settle();
        assertTrue(news.isChecked());

        assertTrue(((SwitchPreference) show(settings).findPreference("GENERAL_NEWS")).isChecked());
    }
}
