/*
 * Launches the confirmation screen with an empty intent and checks two behaviours in one test. The
 * picture view starts with no drawable, gets one on its first click, and then has no click
 * listener left. The close button finishes the activity.
 */
package com.bridabex.android.reviews;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.ReviewConfirmationActivity;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The old review confirmation: its picture opens once when tapped, and Close leaves the screen. */
@RunWith(RobolectricTestRunner.class)
public class ReviewConfirmationJobTest {

    @ClassRule public static ExternalResource server = JobSupport.server();

    @Test
    public void pictureOpensOnceAndCloseFinishes() {
        ReviewConfirmationActivity done = JobSupport.launch(ReviewConfirmationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReviewConfirmationActivity.class));
        ImageView picture = done.findViewById(R.id.imgKanye);
        assertNull(picture.getDrawable());
        picture.performClick();
        assertNotNull(picture.getDrawable());
        // The listener being gone after the first click is what limits the picture to opening
        // once.
        assertFalse(picture.hasOnClickListeners());

        done.findViewById(R.id.btnClose).performClick();
        assertTrue(done.isFinishing());
    }
}
