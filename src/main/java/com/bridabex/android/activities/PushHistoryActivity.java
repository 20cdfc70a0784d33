package com.bridabex.android.activities;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.bridabex.android.R;
import com.bridabex.android.fragments.PushHistoryActivityFragment;

/**
 * Notification history, opened from the menu: hosts PushHistoryActivityFragment in the base
 * layout's content holder.
 */
public class PushHistoryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.base_activity_content, new PushHistoryActivityFragment())
                    .commit();
        }
    }
}
