package com.bridabex.android.daos;

import android.content.Context;

import com.android.volley.Response;
import com.bridabex.android.model.LwaLogin;

/**
 * Trades the zid and zids cookies of a web sign-in for an access token.
 */
public interface LwaDAO {
    void getAccessToken(Context context, Response.Listener<LwaLogin> successListener,
                        Response.ErrorListener errorListener, String zid, String zids);
}
