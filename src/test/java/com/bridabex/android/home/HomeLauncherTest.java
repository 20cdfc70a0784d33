/*
 * Launches the home screen against the server and checks it from top to bottom. The checks are
 * that no upgrade dialog appears, that the server's products are shown, and that the category
 * tiles are laid out in a grid. The toolbar must hold exactly one cart button, which opens the
 * cart drawer. The navigation items must start their screens, and the hero banner must lead to a
 * search with results. collect and texts walk the view tree for the checks that look across the
 * whole screen.
 */
package com.bridabex.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.CustomerServiceActivity;
import com.bridabex.android.activities.DepartmentsActivity;
import com.bridabex.android.activities.HomeActivity;
import com.bridabex.android.activities.SearchActivity;
import com.bridabex.android.fragments.ForcedUpgradeDialogFragment;
import com.google.android.material.navigation.NavigationView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher: the home shows the server's products, one cart in the toolbar, the drawers open their screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeLauncherTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void homeShowsModulesAndDrawersOpenTheirScreens() {
        // No Intent action is set here, so the test does not depend on a launcher start.
        HomeActivity home = JobSupport.launch(HomeActivity.class, new Intent());

        // The default server asks for no upgrade, so the home must not add the dialog fragment.
        assertNull(home.getSupportFragmentManager().findFragmentByTag(ForcedUpgradeDialogFragment.class.getName()));
        RecyclerView section = home.findViewById(R.id.section_linear_list_view);
        assertTrue(section.getChildCount() > 0);
        assertTrue(texts(section).contains("Trail Runner 2"));
        View women = home.findViewById(R.id.category_women), men = home.findViewById(R.id.category_men);
        // Men sits right of women and shoes sits below women, so the tiles form a grid of at least
        // two columns and not a single row.
        assertTrue(men.getLeft() >= women.getRight());
        assertTrue(home.findViewById(R.id.category_shoes).getTop() >= women.getBottom());

        List<View> carts = new ArrayList<>();
        collect(home.findViewById(R.id.extended_toolbar), R.id.menu_cart, carts);
        // collect counts every view with the cart ID in the toolbar's tree, so a cart shown twice
        // would give 2 here.
        assertEquals(1, carts.size());
        carts.get(0).performClick();
        View decor = home.getWindow().getDecorView();
        for (int i = 0; i < 20; i++) { // the drawer slides in as the window draws its frames
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Drawing the whole window onto a bitmap each step runs the frames that move the
            // drawer's slide forward. 20 steps of 50 ms give it one second of time.
            decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        assertTrue(((DrawerLayout) home.findViewById(R.id.cart_drawer)).isDrawerOpen(GravityCompat.END));

        NavigationView nav = home.findViewById(R.id.nav_view);
        // performIdentifierAction runs the item's action as a tap would, without opening the
        // navigation drawer.
        nav.getMenu().performIdentifierAction(R.id.nav_departments, 0);
        assertEquals(DepartmentsActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        nav.getMenu().performIdentifierAction(R.id.nav_customer_service, 0);
        assertEquals(CustomerServiceActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // the hero banner follows its link, a ZSO search
        home.findViewById(R.id.section_banner_view).performClick();
        // The banner's started intent is launched so the test can check that the search it leads
        // to returns results.
        SearchActivity results = JobSupport.launch(SearchActivity.class, shadowOf(home).getNextStartedActivity());
        assertTrue(((RecyclerView) results.findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0);
    }

    /**
     * Visits the view and then each child in order, adding every match and not only the first one.
     */
    private static void collect(View view, int id, List<View> out) {
        if (view.getId() == id) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, out);
        }
    }

    /**
     * Every TextView subclass, buttons included, adds its text, in pre-order through the tree.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
