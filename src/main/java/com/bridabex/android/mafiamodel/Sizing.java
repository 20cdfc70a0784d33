/*
 * Serializable size model whose JSON is read by SizingDeserializer instead of default field
 * binding.
 */
package com.bridabex.android.mafiamodel;

import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(using = SizingDeserializer.class)
public class Sizing implements Serializable {

    public String size;
    public String displaySize;
    public String width;

    public Sizing() {}
    /**
     * The two-argument constructor sets size and width but leaves displaySize null.
     */
    public Sizing(@Nullable String size, @Nullable String width) {
        this.size = size;
        this.width = width;
    }
}
