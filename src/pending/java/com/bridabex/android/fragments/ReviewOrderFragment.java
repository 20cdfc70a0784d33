/*
 * Shows the last checkout step, where the user reviews the order before placing it. A summary
 * header shows the shipping address, shipping method and payment method chosen on the checkout
 * wizard pages, and a footer shows the cart totals and a store-credit row, around a list of cart
 * lines that can be expanded. Data comes in two ways: the wizard model calls onPageDataChanged
 * when a page's selection changes, and cart events arrive over EventBus while the fragment is
 * resumed. Those events run cartUpdated, which stores the cart and the owes-money flag before
 * anything is rebound. The host activity must implement ReviewOrderCallbacks and is cast to
 * ZCheckoutWizardActivity by the click and event handlers. Tapping a section calls
 * onEditScreenAfterReview with the key of the matching wizard page.
 */
package com.bridabex.android.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.android.wizardpager.wizard.model.ModelCallbacks;
import com.example.android.wizardpager.wizard.model.Page;
import com.mparticle.MParticle;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.activities.CouponCenterActivity;
import com.bridabex.android.activities.InfoWebActivity;
import com.bridabex.android.activities.checkout.ZCheckoutWizardActivity;
import com.bridabex.android.adapters.BaseArrayAdapter;
import com.bridabex.android.daos.PromotionMetaData;
import com.bridabex.android.event.CartUpdateFailedEvent;
import com.bridabex.android.event.CartUpdatedEvent;
import com.bridabex.android.event.CartUpdatingEvent;
import com.bridabex.android.event.CouponAddedEvent;
import com.bridabex.android.event.CouponRemovedEvent;
import com.bridabex.android.event.ReloadPaymentMethodsEvent;
import com.bridabex.android.listeners.RetryWithNewStyleIdErrorListener;
import com.bridabex.android.model.Address;
import com.bridabex.android.model.CouponRequest;
import com.bridabex.android.model.PaymentMethod;
import com.bridabex.android.model.Promotion;
import com.bridabex.android.model.ShippingType;
import com.bridabex.android.model.SizingModel;
import com.bridabex.android.model.ZAddress;
import com.bridabex.android.model.ZCart;
import com.bridabex.android.model.checkout.CheckoutSelectPaymentMethodPage;
import com.bridabex.android.model.checkout.CheckoutSelectShippingAddressPage;
import com.bridabex.android.model.checkout.CheckoutSelectShippingMethodPage;
import com.bridabex.android.model.checkout.CheckoutWizardCallbacks;
import com.bridabex.android.model.checkout.CheckoutWizardModel;
import com.bridabex.android.preferences.BridabexPreferences;
import com.bridabex.android.util.CurrencyUtil;
import com.bridabex.android.util.ProductImageUtils;
import com.bridabex.android.util.ShippingTypeUtils;
import com.bridabex.android.util.UIUtils;
import com.bridabex.android.util.BridabexAppUtils;
import com.bridabex.android.views.SquareNetworkImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.inject.Inject;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.text.WordUtils;

/**
 * Implements ModelCallbacks so the wizard model can push page changes here; it registers in
 * onActivityCreated and unregisters in onDestroy.
 */
public class ReviewOrderFragment extends BaseAuthenticatedFragment implements ModelCallbacks {
    /**
     * Bundle keys written in onSaveInstanceState and read back in onRestoreInstanceState.
     */
    private static final String STATE_LIST_VISIBLE = "listVisible";
    private static final String STATE_GIFT_MESSAGE = "giftMessage";

    /**
     * Filled by the injection call in onCreate; its customer vouchers are searched by
     * refreshStoreCreditState for a store-credit voucher.
     */
    @Inject
    PromotionMetaData mPromoData;

    /**
     * Expand and collapse icon resource ids read from the theme in onCreateView; they stay 0 if
     * the theme does not define the attribute.
     */
    private int mCollapseIconResId;
    private int mExpandIconResId;
    /**
     * Whether the cart lines are expanded; saved across recreation, and cartUpdated uses it to
     * choose between showList and hideList.
     */
    private boolean mListVisible;
    /**
     * The host activity, cast in onActivityCreated and cleared in onDestroy, so click handlers
     * that use it assume the fragment is still attached.
     */
    private ReviewOrderCallbacks mCallbacks;
    /**
     * Supplied by the host through onGetModel; its current page sequence is walked by
     * updatePageData.
     */
    private CheckoutWizardModel mWizardModel;
    private ReviewOrderFragment.EventHandler mEventHandler;
    /**
     * True when the last cart's grand total is not zero. It starts false, so until a cart arrives
     * updateAddCouponBtnState hides the coupon button.
     */
    private boolean mOwesMoney;
    /**
     * Last cart received from a CartUpdatedEvent; null until then, and a failed update leaves the
     * previous cart in place.
     */
    private ZCart mCart;

    // Views
    private ViewGroup mContent;
    private ProgressBar mProgressBar;
    private ListView mItemList;
    private CartAdapter mAdapter;
    private View mSummaryHeader;
    private View mItemsTopDivider;
    private ViewGroup mShippingAddressCont;
    private TextView mShippingAddressName;
    private TextView mShippingAddressNickname;
    private TextView mShippingAddressLine1;
    private TextView mShippingAddressLine2;
    private TextView mShippingAddressCityStateZip;
    private ViewGroup mShippingMethodCont;
    private TextView mShippingMethodType;
    private TextView mShippingMethodEstimate;
    private TextView mShippingMethodDescription;
    private ImageView mShippingMethodVipBadge;
    private View mPaymentMethodHeader;
    private ViewGroup mPaymentMethodWrapper;
    private ViewGroup mPaymentMethodCont;
    private TextView mPaymentMethodNickname;
    private TextView mPaymentMethodName;
    private TextView mPaymentMethodDetails;
    private TextView mPaymentMethodExtras1;
    private TextView mPaymentMethodExtras2;
    /**
     * Gift message restored from saved state; onCreateView copies it into the EditText.
     */
    private String mGiftMessageText;
    private EditText mGiftMessage;
    private Button mAddCouponBtn;
    private ViewGroup mItemsCont;
    private TextView mItems;
    private ImageView mItemListStateIcon;
    private TextView mSubtotal;
    private ViewGroup mDiscountsCont;
    private View mDiscountsDivider;
    private TextView mDiscounts;
    private TextView mShipping;
    private ViewGroup mTaxCont;
    private TextView mTax;
    private View mStoreCreditBtn;
    private TextView mStoreCreditLbl;
    private TextView mStoreCreditDollarSign;
    private ProgressBar mStoreCreditProgress;
    private TextView mStoreCredit;
    private View mStoreCreditDivider;
    /**
     * Captured once from the layout so the applied store-credit state can switch the row back from
     * the green used for the not-applied state.
     */
    private int mDefaultStoreCreditTextColor;
    private TextView mGrandTotal;

