/*
 * Banner fragment that shows a coupon and lets the user copy its code or close it. attachIfNeeded
 * fetches the coupon on a new thread and handles the result on the main thread. It adds the banner
 * under the given tag only if no fragment with that tag exists and the banner was never hidden, or
 * was hidden more than 12 hours ago and the code differs from the last one shown. The coupon
 * travels through the arguments, the instance field and the saved state, and is shown in onStart,
 * which also records its code. Closing records the hide time in seconds and asks the host
 * activity, as a FragmentHideListener, to hide the banner. Every preference key is suffixed with
 * the fragment tag, so banners under different tags are tracked separately.
 */
package com.bridabex.android.fragments;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.CouponResponse;
import com.bridabex.android.preferences.BridabexPreferences;
import com.bridabex.android.snackbar.SnackbarManager;

import java.io.Serializable;
import java.lang.ref.WeakReference;

import org.apache.commons.lang3.StringUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CouponBannerFragment extends BaseFragment {

    private static final String TAG = CouponBannerFragment.class.getName();
    /**
     * This key is used for both the arguments bundle and the saved instance state.
     */
    private static final String CURRENT_COUPON = "current-coupon";
    private static final String CURRENT_COUPON_CODE = "current-coupon-code";
    private static final String LAST_HIDDEN_TIMESTAMP = "coupon-viewed-timestamp";
    /**
     * The value is in seconds (43200), matching the second-based timestamps stored on hide.
     */
    private static final long SECONDS_IN_12_HOURS = 12 * 60 * 60;
    /**
     * Read once when the class loads, so BridabexPreferences must be ready before this class is
     * first used.
     */
    private static final SharedPreferences SHARED_PREFERENCES = BridabexPreferences.get().getSharedPreferences();

    // bound by CouponBannerFragment$$ViewBinder
    TextView couponDescription;

    TextView couponCode;

    private FragmentHideListener mFragmentHideListener;

    /**
     * Despite the s prefix, this is an instance field holding the coupon currently shown.
     */
    private CouponResponse sCouponResponse;

    public static void attachIfNeeded(final int containerViewId, final String tag, final WeakReference<Activity> activityRef) {
        // This skips the fetch when the activity is gone or a fragment with this tag is already
        // attached.
        if(activityRef.get() != null && activityRef.get().getFragmentManager().findFragmentByTag(tag) == null) {

            BridabexApplication.compHolder().flavorComponent().sixpmCouponResponse()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<CouponResponse>() {
                        @Override
                        public final void onCompleted() {

                        }

                        @Override
                        public final void onError(Throwable e) {
                            Log.e(TAG, "failed to retrieve coupon.", e);
                        }

                        @Override
                        public final void onNext(CouponResponse couponResponse) {

                            // activityRef is checked again because the activity may be gone by the
                            // time the result arrives. For example, a banner hidden 5 hours ago
                            // stays hidden even for a new code. One hidden 13 hours ago shows only
                            // if the code changed.
                            if (activityRef.get() != null && couponResponse != null && couponResponse.hasCoupon() &&
                                    (neverHidden(tag) || (!hiddenInTheLast12Hours(tag) && isNewCouponCode(couponResponse, tag)))) {

                                CouponBannerFragment fragment = new CouponBannerFragment();
                                Bundle args = new Bundle();
                                args.putSerializable(CURRENT_COUPON, couponResponse);
                                fragment.setArguments(args);

                                activityRef.get().getFragmentManager().beginTransaction()
                                        .add(containerViewId, fragment, tag)
                                        .commitAllowingStateLoss();
                            }
                        }
                    });
        }
    }

    private static boolean neverHidden(String fragmentTag) {
        return !SHARED_PREFERENCES.contains(LAST_HIDDEN_TIMESTAMP + fragmentTag);
    }

    private static boolean hiddenInTheLast12Hours(String fragmentTag) {
        // Long.MIN_VALUE as the default makes the comparison false when nothing is stored.
        // neverHidden is evaluated first anyway.
        long lastHidden = SHARED_PREFERENCES.getLong(LAST_HIDDEN_TIMESTAMP + fragmentTag, Long.MIN_VALUE);
        long currentTime = System.currentTimeMillis() / 1000L;

        // Example: with currentTime 100000, the cutoff is 56800. A lastHidden of 60000 gives true
        // and keeps the banner hidden.
        return lastHidden >= (currentTime - SECONDS_IN_12_HOURS);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // The host must implement FragmentHideListener. Otherwise the cast failure is rethrown
            // with a message naming the activity.
            mFragmentHideListener = (FragmentHideListener) activity;
        } catch (ClassCastException e) {
            throw new RuntimeException(getActivity().getClass().getSimpleName() + " must implement the " +
                    FragmentHideListener.class.getSimpleName() + " to use this fragment", e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_coupon_banner, container, false);
        // Runs the generated ViewBinder, which fills couponDescription and couponCode and attaches
        // the click handlers.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Restored state takes priority, and the argument is read only when the field is still
        // null.
        if (sCouponResponse == null && getArguments() != null) {
            sCouponResponse = (CouponResponse) getArguments().getSerializable(CURRENT_COUPON);
        }
        // bindCoupon dereferences the coupon and the view, so both must be non-null here.
        bindCoupon(sCouponResponse, getView());
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if(savedInstanceState != null) {
            Serializable s = savedInstanceState.getSerializable(CURRENT_COUPON);
            if(s != null && s instanceof CouponResponse) {
                sCouponResponse = (CouponResponse) s;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(CURRENT_COUPON, sCouponResponse);
    }

    private void bindCoupon(CouponResponse couponResponse, View view) {
        // Records the shown code under this tag. isNewCouponCode compares against it on later
        // attach attempts.
        SHARED_PREFERENCES.edit().putString(CURRENT_COUPON_CODE + getTag(), couponResponse.code).apply();
        couponDescription.setText(couponResponse.description);
        couponCode.setText(couponResponse.code);
        view.setVisibility(View.VISIBLE);
    }

    private static boolean isNewCouponCode(CouponResponse couponResponse, String fragmentTag) {
        // StringUtils.equals tolerates a null coupon code. When nothing is stored, the default
        // value is compared.
        return !StringUtils.equals(SHARED_PREFERENCES.getString(CURRENT_COUPON_CODE + fragmentTag, ""), couponResponse.code);
    }

    void onCopyTapped() {
        Activity activity = getActivity();
        if (activity != null && sCouponResponse != null) {
            ClipboardManager copyToClipboard =
                    (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData couponClip = ClipData.newPlainText("coupon code", sCouponResponse.code);
            copyToClipboard.setPrimaryClip(couponClip);

            // A confirmation snackbar is shown on the activity's content view after copying.
            SnackbarManager.showSnackbar(activity, activity.findViewById(android.R.id.content),
                    getString(R.string.coupon_copied_to_clipboard),
                    null, null, -1, SnackbarManager.Style.ALERT);
        }
    }

    void onCloseTapped() {
        hideFragment();
    }

    private void hideFragment() {
        // The timestamp is stored in seconds to match hiddenInTheLast12Hours. Removing the banner
        // is left to the host's listener.
        SHARED_PREFERENCES.edit().putLong(LAST_HIDDEN_TIMESTAMP + getTag(), System.currentTimeMillis() / 1000L).apply();
        mFragmentHideListener.hideFragment(getTag());
    }
}
