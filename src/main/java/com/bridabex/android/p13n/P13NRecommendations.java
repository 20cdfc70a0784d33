/*
 * Carries one recommendation set as received: a name, a title, the algorithm name, and lists of
 * recs and sims.
 */
package com.bridabex.android.p13n;

import java.io.Serializable;
import java.util.ArrayList;

public class P13NRecommendations implements Serializable {
    public String algoName;
    public ArrayList<P13NRec> recs;
    // Similar items, sent instead of recs for the detail placements.
    public ArrayList<P13NRec> sims;
    public String title;
    public String recoName;

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(!(obj instanceof P13NRecommendations)) return false;

        P13NRecommendations toCompare = (P13NRecommendations) obj;
        // Only recoName and recs count for equality and hashing; algoName, title and sims are
        // ignored. The recs lists compare element by element through P13NRec.equals.
        if(recoName != null ? !recoName.equals(toCompare.recoName) : toCompare.recoName != null) return false;
        if(recs != null ? !recs.equals(toCompare.recs) : toCompare.recs != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = recoName != null ? recoName.hashCode() : 0;
        result = (31 * result) + (recs != null ? recs.hashCode() : 0);
        return result;
    }
}
