/*
 * Two tests over the settings screens. The first finds the PreferenceFragmentCompat in
 * R.id.container, clicks the auto-play checkbox found by its resource key, and checks that both
 * the checkbox and BridabexPreferences flip from whatever they started at. It then clicks the
 * about entry and expects an AboutActivity intent. The second launches AboutActivity and expects
 * names taken from the about-libraries resources among its texts. `collectTexts` gathers TextViews
 * regardless of visibility, unlike LandingPageTest.texts.
 */
package com.bridabex.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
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
import java.util.ArrayList;
import java.util.List;

/** Settings: a setting changes and stays in the app's preferences; "About this app" opens the about screen, which lists the libraries. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndAboutTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void autoPlaySettingPersistsAndAboutOpens() {
        SettingsActivity settings = JobSupport.launch(SettingsActivity.class, new Intent());
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.container);

        // Preferences are looked up by key, and here the keys come from string resources.
        CheckBoxPreference autoPlay = fragment.findPreference(settings.getString(R.string.settings_auto_play_videos));
        // The starting value is read rather than assumed, so the test holds whichever default the
        // preferences carry.
        boolean before = BridabexPreferences.get().autoPlayVideos();
        assertEquals(before, autoPlay.isChecked());
        autoPlay.performClick();
        // One click must change the stored value as well as the checkbox, so the setting is
        // written through at click time.
        assertEquals(!before, BridabexPreferences.get().autoPlayVideos());
        assertEquals(!before, autoPlay.isChecked());

        Preference about = fragment.findPreference(settings.getString(R.string.info_about_app_key));
        about.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aboutListsTheLibrariesThatTheAppDefines() {
        AboutActivity about = JobSupport.launch(AboutActivity.class, new Intent());
        List<String> texts = new ArrayList<>();
        collectTexts(about.getWindow().getDecorView(), texts);
        // Expected names come from the library's own string resources, so nothing is hard-coded.
        assertTrue(texts.toString(), texts.contains(about.getString(com.mikepenz.aboutlibraries.R.string.library_AboutLibraries_libraryName)));
        assertTrue(texts.toString(), texts.contains(about.getString(com.mikepenz.aboutlibraries.R.string.library_AndroidIconics_libraryName)));
    }

    /**
     * Unlike LandingPageTest.texts, hidden and gone views are included.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
