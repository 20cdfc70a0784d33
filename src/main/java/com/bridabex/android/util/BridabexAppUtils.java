/*
 * Static helpers for the app's screens. They format a saved card as a masked display line and pick
 * its logo, choose the support phone and email, open the store, notification settings or a fresh
 * activity, detect the device and describe it in a map, and answer cart lookups. The methods keep
 * no state of their own, but several read the application's static preload key. That key switches
 * the support contacts to their preload variants and adds a carrier entry to the device map. Both
 * store links build on getPackageName and the same device check, so they agree on which store to
 * target.
 */
package com.bridabex.android.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import androidx.databinding.ObservableArrayList;

import com.crashlytics.android.Crashlytics;
import com.bridabex.android.BuildConfig;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.CreditCardPaymentInfo;
import com.bridabex.android.model.PaymentMethod;
import com.bridabex.android.utils.AndroidApiVersionUtils;
import com.bridabex.android.utils.DeviceUtils;
import com.bridabex.android.utils.ZStringUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import rx.Observable;

public class BridabexAppUtils {
  private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
  public static final String TAG = BridabexAppUtils.class.getCanonicalName();

  /**
   * Builds the card type, then the last four digits behind a fixed mask, then month and year
   * joined by a slash, skipping each part after the type when its data is missing. For example,
   * type MASTER_CARD with masked number xxxx1234 and no expiry gives "MASTER CARD ****1234",
   * because every underscore in the result, the type included, becomes a space.
   */
  public static String getCreditCardString(CreditCardPaymentInfo creditCardPaymentInfo) {
    StringBuilder sb = new StringBuilder(creditCardPaymentInfo.getType());
    if (creditCardPaymentInfo.getMaskedNumber() != null) {
      sb.append(" ****");

      // Only a masked number longer than four characters adds its tail; one of four or fewer
      // leaves the bare mask.
      if (creditCardPaymentInfo.getMaskedNumber().length() > 4) {
        sb.append(creditCardPaymentInfo.getMaskedNumber().substring(creditCardPaymentInfo.getMaskedNumber().length() - 4));
      }
    }

    // The literal text null is treated like a missing value, so it never reaches the display.
    if (creditCardPaymentInfo.getExpMonth() != null &&
        !TextUtils.isEmpty(creditCardPaymentInfo.getExpMonth()) &&
        !creditCardPaymentInfo.getExpMonth().equals("null")) {
      sb.append(" ").append(creditCardPaymentInfo.getExpMonth());
    }

    if (creditCardPaymentInfo.getExpirationYear() != null &&
        !TextUtils.isEmpty(creditCardPaymentInfo.getExpirationYear()) &&
        !creditCardPaymentInfo.getExpirationYear().equals("null")) {
      sb.append("/");
      sb.append(creditCardPaymentInfo.getExpirationYear());
    }

    return sb.toString().replace("_", " ");
  }


  /**
   * Checks the card brands in a fixed order and returns the first match's drawable; 0 means none
   * of the four matched.
   */
  public static int getCardLogoResId(final PaymentMethod paymentMethod) {
    int result = 0;

    if (paymentMethod.isVisa()) {
      result = R.drawable.ic_logo_visa;
    } else if (paymentMethod.isMasterCard()) {
      result = R.drawable.ic_logo_master_card;
    } else if (paymentMethod.isDiscover()) {
      result = R.drawable.ic_logo_discover;
    } else if (paymentMethod.isAmex()) {
      result = R.drawable.ic_logo_amex;
    }
    return result;
  }

  /**
   * Returns the appropriate phone number based on customer status.
   *
   * @param context used to get the string
   * @return the appropriate phone number as a string
   */
  public static String getSupportPhoneNumber(Context context) {
    if (BuildConfig.FLAVOR.equals("sixpmFlavor")) {
      return context.getResources().getString(R.string.customer_service_phone);
    }

    // VIP status comes only from the first account of the app's account type; Boolean.parseBoolean
    // turns missing or non-true data into false.
    boolean isVip = false;

    AccountManager accountManager = AccountManager.get(context);
    Account[] accounts = accountManager.getAccountsByType(context.getString(R.string.account_type));

    if (accounts.length > 0) {
      String vipData = accountManager.getUserData(accounts[0], "customer-vip-status");
      isVip = Boolean.parseBoolean(vipData);
    }

    // VIP outranks the preload check, so a VIP on a preloaded build still gets the VIP number.
    if (isVip) {
      return context.getResources().getString(R.string.customer_service_phone_vip);
    }

    // No preload, show the default Customer Service Phone Number
    if (BridabexApplication.PRELOAD_KEY == null) {
      return context.getResources().getString(R.string.customer_service_phone);
    }
    return context.getResources().getString(R.string.customer_service_phone_preload);
  }

