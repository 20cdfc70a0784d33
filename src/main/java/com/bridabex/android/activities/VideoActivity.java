/*
 * Plays one video full screen. onCreate takes the video address from the intent extra, or from a
 * matching deep-link data string, and shows a loading dialog; setupVideo then wires a VideoView
 * with a custom controller, and setupAndroidBeam offers a link over NFC. The VideoView listeners
 * drive the rest: preparation dismisses the loading dialog and starts or seeks, and an error shows
 * an alert that finishes the activity. mStartPosition carries the playback position through
 * onPause, onSaveInstanceState and a recreated onCreate, with 0 meaning no stored position.
 */
package com.bridabex.android.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.widget.VideoView;

import butterknife.Bind;

import com.bridabex.android.R;
import com.bridabex.android.log.Log;
import com.bridabex.android.util.UIUtils;
import com.bridabex.android.utils.DeviceUtils;
import com.bridabex.android.utils.AndroidApiVersionUtils;
import com.bridabex.android.views.ProgressDialogBackable;
import com.bridabex.android.views.ZMediaController;

import java.nio.charset.Charset;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static android.view.View.SYSTEM_UI_FLAG_LOW_PROFILE;
import static java.lang.Boolean.TRUE;

/**
 *
 * Fullscreen video player. Uses ZMediaController for custom look.
 *
 */
@SuppressWarnings("deprecation")
public class VideoActivity extends AppCompatActivity {

    private static final String TAG = VideoActivity.class.getName();

    /**
     * {@link String} value corresponding to the URL of the video that should be played.
     */
    public static final String EXTRA_VIDEO_URL = "video-mUrl";

    /**
     * Integer value corresponding to the position to seek to
     */
    private static final String EXTRA_POSITION = "video-seek";

    /**
     * {@link VideoView} rendered on the screen.
     */
    @Bind(R.id.video_view)
    VideoView mVideoViewContent;

    /**
     * The url to play.
     */
    private String mUrl;

    /**
     * The position to start at
     */
    private int mStartPosition = 0;

    /**
     * The loading bar.
     */
    private ProgressDialogBackable mProgressDialog;

    //error dialog
    protected AlertDialog alertDialog;

    /**
     * Loading messages to display.
     */
    private String[] messages;


