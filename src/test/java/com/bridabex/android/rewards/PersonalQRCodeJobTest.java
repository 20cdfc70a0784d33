/*
 * After sign-in, places the personal code fragment in the account activity's content root. It then
 * checks that the image inside the SquareNetworkImageView is a BitmapDrawable whose bitmap has
 * equal width and height.
 */
package com.bridabex.android.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.MyAccountActivity;
import com.bridabex.android.fragments.PersonalQRCodeFragment;
import com.bridabex.android.views.SquareNetworkImageView;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Personal QR code (nav-only: its graph has no host, so the account screen hosts it): it shows the code the server made for the customer. */
@RunWith(RobolectricTestRunner.class)
public class PersonalQRCodeJobTest {

    @ClassRule public static ExternalResource server = JobSupport.server();

    @Test
    public void signedInCustomerSeesTheirCode() throws Exception {
        JobSupport.signIn();
        MyAccountActivity account = JobSupport.launch(MyAccountActivity.class, new Intent());
        // commitNow adds the fragment synchronously, so its views exist before settle runs and
        // before findViewById looks for the image.
        account.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PersonalQRCodeFragment()).commitNow();
        JobSupport.settle();

        SquareNetworkImageView code = account.findViewById(R.id.product_image);
        Drawable shown = code.getImageView().getDrawable();
        // The drawable itself is the assert message, so a failure shows what was set in its place.
        assertTrue(String.valueOf(shown), shown instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) shown).getBitmap();
        assertEquals(bitmap.getWidth(), bitmap.getHeight());
    }
}
