package com.bridabex.android.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.AboutActivity;
import com.bridabex.android.activities.SettingsActivity;
import com.bridabex.android.preferences.BridabexPreferences;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings: a setting changes and stays in the app's preferences; "About this app" opens the about screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndAboutTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void autoPlaySettingPersistsAndAboutOpens() {
        SettingsActivity settings = JobSupport.launch(SettingsActivity.class, new Intent());
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.container);

        CheckBoxPreference autoPlay = fragment.findPreference(settings.getString(R.string.settings_auto_play_videos));
        boolean before = BridabexPreferences.get().autoPlayVideos();
        assertEquals(before, autoPlay.isChecked());
        autoPlay.performClick();
        assertEquals(!before, BridabexPreferences.get().autoPlayVideos());
        assertEquals(!before, autoPlay.isChecked());

        Preference about = fragment.findPreference(settings.getString(R.string.info_about_app_key));
        about.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
    }
}
