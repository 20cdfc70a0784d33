/*
 * Jackson-read personalization settings with three boxed integer limits that validate clamps into
 * range.
 */
package com.bridabex.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class P13NConfigFile {

    public Integer measurementLowerBounds;
    public Integer homepageDepartmentCount;
    public Integer dataLifeSpanInDays;

    public P13NConfigFile() {
    }

    public P13NConfigFile(Integer measurementLowerBounds, Integer homepageDepartmentsCount,
            Integer dataLifeSpanInDays) {

        this.measurementLowerBounds = measurementLowerBounds;
        this.homepageDepartmentCount = homepageDepartmentsCount;
        this.dataLifeSpanInDays = dataLifeSpanInDays;
    }

    /**
     * Raises a negative lower bound or department count to 0 and caps the lifespan at 365, so 400
     * becomes 365, then returns this for chaining. Each field is unboxed, so any null field throws
     * NullPointerException.
     */
    public P13NConfigFile validate() {
        if (measurementLowerBounds < 0) {
            measurementLowerBounds = 0;
        }
        if (homepageDepartmentCount < 0) {
            homepageDepartmentCount = 0;
        }
        if (dataLifeSpanInDays > 365) {
            dataLifeSpanInDays = 365;
        }

        return this;
    }
}