    @Override
    public void onCreate(Bundle state) {
        // Fills the @Inject fields such as mPromoData, which must be set before any method reads
        // them.
        BridabexApplication.compHolder().zAppComponent().inject(this);
        super.onCreate(state);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // The bundle is null on first creation, so both fields keep their defaults: list collapsed
        // and no gift message.
        if (savedInstanceState != null) {
            mListVisible = savedInstanceState.getBoolean(STATE_LIST_VISIBLE);
            mGiftMessageText = savedInstanceState.getString(STATE_GIFT_MESSAGE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout variant decides where the summary lives: either inside the root view or, when
        // missing, in a header added to the list.
        View rootView = inflater.inflate(R.layout.fragment_review_order_fragment, container, false);

        mItemList = (ListView) rootView.findViewById(R.id.review_order_list);
        mContent = (ViewGroup) rootView.findViewById(R.id.review_order_content);
        mProgressBar = (ProgressBar) rootView.findViewById(R.id.progress);

        //if the summary header is not part of the root view then inflate it and add as a header to the item list.
        if (rootView.findViewById(R.id.review_order_shipping_address_cont) == null) {
            mSummaryHeader = inflater.inflate(R.layout.include_review_order_summary_header, null);
            // Added as a non-selectable header, so the summary scrolls with the items and its taps
            // are not list item clicks; it is added before setAdapter, which older platform
            // versions require.
            mItemList.addHeaderView(mSummaryHeader, null, false);
        } else {
            // The summary views are then looked up inside the content container itself.
            mSummaryHeader = mContent;
        }

        // Not every layout has this divider, so showList and hideList null-check it.
        mItemsTopDivider = mSummaryHeader.findViewById(R.id.review_order_items_top_divider);
        mShippingAddressCont = (ViewGroup) mSummaryHeader.findViewById(R.id.review_order_shipping_address_cont);
        mShippingAddressName = (TextView) mSummaryHeader.findViewById(R.id.review_order_shipping_address_name);
        mShippingAddressNickname = (TextView) mSummaryHeader.findViewById(R.id.review_order_shipping_address_nickname);
        mShippingAddressLine1 = (TextView) mSummaryHeader.findViewById(R.id.review_order_shipping_address_line1);
        mShippingAddressLine2 = (TextView) mSummaryHeader.findViewById(R.id.review_order_shipping_address_line2);
        mShippingAddressCityStateZip = (TextView) mSummaryHeader.findViewById(R.id.review_order_shipping_address_city_state_zip);
        mShippingMethodCont = (ViewGroup) mSummaryHeader.findViewById(R.id.review_order_shipping_method_cont);
        mShippingMethodType = (TextView) mSummaryHeader.findViewById(R.id.review_order_shipping_method_type);
        mShippingMethodEstimate = (TextView) mSummaryHeader.findViewById(R.id.review_order_shipping_method_estimate);
        mShippingMethodDescription = (TextView) mSummaryHeader.findViewById(R.id.review_order_shipping_method_description);
        mShippingMethodVipBadge = (ImageView) mSummaryHeader.findViewById(R.id.review_order_shipping_method_vip_badge);
        mPaymentMethodHeader = mSummaryHeader.findViewById(R.id.review_order_payment_method_header);
        mPaymentMethodWrapper = (ViewGroup) mSummaryHeader.findViewById(R.id.review_order_payment_method_wrapper);
        mPaymentMethodCont = (ViewGroup) mSummaryHeader.findViewById(R.id.review_order_payment_method_cont);
        mPaymentMethodNickname = (TextView) mSummaryHeader.findViewById(R.id.review_order_payment_method_nickname);
        mPaymentMethodName = (TextView) mSummaryHeader.findViewById(R.id.review_order_payment_method_name);
        mPaymentMethodDetails = (TextView) mSummaryHeader.findViewById(R.id.review_order_payment_method_details);
        mPaymentMethodExtras1 = (TextView) mSummaryHeader.findViewById(R.id.review_order_payment_method_extras1);
        mPaymentMethodExtras2 = (TextView) mSummaryHeader.findViewById(R.id.review_order_payment_method_extras2);
        mGiftMessage = (EditText) mSummaryHeader.findViewById(R.id.review_order_gift_message);
        mAddCouponBtn = (Button) mSummaryHeader.findViewById(R.id.review_order_add_coupon_btn);
        mItemsCont = (ViewGroup) mSummaryHeader.findViewById(R.id.review_order_items_cont);
        mItems = (TextView) mSummaryHeader.findViewById(R.id.review_order_items);
        mItemListStateIcon = (ImageView) mSummaryHeader.findViewById(R.id.review_order_list_state_icon);

        // The footer with the totals is always inflated and appended to the list, so the totals
        // come after the last cart line.
        View footerView = inflater.inflate(R.layout.include_review_order_summary_footer, null);
        mSubtotal = (TextView) footerView.findViewById(R.id.review_order_subtotal);
        mDiscountsCont = (ViewGroup) footerView.findViewById(R.id.review_order_discounts_cont);
        mDiscountsDivider = footerView.findViewById(R.id.review_order_discounts_divider);
        mDiscounts = (TextView) footerView.findViewById(R.id.review_order_discounts);
        mShipping = (TextView) footerView.findViewById(R.id.review_order_shipping);
        mTaxCont = (ViewGroup) footerView.findViewById(R.id.review_order_tax_cont);
        mTax = (TextView) footerView.findViewById(R.id.review_order_tax);
        mStoreCreditBtn = footerView.findViewById(R.id.review_order_store_credit_btn);
        mStoreCreditLbl = (TextView) footerView.findViewById(R.id.review_order_store_credit_lbl);
        mStoreCreditDollarSign = (TextView) footerView.findViewById(R.id.review_order_store_credit_dollar_sign);
        mStoreCreditProgress = (ProgressBar) footerView.findViewById(R.id.review_order_store_credit_progress);
        mStoreCredit = (TextView) footerView.findViewById(R.id.review_order_store_credit);
        mStoreCreditDivider = footerView.findViewById(R.id.review_order_store_credit_divider);
        // Saves the layout's default color before refreshStoreCreditState can recolor the text
        // green.
        mDefaultStoreCreditTextColor = mStoreCredit.getTextColors().getDefaultColor();
        mGrandTotal = (TextView) footerView.findViewById(R.id.review_order_grand_total);
        // Added as non-selectable, like the header, so the totals rows respond only to their own
        // click listeners.
        mItemList.addFooterView(footerView, null, false);

        // Starts empty; showList fills it from mCart.
        mAdapter = new CartAdapter(getActivity());
        mItemList.setAdapter(mAdapter);

        // Must run after every view above has been looked up, because each listener is attached to
        // one of those fields.
        addListeners();

        // Expand and collapse icons from the theme attributes
        TypedArray ta = getActivity().obtainStyledAttributes(R.styleable.ZTheme);
        mExpandIconResId = ta.getResourceId(17, 0);
        mCollapseIconResId = ta.getResourceId(18, 0);
        ta.recycle();

        // Restore gift message
        if (StringUtils.isNotEmpty(mGiftMessageText)) {
            mGiftMessage.setText(mGiftMessageText);
        }


        mTracker.logAppViewWithScreenName("Review Order");

        // Product logging runs only when the host is the checkout wizard activity; it walks the
        // cached cart's aggregate items. An entry that is neither a gift certificate nor a cart
        // item is logged with empty strings, price 0 and quantity 1. A gift certificate with
        // amount 50 is logged with its stockId as sku, price 50.0 and quantity 1.
        if (getActivity() instanceof ZCheckoutWizardActivity) {
            for (Object obj : BridabexApplication.getZCartHelper().getCachedCart().getAggregateCartItems()) {
                String sku = "";
                String name = "";
                String brand = "";
                String variant = "";
                double price = 0;
                int quantity = 1;
                if (obj instanceof ZCart.GiftCertificate) {
                    ZCart.GiftCertificate gcItem = (ZCart.GiftCertificate)obj;
                    sku = String.valueOf(gcItem.stockId);
                    name = getResources().getString(R.string.cart_item_e_gift_cert);
                    brand = "ExampleShop";
                    price = gcItem.amount.doubleValue();
                } else if (obj instanceof ZCart.ZCartItem) {
                    ZCart.ZCartItem cartItem = (ZCart.ZCartItem)obj;
                    sku = cartItem.productId;
                    name = cartItem.productName;
                    quantity = cartItem.quantity;
                    brand = cartItem.brandName;
                    price = cartItem.unitPrice.doubleValue();
                }

                // Logs one product event per cart entry, all with the same screen and checkout
                // labels.
                mTracker.logProduct(sku, price, name, brand, variant, quantity, "Review Order", "checkout", 4);
            }
        }

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle state) {
        super.onActivityCreated(state);

        // Created here but registered with EventBus only in onResume.
        mEventHandler = new ReviewOrderFragment.EventHandler();

        // Throws ClassCastException if the host does not implement ReviewOrderCallbacks.
        mCallbacks = (ReviewOrderCallbacks) getActivity();
        mWizardModel = mCallbacks.onGetModel();
        // After this the model calls onPageDataChanged for each page change, until onDestroy
        // unregisters.
        mWizardModel.registerListener(this);

        // Binds whatever the pages already hold, so the summary is filled before any page change
        // or cart event arrives.
        updatePageData();
        refreshStoreCreditState();

        // Lets this fragment add its menu items through onCreateOptionsMenu.
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every subscription in EventHandler is sticky, so registering delivers the latest posted
        // event of each type at once, and a cart update posted while paused still reaches this
        // screen.
        EventBus.getDefault().register(mEventHandler);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume, so no cart events update the views while the fragment is paused.
        EventBus.getDefault().unregister(mEventHandler);
    }

    @Override
    public void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);

        out.putBoolean(STATE_LIST_VISIBLE, mListVisible);
        // Reads the live EditText, so this relies on the view having been created.
        out.putString(STATE_GIFT_MESSAGE, mGiftMessage.getText().toString());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dropped so the destroyed activity is no longer referenced.
        mCallbacks = null;

        // Null if onActivityCreated never ran.
        if (mWizardModel != null) {
            mWizardModel.unregisterListener(this);
        }
    }

