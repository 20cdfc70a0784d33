/*
 * Carries a set of similar items with its algorithm name and title; equality and hashing use all
 * three fields.
 */
package com.bridabex.android.p13n;

import java.io.Serializable;
import java.util.ArrayList;

public class P13NSimilarityRecommendations implements Serializable {
    public String algoName;

    public ArrayList<P13NRec> sims;

    public String title;

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || !(obj instanceof P13NSimilarityRecommendations)) return false;

        P13NSimilarityRecommendations rec = (P13NSimilarityRecommendations) obj;
        if(algoName != null ? !algoName.equals(rec.algoName) : rec.algoName != null) return false;
        if(sims != null ? !sims.equals(rec.sims) : rec.sims != null) return false;
        if(title != null ? !title.equals(rec.title) : rec.title != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals, so equal objects hash alike even though the
        // order here (algoName, title, sims) differs from the order compared above.
        int result = algoName != null ? algoName.hashCode() : 0;
        result = (31 * result) + (title != null ? title.hashCode() : 0);
        result = (31 * result) + (sims != null ? sims.hashCode() : 0);
        return result;
    }
}
