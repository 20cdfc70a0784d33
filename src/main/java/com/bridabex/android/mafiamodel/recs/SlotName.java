/*
 * Groups a ref, a title and an algoName with a list of RecSummary entries.
 */
package com.bridabex.android.mafiamodel.recs;

import java.util.List;

public class SlotName {
    public String ref;
    public String title;
    public String algoName;
    public List<RecSummary> recs;
}
