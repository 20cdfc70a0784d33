/*
 * Shows the checkout coupons as a list where a tap on a row adds that coupon to the cart or
 * removes it, plus a footer row that opens a dialog for entering a new promotion. The host calls
 * bindCoupons with the available and applied promotions and the checkout address and shipping
 * method. That call builds a fresh CouponAdapter, keeps the scroll position and refreshes the two
 * totals from the cached cart. Taps send a CouponRequest through the application's cart helper,
 * while cart events on the EventBus turn row clicks off during an update and back on once it ends.
 */
package com.bridabex.android.fragments;

import android.annotation.TargetApi;
import androidx.fragment.app.ListFragment;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.activities.BaseAuthenticatedActivity;
import com.bridabex.android.adapters.BaseArrayAdapter;
import com.bridabex.android.daos.PromotionMetaData;
import com.bridabex.android.event.CartUpdatedEvent;
import com.bridabex.android.event.CartUpdatingEvent;
import com.bridabex.android.model.CouponRequest;
import com.bridabex.android.model.Promotion;
import com.bridabex.android.model.ShippingType;
import com.bridabex.android.model.ZAddress;
import com.bridabex.android.util.CouponUtils;
import com.bridabex.android.util.UIUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashSet;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class CouponCenterFragment extends ListFragment implements AdapterView.OnItemClickListener {

    /**
     * Filled by the component injection in onCreate; the adapter reads the current customer's name
     * and email from it.
     */
    @Inject
    PromotionMetaData mPromoData;

    /**
     * Replaced on every bindCoupons call; onItemClick reads rows and the applied set through it.
     */
    private CouponAdapter mAdapter;

    private EventHandler mEventHandler;

    private TextView mTotalApplied;
    private TextView mCartTotal;

    /**
     * Kept so onPause can dismiss it and the add button can tell whether one is already showing.
     */
    private AddPromotionDialogFragment mAddPromotionDialogFragment;

    /**
     * Checkout address and shipping method from the last bindCoupons call, copied into each
     * CouponRequest built by onItemClick.
     */
    private ZAddress mCheckoutShippingAddress;
    private ShippingType mCheckoutShippingMethod;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so mPromoData is already set when the rest of the
        // lifecycle starts.
        BridabexApplication.compHolder().zAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; ListFragment's getListView needs this
        // layout to contain the standard list view.
        View root = inflater.inflate(R.layout.fragment_coupon_center, container, false);

        mTotalApplied = (TextView) root.findViewById(R.id.coupon_center_total_applied);
        mCartTotal = (TextView) root.findViewById(R.id.coupon_center_cart_total);

        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // One handler instance, so the register here and the unregister in onDestroyView always
        // use the same object.
        mEventHandler = new EventHandler();
        // The list view exists only once the view is created, so listener setup happens here
        // rather than in onCreate.
        setOnItemClickListenerEnabled(true);
        EventBus.getDefault().register(mEventHandler);
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super keeps cart events from reaching a handler whose list view is
        // being torn down.
        EventBus.getDefault().unregister(mEventHandler);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cart events are handled for the whole life of the view, including while paused, so the
        // click listener state stays current.
    }

    @Override
    public void onPause() {
        super.onPause();

        // A dialog left open across a pause is dismissed, so a later tap can open a new one.
        if (mAddPromotionDialogFragment != null) {
            mAddPromotionDialogFragment.dismiss();
        }
    }

    public void bindCoupons(ArrayList<Promotion> available, HashSet<Promotion> applied, ZAddress checkoutShippingAddress, ShippingType checkoutShippingMethod) {

        mCheckoutShippingAddress = checkoutShippingAddress;
        mCheckoutShippingMethod = checkoutShippingMethod;

        // -1 means no position to restore, so the first bind skips the restore below.
        int selection = -1, top = 0;
        if (mAdapter != null && getListView() != null) {
            selection = getListView().getFirstVisiblePosition();
            // Pixel offset of the first visible child: first visible position 3 with its top at
            // -40 puts row 3 back 40 pixels above the list top after the new adapter is set.
            View firstVisibleView = getListView().getChildAt(0);
            top = firstVisibleView == null ? 0 : firstVisibleView.getTop();
        }

        // A new adapter over the caller's own lists, so onItemClick's later edits to the applied
        // set also change the set the caller passed in.
        mAdapter = new CouponAdapter(getActivity(), mPromoData, available, applied) {
            @Override
            void onAddButtonClick() {

                // The check stops a second dialog from stacking when the add button is tapped
                // again before the first one closes. The fragment manager recreates only public
                // static fragment classes, so the dialog is a plain AddPromotionDialogFragment.
                if (getFragmentManager() != null &&
                        (mAddPromotionDialogFragment == null || !mAddPromotionDialogFragment.isAdded())) {
                    mAddPromotionDialogFragment = new AddPromotionDialogFragment();
                    mAddPromotionDialogFragment.show(getFragmentManager(), AddPromotionDialogFragment.class.getName());
                }
            }

        };
        // Setting an adapter resets the list scroll, which is why the position is captured before
        // this and restored after it.
        setListAdapter(mAdapter);

        if (selection >= 0 && getListView() != null) {
            getListView().setSelectionFromTop(selection, top);
        }

        // Totals come from the cached cart, not from the lists passed in.
        updateTotals();
    }

    /**
     * With no cached cart both labels keep their previous or layout text. Amounts use
     * toPlainString, so a grand total of 12.5 reads $12.5 with no forced two decimals.
     */
    private void updateTotals() {

        //Use cached cart
        if (BridabexApplication.getZCartHelper().hasCachedCart()) {
            mTotalApplied.setText("$" + BridabexApplication.getZCartHelper().getCachedCart().getTotalDiscountsAndVouchers().toPlainString());
            mCartTotal.setText("$" + BridabexApplication.getZCartHelper().getCachedCart().grandTotal.toPlainString());
        }
    }

    /**
     * Clearing the listener is how cart updates block taps: with no listener, onItemClick is not
     * called until the next CartUpdatedEvent restores it.
     */
    private void setOnItemClickListenerEnabled(boolean enabled) {
        if (enabled) {
            getListView().setOnItemClickListener(this);
        }  else {
            getListView().setOnItemClickListener(null);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // getItem gives null for the footer and empty rows, so taps on them do nothing here; the
        // footer's own button handles its click.
        Promotion coupon = mAdapter.getItem(position);
        if (coupon != null) {
            // Toggles membership: an applied coupon is removed locally and then from the cart, an
            // unapplied one is sent to the cart and then added locally. Either way
            // notifyDataSetChanged fires the adapter observer, which recomputes the applied
            // percent-off coupon before rows are redrawn.
            if (mAdapter.getAppliedCoupons().contains(coupon)) {
                mAdapter.getAppliedCoupons().remove(coupon);
                mAdapter.notifyDataSetChanged();
                // The host activity is cast to BaseAuthenticatedActivity to supply the access
                // token and user email; the stored checkout address and shipping method go along
                // with them.
                BridabexApplication.getZCartHelper().removeCoupon(
                        new CouponRequest(((BaseAuthenticatedActivity) getActivity()).getAccessTokenWithoutLogin(), coupon.code, ((BaseAuthenticatedActivity) getActivity()).getUserEmail(), mCheckoutShippingAddress, mCheckoutShippingMethod)
                );
            } else {
                BridabexApplication.getZCartHelper().addCoupon(
                        new CouponRequest(((BaseAuthenticatedActivity) getActivity()).getAccessTokenWithoutLogin(), coupon.code, ((BaseAuthenticatedActivity) getActivity()).getUserEmail(), mCheckoutShippingAddress, mCheckoutShippingMethod)
                );
                mAdapter.getAppliedCoupons().add(coupon);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Both handlers run on the main thread (ThreadMode.MAIN) because they change the list view's
     * click listener.
     */
    private class EventHandler {

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void handle(CartUpdatingEvent event) {
            setOnItemClickListenerEnabled(false);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void handle(CartUpdatedEvent event) {
            setOnItemClickListenerEnabled(true);
        }
    }

    /**
     * Lays out the available coupons followed by one footer row with an add button, or, with no
     * coupons, an empty-message row followed by that footer.
     */
    abstract class CouponAdapter extends BaseArrayAdapter<Promotion> {

        /**
         * View type ids must stay within 0 to getViewTypeCount() - 1 for the list's view recycling
         * to work.
         */
        private static final int VIEW_TYPE_ITEM = 0;
        private static final int VIEW_TYPE_ADD = 1;
        private static final int VIEW_TYPE_EMPTY = 2;

        private LayoutInflater mInflater;
        private HashSet<Promotion> mApplied;
        private ArrayList<Promotion> mAvailable;
        private PromotionMetaData mPromoData;
        /**
         * The first percent-off coupon in the applied set, recomputed in the constructor and on
         * every data change; other percent-off coupons are greyed out while it is set.
         */
        private Promotion mAppliedPercentOffCoupon;

        /**
         * Icon resources come from the theme, with built-in drawables used when the theme leaves
         * them unset.
         */
        private final int mCheckedIcon;
        private final int mUncheckedIcon;

        private int mDisabledTextColor;

        /**
         * The defaults are taken once, from the first coupon row bound. mDefaultColorsRead records
         * that, since -1 is also a real colour (opaque white).
         */
        private int mText1DefaultColor = -1;
        private int mText2DefaultColor = -1;
        private boolean mDefaultColorsRead;

        public CouponAdapter(Context context, PromotionMetaData promoData, ArrayList<Promotion> available, HashSet<Promotion> applied) {
            // Resource id 0, since getView inflates every row itself.
            super(context, 0, available);
            mInflater = LayoutInflater.from(context);
            mPromoData = promoData;
            mAvailable = available;
            mApplied = applied;

            TypedArray ta = context.obtainStyledAttributes(R.styleable.ZTheme);
            mCheckedIcon = ta.getResourceId(20, R.drawable.ic_confirmed_grey);
            mUncheckedIcon = ta.getResourceId(21, R.drawable.ic_confirmed_white);
            // A TypedArray must be recycled once its values are read.
            ta.recycle();

            mDisabledTextColor = context.getResources().getColor(R.color.transparent_light_gray);

            // The observer keeps mAppliedPercentOffCoupon in step with mApplied after each
            // notifyDataSetChanged.
            registerDataSetObserver(mObserver);

            mAppliedPercentOffCoupon = CouponUtils.getFirstPercentOffCoupon(mApplied);
        }

        @Override
        public int getViewTypeCount() {
            // Three types: coupon row, add footer and empty message.
            return 3;
        }

        @Override
        public boolean hasStableIds() {
            // Ids come from each coupon's hashCode, so a row holding the same coupon keeps its id
            // across changes; footer and empty rows report -1.
            return true;
        }

        /**
         * Three coupons give 4 rows, the coupons plus the footer; an empty or null list gives 2
         * rows, the empty message and the footer.
         */
        @Override
        public int getCount() {
            // return at least 2 items
            return (mAvailable != null && !mAvailable.isEmpty() ?
                    mAvailable.size() + 1
                    :
                    2);
        }

        /**
         * The footer is always last: with 3 coupons, positions 0 to 2 are coupons and 3 is the add
         * row; with none, 0 is the empty row and 1 the add row.
         */
        @Override
        public int getItemViewType(int position) {
            int type;
            if (mAvailable != null && !mAvailable.isEmpty()) {
                if (position == getCount() - 1) {
                    // last item is the "add coupon" button
                    type = VIEW_TYPE_ADD;
                } else {
                    // Otherwise item
                    type = VIEW_TYPE_ITEM;
                }
            } else {
                if (position == 0) {
                    type = VIEW_TYPE_EMPTY;
                } else {
                    type = VIEW_TYPE_ADD;
                }
            }
            return type;
        }

        /**
         * Only coupon rows map to a Promotion, at the same index in mAvailable; other row types
         * give null.
         */
        @Override
        public Promotion getItem(int position) {
            Promotion item = null;
            switch (getItemViewType(position)) {
                case VIEW_TYPE_ITEM:
                    item = mAvailable.get(position);
                    break;
            }
            return item;
        }

        @Override
        public long getItemId(int position) {
            long id = -1;
            switch (getItemViewType(position)) {
                case VIEW_TYPE_ITEM:
                    id = mAvailable.get(position).hashCode();
                    break;
            }
            return id;
        }

        /**
         * Rows are recycled per view type, but the footer and empty branches still check for their
         * own child view and inflate a fresh layout when it is missing.
         */
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;

            switch (getItemViewType(position)) {
                case VIEW_TYPE_ITEM:

                    if (convertView == null) {
                        convertView = mInflater.inflate(R.layout.simple_list_item_2_with_check, parent, false);
                    }
                    TextView text1 = getView(convertView, R.id.text1);
                    TextView text2 = getView(convertView, R.id.text2);
                    ImageView icon = getView(convertView, R.id.icon);
                    View divider = getView(convertView, R.id.divider);

                    // Without a cached cart or a customer, the row is returned as inflated or
                    // recycled, with no text, icon or state set.
                    if (BridabexApplication.getZCartHelper().hasCachedCart() && mPromoData.getCustomer() != null) {

                        // Read before any setTextColor call below changes them, so the defaults
                        // come from a row that has not been restyled yet.
                        if (!mDefaultColorsRead) {
                            mText1DefaultColor = text1.getTextColors().getDefaultColor();
                            mText2DefaultColor = text2.getTextColors().getDefaultColor();
                            mDefaultColorsRead = true;
                        }

                        ImageButton checkBtn = getView(convertView, R.id.check_btn);
                        // Not clickable, so taps fall through to the list row and reach
                        // onItemClick.
                        checkBtn.setClickable(false);

                        // setBackground exists from API 16; older devices use
                        // setBackgroundDrawable.
                        if (UIUtils.atLeastJellyBean()) {
                            checkBtn.setBackground(null);
                        } else {
                            checkBtn.setBackgroundDrawable(null);
                        }

                        Promotion coupon = getItem(position);
                        boolean applied = mApplied.contains(coupon);

                        // Strips the customer-specific suffix from the coupon name: a name ending
                        // in " for " plus the customer's email, and then one ending in " for "
                        // plus the customer's name, loses that ending.
                        String text1Text = StringUtils.remove(coupon.name, " for " + mPromoData.getCustomer().email);
                        text1Text = StringUtils.remove(text1Text, " for " + mPromoData.getCustomer().name);
                        text1.setText(text1Text);

                        String text2Text = "";
                        if (applied) {
                            // The amount is the cart's own text for this code; with no entry the
                            // second line stays empty.
                            String appliedAmount = BridabexApplication.getZCartHelper().getCachedCart().appliedDiscountOrVoucherMap.get(coupon.code);
                            if (StringUtils.isNotEmpty(appliedAmount)) {
                                text2Text = getContext().getString(R.string.coupon_applied) + " " + appliedAmount;
                            }

                        } else {

                            if (CouponUtils.isPercentOffCoupon(coupon)) {
                                // If getTotalPercentOff gives 15, the line reads 15% off.
                                text2Text = String.valueOf(CouponUtils.getTotalPercentOff(coupon)) + "% off";

                            } else if (coupon.remainingValue != null) {
                                // Rounded half up to cents: a remaining value of 4.125 shows as
                                // $4.13 after the coupon_available text.
                                text2Text = getContext().getString(R.string.coupon_available) + " $" + coupon.remainingValue.setScale(2, RoundingMode.HALF_UP).toPlainString();

                            } else {
                                // null clears the second line for a coupon that is neither
                                // percent-off nor has a remaining value.
                                text2Text = null;
                            }
                        }

                        text2.setText(text2Text);
                        checkBtn.setImageResource(applied ? mCheckedIcon : mUncheckedIcon);

                        // True whenever the grand total is non-zero; compareTo treats 0.00 and 0
                        // as equal, which equals() would not.
                        boolean owesMoney = BigDecimal.ZERO.compareTo(BridabexApplication.getZCartHelper().getCachedCart().grandTotal) != 0;

                        //If cart has a % off coupon applied and
                        if (mAppliedPercentOffCoupon != null &&
                                //check if this coupon is a % off coupon and
                                CouponUtils.isPercentOffCoupon(coupon) &&
                                //If this coupon is not the % off coupon applied
                                !coupon.equals(mAppliedPercentOffCoupon)
                                ||
                                //If the user does not owe any money
                                (!owesMoney
                                        //and there are no store credit coupons applied
                                        && !CouponUtils.containsStoreCredit(mApplied)
                                        //and there is a $ coupon applied
                                        && CouponUtils.containsDollarOff(mApplied)
                                        //and this is a $ off coupon
                                        && CouponUtils.isDollarOffCoupon(coupon)
                                        //and the cart doesn't have this coupon applied
                                        && !applied) //Then disable the other $ off coupons
                                ||
                                //If the user does not owe any money
                                (!owesMoney
                                        //and this coupon is not applied
                                        && !applied
                                        //and it's a store credit coupon
                                        && coupon.isStoreCredit()) //Disable this coupon.
                                ||
                                //If the user does not owe any money
                                (!owesMoney
                                        //and there is a store credit coupon applied
                                        && CouponUtils.containsStoreCredit(mApplied)
                                        //and there is a $ coupon applied
                                        && CouponUtils.containsDollarOff(mApplied)
                                        //and this coupon is not applied
                                        && !applied) //Then disable this coupon.
                                ||
                                //If the user does not owe any money
                                (!owesMoney
                                        //and there is $ coupon already applied
                                        && CouponUtils.containsDollarOff(mApplied)
                                        //and this is a % off coupon
                                        && CouponUtils.isPercentOffCoupon(coupon)
                                        //and this coupon is not the % off coupon applied.
                                        && !coupon.equals(mAppliedPercentOffCoupon))) {

                            // A row is greyed when any clause holds. Since && binds tighter than
                            // ||, the first three operands form one clause: a different
                            // percent-off coupon is already applied. Every other clause needs a
                            // zero total, e.g. a $0 cart with store credit and a dollar-off coupon
                            // applied greys every unapplied coupon. Greyed rows are made
                            // clickable, so the row consumes the tap and onItemClick is not
                            // called.
                            convertView.setClickable(true);
                            text1.setTextColor(mDisabledTextColor);
                            text2.setTextColor(mDisabledTextColor);
                            checkBtn.setVisibility(View.GONE);
                            divider.setVisibility(View.GONE);
                            icon.setImageResource(CouponUtils.getDisabledCouponIconResId(coupon));

                        } else {
                            // Default colours are restored because a recycled row may still carry
                            // the disabled grey.
                            convertView.setClickable(false);
                            text1.setTextColor(mText1DefaultColor);
                            text2.setTextColor(mText2DefaultColor);
                            checkBtn.setVisibility(View.VISIBLE);
                            divider.setVisibility(View.VISIBLE);
                            icon.setImageResource(CouponUtils.getCouponIconResId(coupon));
                        }
                    }
                    view = convertView;
                    break;
                case VIEW_TYPE_ADD:
                    if (convertView == null || convertView.findViewById(R.id.add_btn) == null) {
                        convertView = getLayoutInflater().inflate(R.layout.list_item_add_footer, parent, false);
                    }

                    // A new listener is set on every bind, so a reused footer always calls this
                    // adapter's onAddButtonClick.
                    convertView.findViewById(R.id.add_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onAddButtonClick();
                        }
                    });
                    view = convertView;
                    break;
                case VIEW_TYPE_EMPTY:
                    if (convertView == null || convertView.findViewById(R.id.empty) == null) {
                        convertView = getLayoutInflater().inflate(R.layout.list_item_empty_view, parent, false);
                    }

                    TextView tv = (TextView) convertView.findViewById(R.id.empty);
                    tv.setText(R.string.message_coupon_center_empty_text);
                    view = convertView;
                    break;
            }
            return view;
        }

        /**
         * Returns the live set, not a copy; onItemClick edits it directly and then calls
         * notifyDataSetChanged.
         */
        public HashSet<Promotion> getAppliedCoupons() {
            return mApplied;
        }

        abstract void onAddButtonClick();

        /**
         * Field initialisers run before the constructor body, so mObserver is already set when the
         * constructor registers it.
         */
        private DataSetObserver mObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                mAppliedPercentOffCoupon = CouponUtils.getFirstPercentOffCoupon(mApplied);
                super.onChanged();
            }
        };
    }

}
