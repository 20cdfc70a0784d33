package com.bridabex.android.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.mikepenz.aboutlibraries.LibsBuilder;
import com.mikepenz.aboutlibraries.ui.LibsSupportFragment;
import com.bridabex.android.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Basic about screen representing app build information and
 * open source libraries
 */

public class AboutActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about);

        Toolbar toolbar = (Toolbar) findViewById(R.id.about_toolbar);
        setSupportActionBar(toolbar);
        // The up arrow is enabled only when an action bar exists, because getSupportActionBar may
        // return null.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // Builds the text "<app name> 9.1.2 / 26058592" using the US locale, so the digits are
        // never localized.
        String owaspVersion = String.format(Locale.US, "%s %s / %s", getResources().getString(R.string.app_name),
                "9.1.2", 26058592);
        String copyright = String.format(Locale.US, "© 2009-%s, Example Corp. or its affiliates",
                Calendar.getInstance().get(Calendar.YEAR));

        LibsSupportFragment libFragment = new LibsBuilder()
                .withActivityTheme(R.style.Theme_Bridabex) //provide a style (optional)
                .withActivityTitle(getResources().getString(R.string.about_title))
                .withAboutVersionString(owaspVersion)
                .withAboutDescription(copyright)
                .withAboutAppName(getResources().getString(R.string.app_name))
                .supportFragment();

        // replace swaps out any fragment already in the frame, such as one restored after the
        // activity is recreated, so only one list is shown.
        getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.about_activity_frame, libFragment)
            .commit();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow arrives as android.R.id.home and is handled here. Every other
            // item goes on to the superclass.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
