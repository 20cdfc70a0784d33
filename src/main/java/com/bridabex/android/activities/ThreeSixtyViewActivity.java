/*
 * Shows a product in 360 degrees by stepping through numbered frame images as the user drags
 * sideways. onCreate either rebinds a file list restored from saved state or downloads a zip for
 * the product, extracts it and sorts the frames by number. bindImages packs the frames into one
 * LevelListDrawable, so both the touch handler and the inner AutoScroll show a frame by setting
 * the view's image level. They share mImageIndex as the current frame, and on release AutoScroll
 * continues the spin in 50 ms steps.
 */
package com.bridabex.android.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.MotionEventCompat;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.badoo.mobile.util.WeakHandler;
import com.mparticle.MParticle;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.fragments.FragmentHideListener;
import com.bridabex.android.helpers.ThreeSixtyImageHelper;
import com.bridabex.android.retrofit.ThreeSixtyImageService;
import com.bridabex.android.trackers.MParticleTracker;
import com.bridabex.android.util.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import retrofit.client.Response;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ThreeSixtyViewActivity extends BaseActivity {

    static final String TAG = ThreeSixtyViewActivity.class.getName();
    private static final String IMAGE_FILES = "image_files";
    /**
     * This is the upper wrap limit for dragging; it stays 4 until bindImages replaces it with the
     * number of frames kept.
     */
    private int mMaxImageIndex = 4;
    private String mAsin;
    @Bind(R.id.three_sixty_image_view)
    ImageView m360DegreeImageView;
    @Bind(R.id.loading_spinner)
    ProgressBar mLoadingSpinner;
    /**
     * This is null until loading finishes. It gates onTouchEvent and is what gets saved across
     * recreation.
     */
    ArrayList<File> mFilesList;
    /**
     * mDownX is where the drag began and feeds the release ratio; mStartX is the previous move
     * event's x, so each move compares against its predecessor.
     */
    private int mDownX;
    private int mStartX;
    private int mEndX;
    private int mImageIndex;
    private AutoScroll mAutoScroll;
    private MParticleTracker mTracker;

    @Inject
    ThreeSixtyImageService mThreeSixtyImageService;
    @Inject
    ThreeSixtyImageHelper mThreeSixtyImageHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the helper is used below, and ButterKnife.bind must follow
        // setContentView so the bound views exist.
        BridabexApplication.compHolder().zAppComponent().inject(this);
        setContentView(R.layout.activity_three_sixty_view);
        ButterKnife.bind(this);

        mAsin = (String) getIntent().getSerializableExtra("asin");

        // A restored list skips the download. If the list was saved before loading finished, it is
        // null and the images download again.
        if(savedInstanceState != null) {
            mFilesList = (ArrayList<File>)savedInstanceState.getSerializable(IMAGE_FILES);
        }

        mTracker = BridabexApplication.get().getTracker();
        mTracker.logEvent("360 Degree Product View", "Product", "", MParticle.EventType.Other);

        // Without an asin, or a product the helper knows for it, there is nothing to show, so the
        // screen closes at once.
        if (mAsin == null || mThreeSixtyImageHelper.getProductForAsin(mAsin) == null ) {
            Log.e(TAG, "360 view images not available for product with asin: " + mAsin);
            finish();
         } else {
            if ( mFilesList == null) {
                loadImages(mThreeSixtyImageHelper.getProductForAsin(mAsin).productId);
            } else {
                bindImages(mFilesList);
            }
         }
    }

    /**
     * The request is subscribed on a new thread and observed on the io scheduler, so onNext and
     * onError run off the main thread and must hand all view work to runOnUiThread.
     */
    private void loadImages(final String sku) {
        addSubscription(
            mThreeSixtyImageService.getImages(sku)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .subscribe(new Subscriber<Response>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "failed retrieving 360 view images: " + e.getLocalizedMessage(), e);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onNext(Response zipFile) {
                        try {
                            // The whole body is read into memory and written as <sku>.zip at the
                            // external storage root, then extracted under /360/. The frames are
                            // then read from the subfolder named after the sku.
                            byte[] bytes = FileUtil.getBytesFromStream(zipFile.getBody().in());
                            String zipFileName = Environment.getExternalStorageDirectory() + "/" + sku + ".zip";
                            final String extractedContentsLocation = Environment.getExternalStorageDirectory() + "/360/";
                            FileUtil.saveBytesToFile(bytes, zipFileName);
                            FileUtil.extractZipFile(zipFileName, extractedContentsLocation);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mFilesList = sortFilesList(extractedContentsLocation + sku);
                                    bindImages(mFilesList);
                                }
                            });
                        } catch (IOException exception) {
                            // A failed write or extract is logged through onError, which closes
                            // the screen.
                            onError(exception);
                        }
                    }
                }));
    }

    /**
     * Each kept file is decoded scaled, and image k gets the level range k to k+1. For example,
     * three frames take 0–1, 1–2 and 2–3, and imageCount ends at 3, which becomes mMaxImageIndex.
     * Entries that are not regular files are skipped, as are entries whose name occurs inside the
     * string .DS_Store.
     */
    @SuppressWarnings("deprecation")
    final void bindImages(ArrayList<File> filesList) {
        LevelListDrawable imageLevels = new LevelListDrawable();
        int imageCount = 0;
        for (File image : filesList) {
            if (image.isFile() && !StringUtils.contains(".DS_Store", image.getName())) {
                Drawable drawable = new BitmapDrawable(BridabexApplication.get().getResources(), decodeImage(image));
                imageLevels.addLevel(imageCount, ++imageCount, drawable);
            }
        }

        mMaxImageIndex = imageCount;
        m360DegreeImageView.setImageDrawable(imageLevels);
        mLoadingSpinner.setVisibility(View.GONE);
        m360DegreeImageView.setVisibility(View.VISIBLE);

    }

    /**
     * Orders the directory's files by the first one- to three-digit number following an
     * underscore, so frame_2.jpg precedes frame_10.jpg, though path order would reverse them. If
     * either name lacks such a number, the pair falls back to File.compareTo.
     */
    final ArrayList<File> sortFilesList(String imageDirectory) {
        File[] unOrderedFiles = new File(imageDirectory).listFiles();
        final Pattern pattern = Pattern.compile("(?<=_)[0-9]{1,3}");

        ArrayList<File> filesList = new ArrayList<>(Arrays.asList(unOrderedFiles));
        // Order by the frame number after the underscore, falling back to the path
        Collections.sort(filesList, (lhs, rhs) -> {
            Matcher lhsMatcher = pattern.matcher(lhs.getName());
            Matcher rhsMatcher = pattern.matcher(rhs.getName());
            int i;
            if (lhsMatcher.find() && rhsMatcher.find()) {
                int lhsValue = Integer.valueOf(lhsMatcher.group());
                int rhsValue = Integer.valueOf(rhsMatcher.group());
                i = lhsValue < rhsValue ? -1 : (lhsValue == rhsValue ? 0 : 1);
            } else {
                i = lhs.compareTo(rhs);
            }
            return i;
        });
        return filesList;
    }

    /**
     * A bounds-only pass reads the size first, then the image is decoded with inSampleSize from
     * the longer side over IMAGE_MAX_SIZE. The division is on ints before Math.round, so a 1200 px
     * side gives 3 and a 1000 px side gives 2. An IOException leaves the result null.
     */
    private Bitmap decodeImage(File f) {
        Bitmap b = null;
        final int IMAGE_MAX_SIZE = 400;

        try {
            //Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;

            // The file is opened twice because the bounds pass consumes the first stream.
            FileInputStream fis = new FileInputStream(f);
            BitmapFactory.decodeStream(fis, null, o);
            fis.close();

            int scale;
            if (o.outHeight > o.outWidth) {
                scale = Math.round(o.outHeight / IMAGE_MAX_SIZE);
            } else {
                scale = Math.round(o.outWidth / IMAGE_MAX_SIZE);
            }

            //Decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            fis = new FileInputStream(f);
            b = BitmapFactory.decodeStream(fis, null, o2);
            fis.close();
        } catch (IOException e) {}

        return b;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the file list is saved, not the frame index or a running spin, so a recreated
        // screen starts again at frame 0.
        outState.putSerializable(IMAGE_FILES, this.mFilesList);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Until images are bound there is nothing to rotate, so touches fall through.
        if (mFilesList == null) {
            return super.onTouchEvent(event);
        }

        int action = MotionEventCompat.getActionMasked(event);

        switch (action) {
            case (MotionEvent.ACTION_MOVE):
                try {
                    mEndX = (int) event.getX();
                    // A move of more than 3 px from the previous event steps exactly one frame,
                    // whatever the distance, so going from 100 to 105 or to 140 both add one.
                    // Passing mMaxImageIndex wraps to 0, and going below 0 wraps back to
                    // mMaxImageIndex.
                    if (mEndX - mStartX > 3) {
                        mImageIndex++;
                        if (mImageIndex > mMaxImageIndex) mImageIndex = 0;
                        m360DegreeImageView.setImageLevel(mImageIndex);
                    }
                    if (mEndX - mStartX < -3) {
                        mImageIndex--;
                        if (mImageIndex < 0) mImageIndex = mMaxImageIndex;
                        m360DegreeImageView.setImageLevel(mImageIndex);
                    }
                    mStartX = (int) event.getX();
                    return true;
                } catch (Exception e) {
                    Log.d(TAG, e.getLocalizedMessage());
                }
                return super.onTouchEvent(event);

            case (MotionEvent.ACTION_UP):
                try {
                    mEndX = (int) event.getX();
                    // The old spin is flagged to stop before a new one replaces it, so its task
                    // stops reposting.
                    if (mAutoScroll != null) mAutoScroll.stop();
                    // The drag from the down point becomes a fraction of the view width: 540 px on
                    // a 1080 px view gives 0.5, negative for leftward drags. The list size is
                    // passed as the frame count.
                    mAutoScroll = new AutoScroll(((float) (mEndX - mDownX)) / m360DegreeImageView.getWidth(), mFilesList.size(), mImageIndex);
                    return true;
                } catch (Exception e) {
                    Log.d(TAG, e.getLocalizedMessage());
                }
                return super.onTouchEvent(event);

            case (MotionEvent.ACTION_DOWN):
                try {
                    if (mAutoScroll != null) mAutoScroll.stop();
                    mStartX = (int) event.getX();
                    mDownX = mStartX;
                    return true;
                } catch (Exception e) {
                    Log.d(TAG, e.getLocalizedMessage());
                }
                return super.onTouchEvent(event);

            // Cancelled or outside gestures are consumed without changing the frame.
            case (MotionEvent.ACTION_CANCEL):
            case (MotionEvent.ACTION_OUTSIDE):
                return true;

            default:
                try {
                    return super.onTouchEvent(event);
                } catch (Exception e) {
                    Log.d(TAG, e.getLocalizedMessage());
                }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void hideFragment(String tag) {
        super.hideFragment(tag);
    }

    /**
     * Moves mImageIndex toward a target frame in steps posted on a WeakHandler. stop only sets a
     * flag, and the task's next run then neither moves nor reposts.
     */
    class AutoScroll {

        private int elapsedMilliseconds = 50;
        private float spinTime = 3000f;
        private boolean mRequestStop = false;
        private float amplitude;
        private int targetPosition;
        private int indexDelta = 0;
        private WeakHandler mHandler = new WeakHandler();
        private Runnable task = new Runnable() {
            @Override
            public void run() {
                try {


                    if (!mRequestStop && m360DegreeImageView != null) {
                        int remainingRotationIndicies = targetPosition - mImageIndex;
                        int newPosition;
                        // Each step is the remaining distance times elapsed over spinTime,
                        // truncated. With 5 frames left and spinTime 2583, runs until 500 ms give
                        // 0 and the first one-frame step comes at 550 ms, so the spin starts
                        // slowly and later steps grow as the ratio nears 1.
                        int step = (int) (Math.abs(remainingRotationIndicies) * Math.min(1f, (float) elapsedMilliseconds / spinTime));
                        if (remainingRotationIndicies < 0)
                            newPosition = mImageIndex - step;
                        else
                            newPosition = mImageIndex + step;
                        m360DegreeImageView.setImageLevel(newPosition);
                        mImageIndex = newPosition;
                        // The task reposts every 50 ms until elapsed reaches spinTime or no frames
                        // remain.
                        if ( elapsedMilliseconds < spinTime && remainingRotationIndicies != 0) {
                            elapsedMilliseconds += 50;
                            mHandler.postDelayed(AutoScroll.this.task, 50);
                        }
                    }

                } catch (Exception e){
                    Log.e(TAG, e.getLocalizedMessage(), e);
                }
            }
        };

        private Date timestamp = new Date();

        /**
         * The target scales the release frame by one plus the drag fraction, so frame 10 with 0.5
         * gives round(15.0) = 15. With 36 frames, indexDelta is 5 and spinTime becomes |3000 ×
         * (5/36 − 1)| ≈ 2583 ms. Both are computed before the target is clamped to 0 through
         * numImages − 1. A spin is posted only if the target differs from the start, so from frame
         * 0 none begins.
         */
        AutoScroll(float xDeltaRatio, int numImages, int position) {
            amplitude = xDeltaRatio;
            targetPosition = Math.round(position * (1 + amplitude));
            indexDelta = Math.abs(targetPosition - mImageIndex);
            spinTime = Math.abs((spinTime * ((float) indexDelta / (float) (numImages) - 1.0f)));
            if (targetPosition < 0) targetPosition = 0;
            if (targetPosition >= numImages) targetPosition = numImages - 1;
            if (targetPosition != position) {
                mHandler.post(this.task);
            }
        }

        public void stop() {
            mRequestStop = true;
        }

    }

}
