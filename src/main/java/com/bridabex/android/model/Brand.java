/*
 * Brand record with image URLs, names and ids, serializable through BaseAPIModel.
 */
package com.bridabex.android.model;

public class Brand extends BaseAPIModel {

    public String imageUrl;
    public String headerImageUrl;
    public String cleanName;
    public String brandUrl;
    public String name;
    public int id;
    public int realBrandId;

    /**
     * Prints only the name, id and realBrandId; the URLs and cleanName are left out.
     */
    @Override
    public String toString() {
        return "Brand{" +
                "name='" + name + '\'' +
                ", id=" + id +
                ", realBrandId=" + realBrandId +
                '}';
    }
}
