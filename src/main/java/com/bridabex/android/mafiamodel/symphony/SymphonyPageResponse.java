/*
 * Holds a page's title, subtitle, canonical URL and its slots keyed by slot name, read by a custom
 * deserializer. getAllSlotData turns the slots into a display list. It sorts category navigation
 * first and page content last, moves primary-1 to the front, expands the first category navigation
 * and drops comparison-table page content. Each call builds a new list, but the expanded flag is
 * written into the stored slots.
 */
package com.bridabex.android.mafiamodel.symphony;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.bridabex.android.mafiamodel.symphony.deserialize.SymphonyPageDeserializer;
import com.bridabex.android.utils.CollectionUtils;
import com.bridabex.android.utils.HtmlUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;

@JsonDeserialize(using = SymphonyPageDeserializer.class)
public class SymphonyPageResponse {

    public static final String PRIMARY_1 = "primary-1";

    private String title;

    private String subtitle;

    public String canonicalUrl;

    /**
     * Keeps insertion order, so slots tied in the sort stay in the order they were put; putting an
     * existing key replaces its value but keeps its position.
     */
    private LinkedHashMap<String, SymphonySlotDataResponse> slotData = new LinkedHashMap<>();

    /**
     * Raw title as it was set, before getTitle decodes it as HTML.
     */
    public String getEncodedTitle() {
        return title;
    }

    public String getEncodedSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return HtmlUtils.fromHtml(title);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return HtmlUtils.fromHtml(subtitle);
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * A null key throws NullPointerException; a null value is stored as given.
     */
    public void putSlotData(String key, SymphonySlotDataResponse data) {
        if (key == null) {
            throw new NullPointerException("slotName is null");
        }
        slotData.put(key, data);
    }

    public SymphonySlotDataResponse getSlotData(String imagesSlot) {
        return slotData.get(imagesSlot);
    }

    public ArrayList<SymphonySlotDataResponse> getAllSlotData() {
        final ArrayList<SymphonySlotDataResponse> data = new ArrayList<>();
        if (CollectionUtils.isNullOrEmpty(slotData.values())) {
            return data;
        }

        data.addAll(slotData.values());
        // Collections.sort is stable, so category navigation goes first, page content goes last,
        // and all other slots stay in map order: images, catNav, pageContent, textHeading sorts to
        // catNav, images, textHeading, pageContent.
        Collections.sort(data, (lhs, rhs) -> {
            if (lhs instanceof SymphonyCatNavResponse && rhs instanceof SymphonyCatNavResponse) {
                return 0;
            }
            if (lhs instanceof SymphonyCatNavResponse) {
                return -1;
            }
            if (rhs instanceof SymphonyCatNavResponse) {
                return 1;
            }
            if (lhs instanceof SymphonyPageContentResponse && rhs instanceof SymphonyPageContentResponse) {
                return 0;
            }
            if (lhs instanceof SymphonyPageContentResponse) {
                return 1;
            }
            if (rhs instanceof SymphonyPageContentResponse) {
                return -1;
            }
            return 0;
        });

        /* if primary_1 isn't a page content/catnav modify it to being the first item on the page */
        movePrimary1ToStart(data);

        // Runs after the primary-1 move, which never moves a category navigation slot, so the
        // first one found is the same either way; the flag stays set on the stored slot across
        // calls.
        expandFirstCatNav(data);

        /*  Remove page content slots with a comparison table */
        removeComparisonTables(data);

        return data;
    }

    /**
     * Removing through the list iterator avoids ConcurrentModificationException; only page content
     * whose key equals comparison-table is dropped.
     */
    private void removeComparisonTables(ArrayList<SymphonySlotDataResponse> slotData) {
        final ListIterator<SymphonySlotDataResponse> slotDatum = slotData.listIterator();
        while (slotDatum.hasNext()) {
            SymphonySlotDataResponse value = slotDatum.next();
            if (value instanceof SymphonyPageContentResponse == false) {
                continue;
            }
            SymphonyPageContentResponse response = (SymphonyPageContentResponse) value;
            if (response.pageContent != null && response.pageContent.key != null
                    && response.pageContent.key.equals("comparison-table")) {
                slotDatum.remove();
            }
        }
    }

    private void expandFirstCatNav(ArrayList<SymphonySlotDataResponse> slotDatum) {
        for (SymphonySlotDataResponse slotDatum1 : slotDatum) {
            if (slotDatum1 instanceof SymphonyCatNavResponse) {
                ((SymphonyCatNavResponse) slotDatum1).isExpanded = true;
                return;
            }
        }
    }

    /**
     * Runs after the sort and overrides it: if primary-1 is an images slot, catNav, images,
     * textHeading becomes images, catNav, textHeading.
     */
    private void movePrimary1ToStart(ArrayList<SymphonySlotDataResponse> data) {
        /* primary1 doesnt exist leave the data alone */
        if (slotData.get(PRIMARY_1) == null) {
            return;
        }
        if (slotData.get(PRIMARY_1) instanceof SymphonyCatNavResponse ||
                slotData.get(PRIMARY_1) instanceof SymphonyPageContentResponse) {
            return;
        }
        // The slot is always in data, because data holds every map value, so indexOf finds a valid
        // index.
        SymphonySlotDataResponse primary1 = data.remove(data.indexOf(slotData.get(PRIMARY_1)));
        data.add(0, primary1);
    }

    /**
     * Removes in place each element whose runtime class is exactly the given class, not
     * subclasses, and returns the same list; a null element throws NullPointerException.
     */
    public static List<Object> removeSlotsOfType(Class symphonySlotClass, List<Object> data) {
        final Iterator<Object> it = data.iterator();
        while (it.hasNext()) {
            final Object next = it.next();
            if (next.getClass() == symphonySlotClass) {
                it.remove();
            }
        }
        return data;
    }

}
