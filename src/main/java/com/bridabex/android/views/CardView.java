/*
 * Shows a card's nickname, number, expiry date, holder name, logo and a "new" label by inflating a
 * card layout into this RelativeLayout. Every constructor calls init, which inflates the layout
 * and caches the child views. The setters and getters then read and write those cached views
 * directly.
 */
package com.bridabex.android.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bridabex.android.R;

@Deprecated
public class CardView extends RelativeLayout {

    private ImageView mCardLogo;
    private TextView mCardNickname;
    private TextView mCardNumber;
    private TextView mExpirationDate;
    private TextView mCardHolderName;
    private TextView mNewText;

    public CardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CardView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Inflating with this as the root attaches the layout's views as children, so the
        // findViewById calls below find them; each cast fails if its id holds a view of another
        // type.
        LayoutInflater.from(getContext()).inflate(R.layout.card, this);
        mCardNickname = (TextView)findViewById(R.id.card_nickname);
        mCardNumber = (TextView)findViewById(R.id.card_number);
        mExpirationDate = (TextView)findViewById(R.id.card_exp_date);
        mCardHolderName = (TextView)findViewById(R.id.card_name);
        mCardLogo = (ImageView)findViewById(R.id.card_logo);
        mNewText = (TextView)findViewById(R.id.card_new_text);
    }

    public void setNickname(CharSequence nickname) {
        mCardNickname.setText(nickname);
    }

    /**
     * Unlike the other getters, this returns the TextView itself rather than its text.
     */
    public TextView getNickname() {
        return mCardNickname;
    }

    public void setCardNumber(CharSequence cardNumber) {
        mCardNumber.setText(cardNumber);
    }

    public CharSequence getCardNumber() {
        return mCardNumber.getText();
    }

    public void setExpirationDate(CharSequence expirationDate) {
        mExpirationDate.setText(expirationDate);
    }

    public CharSequence getExpirationDate() {
        return mExpirationDate.getText();
    }

    public void setCardHolderName(CharSequence holderName) {
        mCardHolderName.setText(holderName);
    }

    public CharSequence getCardHolderName() {
        return mCardHolderName.getText();
    }

    /**
     * resId must be a drawable resource id; the ImageView loads it.
     */
    public void setCardLogo(int resId) {
        mCardLogo.setImageResource(resId);
    }

    /**
     * Visibility is applied first in every case, but the text, color and pen icon change only for
     * View.VISIBLE. Hiding with GONE or INVISIBLE therefore keeps the previous text and color for
     * the next time the label is shown.
     */
    public void setNewCardVisibility(int visibility, CharSequence newText, int textColor,
            boolean newTextDrawablePenVisible) {
        mNewText.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            if (newTextDrawablePenVisible) {
                Drawable penDrawable = ContextCompat.getDrawable(getContext(),
                        R.drawable.ic_pen);
                // Puts the pen icon above the text at its intrinsic size; the else branch removes
                // any compound drawable.
                mNewText.setCompoundDrawablesWithIntrinsicBounds(null, penDrawable, null, null);
            } else {
                mNewText.setCompoundDrawables(null, null, null, null);
            }
            mNewText.setText(newText);
            mNewText.setTextColor(textColor);
        }
    }
}