    private void addListeners() {
        // Tapping the items header row expands or collapses the cart lines.
        mItemsCont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleListVisibility();
            }
        });

        // The discounts row and the add-coupon button both open the coupon center.
        mDiscountsCont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToCouponCenter();
            }
        });

        // Opens an in-app web page whose URL and title come from string resources.
        mTaxCont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), InfoWebActivity.class);
                i.setData(Uri.parse(getString(R.string.tax_info_url)));
                i.putExtra("title", getString(R.string.info_tax_info));
                startActivity(i);
            }
        });

        mAddCouponBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToCouponCenter();
            }
        });

        // Each summary section jumps back to its wizard page through the host callback.
        mShippingAddressCont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallbacks.onEditScreenAfterReview(CheckoutSelectShippingAddressPage.PAGE_KEY);
            }
        });

        // Logs a tracking event before leaving for the shipping method page.
        mShippingMethodCont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTracker.logEvent("Review Order", "Checkout", "Changing or Viewing Shipping Speeds", MParticle.EventType.Transaction);
                mCallbacks.onEditScreenAfterReview(CheckoutSelectShippingMethodPage.PAGE_KEY);
            }
        });

        // Logs a tracking event before leaving for the payment method page.
        mPaymentMethodCont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTracker.logEvent("Review Order", "Checkout", "Changing or Viewing Credit Cards", MParticle.EventType.Transaction);
                mCallbacks.onEditScreenAfterReview(CheckoutSelectPaymentMethodPage.PAGE_KEY);
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates this fragment's items into the menu before the superclass adds its own.
        inflater.inflate(R.menu.menu_review_order_fragment, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPageDataChanged(Page page) {
        bindDataForPage(page);
        refreshStoreCreditState();
    }

    /**
     * Sends each page to the binder for its type; pages of any other type are ignored.
     */
    private void bindDataForPage(Page page) {
        if (page instanceof CheckoutSelectShippingAddressPage) {
            bindShippingAddress(((CheckoutSelectShippingAddressPage) page).getCheckoutShippingAddress());
        } else if (page instanceof CheckoutSelectPaymentMethodPage) {
            bindPaymentMethod(((CheckoutSelectPaymentMethodPage) page).getCheckoutPaymentMethod());
        } else if (page instanceof CheckoutSelectShippingMethodPage) {
            bindShippingMethod(((CheckoutSelectShippingMethodPage) page).getCheckoutShippingMethod());
        }
    }

    @Override
    public void onPageTreeChanged() {
        // Do nothing
    }

    /**
     * Delegates to CurrencyUtil so the totals share one currency format.
     */
    private String formatCurrency(BigDecimal currency) {
        return CurrencyUtil.getCurrencyValue(currency);
    }

    /**
     * Also called with null when an update fails; then it only hides the progress bar and shows
     * the content again, leaving the previous cart and labels. mOwesMoney is set first because
     * updatePageData, through bindPaymentMethod, and refreshStoreCreditState both read it.
     */
    private void cartUpdated(ZCart cart) {
        mProgressBar.setVisibility(View.GONE);
        mContent.setVisibility(View.VISIBLE);
        if (cart != null) {
            mCart = cart;
            // a grand total of zero means nothing is owed
            mOwesMoney = mCart.grandTotal.compareTo(BigDecimal.ZERO) != 0;
            updateAddCouponBtnState();

            updatePageData();
            // Reapplies the saved list state so an expanded list is refilled from the new cart.
            if (mListVisible) {
                showList();
            } else {
                hideList();
            }
            bindSummary(mCart);
            refreshStoreCreditState();
        }
    }

    /**
     * Binds every page in the current sequence in order, then the store-credit row; it does
     * nothing before the model is set in onActivityCreated.
     */
    private void updatePageData() {
        if (mWizardModel != null) {
            for (int i = 0; i < mWizardModel.getCurrentPageSequence().size(); i++) {
                Page page = mWizardModel.getCurrentPageSequence().get(i);
                bindDataForPage(page);
            }
            refreshStoreCreditState();
        }
    }

    public void bindShippingAddress(Address shippingAddress) {
        if (getActivity() == null) {
            // Activity previously destroyed.
            return;
        }

        // Ship Address
        if (shippingAddress == null) {
            mShippingAddressName.setText("--");
            mShippingAddressLine1.setText("--");
            mShippingAddressCityStateZip.setText("--");
        } else {
            // The nickname comes from local preferences keyed by address id and is hidden when
            // empty.
            String shippingAddressNickname = BridabexPreferences.get().getAddressNickname(shippingAddress.getAddressId());
            if (StringUtils.isNotEmpty(shippingAddressNickname)) {
                mShippingAddressNickname.setVisibility(View.VISIBLE);
                mShippingAddressNickname.setText(shippingAddressNickname);
            } else {
                mShippingAddressNickname.setVisibility(View.GONE);
            }
            // Html.fromHtml decodes markup and entities in the address fields before display.
            mShippingAddressName.setText(Html.fromHtml(shippingAddress.getDisplayName()));
            mShippingAddressLine1.setText(Html.fromHtml(shippingAddress.getAddress1()));
            mShippingAddressCityStateZip.setText(Html.fromHtml(shippingAddress.getCity() + ", " + shippingAddress.getState() + " " + shippingAddress.getPostalCode()));
            if (shippingAddress.getAddress2() != null) {
                mShippingAddressLine2.setVisibility(View.VISIBLE);
                mShippingAddressLine2.setText(Html.fromHtml(shippingAddress.getAddress2()));
            } else {
                mShippingAddressLine2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Public binder; a null method shows "--" in each row and leaves the estimate and badge
     * visibility unchanged.
     */
    public void bindShippingMethod(ShippingType shippingMethod) {
        if (getActivity() == null) {
            // Activity previously destroyed.
            return;
        }

        // Delivery Method
        if (shippingMethod == null) {
            mShippingMethodType.setText("--");
            mShippingMethodEstimate.setText("--");
            mShippingMethodDescription.setText("--");
        } else {
            // The util turns the shipping type into display labels for type, estimate and
            // description.
            ShippingTypeUtils.ShippingTypeLabels labels =   ShippingTypeUtils.buildShippingTypeLabels(shippingMethod);

            mShippingMethodType.setText(labels.getType());

            // The estimate row appears only when a label exists, rendered as "label: value".
            if (labels.getEstimatedDeliveryLabel() != null) {
                mShippingMethodEstimate.setVisibility(View.VISIBLE);
                mShippingMethodEstimate.setText(labels.getEstimatedDeliveryLabel().toString() + ": " + labels.getEstimatedDelivery().toString());
            } else {
                mShippingMethodEstimate.setVisibility(View.GONE);
            }

            mShippingMethodDescription.setText(labels.getDescription());
            // The badge needs all three: a VIP user, the code "NDA", and a cost equal to zero,
            // where 0.00 also matches because compareTo ignores scale.
            if (userIsVIP() && shippingMethod.code.equals("NDA") && shippingMethod.cost.compareTo(BigDecimal.ZERO) == 0) {
                mShippingMethodVipBadge.setVisibility(View.VISIBLE);
            } else {
                mShippingMethodVipBadge.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Public binder that does nothing once detached; store credit that covers the whole order
     * takes priority over the selected payment method.
     */
    public void bindPaymentMethod(PaymentMethod paymentMethod) {
        // Payment Info
        if (getActivity() == null) {
            // Activity previously destroyed.
            return;
        }

        // if they don't owe any money, and they have store credit applied, it means the store credit payment method covers the entire order
        boolean storeCreditPayment = !mOwesMoney && BridabexApplication.getZCartHelper().isStoreCreditApplied();

        // Refreshed on every bind so the button follows the latest mOwesMoney.
        updateAddCouponBtnState();

        if (storeCreditPayment) {
            bindStoreCreditPaymentMethodText();
            mPaymentMethodHeader.setVisibility(View.VISIBLE);
            mPaymentMethodWrapper.setVisibility(View.VISIBLE);
        } else if (paymentMethod == null) {
            mPaymentMethodHeader.setVisibility(View.GONE);
            mPaymentMethodWrapper.setVisibility(View.GONE);
        } else {
            mPaymentMethodHeader.setVisibility(View.VISIBLE);
            mPaymentMethodWrapper.setVisibility(View.VISIBLE);
            // The store-credit branch and the no-address branch hide these rows, so they are made
            // visible again before binding a card.
            mPaymentMethodDetails.setVisibility(View.VISIBLE);
            mPaymentMethodExtras1.setVisibility(View.VISIBLE);
            mPaymentMethodExtras2.setVisibility(View.VISIBLE);

            String cardNickname = BridabexPreferences.get().getCardNickname(paymentMethod.getId());
            if (StringUtils.isNotEmpty(cardNickname)) {
                mPaymentMethodNickname.setVisibility(View.VISIBLE);
                mPaymentMethodNickname.setText(cardNickname);
            } else {
                mPaymentMethodNickname.setVisibility(View.GONE);
            }
            // With a billing address the rows show name, street, city/state/zip and the card text;
            // without one the card text goes in the name row and the other rows are cleared and
            // hidden.
            if (paymentMethod.getAddress() != null) {
                Address address = paymentMethod.getAddress();
                mPaymentMethodName.setText(Html.fromHtml(address.getDisplayName()));
                mPaymentMethodDetails.setText(Html.fromHtml(address.getAddress1()));
                mPaymentMethodExtras1.setText(Html.fromHtml(address.getCity() + ", " + address.getState() + " " + address.getPostalCode()));
                mPaymentMethodExtras2.setText(BridabexAppUtils.getCreditCardString(paymentMethod));
            } else {
                mPaymentMethodName.setText(BridabexAppUtils.getCreditCardString(paymentMethod));
                mPaymentMethodDetails.setText(null);
                mPaymentMethodExtras1.setText(null);
                mPaymentMethodExtras2.setText(null);

                mPaymentMethodDetails.setVisibility(View.GONE);
                mPaymentMethodExtras1.setVisibility(View.GONE);
                mPaymentMethodExtras2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called from both cartUpdated and bindPaymentMethod, so the button follows the latest total.
     */
    private void updateAddCouponBtnState() {
        // if they don't owe any money, hide the add coupon button
        mAddCouponBtn.setVisibility(mOwesMoney ? View.VISIBLE : View.GONE);
    }

    /**
     * Clears and hides the card rows so details of an earlier card do not stay under the
     * store-credit label.
     */
    private void bindStoreCreditPaymentMethodText() {
        mPaymentMethodName.setText(R.string.review_order_store_credit);
        mPaymentMethodDetails.setText(null);
        mPaymentMethodExtras1.setText(null);
        mPaymentMethodExtras2.setText(null);

        mPaymentMethodNickname.setVisibility(View.GONE);
        mPaymentMethodDetails.setVisibility(View.GONE);
        mPaymentMethodExtras1.setVisibility(View.GONE);
        mPaymentMethodExtras2.setVisibility(View.GONE);
    }

    /**
     * Fills the footer from the cart; the items label shows the total quantity, not the number of
     * distinct lines.
     */
    private void bindSummary(ZCart cart) {
        // Summary
        mItems.setText(String.valueOf(cart.getTotalCartQuantity()));
        mSubtotal.setText(formatCurrency(cart.subtotal));
        // Reads the applied shipping type's cost, so this assumes the cart has one.
        mShipping.setText(formatCurrency(cart.appliedShippingType.cost));
        mTax.setText(formatCurrency(cart.totalCartTax));
        // The row is shown only when discounts are strictly above zero; for discounts of 5.00 it
        // shows "-" followed by the formatted 5.00.
        if (BigDecimal.ZERO.compareTo(cart.getTotalDiscountsAndVouchers(false)) == -1) {
            mDiscountsCont.setVisibility(View.VISIBLE);
            mDiscountsDivider.setVisibility(View.VISIBLE);
            mDiscounts.setText("-" + formatCurrency(cart.getTotalDiscountsAndVouchers(false)));
        } else {
            mDiscountsCont.setVisibility(View.GONE);
            mDiscountsDivider.setVisibility(View.GONE);
        }
        mGrandTotal.setText(formatCurrency(cart.grandTotal));
    }

    /**
     * A voucher is searched for only when there is a non-empty user email and customer data; the
     * first store-credit voucher in the list is used.
     */
    private void refreshStoreCreditState() {
        Promotion storeCreditVoucher = null;
        if (StringUtils.isNotEmpty(getUserEmail()) && mPromoData.getCustomer() != null) {
            ArrayList<Promotion> promotions = mPromoData.getCustomer().vouchers;
            if (promotions != null && promotions.size() > 0) {
                // if there are multiple store credit vouchers, just take the first one
                for (Promotion promotion : promotions) {
                    if (promotion.isStoreCredit()) {
                        storeCreditVoucher = promotion;
                        break;
                    }
                }
            }
        }

        // Read from the application's cart helper, not from mCart.
        boolean storeCreditApplied = BridabexApplication.getZCartHelper().isStoreCreditApplied();

        // The row shows only with a voucher, a loaded cart with a voucher map, and either credit
        // already applied or money owed; a zero-total cart without credit applied hides it.
        if (storeCreditVoucher != null && mCart != null && mCart.appliedDiscountOrVoucherMap != null && (storeCreditApplied || mOwesMoney)) {
            mStoreCreditBtn.setVisibility(View.VISIBLE);
            mStoreCreditDivider.setVisibility(View.VISIBLE);
            mStoreCredit.setVisibility(View.VISIBLE);
            // Any add or remove progress from an earlier tap is replaced by the result now being
            // shown.
            mStoreCreditProgress.setVisibility(View.GONE);

            // Final copy so the click listeners below can capture it.
            final Promotion finalStoreCredit = storeCreditVoucher;
            if (storeCreditApplied) { // store credit applied
                // The applied amount is looked up by voucher code in the cached cart's map and its
                // "$" removed, because the dollar sign has its own label: "$12.50" becomes
                // "-12.50".
                mStoreCredit.setText("-" + BridabexApplication.getZCartHelper().getCachedCart().appliedDiscountOrVoucherMap.get(storeCreditVoucher.code).replace("$", ""));
                mStoreCredit.setTextColor(mDefaultStoreCreditTextColor);
                // Shows a remove icon beside the label while credit is applied.
                mStoreCreditLbl.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_remove_grey), null, null, null);
                mStoreCreditLbl.setTextColor(mDefaultStoreCreditTextColor);
                mStoreCreditDollarSign.setTextColor(mDefaultStoreCreditTextColor);
                // Removal first clears store credit as the selected payment, notifying the model
                // so the payment section rebinds. It then swaps the amount for a spinner and asks
                // the cart helper to remove the voucher, and the result comes back as a
                // CouponRemovedEvent.
                mStoreCreditBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Casts the host to the checkout wizard activity to read the selected
                        // payment method.
                        PaymentMethod pm = ((ZCheckoutWizardActivity)getActivity()).getSelectedCheckoutPaymentMethodOrNull();
                        if (pm != null && pm.isStoreCredit()) { // store credit is the selected payment method; clear the selection
                            CheckoutSelectPaymentMethodPage paymentPage = (CheckoutSelectPaymentMethodPage)mWizardModel.findByKey(CheckoutSelectPaymentMethodPage.PAGE_KEY);
                            if (paymentPage != null) {
                                paymentPage.setCheckoutPaymentMethod(null);
                                // The model forwards this change to its listeners, including this
                                // fragment's onPageDataChanged.
                                mWizardModel.onPageDataChanged(paymentPage);
                            }
                        }

                        mStoreCredit.setVisibility(View.GONE);
                        mStoreCreditProgress.setVisibility(View.VISIBLE);
                        // The request carries the access token, voucher code, user email, and the
                        // currently selected address and shipping method, either of which may be
                        // null.
                        BridabexApplication.getZCartHelper().removeCoupon(new CouponRequest(getAccessTokenWithoutLogin(),
                                finalStoreCredit.code, getUserEmail(), ((ZCheckoutWizardActivity) getActivity()).getSelectedCheckoutShippingAddressOrNull(),
                                ((ZCheckoutWizardActivity) getActivity()).getSelectedCheckoutShippingMethodOrNull()));
                        mTracker.logEvent("Remove Store Credit", "Review Order", "Removing Store Credit", MParticle.EventType.Transaction);
                    }
                });
            } else { // store credit available, not applied
                mStoreCredit.setText(R.string.cart_apply_store_credit_message);
                mStoreCredit.setTextColor(getResources().getColor(R.color.green));
                mStoreCreditLbl.setCompoundDrawables(null, null, null, null);
                mStoreCreditLbl.setTextColor(getResources().getColor(R.color.green));
                mStoreCreditDollarSign.setTextColor(getResources().getColor(R.color.green));
                mStoreCreditBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mStoreCredit.setVisibility(View.GONE);
                        mStoreCreditProgress.setVisibility(View.VISIBLE);
                        BridabexApplication.getZCartHelper().addCoupon(new CouponRequest(getAccessTokenWithoutLogin(), finalStoreCredit.code,
                                getUserEmail(), ((ZCheckoutWizardActivity) getActivity()).getSelectedCheckoutShippingAddressOrNull(),
                                ((ZCheckoutWizardActivity) getActivity()).getSelectedCheckoutShippingMethodOrNull()));
                        mTracker.logEvent("Apply Store Credit", "Review Order", "Applying Store Credit", MParticle.EventType.Transaction);
                    }
                });
            }
        } else { // no store credit available
            // Only the button and divider are hidden; the amount text and spinner keep their last
            // state.
            mStoreCreditBtn.setVisibility(View.GONE);
            mStoreCreditDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Passes the selected address (cast to ZAddress) and shipping method, either possibly null,
     * and asks the coupon center to hide store credit.
     */
    private void goToCouponCenter() {
        startActivity(new Intent(getActivity(), CouponCenterActivity.class)
                .putExtra("checkoutShippingAddress", (ZAddress)((ZCheckoutWizardActivity) getActivity()).getSelectedCheckoutShippingAddressOrNull())
                .putExtra("checkoutShippingMethod", ((ZCheckoutWizardActivity) getActivity()).getSelectedCheckoutShippingMethodOrNull())
                .putExtra("hideStoreCredit", true));
    }

    /**
     * Logs which way the list is toggled, then flips it.
     */
    private void toggleListVisibility() {
        if (mListVisible) {
            mTracker.logEvent("Review Order", "Checkout", "Hiding expanded Cart Items", MParticle.EventType.Navigation);
            hideList();
        } else {
            mTracker.logEvent("Review Order", "Checkout", "Showing expanded Cart Items", MParticle.EventType.Navigation);
            showList();
        }
    }

    /**
     * Rebuilds the adapter from the cart's items, then gift cards, then gift certificates, in that
     * order. With no cart yet only the flag, icon and divider change.
     */
    private void showList() {
        if (mCart != null) {
            mAdapter.clear();
            for (int i = 0; i < mCart.items.size(); i++) {
                mAdapter.add(mCart.items.get(i));
            }

            for (int i = 0; i < mCart.giftCards.size(); i++) {
                mAdapter.add(mCart.giftCards.get(i));
            }
            for (int i = 0; i < mCart.giftCertificates.size(); i++) {
                mAdapter.add(mCart.giftCertificates.get(i));
            }

            // Setting the adapter again makes the list redraw from the rebuilt contents.
            mItemList.setAdapter(mAdapter);
        }

        mListVisible = true;
        mItemListStateIcon.setImageResource(mCollapseIconResId);
        if (mItemsTopDivider != null) {
            mItemsTopDivider.setVisibility(View.VISIBLE);
        }

        // Scrolls so position 1 starts just below the header's bottom edge; for a header bottom of
        // 400, top padding 16 and divider 2, the offset is 386.
        mItemList.setSelectionFromTop(1, mSummaryHeader.getBottom() - mItemList.getPaddingTop() + mItemList.getDividerHeight());
    }

    /**
     * Empties the adapter so only the header and footer rows remain; mCart is kept for the next
     * showList.
     */
    private void hideList() {
        mAdapter.clear();
        mListVisible = false;
        mItemListStateIcon.setImageResource(mExpandIconResId);
        if (mItemsTopDivider != null) {
            mItemsTopDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Null until the view has been created.
     */
    public String getGiftMessage() {
        return mGiftMessage != null ? mGiftMessage.getText().toString() : null;
    }

    /**
     * EventBus subscriber whose methods all run on the main thread and take sticky events; it is
     * registered only between onResume and onPause.
     */
    private class EventHandler {
        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        public void handle(CartUpdatingEvent event) {
            mProgressBar.setVisibility(View.VISIBLE);
            mContent.setVisibility(View.GONE);
        }

        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        public void handle(CartUpdateFailedEvent event) {
            cartUpdated(null);
        }

        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        public void handle(CartUpdatedEvent event) {
            // The cart is applied only when this preference flag is off.
            if( !BridabexPreferences.get().isMafiaEnabled() ) {
                cartUpdated((ZCart) event.getCart());
            }
        }

        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        public void handle(CouponAddedEvent event) {
            // if they just added store credit, reload the payment methods and refresh the store credit row
            if (event.getCouponCode().matches("^STCR\\.\\w*$")) { // store credit
                EventBus.getDefault().post(new ReloadPaymentMethodsEvent());
                refreshStoreCreditState();
            }
        }

        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        public void handle(CouponRemovedEvent event) {
            // if they just removed store credit and there is no payment method selected, move them to payment method selection
            if (event.getCouponCode().matches("^STCR\\.\\w*$")) { // store credit
                refreshStoreCreditState();
                if (((ZCheckoutWizardActivity) getActivity()).getSelectedCheckoutPaymentMethodOrNull() == null) {
                    CheckoutSelectPaymentMethodPage paymentPage = (CheckoutSelectPaymentMethodPage)mWizardModel.findByKey(CheckoutSelectPaymentMethodPage.PAGE_KEY);
                    if (paymentPage != null) {
                        paymentPage.setTitle(getString(R.string.checkout_payment_method_title));
                        EventBus.getDefault().post(new ReloadPaymentMethodsEvent());
                        mCallbacks.onEditScreenAfterReview(CheckoutSelectPaymentMethodPage.PAGE_KEY);
                    }
                }
            }
        }
    }

    /**
     * Static adapter over mixed cart objects, so it holds no reference to the fragment; the three
     * view types each get their own recycled views.
     */
    public static class CartAdapter extends BaseArrayAdapter<Object> {
        private static final int VIEW_TYPE_PRODUCT = 0;
        private static final int VIEW_TYPE_GIFT_CERT = 1;
        private static final int VIEW_TYPE_GIFT_CARD = 2;

        /**
         * Set once from the screen size; decides which image URL builder the product rows use.
         */
        private final boolean isXLargeTablet;

        private LayoutInflater mInflater;

        public CartAdapter(Context context) {
            // Resource id 0 because the rows are inflated in this adapter's own view methods.
            super(context, 0);

            mInflater = LayoutInflater.from(context);

            isXLargeTablet = UIUtils.isXLargeScreen(context);
        }

        @Override
        public long getItemId(int position) {
            int viewType = getItemViewType(position);
            return viewType == VIEW_TYPE_PRODUCT ? Long.valueOf(((ZCart.ZCartItem) getItem(position)).stockId) :
                    viewType == VIEW_TYPE_GIFT_CARD ? Long.valueOf(((ZCart.GiftCard) getItem(position)).stockId) :
                            viewType == VIEW_TYPE_GIFT_CERT ? ((ZCart.GiftCertificate)getItem(position)).stockId :
                                    0;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public int getViewTypeCount() {
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            Object obj = getItem(position);
            return obj instanceof ZCart.GiftCertificate ? VIEW_TYPE_GIFT_CERT :
                    obj instanceof ZCart.GiftCard ? VIEW_TYPE_GIFT_CARD :
                            obj instanceof ZCart.ZCartItem ? VIEW_TYPE_PRODUCT : IGNORE_ITEM_VIEW_TYPE;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getItemViewType(position) == VIEW_TYPE_GIFT_CERT ?
                    getGiftCertificateView(position, convertView, parent) :
                    getProductOrGiftCardView(position, convertView, parent);
        }

        public View getGiftCertificateView(int position, View convertView, ViewGroup parent) {
            // ListView recycles views per view type, so a non-null convertView already has this
            // layout.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.review_order_gift_cert_list_item, null);
            }

            TextView productName = getView(convertView, R.id.cart_list_item_product);
            TextView brandName = getView(convertView, R.id.cart_list_item_brand);
            ImageView image = getView(convertView, R.id.cart_list_item_image);
            TextView price = getView(convertView, R.id.cart_list_item_price);
            TextView quantity = getView(convertView, R.id.cart_list_item_quantity);

            TextView colorLbl = getView(convertView, R.id.cart_list_item_color_lbl);
            // Gift certificates have no color, so the color label is hidden.
            colorLbl.setVisibility(View.GONE);

            ZCart.GiftCertificate giftCertificate = (ZCart.GiftCertificate) getItem(position);
            brandName.setText(getContext().getString(R.string.cart_item_email_to_lbl) + " " + giftCertificate.recipientEmail);
            // The quantity is always 1 and the brand row shows the recipient email instead of a
            // brand.
            quantity.setText("1");
            price.setText(CurrencyUtil.CURRENCY_FORMAT.format(giftCertificate.amount));

            // Non-dynamic content.
            productName.setText(R.string.cart_item_e_gift_cert);
            image.setImageResource(R.drawable.cart_item_gift_cert);

            return convertView;
        }

        /**
         * Binds both products and gift cards, reading each through the ZCartItem cast.
         */
        public View getProductOrGiftCardView(int position, View convertView , ViewGroup parent) {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.review_order_list_item, null);
            }

            TextView brandName = getView(convertView, R.id.cart_list_item_brand);
            TextView productName = getView(convertView, R.id.cart_list_item_product);
            TextView color = getView(convertView, R.id.cart_list_item_color);
            TextView cartItemDimension1Lbl = getView(convertView, R.id.cart_list_item_dimension_1_lbl);
            TextView cartItemDimension1 = getView(convertView, R.id.cart_list_item_dimension_1);
            TextView cartItemDimension2Lbl = getView(convertView, R.id.cart_list_item_dimension_2_lbl);
            TextView cartItemDimension2 = getView(convertView, R.id.cart_list_item_dimension_2);
            TextView cartItemDimension3Lbl = getView(convertView, R.id.cart_list_item_dimension_3_lbl);
            TextView cartItemDimension3 = getView(convertView, R.id.cart_list_item_dimension_3);
            TextView price = getView(convertView, R.id.cart_list_item_price);
            TextView priceLbl = getView(convertView, R.id.cart_list_item_price_lbl);
            TextView mInventoryStatus = getView(convertView, R.id.cart_list_item_out_of_stock);
            TextView quantity = getView(convertView, R.id.cart_list_item_quantity);
            SquareNetworkImageView image = getView(convertView, R.id.cart_list_item_image);

            ZCart.ZCartItem item = (ZCart.ZCartItem) getItem(position);

            // Because recycling is per type, a product row never receives a view whose color label
            // was hidden here.
            if (getItemViewType(position) == VIEW_TYPE_GIFT_CARD) {
                TextView colorLbl = getView(convertView, R.id.cart_list_item_color_lbl);
                colorLbl.setVisibility(View.GONE);
            }

            // Dynamic values.
            brandName.setText(StringEscapeUtils.unescapeHtml4(item.brandName));
            productName.setText(StringEscapeUtils.unescapeHtml4(item.productName));
            color.setText(StringEscapeUtils.unescapeHtml4(item.color));
            price.setText(CurrencyUtil.CURRENCY_FORMAT.format(item.unitPrice));
            quantity.setText(String.valueOf(item.quantity));

            // All three dimension rows are hidden first so a recycled view does not keep another
            // item's sizes.
            cartItemDimension1Lbl.setVisibility(View.GONE);
            cartItemDimension1.setVisibility(View.GONE);
            cartItemDimension2Lbl.setVisibility(View.GONE);
            cartItemDimension2.setVisibility(View.GONE);
            cartItemDimension3Lbl.setVisibility(View.GONE);
            cartItemDimension3.setVisibility(View.GONE);
            ArrayList<SizingModel.Dimension> dimensions = item.dimensions;
            if (dimensions != null && dimensions.size() > 0) {
                int j = 1;
                TextView cartItemLbl, cartItemValue;
                // j counts slots 1 to 3, so dimensions after the third are dropped and the default
                // case is not reached. With [size, width] only slots 1 and 2 are filled, and a
                // label "SIZE" is shown as "Size:".
                for (int i = 0; i < dimensions.size() && j <= 3; i++, j++) {
                    switch (j) {
                        case 1:
                            cartItemLbl = cartItemDimension1Lbl;
                            cartItemValue = cartItemDimension1;
                            break;
                        case 2:
                            cartItemLbl = cartItemDimension2Lbl;
                            cartItemValue = cartItemDimension2;
                            break;
                        case 3:
                            cartItemLbl = cartItemDimension3Lbl;
                            cartItemValue = cartItemDimension3;
                            break;
                        default:
                            throw new IllegalStateException("Invalid case!!");
                    }
                    cartItemLbl.setVisibility(View.VISIBLE);
                    cartItemLbl.setText(WordUtils.capitalizeFully(dimensions.get(i).getLabel()) + ":");
                    cartItemValue.setVisibility(View.VISIBLE);
                    // Only the first value of each dimension is shown.
                    cartItemValue.setText(dimensions.get(i).getValueAtIndex(0).value);
                }
            }
            // An out-of-stock line shows the inventory status in place of its price and price
            // label.
            if(BridabexApplication.getZCartHelper().getOutOfStockIdentifiers().contains(item.stockId)){
                mInventoryStatus.setVisibility(View.VISIBLE);
                price.setVisibility(View.GONE);
                priceLbl.setVisibility(View.GONE);
            }else{
                mInventoryStatus.setVisibility(View.GONE);
                price.setVisibility(View.VISIBLE);
                priceLbl.setVisibility(View.VISIBLE);
            }

            // Load image.
            final String url;
            // Tablets use the style-based URL only when the item has a styleId; otherwise the
            // item's image URL is converted.
            if( isXLargeTablet && item.styleId != null ){
                url = ProductImageUtils.getHighResTabletImageUrlForStyleId(item.getStyleIdentifier(), item.getImageUrl());
            }
            else {
                url = ProductImageUtils.convertToHighResUrl(item.imageUrl);
            }
            image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            image.setImageUrl(url);
            // The error listener gets the view, style id and original URL for when loading the
            // image fails.
            image.setErrorListener(new RetryWithNewStyleIdErrorListener(image, item.styleId, item.imageUrl));

            return convertView;
        }

    }
    /**
     * Implemented by the host; adds a way to send the user back to a wizard page by its key from
     * the review screen.
     */
    public interface ReviewOrderCallbacks extends CheckoutWizardCallbacks {
        void onEditScreenAfterReview(String pageKey);
    }
}
