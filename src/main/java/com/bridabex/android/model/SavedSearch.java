/*
 * Serializable record of a saved search: its display name, the searches it groups, a file name and
 * a creation time.
 */
package com.bridabex.android.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SavedSearch implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after compatible
     * changes to the class.
     */
    private static final long serialVersionUID = -5177849052169390353L;
    
    public String name;
    public ArrayList<Search> searches;
    public String fileName;
    public long created;

    public SavedSearch() {
    }

    public SavedSearch(String name, ArrayList<Search> searches, String fileName, long created) {
        this.name = name;
        this.searches = searches;
        this.fileName = fileName;
        this.created = created;
    }

}
