/*
 * Serializable holder for one named recommendation set: its name, algorithm name, title and
 * recommended items, with equality based only on name and items.
 */
package com.bridabex.android.p13n;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public class NewP13NRecos implements Serializable {
    public String recoName;
    public String algoName;
    public String title;
    public ArrayList<P13NRec> sims;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NewP13NRecos)) return false;
        NewP13NRecos that = (NewP13NRecos) o;
        // algoName and title are ignored, so two sets differing only in those compare equal.
        if (!Objects.equals(recoName, that.recoName) ) return false;
        return Objects.equals(sims, that.sims);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, keeping the hash contract; a null field counts as 0.
        int result = recoName != null ? recoName.hashCode() : 0;
        result = 31 * result + (sims != null ? sims.hashCode() : 0);
        return result;
    }



}
