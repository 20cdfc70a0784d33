/*
 * Declares what an authentication screen exposes to a presenter: captcha input, image and
 * container views, a credential string pair, a cookies-warning callback and a name.
 */
package com.bridabex.android.activities.presenters;

import android.util.Pair;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridabex.android.views.SquareNetworkImageView;

public interface AuthPresentation {
    TextView getCaptchaInput();

    SquareNetworkImageView getCaptchaImageView();

    LinearLayout getCaptchaContainer();

    Pair<String, String> getCredentialInputs();

    void onCookiesWarning();

    String getPresentationName();
}
