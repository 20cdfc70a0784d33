// Stand-in for CreditCardView (com.vinaygaba:creditcardview, not served): a card face showing holder name,
// number (masked to its last four digits when asked) and expiry date.
package com.vinaygaba.creditcardview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CreditCardView extends LinearLayout {
    /** Card number formats of setCardNumberFormat. */
    public static final int ALL_DIGITS = 0;
    public static final int MASKED_ALL_BUT_LAST_FOUR = 1;

    private final TextView nameView;
    private final TextView numberView;
    private final TextView expiryView;
    private String cardNumber = "";
    private int cardNumberFormat = ALL_DIGITS;
    private boolean masked;
    private int type;

    public CreditCardView(Context context) {
        this(context, null);
    }

    public CreditCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        numberView = new TextView(context);
        nameView = new TextView(context);
        expiryView = new TextView(context);
        addView(numberView);
        addView(nameView);
        addView(expiryView);
    }

    public void setCardName(String name) {
        nameView.setText(name);
    }

    public void setIsCardNameEditable(boolean editable) {
        nameView.setEnabled(editable);
    }

    public void setCardNumber(String number) {
        cardNumber = number == null ? "" : number.replace(" ", "");
        showNumber();
    }

    public void setCardNumberFormat(int format) {
        cardNumberFormat = format;
        showNumber();
    }

    public void setMasked(boolean masked) {
        this.masked = masked;
        showNumber();
    }

    public void setExpiryDate(String expiryDate) {
        expiryView.setText(expiryDate);
    }

    /**
     * Only stores the type and shows no card brand logo, unlike the library, which displays the
     * logo of the chosen card type.
     */
    public void setType(int type) {
        this.type = type;
    }

    private void showNumber() {
        String shown = cardNumber;
        if ((masked || cardNumberFormat == MASKED_ALL_BUT_LAST_FOUR) && shown.length() > 4) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < shown.length() - 4; i++) builder.append('X');
            shown = builder.append(shown.substring(shown.length() - 4)).toString();
        }
        numberView.setText(shown);
    }
}
