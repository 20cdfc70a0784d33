/*
 * Shows a title with an optional subtitle and button label, inflated from a layout into this
 * LinearLayout. The attribute constructor reads the three strings from XML, inflates and binds the
 * child views, then passes each string through its setter. The subtitle and button setters hide
 * their view when given empty text.
 */
package com.bridabex.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridabex.android.R;

public class BannerButtonView extends LinearLayout {

    @BindView(R.id.bb_title)
    TextView titleTextView;

    /**
     * Null when the inflated layout has no view with this id, which is why the subtitle and button
     * setters check for null first.
     */
    @Nullable
    @BindView(R.id.bb_subtitle)
    TextView subtitleTextView;

    @Nullable
    @BindView(R.id.bb_button)
    TextView buttonTextView;

    private final LayoutInflater mInflater;

    public BannerButtonView(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
    }

    public BannerButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = LayoutInflater.from(context);

        final TypedArray attributesArray = context.obtainStyledAttributes(attrs, R.styleable.BannerButtonView);
        final String title = attributesArray.getString(2);
        final String subtitle = attributesArray.getString(1);
        final String buttonLabel = attributesArray.getString(0);
        // The strings are read by styleable index and copied out, so the array can be recycled
        // before the setters use them.
        attributesArray.recycle();

        // Inflate the view with the title and set all attributes
        ButterKnife.bind(this, mInflater.inflate(R.layout.banner_button_view, this, true));
        // Binding has already filled titleTextView, so the setters can run here; a missing
        // attribute gives null, which blanks the title and hides the subtitle and button.
        setTitle(title);
        setSubtitle(subtitle);
        setButtonText(buttonLabel);
    }

    public String getTitle() {
        return titleTextView.getText().toString();
    }

    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    public void setSubtitle(String subtitle) {
        if (subtitleTextView != null) {
            // TextUtils.isEmpty treats null and "" alike, so both set GONE, which also removes the
            // view's space from the layout.
            if (!TextUtils.isEmpty(subtitle)) {
                subtitleTextView.setVisibility(View.VISIBLE);
                subtitleTextView.setText(subtitle);
            } else {
                subtitleTextView.setVisibility(View.GONE);
            }
        }
    }

    public String getSubtitle() {
        return subtitleTextView.getText().toString();
    }

    public void setButtonText(String buttonText) {
        if (buttonTextView != null) {
            if (!TextUtils.isEmpty(buttonText)) {
                buttonTextView.setVisibility(View.VISIBLE);
                buttonTextView.setText(buttonText);
            } else {
                buttonTextView.setVisibility(View.GONE);
            }
        }
    }

}
