/*
 * Routes department taps, whether from an adapter list or a direct Department callback, to the
 * matching search or gift screen. Both position callbacks pass the index to handleClick. It
 * ignores divider entries, sends three fixed positions to a brand facet search, a new-items search
 * or the gift certificate screen, and otherwise loads the department's raw JSON filter and opens a
 * search with it. onClick(Department) finds the index by departmentId and reuses the same path.
 * Every path that opens a screen logs a navigation event under the category given to the
 * constructor.
 */
package com.bridabex.android.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mparticle.MParticle;
import com.bridabex.android.activities.BaseActivity;
import com.bridabex.android.activities.GiftCertificateCenterActivity;
import com.bridabex.android.activities.SearchActivity;
import com.bridabex.android.event.DepartmentSelectedEvent;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.Department;
import com.bridabex.android.model.SearchFacet;
import com.bridabex.android.model.SearchFilter;
import com.bridabex.android.model.Sort;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.util.ObjectMapperFactory;
import com.bridabex.android.util.BridabexApiUtils;

import de.greenrobot.event.EventBus;

import java.io.IOException;

/**
 * Listener to receive callbacks for when a department has been clicked on.
 * This listener will handle the appropriate navigation to the department search
 */
public class OnDepartmentClickListener implements AdapterView.OnItemClickListener, DepartmentClickListener {

    /**
     * Activity used both to start the search intents and to read raw resources, strings and error
     * alerts.
     */
    private final BaseActivity mContext;
    private final AggregatedTracker mTracker;
    private final String mTrackerCategory;

    /**
     * Constructor
     *
     * @param context The context to launch an intent from and launch alert dialogs.
     * @param tracker The tracker to log the tracking data to
     * @param trackingCategory The category for tracking data
     */
    public OnDepartmentClickListener(BaseActivity context, AggregatedTracker tracker, String trackingCategory) {
        this.mContext = context;
        this.mTracker = tracker;
        this.mTrackerCategory = trackingCategory;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        handleClick(position);
    }

    @Override
    public void onClick(View view, int position) {
        handleClick(position);
    }

    /**
     * Positions index into Department.DEPARTMENTS_ALL, so the adapter feeding this listener must
     * list departments in that same order.
     */
    private void handleClick(int position){
        if (!(Department.DEPARTMENTS_ALL.get(position) instanceof Department.DepartmentDivider)) {
            // The fixed cases are checked only after the divider test, so they rely on those
            // indexes holding non-divider entries.
            switch (position) {
                case 3:
                    mTracker.logEvent("Department Button Click", mTrackerCategory, "Brand List", MParticle.EventType.Navigation);
                    //launch the brand list search
                    Intent brandsSearchIntent = new Intent(mContext, SearchActivity.class);

                    // Opens a search listing the values of the brandNameFacet field, labelled
                    // "Brand", instead of applying a filter.
                    SearchFacet brandNameFacet = new SearchFacet();
                    brandNameFacet.facetField = "brandNameFacet";
                    brandNameFacet.displayName = "Brand";
                    brandsSearchIntent.putExtra("searchFacet", brandNameFacet);
                    mContext.startActivity(brandsSearchIntent);
                    break;
                case 9:
                    // system filter requiring new sort
                    mTracker.logEvent("Department Button Click", mTrackerCategory, "New Items", MParticle.EventType.Navigation);
                    //launch the new items search
                    Intent newProductsIntent = new Intent(mContext, SearchActivity.class);
                    // New items are sorted by recentSalesStyle in descending order and filtered on
                    // isNew equal to "true".
                    newProductsIntent.putExtra("searchSort", new Sort("recentSalesStyle", "desc"));
                    newProductsIntent.putExtra("searchFilterList",
                            BridabexApiUtils.getFilterList("isNew", "true", true));
                    mContext.startActivity(newProductsIntent);
                    break;
                case 13:
                    mTracker.logEvent("Department Button Click", mTrackerCategory, "Gift Cards & Certificates", MParticle.EventType.Navigation);
                    //launch the gift certificate activity
                    Intent gcIntent = new Intent(mContext, GiftCertificateCenterActivity.class);
                    mContext.startActivity(gcIntent);
                    break;
                default:
                    // Any other non-divider position opens a search driven by that department's
                    // own JSON filter resource.
                    Department department = Department.DEPARTMENTS_ALL.get(position);
                    handleDepartmentClicked(department);
                    break;
            }
        }
    }

    private void handleDepartmentClicked(final Department department) {
        // The event is posted before the resource is read, so subscribers hear of the selection
        // even when parsing fails and no search opens.
        EventBus.getDefault().post(new DepartmentSelectedEvent(department));
        try {
            //launch the product search
            Intent searchIntent = new Intent(mContext, SearchActivity.class);

            // Reads the department's jsonResId raw resource and binds it to a SearchFilter through
            // the shared object mapper.
            SearchFilter filter = ObjectMapperFactory.getObjectMapper().readValue(mContext.getResources().openRawResource(department.jsonResId), SearchFilter.class);
            filter.isSystemFilter = true;

            searchIntent.putExtra("searchFilter", filter);
            // The tracking label comes from the parsed filter's display values, so no event is
            // logged when parsing fails.
            mTracker.logEvent("Department Button Click", mTrackerCategory, filter.getValuesForDisplay(),MParticle.EventType.Navigation);
            mContext.startActivity(searchIntent);
        } catch (IOException e) {
            // On a read or parse failure the department is named by its text resource in the log,
            // and an alert is shown instead of navigating.
            Log.e(mContext.getTag(), "An error occurred while inflating json res for " + mContext.getString(department.textResId), e);
            mContext.showErrorAlert("An error has occurred! This shouldn't have ever happened!!");
        }
    }

    @Override
    public void onClick(Department clickedDepartment) {
        // Linear scan where the first entry whose departmentId matches wins; if none matches, the
        // click does nothing.
        for (int index = 0; index < Department.DEPARTMENTS_ALL.size(); index++) {
            Department department = Department.DEPARTMENTS_ALL.get(index);
            if (clickedDepartment.departmentId == department.departmentId) {
                handleClick(index);
                break;
            }
        }
    }
}
