package com.bridabex.android.util;

/**
 * Activities should implement this interface if they are eligible for the VIP
 * Upsell Snackbar.
 */
public interface VIPSnackbarEligibleActivity {
}
