/*
 * Drives the departments screen as a user would, tapping rows by their label, and checks where the
 * drill-down leads. Each test launches DepartmentsActivity with the class-wide server running,
 * then calls tap. That helper lays out the list, clicks the row whose label matches and lets
 * queued work settle. The first test follows the leaf's started intent into SearchActivity and
 * checks its results. The second checks that the breadcrumb row grows when a level is entered and
 * shrinks when the first crumb is clicked.
 */
package com.bridabex.android.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.DepartmentsActivity;
import com.bridabex.android.activities.SearchActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Departments: the S3 taxonomy's levels, drilled into from the top, end in a search filtered by the leaf's criteria. */
@RunWith(RobolectricTestRunner.class)
public class DepartmentsJobTest {

    /**
     * ClassRule starts one server before the first test and stops it after the last, so both tests
     * share it.
     */
    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void drillingIntoADepartmentEndsInItsFilteredSearch() {
        DepartmentsActivity departments = JobSupport.launch(DepartmentsActivity.class, new Intent());
        tap(departments, "Women");
        tap(departments, "Women's Shoes");

        // The leaf click starts an activity instead of opening another level; the shadow records
        // that intent rather than launching it, so it is launched by hand next.
        Intent started = shadowOf(departments).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());
        SearchActivity search = JobSupport.launch(SearchActivity.class, started);
        int count = ((RecyclerView) search.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
        // The subtitle must agree with the adapter's count, e.g. 4 items gives "4 results".
        assertEquals(count + " results", search.getSupportActionBar().getSubtitle().toString());
        assertEquals(4, count);
    }

    @Test
    public void tappingTheFirstCrumbGoesBackToTheTopLevel() {
        DepartmentsActivity departments = JobSupport.launch(DepartmentsActivity.class, new Intent());
        tap(departments, "Women");
        LinearLayout crumbs = departments.findViewById(R.id.search_bread_crumb_cont);
        // The top level plus the entered level makes two crumbs.
        assertEquals(2, crumbs.getChildCount());

        // Clicking the first crumb returns to the top, leaving one crumb; tapping Women again
        // proves the top-level rows are shown once more.
        crumbs.getChildAt(0).performClick();
        JobSupport.settle();
        assertEquals(1, crumbs.getChildCount());
        tap(departments, "Women");
    }

    private static void tap(DepartmentsActivity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.rv_departments);
        // A RecyclerView that was never measured and laid out has no child rows, so the loop would
        // find nothing; an exact 1080 by 1920 size gives the rows room.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        StringBuilder seen = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each row must be a ViewGroup whose first child is its TextView label, or the casts
            // throw.
            TextView text = (TextView) ((android.view.ViewGroup) row).getChildAt(0);
            seen.append(text.getText()).append(';');
            if (name.contentEquals(text.getText())) {
                row.performClick();
                // settle runs the work the click queued, so the caller sees the next level or the
                // started intent.
                JobSupport.settle();
                return;
            }
        }
        // Every label seen is listed, separated by semicolons, so a failure shows what the level
        // held.
        throw new AssertionError("no department " + name + " in " + seen);
    }
}