    /**
     * Order matters here: the saved position and mUrl must be set before setupVideo reads them,
     * and the loading dialog is shown before preparation begins so the prepared and error
     * listeners have a dialog to dismiss.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        // Only a recreated activity has a saved position; a fresh launch keeps 0 and plays from
        // the beginning.
        if (savedInstanceState != null)
        {
            mStartPosition = savedInstanceState.getInt(EXTRA_POSITION);
        }

        mUrl = getIntent().getStringExtra(EXTRA_VIDEO_URL);
        mVideoViewContent = (VideoView) findViewById(R.id.video_view);

        messages = getResources().getStringArray(R.array.loading_messages);
        Random ran = new Random();

        // The dialog gets a callback that finishes the activity; setCancelable(false) below turns
        // off ordinary cancelling, so it stays until the prepared or error listener, or onPause,
        // dismisses it.
        mProgressDialog = new ProgressDialogBackable(this, () -> finish());
        mProgressDialog.setTitle("Please wait...");
        // Picks one loading message at random from the string array; nextInt throws on an empty
        // array.
        mProgressDialog.setMessage(messages[ran.nextInt(messages.length)]);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        // A data string replaces the extra's value only when it matches the video link pattern in
        // parseVideoLink.
        if (getIntent().getDataString() != null)
        {
            parseVideoLink(getIntent().getDataString());
        }

        // change the status bar to a dark color
        if (AndroidApiVersionUtils.atLeastLollipop()) {
            getWindow().setStatusBarColor(Color.BLACK);
        }

        setupVideo();
        setupAndroidBeam();
    }

    /**
     * The URI is parsed once, here, so mUrl must already hold its final value; the listeners
     * registered below handle everything else about playback.
     */
    private void setupVideo()
    {
        Uri videoUri = Uri.parse(mUrl);

        ZMediaController mediaController = new ZMediaController(this);
        mediaController.setAnchorView(mVideoViewContent);
        // Each time the controller reports it has hidden, the dimmed low-profile UI is applied
        // again, matching the initial setting on the next line.
        mediaController.setOnMediaControllerHideListener(() -> mVideoViewContent.setSystemUiVisibility(SYSTEM_UI_FLAG_LOW_PROFILE));
        mVideoViewContent.setSystemUiVisibility(SYSTEM_UI_FLAG_LOW_PROFILE); //since it's full screen, dim the nav bar

        mVideoViewContent.setKeepScreenOn(TRUE);
        mVideoViewContent.setMediaController(mediaController);
        mVideoViewContent.setVideoURI(videoUri);
        mVideoViewContent.requestFocus();

        // At the end, playback rewinds to the start without calling start, so the video stays
        // paused on its first frame.
        mVideoViewContent.setOnCompletionListener(player -> mVideoViewContent.seekTo(0));

        // Returning true marks the error as handled, so the VideoView's own error handling and the
        // completion listener are skipped. Passing true to showErrorAlert makes dismissing the
        // alert finish the activity.
        mVideoViewContent.setOnErrorListener((mp, what, extra) -> {
            Log.e(TAG, "Failed to play video for some reason. Cancelling video activity.");
            if(mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            showErrorAlert("We could not load this video, and for that we are sorry.", true);
            return true;
        });

        // A stored position wins: the player seeks there and resets the field to 0, so a later
        // pause records a fresh position, and start is called only when no position is stored. For
        // example, after a pause at 42000 ms it seeks to 42000 and clears the field.
        mVideoViewContent.setOnPreparedListener(mp -> {
            if(mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
            if(mStartPosition > 0)
            {
                mVideoViewContent.seekTo(mStartPosition);
                mStartPosition = 0;
            }
            else
            {
                mVideoViewContent.start();
            }
        });
    }

    /**
     * Dialogs are dismissed and dropped here. Dismissing an error alert made with finishActivity
     * also runs its dismiss listener, which finishes the activity.
     */
    @Override
    protected void onPause()
    {
        if (alertDialog != null)
        {
            alertDialog.dismiss();
            alertDialog = null;
        }
        if(mProgressDialog != null)
        {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        mVideoViewContent.pause();
        // A nonzero value is a position the prepared listener has not used yet, so it is kept
        // instead of being replaced by the current position.
        if(mStartPosition == 0)
        {
            mStartPosition = mVideoViewContent.getCurrentPosition();
        }

        super.onPause();
    }

    /**
     * Uses the same guard as onPause, so a position not yet used survives. onCreate reads the
     * value back under EXTRA_POSITION.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        if(mStartPosition == 0)
        {
            mStartPosition = mVideoViewContent.getCurrentPosition();
        }

        outState.putInt(EXTRA_POSITION, mStartPosition);
        super.onSaveInstanceState(outState);
    }

    /**
     * Registers an activity with the OS so that when the phone is facing a beam compatible device, the user can "beam"
     * the product url.
     */
    protected void setupAndroidBeam() {
        // Runs only when the device reports NFC support and a default adapter exists; otherwise
        // nothing is registered.
        if (DeviceUtils.isSupportingNFC(this)) {
            String url = "http://www.shop.example/product/video/" + mUrl;

            NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(this);
            if (nfcAdapter != null) {
                // An absolute-URI record carries the link as ASCII bytes in its type field, with
                // an empty id and payload.
                NdefRecord uriRecord = new NdefRecord(
                        NdefRecord.TNF_ABSOLUTE_URI,
                        url.getBytes(Charset.forName("US-ASCII")),
                        new byte[0], new byte[0]);

                // setNdefPushMessage exists from API 14 on, hence the version check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    NdefMessage message = new NdefMessage(new NdefRecord[]{uriRecord});
                    nfcAdapter.setNdefPushMessage(message, this);
                }
            }
        }
    }

    /**
     * Deep link if we have our uri
     * @param dataString  the video would be the last part.
     */
    private void parseVideoLink(String dataString) {
        // The whole string must match. The captured remainder, for example abc after the video
        // path prefix, becomes mUrl, which setupVideo then parses as the video URI. A string that
        // does not match leaves the extra's value in place.
        Pattern p = Pattern.compile("^http://www\\.shop\\.example/product/video/(.*)$");

        Matcher m = p.matcher(dataString);
        if (m.matches()) {
            mUrl = m.group(1);
        }
    }

    /**
     * display error to the user.
     * @param alert     Message to show to the user.
     */
    public void showErrorAlert(String alert, boolean finishActivity) {
        // Only one alert shows at a time: a call made while one is visible is dropped, message
        // included.
        if ((alertDialog == null) || !alertDialog.isShowing()) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this).setTitle("Oh no!").setMessage(alert);
            dialog.setNeutralButton("Okay", null);
            // create and show can throw; the exception is logged and no dialog appears.
            try {
                alertDialog = dialog.create();
                if (finishActivity){
                    alertDialog.setOnDismissListener(di -> finish()); //on dismiss, we want to just finish the activity.
                }
                alertDialog.show();

            } catch (Exception e) {
                Log.e(TAG, "Unable to show dialog. An error occurred while attempting to show it.", e);
            }
        }
    }
}
