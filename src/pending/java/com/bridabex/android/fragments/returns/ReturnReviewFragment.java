/*
 * Shows the last review of a return: the items being returned, the chosen shipping carrier, the
 * return reason and the refund line. The order items given at construction are copied into
 * Return.ReturnItem rows for a ReturnItemAdapter. The carrier and reason views are filled from the
 * wizard model's pages, once in bulk when the activity is created and again each time the model
 * reports a page change. Tapping the carrier or reason block asks the host, which must implement
 * ReviewReturnCallbacks, to reopen that wizard page. The model listener registered in
 * onActivityCreated is removed in onDestroy.
 */
package com.bridabex.android.fragments.returns;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.android.wizardpager.wizard.model.ModelCallbacks;
import com.example.android.wizardpager.wizard.model.Page;
import com.bridabex.android.R;
import com.bridabex.android.adapters.ReturnItemAdapter;
import com.bridabex.android.fragments.BaseAuthenticatedFragment;
import com.bridabex.android.fragments.TitleFragment;
import com.bridabex.android.model.OrderItem;
import com.bridabex.android.model.Return;
import com.bridabex.android.model.returns.ReturnLabelOptionPage;
import com.bridabex.android.model.returns.ReturnSurveyPage;
import com.bridabex.android.model.returns.ReturnWizardCallbacks;
import com.bridabex.android.model.returns.ReturnWizardModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ReturnReviewFragment extends BaseAuthenticatedFragment implements ModelCallbacks, TitleFragment {

    private static final String TAG = ReturnReviewFragment.class.getSimpleName();

    /**
     * Bundle key under which the order item list survives recreation.
     */
    private static final String STATE_ORDER_ITEMS = "order-items";

    private ReviewReturnCallbacks mListener;

    private ReturnWizardModel mWizardModel;

    private ListView mItemList;
    private LinearLayout mSelectionsHeader;
    private View mListHeader;
    private ImageView mShippingLogo;
    private TextView mShippingTypeName;
    private TextView mReturnFlag;
    private TextView mCreditOption;

    /**
     * Source of the list rows. It must be non-null by onCreateView, which calls size() on it.
     * After recreation it comes only from saved state, because the no-argument constructor leaves
     * it null.
     */
    private List<OrderItem> mOrderItems;

    /**
     * Grab a list of order items for the fragment
     *
     * @param orderItems order items being returned
     */
    public ReturnReviewFragment(List<OrderItem> orderItems) {
        mOrderItems = orderItems;
    }

    /**
     * The platform recreates fragments through this constructor, so anything passed to the other
     * constructor also has to be kept in the saved state.
     */
    public ReturnReviewFragment() {
        // necessary if activity is killed, must have no args constructor
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails when the fragment is attached rather than on the first tap, since both click
        // handlers call mListener without a check.
        if (!(activity instanceof ReviewReturnCallbacks)) {
            throw new IllegalStateException("Parent activity must implement ReviewReturnCallbacks");
        }

        // Once super.onAttach has run, getActivity() returns the same activity that was passed in.
        mListener = (ReviewReturnCallbacks) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View layout = inflater.inflate(R.layout.fragment_return_review, container, false);

        mItemList = (ListView) layout.findViewById(R.id.review_return_list);

        // footer
        mSelectionsHeader = (LinearLayout) layout.findViewById(R.id.return_review_footer);

        // layouts without the footer get it added as a list header instead
        if (mSelectionsHeader == null) {
            // Some layouts carry the selections block inline. Otherwise it is inflated with no
            // parent and scrolls with the list as its first header.
            mSelectionsHeader = (LinearLayout) inflater.inflate(R.layout.include_return_review_footer, null, false);
            mItemList.addHeaderView(mSelectionsHeader);
        }

        // Headers show in the order they are added, so a selections header sits above this item
        // header. Both are added before setAdapter, which older platform versions require.
        mListHeader = inflater.inflate(R.layout.include_return_review_header, null, false);
        mItemList.addHeaderView(mListHeader);

        // Both groups live inside the selections block however it was attached, so the lookups go
        // through mSelectionsHeader and not through layout.
        ViewGroup labelOptionGroup =
                (ViewGroup) mSelectionsHeader.findViewById(R.id.include_review_return_label_options_cont);
        ViewGroup returnFlagGroup =
                (ViewGroup) mSelectionsHeader.findViewById(R.id.include_review_return_flags_cont);

        // Each tap passes the key of the step to reopen: the label option page for the carrier
        // block and the survey page for the reason block.
        labelOptionGroup.setOnClickListener(v -> mListener.onEditScreenAfterReview(ReturnLabelOptionPage.PAGE_KEY));
        returnFlagGroup.setOnClickListener(v -> mListener.onEditScreenAfterReview(ReturnSurveyPage.PAGE_KEY));

        // shipping image
        mShippingLogo = (ImageView) mSelectionsHeader.findViewById(R.id.return_review_shipping_logo);
        mShippingTypeName = (TextView) mSelectionsHeader.findViewById(R.id.return_review_shipping_type_name);

        mCreditOption = (TextView) mSelectionsHeader.findViewById(R.id.return_review_credit_option);

        mReturnFlag = (TextView) mSelectionsHeader.findViewById(R.id.return_review_flag_value);

        //Convert the Order Item List to a Return Item List
        List<Return.ReturnItem> returnItemList = new ArrayList<Return.ReturnItem>(mOrderItems.size());
        // Copies only display fields, one ReturnItem per order item in the same order; for
        // example, unitPrice becomes price.
        for (OrderItem oi : mOrderItems) {
            Return.ReturnItem returnItem = new Return.ReturnItem();
            returnItem.brandName = oi.brandName;
            returnItem.price = oi.unitPrice;
            returnItem.productName = oi.productName;
            returnItem.dimensions = oi.dimensions;
            returnItem.imageUrl = oi.imageUrl;
            returnItem.productId = oi.productId;
            returnItem.stockId = oi.stockId;
            returnItem.styleId = oi.styleId;
            returnItemList.add(returnItem);
        }

        mItemList.setAdapter(new ReturnItemAdapter(getActivity(), returnItemList, false, true));

        return layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // If the host is not a ReturnWizardCallbacks, mWizardModel stays null, no listener is
        // registered and the page loop is skipped.
        if (getActivity() instanceof ReturnWizardCallbacks) {
            mWizardModel = ((ReturnWizardCallbacks) getActivity()).onGetModel();
            mWizardModel.registerListener(this);
        }

        // Binds every page already in the sequence now; later edits arrive one page at a time
        // through onPageDataChanged.
        updatePageData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the model, which the activity supplies, from calling back into this
        // destroyed fragment.
        if (mWizardModel != null) {
            mWizardModel.unregisterListener(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putSerializable(STATE_ORDER_ITEMS, (Serializable) mOrderItems);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Supplies the list that the no-argument constructor could not. A null bundle leaves
            // mOrderItems as it was.
            mOrderItems = (List<OrderItem>) savedInstanceState.getSerializable(STATE_ORDER_ITEMS);
        }
    }

    @Override
    public void onPageDataChanged(Page page) {
        // Rebinds only the changed page, so the other views keep their values.
        bindDataForPage(page);
    }

    @Override
    public void onPageTreeChanged() {
        // Not Implemented
    }

    private void updatePageData() {
        if (mWizardModel != null) {
            // Walks only the current page sequence, so pages outside it are never bound.
            for (int i = 0; i < mWizardModel.getCurrentPageSequence().size(); i++) {
                Page page = mWizardModel.getCurrentPageSequence().get(i);
                bindDataForPage(page);
            }
        }
        // Fills the refund string's placeholder with the toPlainString text of the return's credit
        // amount.
        CharSequence howWillYouBeRefunded = getResources().getText(R.string.return_refund_payment);
        mCreditOption.setText(String.format(howWillYouBeRefunded.toString(),
                mWizardModel.getReturn().creditAmount.toPlainString()));
    }

    /**
     * Only the label option and survey pages have something to show here; any other page is
     * ignored.
     */
    private void bindDataForPage(Page page) {
        if (page instanceof ReturnLabelOptionPage) {
            // This is a substring test. A label option such as "UPS Ground" shows UPS, and any
            // other value shows USPS, including null, which StringUtils.contains treats as no
            // match.
            if (StringUtils.contains(((ReturnLabelOptionPage) page).getLabelOption(), "UPS")) {
                mShippingLogo.setImageDrawable(getResources().getDrawable(R.drawable.ic_logo_ups));
                mShippingTypeName.setText(getResources().getText(R.string.return_carrier_ups));
            } else {
                mShippingLogo.setImageDrawable(getResources().getDrawable(R.drawable.ic_logo_usps));
                mShippingTypeName.setText(getResources().getText(R.string.return_carrier_usps));
            }
        } else if (page instanceof ReturnSurveyPage) {
            // The keys matched below are the strings that the survey fragment's getReturnFlag
            // produces.
            String key = ((ReturnSurveyPage) page).getReturnFlag();
            // StringUtils.equals is null-safe, so a null key falls through to the final else.
            if (StringUtils.equals(key, "BETTER_PRICE")) {
                mReturnFlag.setText(R.string.return_desc_better_price);
            } else if (StringUtils.equals(key, "DEFECTIVE_MERCH")) {
                mReturnFlag.setText(R.string.return_desc_defective_merch);
            } else if (StringUtils.equals(key, "DID_NOT_FIT")) {
                mReturnFlag.setText(R.string.return_desc_did_not_fit);
            } else if (StringUtils.equals(key, "NO_REASON")) {
                mReturnFlag.setText(R.string.return_desc_no_reason);
            } else if (StringUtils.equals(key, "UNHAPPY_COLOR")) {
                mReturnFlag.setText(R.string.return_desc_unhappy_color);
            } else if (StringUtils.equals(key, "UNHAPPY_STYLE")) {
                mReturnFlag.setText(R.string.return_desc_unhappy_style);
            } else if (StringUtils.equals(key, "WRONG_MERCH")) {
                mReturnFlag.setText(R.string.return_desc_wrong_merch);
            } else if (StringUtils.equals(key, "NO_ANSWER")) {
                mReturnFlag.setText(R.string.return_desc_no_answer);
            } else {
                // fallback for unknown flags
                mReturnFlag.setText("I have my reasons.");
            }
        }
    }

    @Override
    public String getFragmentTitle(Context context) {
        // The title comes from this fragment's resources; the context argument is not used.
        return getResources().getString(R.string.return_step_4);
    }

    /**
     * Host contract: the wizard callbacks plus a way to jump back to the page named by the given
     * key.
     */
    public interface ReviewReturnCallbacks extends ReturnWizardCallbacks {
        void onEditScreenAfterReview(String pagekey);
    }
}
