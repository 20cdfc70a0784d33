/*
 * Personalizes the home page by counting taps per department in Realm and ranking departments by
 * recent tap count. The constructor asynchronously swaps the built-in P13NConfigFile for the
 * validated remote one, and until then every call uses the defaults. saveDepartmentTap adds a
 * timestamped TapEvent and prunes old ones. getTopDepartments sorts and filters the stored tap
 * records, matches them against the displayable department list and pads the result with untapped
 * departments in list order.
 */
package com.bridabex.android.sqlite.impl;

import com.bridabex.android.log.Log;
import com.bridabex.android.model.Department;
import com.bridabex.android.model.P13NConfigFile;
import com.bridabex.android.retrofit.S3Service;
import com.bridabex.android.sqlite.HomeP13NDAO;
import com.bridabex.android.sqlite.model.DepartmentTapEvents;
import com.bridabex.android.sqlite.model.TapEvent;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeP13NRealmDAO extends BaseDAO implements HomeP13NDAO
{
    private static final String TAG = HomeP13NRealmDAO.class.getName();
    /**
     * Gives the lifespan, department count and tap threshold read below; the remote config
     * replaces it on the main thread.
     */
    private P13NConfigFile mP13NConfigFile = new P13NConfigFile(5, 4, 7);

    public HomeP13NRealmDAO(final S3Service s3Service)
    {
        // The request runs on a new thread and delivers on the main thread; on failure the
        // defaults simply remain.
        s3Service.getP13NConfig().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<P13NConfigFile>()
                {
                    @Override
                    public void onCompleted()
                    {

                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        Log.e(TAG, "failed to retrieve p13n configuration. Using default parameters.", e);
                    }

                    @Override
                    public void onNext(final P13NConfigFile p13NConfigFile)
                    {
                        mP13NConfigFile = p13NConfigFile.validate();
                    }
                });
    }

    @Override
    public void saveDepartmentTap(final Department department)
    {
        Realm realm = null;
        try
        {
            realm = Realm.getDefaultInstance();
            // The lookup and the write share one transaction, so a department's record is created
            // only once per ID.
            realm.executeTransaction(realmer ->
            {
                DepartmentTapEvents results = realmer.where(DepartmentTapEvents.class)
                        .equalTo("departmentID", department.departmentId)
                        .findFirst();

                // A first tap stores a new DepartmentTapEvents built from the department, and no
                // pruning runs on this path.
                if (results == null)
                {
                    Log.d(TAG, "Creating new department " + department.departmentId);
                    realmer.copyToRealm(new DepartmentTapEvents(department));
                }
                else
                {
                    TapEvent tapEvent = realmer.createObject(TapEvent.class);
                    tapEvent.setTimestamp(new Date().getTime());
                    results.getTapEvents().add(tapEvent);
                    // Pruning happens after the new tap is added, so it applies the same age cut
                    // to that tap.
                    removeResultsOlderThan(results, mP13NConfigFile.dataLifeSpanInDays);
                    Log.d(TAG, "Adding tap event for department " + department.departmentId + " freq:" + results.getTapEvents().size());
                }
            });
        } finally
        {
            if (realm != null)
            {
                realm.close();
            }
        }
    }

    /**
     * Deletes tap events older than days before now; with days 7, anything from more than a week
     * ago goes. When days is zero or less, the cutoff stays 0 and every event is deleted.
     */
    private void removeResultsOlderThan(final DepartmentTapEvents results, final int days)
    {
        long someTimeAgo = 0;
        if (days > 0)
        {
            Calendar now = Calendar.getInstance();

            now.add(Calendar.DAY_OF_YEAR, -days);
            someTimeAgo = now.getTimeInMillis();
        }

        // Iterates over a copy because deleting a Realm object also drops it from the live tap
        // list being read.
        Iterator<TapEvent> iterator = new ArrayList<>(results.getTapEvents()).iterator();
        while (iterator.hasNext())
        {
            TapEvent event = iterator.next();
            if (someTimeAgo == 0 || event.getTimestamp() < someTimeAgo)
            {
                event.removeFromRealm();
            }
        }
    }

    @Override
    public List<Department> getTopDepartments()
    {
        // Read once, so a config that arrives mid-call does not change this result.
        int departmentCount = mP13NConfigFile.homepageDepartmentCount;
        int measurementLowerBounds = mP13NConfigFile.measurementLowerBounds;

        Realm realm = null;
        List<Department> topDepartments;
        try
        {
            realm = Realm.getDefaultInstance();

            List<DepartmentTapEvents> tapEvents = getTopDepartmentsTaps(realm.where(DepartmentTapEvents.class)
                    .findAll(), departmentCount, measurementLowerBounds);

            // A fresh mutable copy, so findAndRemove can strip matched departments and the
            // remainder can serve as filler.
            List<Department> allDepartments = getDepartments();

            topDepartments = new ArrayList<>();

            for (DepartmentTapEvents events : tapEvents)
            {
                // Tap records whose ID is not among the displayed departments are skipped.
                Department department = findAndRemove(events.getDepartmentID(), allDepartments);
                if (department != null)
                {
                    topDepartments.add(department);
                }
            }

            // Example: with count 5 and two tapped departments matched, the first three remaining
            // departments are appended.
            if (topDepartments.size() < departmentCount)
            {
                topDepartments.addAll(allDepartments.subList(0, departmentCount - topDepartments.size()));
            }
        } finally
        {
            if (realm != null)
            {
                realm.close();
            }
        }

        return topDepartments;
    }

    /**
     * Sorts by tap count, highest first, and keeps only records with at least
     * measurementLowerBounds taps, capped at departmentCount. With counts 9, 2 and 6, bound 4 and
     * count 5, the result is the 9 and 6 records. Collections.sort is stable, so ties keep Realm's
     * order.
     */
    private static List<DepartmentTapEvents> getTopDepartmentsTaps(final RealmResults<DepartmentTapEvents> tapEvents, final int departmentCount, final int measurementLowerBounds)
    {
        ArrayList<DepartmentTapEvents> sortedTapEvents = new ArrayList<>(tapEvents);

        Collections.sort(sortedTapEvents, (lhs, rhs) -> {
            int result;

            if (lhs.getTapEvents().size() < rhs.getTapEvents().size())
            {
                result = 1;
            }
            else if (lhs.getTapEvents().size() > rhs.getTapEvents().size())
            {
                result = -1;
            }
            else
            {
                result = 0;
            }

            return result;
        });

        ArrayList<DepartmentTapEvents> filteredTapEvents = new ArrayList<>();
        for (DepartmentTapEvents tapEvent : sortedTapEvents)
        {
            if (tapEvent.getTapEvents().size() >= measurementLowerBounds)
            {
                filteredTapEvents.add(tapEvent);
            }
        }

        return filteredTapEvents.size() < departmentCount ?
                filteredTapEvents.subList(0, filteredTapEvents.size()) :
                filteredTapEvents.subList(0, departmentCount);
    }

    /**
     * Each remove shifts later elements left, so the four calls drop the entries that started at
     * positions 3, 4, 10 and 12.
     */
    private static List<Department> getDepartments() // list of departments being displayed on view
    {
        List<Department> allDepartments = new ArrayList<>(Department.DEPARTMENTS_ALL);
        allDepartments.remove(3);
        allDepartments.remove(3);
        allDepartments.remove(8);
        allDepartments.remove(9);
        return allDepartments;
    }

    /**
     * Removes and returns the first department with a matching ID, or returns null, leaving the
     * list unchanged, when none matches.
     */
    private static Department findAndRemove(final int departmentID, final List<Department> departments)
    {
        Department foundDepartment = null;

        for (Department department : departments)
        {
            if (departmentID == department.departmentId)
            {
                foundDepartment = department;
                break;
            }
        }

        if (foundDepartment != null)
        {
            departments.remove(foundDepartment);
        }

        return foundDepartment;
    }

}
