/*
 * Static catalog of shopping departments, each pairing an icon, display text, raw JSON resource,
 * node id and tint color resource. Two lists are built in static blocks: DEPARTMENTS_SUBSET with
 * four tinted entries, and DEPARTMENTS_ALL with the same four untinted, a divider and more
 * departments. The flavor string comparisons pick between the bags and clearance entry and decide
 * whether a gift card entry is added. findDepartmentByName maps a localized display name back to
 * an entry in DEPARTMENTS_ALL.
 */
package com.bridabex.android.model;

import android.content.Context;

import com.bridabex.android.R;

import java.util.ArrayList;
import java.util.List;

public class Department {
    public int iconResId;
    public int textResId;
    public long amznNodeId;
    public int jsonResId;
    public int tintColorResId;
    public int departmentId;

    /**
     * The five-argument form used for DEPARTMENTS_ALL sets tint to 0, while the six-argument form
     * used for DEPARTMENTS_SUBSET takes one. A 0 jsonRes or node marks an entry with no JSON file
     * or no node.
     */
    private Department(int depId, int resource, int jsonRes, int text, long node) {
        this.iconResId = resource;
        this.jsonResId = jsonRes;
        this.textResId = text;
        this.amznNodeId = node;
        this.departmentId = depId;
        this.tintColorResId = 0;
    }

    private Department(int depId, int resource, int jsonRes, int text, long node, int tintColorRes) {
        this.iconResId = resource;
        this.jsonResId = jsonRes;
        this.textResId = text;
        this.amznNodeId = node;
        this.departmentId = depId;
        this.tintColorResId = tintColorRes;
    }

    /**
     * Leaves every field 0 so Department$$Parcelable.readDepartment can fill them in after
     * construction.
     */
    public Department() {
        // Parceler-safe constructor
    }

    /**
     * Divider entry in DEPARTMENTS_ALL whose fields are all 0, including textResId, so
     * findDepartmentByName skips it.
     */
    public static class DepartmentDivider extends Department {
    }

    public static final List<Department> DEPARTMENTS_SUBSET = new ArrayList<>();

    /**
     * Positions in DEPARTMENTS_ALL, counting the divider at 4: index 3 is brands, index 9 is the
     * new-items entry (id 108), and index 13 is the gift card entry, which exists only when the
     * flavor check adds it.
     */
    public static final int ALL_BRANDS_INDEX = 3;
    public static final int NEW_ITEMS_INDEX = 9;
    public static final int GIFT_CERTS_INDEX = 13;
    static {
        DEPARTMENTS_SUBSET.add(new Department(100, R.drawable.ic_shoes_grey, R.raw.home_shoes, R.string.home_dept_shoes_text, 9429344011L, R.color.department_shoes));
        DEPARTMENTS_SUBSET.add(new Department(101, R.drawable.ic_clothing_grey, R.raw.home_clothing, R.string.home_dept_clothing_text, 9429161011L, R.color.department_clothing));
        if ("sixpmFlavor".equals("bridabexFlavor")) {
            DEPARTMENTS_SUBSET.add(new Department(102, R.drawable.ic_bags_grey, R.raw.home_bags, R.string.home_dept_bags_text, 9429061011L, R.color.department_bags));
        } else {
            DEPARTMENTS_SUBSET.add(new Department(102, R.drawable.ic_clearance_grey, R.raw.home_clearance, R.string.home_dept_clearance_text, 0, R.color.department_clearance));
        }
        DEPARTMENTS_SUBSET.add(new Department(103, R.drawable.ic_brands_grey, 0, R.string.home_dept_brands_text, 8914944011L, R.color.department_all));
    }

    public static final List<Department> DEPARTMENTS_ALL;
    static {
        DEPARTMENTS_ALL = new ArrayList<>();
        DEPARTMENTS_ALL.add(new Department(100, R.drawable.ic_shoes_grey, R.raw.home_shoes, R.string.home_dept_shoes_text, 9429344011L));
        DEPARTMENTS_ALL.add(new Department(101, R.drawable.ic_clothing_grey, R.raw.home_clothing, R.string.home_dept_clothing_text, 9429161011L));
        if ("sixpmFlavor".equals("bridabexFlavor")) {
            DEPARTMENTS_ALL.add(new Department(102, R.drawable.ic_bags_grey, R.raw.home_bags, R.string.home_dept_bags_text, 9429061011L));
        } else {
            DEPARTMENTS_ALL.add(new Department(102, R.drawable.ic_clearance_grey, R.raw.home_clearance, R.string.home_dept_clearance_text, 0));
        }
        DEPARTMENTS_ALL.add(new Department(103, R.drawable.ic_brands_grey, 0, R.string.home_dept_brands_text, 8914944011L));
        DEPARTMENTS_ALL.add(new DepartmentDivider());
        DEPARTMENTS_ALL.add(new Department(104, 0, R.raw.home_accessories, R.string.home_dept_accessories_text, 9415275011L));
        DEPARTMENTS_ALL.add(new Department(105, 0, R.raw.home_baby_shop, R.string.home_dept_baby_shop_text, 9429053011L));
        DEPARTMENTS_ALL.add(new Department(106, 0, R.raw.home_entertainment, R.string.home_dept_entertainment_text, 9429202011L));
        DEPARTMENTS_ALL.add(new Department(107, 0, R.raw.home_eyewear, R.string.home_dept_eyewear_text, 9429203011L));
        // New-items entry has neither a JSON resource nor a node id.
        DEPARTMENTS_ALL.add(new Department(108, 0, 0, R.string.home_dept_new_text, 0));
        DEPARTMENTS_ALL.add(new Department(109, 0, R.raw.home_jewelry, R.string.home_dept_jewelry_text, 9429314011L));
        DEPARTMENTS_ALL.add(new Department(110, 0, R.raw.home_sporting_goods, R.string.home_dept_sporting_goods_text, 9429362011L));
        DEPARTMENTS_ALL.add(new Department(111, 0, R.raw.home_watches, R.string.home_dept_watches_text, 9429436011L));

        if ("sixpmFlavor".equals("bridabexFlavor")) {
            DEPARTMENTS_ALL.add(new Department(112, 0, 0, R.string.home_dept_gift_cards, 9429213011L));
        }
    }

    /**
     * Scans DEPARTMENTS_ALL in order, comparing departmentName with each entry's resolved string,
     * and returns the first match or null if none matches. Entries with textResId 0 are skipped so
     * getString is never called with resource 0. A null departmentName throws NullPointerException
     * at the first entry.
     */
    public static Department findDepartmentByName(Context context, String departmentName) {
        for (Department department : DEPARTMENTS_ALL) {
            if (department.textResId != 0 && departmentName.equals(context.getString(department.textResId))) {
                return department;
            }
        }
        return null;
    }
}
