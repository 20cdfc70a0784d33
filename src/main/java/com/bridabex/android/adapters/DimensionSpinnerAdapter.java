/*
 * Spinner adapter for a single sizing dimension on the product page. Its item list is the
 * dimension's values with an empty placeholder Value at index 0. getView draws the closed spinner
 * as either a "Select a …" prompt or the chosen value. getDropDownView builds each row: it hides
 * the placeholder, greys out values missing from mAvailable, marks the selection and the predicted
 * size, and shows either a notify-me button or an unavailable icon. The constructor injects the
 * providers and helper through the application's DaggerHolder, so the application context must
 * implement it. setSelection and setAvailable only replace state; neither refreshes the views.
 */
package com.bridabex.android.adapters;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridabex.android.dagger.DaggerHolder;
import com.bridabex.android.mafiamodel.push.NotifyMeHelper;
import com.bridabex.android.model.Product;
import com.bridabex.android.model.SizingModel;
import com.bridabex.android.utils.DeviceUtils;
import com.bridabex.android.utils.ZStringUtils;
import com.bridabex.android.bridabex_pdp.R;
import com.bridabex.android.bridabex_providers.AuthProvider;
import com.bridabex.android.bridabex_providers.FirebaseProvider;
import com.bridabex.android.bridabex_providers.DorteviaProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements the custom Spinner adapter for PDP.
 */
public class DimensionSpinnerAdapter extends ArrayAdapter<SizingModel.Value> {

    private final Product product;
    private final String colorId;

    private LayoutInflater mInflater;
    private SizingModel.Dimension mDimension;
    private List<SizingModel.Value> mAvailable;
    private SizingModel.Value mSelection;
    private String mGender;

    @Inject
    DorteviaProvider dorteviaProvider;

    @Inject
    FirebaseProvider firebaseProvider;

    @Inject
    AuthProvider authProvider;

    private final Map<Integer, SizingModel.Value> selectedDimensions;

    private final SizingModel.Value predictedSize;

    @Inject
    NotifyMeHelper notifyMeHelper;

    public DimensionSpinnerAdapter(Context context, SizingModel.Dimension dimension, String model,
                                   List<SizingModel.Value> available, Map<Integer, SizingModel.Value> selectedDimensions,
                                   Product product, String colorId, SizingModel.Value predictedSize) {
        // The resource ids are 0 because getView and getDropDownView inflate their own layouts;
        // the base class only keeps the list.
        super(context, 0, 0, getValueList(dimension));
        // Throws ClassCastException if the application object is not a DaggerHolder; injection
        // fills the four @Inject fields before they are used.
        DaggerHolder daggerHolder = (DaggerHolder) context.getApplicationContext();
        daggerHolder.inject(this);
        mInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mDimension = dimension;
        mAvailable = available;
        mGender = model;
        this.selectedDimensions = selectedDimensions;
        this.product = product;
        this.colorId = colorId;
        this.predictedSize = predictedSize;
    }

    /**
     * Puts a blank Value first, so dimension value i ends up at adapter position i+1; the capacity
     * is sized for that extra entry.
     */
    private static List<SizingModel.Value> getValueList(SizingModel.Dimension dimension) {
        List<SizingModel.Value> list = new ArrayList<SizingModel.Value>(
                dimension.getValueCount() + 1);
        list.add(new SizingModel.Value());
        list.addAll(dimension.getValues());
        return list;
    }

    public void setSelection(SizingModel.Value selection) {
        mSelection = selection;
    }

    public void setAvailable(List<SizingModel.Value> available) {
        mAvailable = available;
    }

    /**
     * These fields hold only the views of the drop-down row built most recently, since each
     * getDropDownView call overwrites them.
     */
    private ImageView checkmark;
    private ImageView unavailable;
    private Button notifyMe;
    private TextView value;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String title = null;

