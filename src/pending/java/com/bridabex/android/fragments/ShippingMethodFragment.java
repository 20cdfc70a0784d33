/*
 * Lists the cart's valid shipping types as a grid of label-styled cells and passes a tapped type
 * to the host activity, which must implement both OnShippingMethodSelectedListener and
 * CheckoutWizardCallbacks because of the casts. Cart data arrives as sticky EventBus events on the
 * main thread, and the handler is registered only between onResume and onPause; cartUpdated
 * refills the adapter from each event's cart. The selected type is shared with the checkout wizard
 * model in both directions: page data changes move the adapter's highlight, and the cart's applied
 * type is written back into the shipping page. setGridShown swaps the grid and a progress
 * container, and a tap hides the grid until the next cart event shows it again.
 */
package com.bridabex.android.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.android.wizardpager.wizard.model.ModelCallbacks;
import com.example.android.wizardpager.wizard.model.Page;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.activities.checkout.OnScrollToSelectedCheckoutItemListener;
import com.bridabex.android.activities.checkout.ZCheckoutWizardActivity;
import com.bridabex.android.adapters.BaseArrayAdapter;
import com.bridabex.android.event.CartUpdateFailedEvent;
import com.bridabex.android.event.CartUpdatedEvent;
import com.bridabex.android.event.CartUpdatingEvent;
import com.bridabex.android.model.ShippingType;
import com.bridabex.android.model.ZCart;
import com.bridabex.android.model.checkout.CheckoutSelectShippingMethodPage;
import com.bridabex.android.model.checkout.CheckoutWizardCallbacks;
import com.bridabex.android.model.checkout.CheckoutWizardModel;
import com.bridabex.android.preferences.BridabexPreferences;
import com.bridabex.android.util.ShippingTypeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class ShippingMethodFragment extends BaseAuthenticatedFragment implements
        AdapterView.OnItemClickListener, ModelCallbacks, OnScrollToSelectedCheckoutItemListener {

    private ShippingMethodAdapter mAdapter;
    private OnShippingMethodSelectedListener mOnShippingMethodSelectedListener;
    private ViewGroup mProgressContainer;
    private GridView mGrid;
    private ShippingMethodFragment.EventHandler mEventHandler;

    // Checkout variables
    private CheckoutWizardModel mCheckoutWizardModel;
    /**
     * Mirrors the wizard page's current choice and is used only to find the cell to scroll to; it
     * stays null until the page reports a method.
     */
    private ShippingType mSelectedCheckoutShippingMethod;

    @Override
    public void onPageDataChanged(Page page) {
        // Data changes on other wizard pages are ignored. This reads mAdapter, so it must not run
        // before onActivityCreated has created the adapter.
        if (page instanceof CheckoutSelectShippingMethodPage) {
            mSelectedCheckoutShippingMethod = ((CheckoutSelectShippingMethodPage) page).getCheckoutShippingMethod();
            mAdapter.setSelectedCheckoutShippingMethod(mSelectedCheckoutShippingMethod);
        }
    }

    @Override
    public void onPageTreeChanged() {

    }

    public interface OnShippingMethodSelectedListener {
        /**
         * Callback for when the shipping method has been selected
         */
        public void onShippingMethodSelected(ShippingType method);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Throws ClassCastException if the host activity does not implement the listener.
        mOnShippingMethodSelectedListener = (OnShippingMethodSelectedListener)activity;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Instance state is intentionally not restored
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        mTracker.logAppViewWithScreenName("Shipping Methods");

        // Analytics run only inside the checkout wizard, logging each aggregate cart item as
        // checkout step 2. A gift certificate is logged with quantity 1 and a fixed brand name. A
        // cart item is logged with an empty product name, and an item of any other type with an
        // empty id and zero price.
        if (getActivity() instanceof ZCheckoutWizardActivity) {
            for(Object o : BridabexApplication.getZCartHelper().getCachedCart().getAggregateCartItems()) {
                String productName="";
                String brandName = "";
                String prodColor = "";
                String productId="";
                double unitPrice = 0;
                int quantity = 1;

                if (o instanceof ZCart.GiftCertificate) {
                    ZCart.GiftCertificate giftItem = (ZCart.GiftCertificate) o;
                    productId = String.valueOf(giftItem.stockId);
                    productName = getResources().getString(R.string.cart_item_e_gift_cert);
                    brandName = "Bridabex";
                    unitPrice = giftItem.amount.doubleValue();
                } else if (o instanceof ZCart.ZCartItem) {
                    ZCart.ZCartItem item = (ZCart.ZCartItem) o;
                    productId = item.productId;
                    quantity = item.quantity;
                    brandName = item.brandName;
                    unitPrice = ((ZCart.ZCartItem) o).unitPrice.doubleValue();
                }

                mTracker.logProduct(productId, unitPrice, productName, brandName, prodColor, quantity, "Shipping Address", "checkout", 2);

            }
        }

        final View root = inflater.inflate(R.layout.fragment_shipping_methods, container, false);

        mGrid = (GridView) root.findViewById(R.id.grid);
        mGrid.setOnItemClickListener(this);

        Resources res = getResources();
        // The same offset is used for both left and right padding.
        int padding = res.getDimensionPixelOffset(R.dimen.shipping_method_fragment_padding_right_left);
        int paddingTop = res.getDimensionPixelOffset(R.dimen.shipping_method_fragment_padding_top);
        int paddingBottom = res.getDimensionPixelOffset(R.dimen.shipping_method_fragment_padding_bottom);
        mGrid.setPadding(padding, paddingTop, padding, paddingBottom);

        mProgressContainer = (ViewGroup) root.findViewById(R.id.progress_container);

        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // VIP status is read once here; the adapter keeps it for deciding whether to show the
        // badge.
        boolean userHasVip = userIsVIP();
        mAdapter = new ShippingMethodAdapter(getActivity(), userHasVip);
        mGrid.setAdapter(mAdapter);

        // The handler is created before onResume runs, so the registration there always has an
        // object to register.
        mEventHandler = new EventHandler();

        // This comes after the adapter is created because binding calls onPageDataChanged, which
        // updates the adapter.
        bindCheckoutWizardModel();

        setHasOptionsMenu(true);
    }

    private void bindCheckoutWizardModel() {
        //noinspection ConstantConditions
        mCheckoutWizardModel = ((CheckoutWizardCallbacks) getActivity()).onGetModel();

        if (mCheckoutWizardModel != null) {
            // The listener stays registered until onDestroy removes it.
            mCheckoutWizardModel.registerListener(this);

            CheckoutSelectShippingMethodPage shippingMethodPage = (CheckoutSelectShippingMethodPage) mCheckoutWizardModel.findByKey(
                    CheckoutSelectShippingMethodPage.PAGE_KEY);

            if (shippingMethodPage != null) {
                // Initialize the selection from the page's current data
                onPageDataChanged(shippingMethodPage);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // EventBus throws if the same subscriber is registered twice, which the check prevents.
        // Because the subscriptions are sticky, the latest cart events are delivered as soon as
        // registration happens, so the grid fills on each resume.
        if (!EventBus.getDefault().isRegistered(mEventHandler))
            EventBus.getDefault().register(mEventHandler);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(mEventHandler))
            EventBus.getDefault().unregister(mEventHandler);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mOnShippingMethodSelectedListener = null;

        if (mCheckoutWizardModel != null) {
            mCheckoutWizardModel.unregisterListener(this);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // After reporting the tap, the grid is hidden behind the progress view. It stays hidden
        // until a CartUpdatedEvent with a cart, or a CartUpdateFailedEvent, shows it again.
        mOnShippingMethodSelectedListener.onShippingMethodSelected(mAdapter.getItem(position));

        setGridShown(false, true);
    }

    @Override
    public void scrollToSelectedCheckoutItem() {
        // Nothing to scroll to before a selection is known or before the view exists.
        if (mSelectedCheckoutShippingMethod == null || mGrid == null) {
            return;
        }

        int firstVisiblePosition = mGrid.getFirstVisiblePosition();
        int lastVisiblePosition = mGrid.getLastVisiblePosition();
        // A value of -1 means the selected type is not in the adapter, and no scroll happens.
        int selectedCheckoutShippingMethodPosition = -1;
        int adapterCount = mAdapter.getCount();

        for (int i = 0; i < adapterCount; ++i) {
            if (mSelectedCheckoutShippingMethod.equals(mAdapter.getItem(i))) {
                selectedCheckoutShippingMethodPosition = i;
                break;
            }
        }

        // A negative last position means no cells are laid out yet. For example, with cells 0 to 3
        // visible, a selection at 5 scrolls, while a selection at 2 does not.
        if (selectedCheckoutShippingMethodPosition >= 0 && lastVisiblePosition >= 0 &&
                (selectedCheckoutShippingMethodPosition < firstVisiblePosition ||
                 selectedCheckoutShippingMethodPosition > lastVisiblePosition)) {
            mGrid.smoothScrollToPosition(selectedCheckoutShippingMethodPosition);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_shipping_method_fragment, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    private void setGridShown(boolean shown, boolean animate) {
        // Events and taps can arrive after the view is gone or the fragment is detached, and then
        // the view fields must not be touched.
        if (getView() == null) {
            return;
        }

        if (!isAdded()) {
            return;
        }

        // When the grid is shown, the progress view fades out and the grid fades in; hiding does
        // the reverse. Visibility is set either way, so animate only adds the fade.
        if (shown) {
            if (animate) {
                mProgressContainer.startAnimation(AnimationUtils.loadAnimation(
                        getActivity(), android.R.anim.fade_out));
                mGrid.startAnimation(AnimationUtils.loadAnimation(
                        getActivity(), android.R.anim.fade_in));
            }
            mProgressContainer.setVisibility(View.GONE);
            mGrid.setVisibility(View.VISIBLE);
        } else {
            if (animate) {
                mProgressContainer.startAnimation(AnimationUtils.loadAnimation(
                        getActivity(), android.R.anim.fade_in));
                mGrid.startAnimation(AnimationUtils.loadAnimation(
                        getActivity(), android.R.anim.fade_out));
            }
            mProgressContainer.setVisibility(View.VISIBLE);
            mGrid.setVisibility(View.GONE);
        }
    }

    @SuppressWarnings("unused")
    private class EventHandler {
        @Subscribe(sticky=true, threadMode = ThreadMode.MAIN)
        public void handle(CartUpdatedEvent event) {
            // While this preference is on, cart updates are ignored here and the grid keeps its
            // current items.
            if (!BridabexPreferences.get().isMafiaEnabled())
                cartUpdated((ZCart)event.getCart());
        }

        @Subscribe(sticky=true, threadMode = ThreadMode.MAIN)
        public void handle(CartUpdatingEvent event) {
            // The progress view replaces the grid only before any items are loaded. An existing
            // list stays visible during a refresh.
            if (mAdapter.getCount() == 0)
                setGridShown(false, true);
        }

        @Subscribe(sticky=true, threadMode = ThreadMode.MAIN)
        public void handle(CartUpdateFailedEvent event) {
            // cartUpdated returns at once on null, so the grid is shown again here after a failed
            // update.
            cartUpdated(null);
            setGridShown(true, true);
        }
    }

    private void cartUpdated(ZCart cart) {
        if (cart == null) return;

        // Only the first fill is animated. With 0 items the fade plays; with 3 items already shown
        // the grid just stays visible.
        setGridShown(true, mAdapter.getCount() == 0);

        // The list is rebuilt from scratch, in the order of validShippingTypes.
        mAdapter.clear();

        // If the model was unavailable at onActivityCreated, binding is tried again on each update
        // until it succeeds.
        if (mCheckoutWizardModel == null) {
            bindCheckoutWizardModel();
        }

        if ((getActivity() != null) && (getActivity() instanceof ZCheckoutWizardActivity)) {
            ZCheckoutWizardActivity activity = (ZCheckoutWizardActivity) getActivity();

            // A snackbar is shown when exactly one type is valid and it is USPS.
            if (cart.validShippingTypes.size() == 1
                    && cart.validShippingTypes.get(0).isUsps()) {
                activity.showUspsOnlySnackbar();
            }

            if (mCheckoutWizardModel != null) {
                ShippingType appliedShippingType = cart.appliedShippingType;
                // The type already applied to the cart becomes the highlighted cell and is written
                // into the wizard's shipping page. With no applied type, the current selection is
                // left unchanged.
                if (appliedShippingType != null) {
                    mAdapter.setSelectedCheckoutShippingMethod(appliedShippingType);
                    CheckoutSelectShippingMethodPage shippingPage = (CheckoutSelectShippingMethodPage) mCheckoutWizardModel.findByKey(CheckoutSelectShippingMethodPage.PAGE_KEY);
                    if (shippingPage != null) {
                        shippingPage.setCheckoutShippingMethod(appliedShippingType);
                    }
                }
            }
        }

        int size = cart.validShippingTypes.size();
        for (int i = 0; i < size; i++) {
            mAdapter.add(cart.validShippingTypes.get(i));
        }
    }

    /**
     * Each cell gets a barcode and a background chosen at random. The choice is remembered per
     * position in the two maps, so a recycled cell bound to the same position keeps its look. The
     * maps are keyed by position and not by item, so after a refill each position keeps the look
     * it had before.
     */
    private static class ShippingMethodAdapter extends BaseArrayAdapter<ShippingType> {
        private ShippingType mSelectedCheckoutShippingMethod;
        private int[] mBarcodeImgs = {R.drawable.shipping_barcode_1, R.drawable.shipping_barcode_2};
        private int[] mLabelBackgrounds = {R.drawable.address_label_bg_1,
                R.drawable.address_label_bg_2,
                R.drawable.address_label_bg_3};
        private int[] mLabelActivatedBackgrounds = {R.drawable.address_label_bg_1_activated,
                R.drawable.address_label_bg_2_activated,
                R.drawable.address_label_bg_3_activated
                };
        private Map<Integer, Integer> mBarcodePositions = new HashMap<Integer, Integer>();
        private Map<Integer, Integer> mLabelBackgroundPositions = new HashMap<Integer, Integer>();
        private boolean mUserIsVIP;

        public ShippingMethodAdapter(Context context, boolean userIsVIP) {
            super(context, 0);
            this.mUserIsVIP = userIsVIP;
        }

        public void setSelectedCheckoutShippingMethod(ShippingType shippingMethod) {
            mSelectedCheckoutShippingMethod = shippingMethod;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View itemView, ViewGroup parent) {
            if (itemView == null) {
                // Inflated with no parent, so layout params on the root of shipping_label are not
                // applied.
                itemView = getLayoutInflater().inflate(R.layout.shipping_label, null);
            }

            ShippingType shippingMethod = getItem(position);

            ShippingTypeUtils.ShippingTypeLabels labels = ShippingTypeUtils.buildShippingTypeLabels(shippingMethod);
            // The match uses ShippingType.equals, the same test scrollToSelectedCheckoutItem uses.
            boolean isChecked = (mSelectedCheckoutShippingMethod != null && mSelectedCheckoutShippingMethod.equals(shippingMethod));
            View shippingLabelBgView = itemView.findViewById(R.id.shipping_label);

            ImageView shippingLabelLogoView      = (ImageView) getView(itemView, R.id.shipping_label_logo);
            TextView  shippingLabelTypeView      = (TextView) getView(itemView, R.id.shipping_label_type);
            TextView  shippingLabelEstDeliveryLblView = (TextView) getView(itemView, R.id.shipping_label_estimated_delivery_lbl);
            TextView  shippingLabelEstDeliveryView    = (TextView) getView(itemView, R.id.shipping_label_estimated_delivery);
            TextView  shippingLabelDescriptionView    = (TextView) getView(itemView, R.id.shipping_label_description);
            TextView  shippingLabelCostView           = (TextView) getView(itemView, R.id.shipping_label_cost);
            ImageView shippingLabelBarcodeView   = (ImageView) getView(itemView, R.id.shipping_label_barcode);
            ImageView shippingLabelVipBadgeView   = (ImageView) getView(itemView, R.id.shipping_label_vip_badge);

            shippingLabelLogoView.setImageResource(getLogoResId(shippingMethod));
            shippingLabelTypeView.setText(labels.getType());
            shippingLabelEstDeliveryLblView.setText(labels.getEstimatedDeliveryLabel());
            shippingLabelEstDeliveryView.setText(labels.getEstimatedDelivery());
            shippingLabelDescriptionView.setText(labels.getDescription());
            shippingLabelCostView.setText(labels.getCost());

            Integer barcodePositionIndex = mBarcodePositions.get(position);
            if (barcodePositionIndex == null) {
                // Randomly set barcode image
                barcodePositionIndex = (int) (Math.random() * (mBarcodeImgs.length - 1 + 1));
                mBarcodePositions.put(position, barcodePositionIndex);
            }

            shippingLabelBarcodeView.setImageResource(mBarcodeImgs[barcodePositionIndex]);

            Integer labelBackgroundPositionIndex = mLabelBackgroundPositions.get(position);
            if (labelBackgroundPositionIndex == null) {
                // With three backgrounds, for example, 0.5 × 3 = 1.5 becomes index 1.
                labelBackgroundPositionIndex = (int) (Math.random() * (mLabelBackgrounds.length - 1 + 1));
                mLabelBackgroundPositions.put(position, labelBackgroundPositionIndex);
            }

            // The normal and activated arrays share indices, so selecting a cell switches to the
            // activated version of the same background.
            shippingLabelBgView.setBackgroundResource(isChecked ? mLabelActivatedBackgrounds[labelBackgroundPositionIndex] : mLabelBackgrounds[labelBackgroundPositionIndex]);


            // compareTo is used instead of equals so that a zero cost at any scale, such as 0.00,
            // counts as free. The badge needs VIP status, the code "NDA" and a zero cost.
            if(mUserIsVIP && shippingMethod.code.equals("NDA") && shippingMethod.cost.compareTo(BigDecimal.ZERO)==0) {
                shippingLabelVipBadgeView.setVisibility(View.VISIBLE);
            } else {
                shippingLabelVipBadgeView.setVisibility(View.GONE);
            }

            return itemView;
        }

        public static int getLogoResId(ShippingType shippingMethod) {
            // Any type that is not USPS gets the UPS logo.
            return (shippingMethod.isUsps()) ? (R.drawable.ic_logo_usps) : (R.drawable.ic_logo_ups);
        }
    }
}
