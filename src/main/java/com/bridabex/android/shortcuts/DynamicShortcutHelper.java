/*
 * Publishes three launcher shortcuts for search, cart and account, each with a fixed id, short and
 * long labels from string resources, a drawable icon and an explicit intent. Each intent carries
 * its own action string and a "package:" URI for this app, and it names the activity that receives
 * it. Search and cart both open HomeActivity, so that activity has to tell them apart by action.
 * The constructor caches the context and the system ShortcutManager, and buildDynamicShortcuts
 * assembles the list and hands it to the manager in one call.
 */
package com.bridabex.android.shortcuts;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;

import com.bridabex.android.R;
import com.bridabex.android.activities.BaseMyAccountActivity;
import com.bridabex.android.activities.HomeActivity;

import java.util.ArrayList;
import java.util.List;

public class DynamicShortcutHelper {
    private ShortcutManager manager;
    private Context appContext;

    /**
     * The context is kept for the life of the helper, because every builder reads labels, icons
     * and the package name from it.
     */
    public DynamicShortcutHelper(Context context) {
        appContext = context;
        manager = (ShortcutManager) appContext.getSystemService(Context.SHORTCUT_SERVICE);
    }

    /**
     * setDynamicShortcuts replaces the whole dynamic set, so calling this again swaps in fresh
     * shortcuts under the same three ids instead of adding duplicates.
     */
    public void buildDynamicShortcuts() {
        final List<ShortcutInfo> shortCuts = new ArrayList<>();

        shortCuts.add(buildSearchShortcut());
        shortCuts.add(buildCartShortcut());
        shortCuts.add(buildAccountShortcut());

        manager.setDynamicShortcuts(shortCuts);
    }

    private ShortcutInfo buildSearchShortcut() {
        final ShortcutInfo shortcutInfo = new
                ShortcutInfo.Builder(appContext, "searchId")
                .setShortLabel(appContext.getString(R.string.search_shortcut_short_label))
                .setLongLabel(appContext.getString(R.string.search_shortcut_long_label))
                .setIcon(Icon.createWithResource(appContext, R.drawable.ic_shortcut_search))
                .setIntent(new Intent("com.bridabex.android.SHORTCUT_SEARCH", Uri.parse("package:" + appContext.getPackageName()),
                        appContext, HomeActivity.class))
                .build();

        return shortcutInfo;
    }

    private ShortcutInfo buildAccountShortcut() {
        // The account target is chosen from the screen size each time shortcuts are built, so a
        // rebuild after a size change can point at a different activity.
        final Class myAccountClass = BaseMyAccountActivity.getAccountActivityForScreenSize(appContext);

        final ShortcutInfo shortcutInfo = new
                ShortcutInfo.Builder(appContext, "accountId")
                .setShortLabel(appContext.getString(R.string.account_shortcut_short_label))
                .setLongLabel(appContext.getString(R.string.account_shortcut_long_label))
                .setIcon(Icon.createWithResource(appContext, R.drawable.ic_shortcut_account))
                .setIntent(new Intent("com.bridabex.android.SHORTCUT_ACCOUNT_ACTION", Uri.parse("package:" + appContext.getPackageName()),
                        appContext, myAccountClass))
                .build();

        return shortcutInfo;
    }

    private ShortcutInfo buildCartShortcut() {
        final ShortcutInfo shortcutInfo = new
                ShortcutInfo.Builder(appContext, "cartId")
                .setShortLabel(appContext.getString(R.string.cart_shortcut_short_label))
                .setLongLabel(appContext.getString(R.string.cart_shortcut_long_label))
                .setIcon(Icon.createWithResource(appContext, R.drawable.ic_shortcut_cart))
                .setIntent(new Intent("com.bridabex.android.SHORTCUT_CART", Uri.parse("package:" + appContext.getPackageName()),
                        appContext, HomeActivity.class))
                .build();

        return shortcutInfo;
    }
}