        // Reuses the closed view when one is passed in; otherwise inflates it without a parent.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.pdp_spinner, null);
        }

        TextView valueName = (TextView) convertView.findViewById(R.id.pdp_spinner_text);
        TextView selectedValue = (TextView) convertView.findViewById(R.id.pdp_spinner_value);

        if (DeviceUtils.isTablet(getContext())) {
            selectedValue.setSingleLine(Boolean.TRUE);
        }

        // Removes one trailing "s" from the model and stores the result back, so "Womens" with
        // label "Size" gives "Women's Size".
        if (mGender != null) {
            if (mGender.endsWith("s")) {
                mGender = mGender.substring(0, mGender.length() - 1);
            }
            title = mGender + "'s " + mDimension.getLabel();
        } else if (mDimension.getLabel() != null) {
            title = mDimension.getLabel().toUpperCase();
        }

        // With nothing selected, the prompt picks "an" or "a" by whether the label starts with one
        // of the listed vowels, for example "Select a Size".
        if (mSelection == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("Select ");
            if (ZStringUtils.startsWithAny(mDimension.getLabel(), new String[]{"a", "e", "i", "o", "u"})) {
                sb.append("an ");
            } else {
                sb.append("a ");
            }
            sb.append(mDimension.getLabel());
            valueName.setText(sb.toString());

            selectedValue.setVisibility(View.GONE);
        } else {
            selectedValue.setText(mSelection.value);
            selectedValue.setVisibility(View.VISIBLE);

            valueName.setText(title);
        }

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        // convertView is ignored and a fresh row is inflated on every call, so a recycled
        // placeholder LinearLayout is never reused as a value row.
        convertView = mInflater.inflate(R.layout.dimension_spinner_row, parent, false);

        value = (TextView) convertView.findViewById(R.id.dimension_spinner_value_text);
        checkmark = (ImageView) convertView.findViewById(R.id.dimension_spinner_checkbox);
        notifyMe = (Button) convertView.findViewById(R.id.dimension_spinner_notify_me);
        unavailable = (ImageView) convertView.findViewById(R.id.dimension_spinner_unavailable);

        // The click hands the adapter's product, colour and selected dimensions to NotifyMeHelper,
        // after logging the click event.
        notifyMe.setOnClickListener(view -> {
            dorteviaProvider.logEvent("pdp notify me clicked");
            notifyMeHelper.onNotifyMeClicked(view, product, colorId, selectedDimensions);
        });

        //placeholder row at position 0 is hidden
        if (position == 0) {
            // The placeholder becomes a zero-height GONE layout, so it cannot be seen or picked in
            // the list.
            LinearLayout llRet = new LinearLayout(getContext());
            llRet.setLayoutParams(new AbsListView.LayoutParams(0, 0));
            llRet.getLayoutParams().height = 0;
            llRet.setVisibility(View.GONE);
            return llRet;
        }

        SizingModel.Value value = getItem(position);
        //set the value display label
        boolean gray = false;
        boolean greyout = false;

        // The predicted size is matched by its value string and shown through the
        // recommended_size_suffix format.
        if (predictedSize != null && TextUtils.equals(predictedSize.value, value.value)) {
            this.value.setText(convertView.getContext().getString(R.string.recommended_size_suffix, value.value));
        } else {
            this.value.setText(value.value);
        }
        // With a selection, any value missing from mAvailable is greyed. Without a selection,
        // greying happens only when mAvailable is non-empty, so an empty list shows every value in
        // black.
        if (mSelection != null) {
            if (!mAvailable.contains(value)) {
                gray = true;
            }
        } else if (!mAvailable.isEmpty()) {
            if (mAvailable.contains(value)) {
                greyout = false;
            } else {
                greyout = true;
            }
        }

        // Missing colour attributes fall back to 0; the TypedArray is recycled once both colours
        // have been read.
        TypedArray a = getContext().obtainStyledAttributes(R.styleable.Colors);
        int mLightGray = a.getColor(R.styleable.Colors_light_gray, 0);
        int mBlack = a.getColor(R.styleable.Colors_black, 0);

        if (greyout || gray) {
            this.value.setTextColor(mLightGray);
        } else {
            this.value.setTextColor(mBlack);
        }
        a.recycle();

        if (mSelection != null && mSelection.equals(value)) {
            //section has a selected and this view is selected
            checkmark.setVisibility(View.VISIBLE);
        } else {
            checkmark.setVisibility(View.GONE);
        }

        // Notify Me button is shown only if in-stock notifications are enabled by both providers
        if (dorteviaProvider.getInStockNotificationEnabled() && firebaseProvider.getInStockNotificationEnabled()) {
            // Unavailable values get a wrap-content notify-me button tagged with their Value;
            // available ones keep the button INVISIBLE so row widths stay aligned.
            if (greyout || gray) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                notifyMe.setLayoutParams(layoutParams);
                notifyMe.setVisibility(View.VISIBLE);
                notifyMe.setTag(value);
            } else {
                notifyMe.setVisibility(View.INVISIBLE);
            }
        } else {
            // When notifications are off, the unavailable icon takes the button's role of marking
            // greyed values.
            if (greyout || gray) {
                unavailable.setVisibility(View.VISIBLE);
            } else {
                unavailable.setVisibility(View.INVISIBLE);
            }
        }
        // Turns off the vertical scroll bar of the drop-down list on each row build.
        parent.setVerticalScrollBarEnabled(false);
        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        // The selectable rule matches the grey-out rule. With a selection, unavailable values are
        // disabled. Otherwise an empty mAvailable enables everything. For example, with available
        // [M] and no selection, M is enabled and L is not.
        SizingModel.Value value = getItem(position);
        if (value == null) {
            return true;
        } else if (mSelection != null && !mAvailable.contains(value)) {
            return false;
        } else {
            return mAvailable.isEmpty() || mAvailable.contains(value);
        }
    }
}
