/*
 * Wraps an ArrayAdapter of strings with a fast-scroll section index that is built once in the
 * constructor. IndexBuilder is given a natural-order comparator and a first-letter key resolver.
 * It yields the section labels, a map from each label to a position and a map from each position
 * to its label, which the SectionIndexer methods read.
 */
package com.bridabex.android.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.SectionIndexer;

import com.bridabex.android.util.indexer.FirstLetterOfStringKeyResolver;
import com.bridabex.android.util.indexer.IndexBuilder;
import com.bridabex.android.util.indexer.NaturalOrderStringComparator;

import java.util.Arrays;
import java.util.Map;

/**
 * Extension of {@link ArrayAdapter} that adds in section indexing at the choosing of the
 * developer.
 */
public class StringSectionIndexArrayAdapter extends ArrayAdapter<String> implements SectionIndexer {
    private String[] mSections;

    private Map<String, Integer> mSectionIndexMap;

    private Map<Integer, String> mPositionIndexMap;

    public StringSectionIndexArrayAdapter(final Context context, final int textViewResourceId, final String[] objects) {
        super(context, textViewResourceId, objects);

        final IndexBuilder<String, String, Class<String>, Class<String[]>> indexBuilder = new IndexBuilder<>(Arrays.asList(objects), new NaturalOrderStringComparator(), new FirstLetterOfStringKeyResolver(), String.class, String[].class);
        indexBuilder.build();

        // The maps are filled only here and do not follow later changes to the adapter's items.
        mSectionIndexMap = indexBuilder.getSectionIndexMap();
        mPositionIndexMap = indexBuilder.getPositionIndexMap();
        mSections = indexBuilder.getSections();
    }

    @Override
    public Object[] getSections() {
        return mSections;
    }

    @Override
    public int getPositionForSection(final int sectionIndex) {
        // An index at or past the end is stepped back by one, so an index equal to the section
        // count maps to the last section.
        return mSectionIndexMap.get(mSections[sectionIndex >= mSections.length ? sectionIndex - 1 : sectionIndex]);
    }

    @Override
    public int getSectionForPosition(final int position) {

        // Looks up the position's label, then its index in mSections. List.indexOf gives -1 when
        // the label is not found.
        return Arrays.asList(mSections).indexOf(mPositionIndexMap.get(position));
    }
}
