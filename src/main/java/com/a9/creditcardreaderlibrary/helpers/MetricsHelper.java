/*
 * Stores and reads the service name under one fixed key in the preference file that PreferenceUtil
 * manages; reading returns null until a name has been saved.
 */
package com.a9.creditcardreaderlibrary.helpers;

import android.content.Context;

import com.a9.creditcardreaderlibrary.utils.PreferenceUtil;

public class MetricsHelper
{
    private static final String SERVICE_NAME = "SERVICE_NAME";

    public static String getServiceName(Context context)
    {
        return PreferenceUtil.getPreference(context, SERVICE_NAME);
    }

    public static void setServiceName(Context context, String serviceName)
    {
        PreferenceUtil.savePreference(context, SERVICE_NAME, serviceName);
    }
}