  /**
   * Return the support email address based on if the application has a preloaded carrier key present
   *
   * @param context context to use to acquire the string resource
   * @return customer service email address
   */
  public static String getSupportEmailAddress(Context context) {
    if (BridabexApplication.PRELOAD_KEY == null) {
      return context.getResources().getString(R.string.customer_service_email);
    }
    return context.getResources().getString(R.string.customer_service_email_preload);

  }

  public static boolean isCallingSupported(Context context) {
    Intent intent = new Intent(Intent.ACTION_DIAL);
    PackageManager packageManager = context.getPackageManager();
    // A dial intent with no number is enough to tell whether any installed app can handle dialing.
    List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
    return activities.size() > 0;
  }

  public static void setErrorMessage(EditText editText, String message) {
    ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.WHITE);
    SpannableStringBuilder ssbuilder = new SpannableStringBuilder(message);
    // The white span covers the whole message, so all of the error text is drawn white.
    ssbuilder.setSpan(fgcspan, 0, message.length(), 0);
    editText.setError(ssbuilder);
  }

  /**
   * Uses java serializer to deep clone an object so that changes to the new one do not affect the original object.
   */
  public static Object deepClone(Object object) {
    // Round-trips the object through in-memory serialization; everything reachable from it must be
    // serializable, or the exception is logged and null is returned instead of a copy.
    try {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      ObjectOutputStream oos = new ObjectOutputStream(baos);
      oos.writeObject(object);
      ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
      ObjectInputStream ois = new ObjectInputStream(bais);
      return ois.readObject();
    } catch (Exception e) {
      Log.e(TAG, "Failed to deepClone object", e);
      return null;
    }
  }

  public static boolean isKindleFire() {
    boolean isKindleFire = Build.MANUFACTURER.equals("Amazon") &&
        (Build.MODEL.equals("Kindle Fire")
            || Build.MODEL.startsWith("KF"));
    // Records the result as a Crashlytics custom key on every call, so crash reports carry it.
    Crashlytics.setBool("isFireOS", isKindleFire);
    return isKindleFire;
  }

  public static String getPackageName(Context context) {
    // Strips .debug and .release so build-type suffixes do not reach store links; for example
    // com.example.app.debug becomes com.example.app.
    return context.getApplicationContext().getPackageName()
        .replace(".debug", "")
        .replace(".release", "");
  }

  public static void goToRateApp(Context context) {
    //return early if we don't have a context
    if (context == null) {
      return;
    }

    // URI to the app's store page
    Uri uri = getAppStoreIntent(context);

    // Create a new intent to view the app URI
    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

    // No history keeps the store page out of the back stack, and new document with multiple task
    // opens it as its own task each time.
    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
    // When no app handles the store scheme the web page is tried; that second launch is not
    // caught, so a failure there still throws.
    try {
      context.startActivity(goToMarket);
    } catch (ActivityNotFoundException e) {
      // Fall back to the browser store page
      context.startActivity(new Intent(Intent.ACTION_VIEW, getBrowserAppStoreIntent(context)));
    }
  }

  private static Uri getBrowserAppStoreIntent(Context context) {
    if (DeviceUtils.isAmazonDevice()) {
      return Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=" + getPackageName(context));
    }
    return Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName(context));
  }

  /**
   * Returns a store deep-link URI, not an Intent, for the base package name.
   */
  public static Uri getAppStoreIntent(Context context) {
    if (DeviceUtils.isAmazonDevice()) {
      return Uri.parse("amzn://apps/android?p=" + BridabexAppUtils.getPackageName(context));
    }
    // Create the URI from the app package name
    return Uri.parse("market://details?id=" + getPackageName(context));
  }

  /**
   * Uses the device serial when the build exposes one; otherwise the seed depends only on the
   * identifier, so the same identifier always yields the same seed.
   */
  public static String getCryptSeed(String identifier) {
    String seed;
    //this serial is used as the basis for crypto functions but is not available on some devices
    if (!TextUtils.isEmpty(Build.SERIAL)) {
      seed = Build.SERIAL;
    } else {
      // Sums the identifier's char codes, seeds Random with the sum and keeps the absolute first
      // value; for example "ab" sums to 97 + 98 = 195, and an empty identifier seeds with 0.
      int seedRaw = 0;
      int length = identifier.length();
      for (int i = 0; i < length; i++) {
        seedRaw += identifier.charAt(i);
      }
      seed = String.valueOf(Math.abs(new Random(seedRaw).nextInt()));
    }
    return seed;
  }

  public static boolean isEmulator() {
    return Build.FINGERPRINT.startsWith("generic");
  }

  /**
   * Emits false at once when both ids are empty; if either is present the cart helper answers.
   */
  public static Observable<Boolean> isItemInCart(String productId, String asin) {
    if (TextUtils.isEmpty(productId) && TextUtils.isEmpty(asin)) { //If no product id or asin
      return Observable.just(false);
    } else {
      return BridabexApplication.getCartHelper().isItemInCart(productId, asin);
    }
  }

  /**
   * Wraps the input list in an ObservableArrayList
   */
  public static <T> ObservableArrayList<T> wrapInObservableList(List<T> list) {
    // A list that is already observable comes back as the same instance, so its listeners keep
    // working; any other list is copied, and later changes to the original are not seen.
    if (list instanceof ObservableArrayList) {
      return (ObservableArrayList) list;
    } else {
      ObservableArrayList<T> observableList = new ObservableArrayList<T>();
      observableList.addAll(list);
      return observableList;
    }
  }

  public static void startActivityAfterCleanup(Context context, Class<? extends Activity> activityClass) {
    if (context == null) {
      return;
    }
    Intent intent = new Intent(context, activityClass);
    // Clear top brings an existing instance of the target forward and drops the activities above
    // it; only an Activity context is then finished.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    context.startActivity(intent);

    if (context instanceof Activity) {
      ((Activity) context).finish();
    }
  }

  /**
   * Fills device_id from the model, then adds carrier, preload agreement and device type only when
   * each is known, so the map can lack those keys.
   */
  public static HashMap<String, String> getDeviceInfo(Activity currentActivity) {
    HashMap<String, String> deviceInfo = new HashMap<>(3);
    deviceInfo.put("device_id", Build.MODEL);
    TelephonyManager telephonyManager = (TelephonyManager) currentActivity.getSystemService(
        Context.TELEPHONY_SERVICE);
    // A null or empty operator name leaves carrier_id out.
    if (telephonyManager.getNetworkOperatorName() != null && telephonyManager.getNetworkOperatorName().length() > 0) {
      deviceInfo.put("carrier_id", telephonyManager.getNetworkOperatorName());
    }
    if (BridabexApplication.PRELOAD_KEY != null) {
      deviceInfo.put("carrier_agreement_id", BridabexApplication.PRELOAD_KEY);
    }

    String deviceType = null;
    // The seven-inch check runs before the general tablet check, so a seven-inch tablet is never
    // reported as ten-inch; with no window manager the type is left out.
    if (currentActivity.getWindowManager() != null) {
      if (DeviceUtils.is7InchDevice(currentActivity.getWindowManager())) {
        deviceType = "7-INCH-TABLET";
      } else if (DeviceUtils.isTablet(currentActivity)) {
        deviceType = "10-INCH-TABLET";
      } else {
        deviceType = "PHONE";
      }
    }

    if (deviceType != null) {
      deviceInfo.put("device_type", deviceType);
    }

    return deviceInfo;
  }

  /**
   * The cart session id the server keys the guest cart on, or null before the first cart
   * session is stored.
   */
  public static String getSessionId() {
    long cartSessionId = com.bridabex.android.preferences.BridabexPreferences.get().getCartSessionId();
    // A stored id of 0 stands for no session yet.
    return cartSessionId == 0 ? null : String.valueOf(cartSessionId);
  }

  public static Boolean isBridabexEmployee() {
    // Case-insensitive substring match against the signed-in user's email.
    return ZStringUtils.containsIgnoreCase(BridabexApplication.getAuthHandler().getUserEmail(), "@retailer.example");
  }

  public static void openNotificationSystemSettings(Context context) {
    if (context != null) {
      Intent intent = new Intent();
      intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
      // Oreo and later take the package through the framework's app-package extra; older versions
      // get the package name and uid under plain keys.
      if (AndroidApiVersionUtils.atLeastOreo()) {
        intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
      } else {
        intent.putExtra("app_package", context.getPackageName());
        intent.putExtra("app_uid", context.getApplicationInfo().uid);
      }
      context.startActivity(intent);
    }
  }
}
