/*
 * Robolectric test of the card scanner activity. With the camera permission granted, the activity
 * is launched. The reader's private onCreditCardRecognized callback is then invoked by reflection
 * with a recognized card. After two seconds of main-looper time, the scanner must be finishing
 * with RESULT_OK and with the number and expiry in its result extras.
 */
package com.bridabex.android.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.a9.creditcardreaderlibrary.CreditCardReaderActivity;
import com.a9.creditcardreaderlibrary.CreditCardResult;
import com.bridabex.android.JobSupport;
import com.bridabex.android.activities.CCScannerActivity;

import java.lang.reflect.Method;
import java.time.Duration;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The card scanner returns the card its reader recognized to the screen that opened it. The reader is a device: the
 * recognized card is handed to the reader callback.
 */
@RunWith(RobolectricTestRunner.class)
public class CardScannerTest {

    @ClassRule
    public static SharedPort server = new SharedPort();

    @Test
    public void recognizedCardIsReturnedToTheCaller() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CCScannerActivity scanner = JobSupport.launch(CCScannerActivity.class, new Intent());
        // The lookup uses CreditCardReaderActivity because getDeclaredMethod does not search
        // superclasses, and the method is declared on that base class.
        Method recognized = CreditCardReaderActivity.class.getDeclaredMethod("onCreditCardRecognized", CreditCardResult.class);
        recognized.setAccessible(true);
        recognized.invoke(scanner, new CreditCardResult("4111111111111111", "12/29"));
        // idleFor moves the main looper's clock ahead two seconds, so callbacks posted with a
        // delay up to that run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("4111111111111111", shadowOf(scanner).getResultIntent().getStringExtra(CCScannerActivity.CARD_NUMBER));
        assertEquals("12/29", shadowOf(scanner).getResultIntent().getStringExtra(CCScannerActivity.EXP_DATE));
    }
}
