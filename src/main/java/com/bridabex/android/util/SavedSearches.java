package com.bridabex.android.util;

import android.content.Context;

import com.mparticle.MParticle;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.SavedSearch;
import com.bridabex.android.model.Search;
import com.bridabex.android.trackers.AggregatedTracker;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Stack;

import rx.schedulers.Schedulers;

public class SavedSearches {
    private static final String TAG = SavedSearch.class.getName();

    private static final String FILE_EXTENSION = "search";

    private static final SavedSearchCreatedDescendingComparator DESCENDING_COMPARATOR = new SavedSearchCreatedDescendingComparator();
    private static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyyMMddHHmmss");

    /**
     * Saves the current search stack to a file.
     *
     * @param context     Context
     * @param searchStack Stack of searches, the top of the stack represents the most recent search
     * @return SavedSearch of the saved search
     * @throws Exception Throws exception if an error occurs
     */
    public static SavedSearch saveSearch(final Context context, final Stack<Search> searchStack, final String searchName) throws Exception {

        // Only entries with searchData are copied, keeping showBreadCrumb and showFilters; other
        // entries are dropped. The write is passed as a lambda to the scheduler, and any exception
        // inside it is logged and then rethrown to the caller.
        AggregatedTracker.logEvent("Saved Search Added", "Search", MParticle.EventType.Search);

        final ArrayList<Search> searches = new ArrayList<>(searchStack.size());
        for (Search search : searchStack) {
            Search savedSearch = null;
            if (search.searchData != null) {
                savedSearch = new Search(search.searchData);
            }

            if (savedSearch != null) {
                searches.add(savedSearch);

                savedSearch.showBreadCrumb = search.showBreadCrumb;
                savedSearch.showFilters = search.showFilters;
            }
        }

        // The name comes from the current time at second resolution. Two saves formatted to the
        // same second get the same file name, and MODE_PRIVATE overwrites the earlier file.
        final String fileName = FORMAT.format(System.currentTimeMillis()) + "." + FILE_EXTENSION;
        final SavedSearch toSave = new SavedSearch(searchName, searches, fileName, System.currentTimeMillis());
        final Exception[] saveError = new Exception[1];

        Schedulers.immediate().createWorker().schedule(() -> {
            FileOutputStream fileOutputStream = null;
            ObjectOutputStream oos = null;
            try {
                fileOutputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
                oos = new ObjectOutputStream(fileOutputStream);
                oos.writeObject(toSave);
            } catch (Exception e) {
                Log.e(TAG, "Error saving search to file " + fileName, e);
                saveError[0] = e;
            } finally {
                if (fileOutputStream != null) IOUtils.closeQuietly(fileOutputStream);
                if (oos != null) IOUtils.closeQuietly(oos);
            }
        });

        if (saveError[0] != null) {
            throw saveError[0];
        }

        return toSave;
    }

    /**
     * Returns all saved searches
     *
     * @param context Context
     * @return Array List of Saved Searches
     */
    public static ArrayList<SavedSearch> getSavedSearches(final Context context) {
        // Any exception while opening or reading a file deletes that file, not just a version
        // mismatch. The result is sorted newest first by created time.
        final ArrayList<SavedSearch> savedSearches = new ArrayList<>();

        Schedulers.immediate().createWorker().schedule(() -> {
            String[] files = context.fileList();

            FileInputStream fileInputSream;
            ObjectInputStream objectInputStream;
            for (String file : files) {
                fileInputSream = null;
                objectInputStream = null;
                // The match uses endsWith without the dot, so any app file whose name ends in
                // "search" is treated as a saved search here and in deleteAll.
                if (file.endsWith(FILE_EXTENSION)) {
                    try {
                        fileInputSream = context.openFileInput(file);
                        objectInputStream = new ObjectInputStream(fileInputSream);
                        SavedSearch savedSearch = (SavedSearch) objectInputStream.readObject();
                        savedSearches.add(savedSearch);
                    } catch (Exception e) {
                        Log.e(TAG, "Incompatible SavedSearch file encountered! Deleting file: " + file, e);
                        context.deleteFile(file);
                    } finally {
                        if (fileInputSream != null) IOUtils.closeQuietly(fileInputSream);
                        if (objectInputStream != null) IOUtils.closeQuietly(objectInputStream);
                    }
                }
            }
        });

        Collections.sort(savedSearches, DESCENDING_COMPARATOR);

        return savedSearches;
    }

    /**
     * Delete all saved searches
     *
     * @param context Conext
     * @return Always true
     */
    public static boolean deleteAll(Context context) {
        // deleteFile results are ignored, hence the result is always true.
        AggregatedTracker.logEvent("Removed all Saved Searches", "Search", MParticle.EventType.Search);
        String[] files = context.fileList();
        for (String file : files) {
            if (file.endsWith(FILE_EXTENSION)) {
                context.deleteFile(file);
            }
        }

        return true;
    }

    /**
     * Delete File
     *
     * @param context Context
     * @param toDelete SavedSearch to delete
     * @return True if deleted, else false
     */
    public static boolean delete(Context context, SavedSearch toDelete) {
        AggregatedTracker.logEvent("Saved Search Removed", "Search", MParticle.EventType.Search);
        // Deletes only by the stored fileName, and returns false when no such file exists.
        return context.deleteFile(toDelete.fileName);
    }

    /**
     * Orders by created descending, so the newest comes first. Equal times return 0, and
     * Collections.sort is stable, so those keep their relative order.
     */
    public static class SavedSearchCreatedDescendingComparator implements Comparator<SavedSearch> {
        @Override
        public int compare(SavedSearch lhs, SavedSearch rhs) {
            if (lhs.created < rhs.created) {
                return 1;
            } else if (lhs.created > rhs.created) {
                return -1;
            } else {
                return 0;
            }
        }
    }
}
