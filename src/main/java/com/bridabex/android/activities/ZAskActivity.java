/*
 * Hosts a question-list fragment for the product named by the "product-id" extra, and shows
 * snackbars posted on the EventBus. onCreate adds the fragment only when none with its tag exists.
 * After recreation the fragment manager's restored copy is reused rather than a second one being
 * stacked. The event handler is registered in onResume and unregistered in onPause, so snackbar
 * events are handled only while the activity is in the foreground. Without the extra, the
 * container stays empty.
 */
package com.bridabex.android.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bridabex.android.providers.IntentFactoryProvider;
import com.bridabex.android.event.BaseEventHandler;
import com.bridabex.android.fragments.ZAskListFragment;
import com.bridabex.android.util.EventHandlerUtil;
import com.bridabex.android.utils.SnackBarUtil;
import com.bridabex.android.bridabex_pdp.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

public class ZAskActivity extends AppCompatActivity {

    private static final String TAG = ZAskActivity.class.getName();
    private EventHandler eventHandler;

    @Inject
    IntentFactoryProvider intentFactoryProvider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so that onResume, which always follows onCreate, has a non-null subscriber
        // to register.
        eventHandler  = new EventHandler(this);

        setContentView(R.layout.activity_zask);
        if(getIntent().hasExtra("product-id")) {
            String productId = getIntent().getStringExtra("product-id");
            // Looking up by tag finds a fragment restored from saved state, which prevents a
            // duplicate add on rotation.
            ZAskListFragment listFragment = (ZAskListFragment) getSupportFragmentManager().findFragmentByTag(ZAskListFragment.TAG);
            if(listFragment == null) {
                listFragment = ZAskListFragment.newInstance(productId);
                getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_bridabex_ask, listFragment, ZAskListFragment.TAG)
                    .commit();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // EventBus throws if the same subscriber is registered twice, hence the isRegistered
        // guard.
        if (!EventBus.getDefault().isRegistered(eventHandler)) {
            EventBus.getDefault().register(eventHandler);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(eventHandler)) {
            EventBus.getDefault().unregister(eventHandler);
        }
    }

    /**
     * Static nested class, so it holds no implicit reference to the activity; it reaches the
     * activity only through BaseEventHandler's getActivityRef.
     */
    private static final class EventHandler extends BaseEventHandler {
        public EventHandler(ZAskActivity activity) {
            super(activity);
        }

        /**
         * ThreadMode.MAIN delivers the event on the main thread, where the snackbar must be shown.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void handle(SnackBarUtil.SnackbarEvent event) {
            ZAskActivity activity = (ZAskActivity) getActivityRef();
            new EventHandlerUtil().handleSnackBarEvent(activity, event);
        }
    }
}
