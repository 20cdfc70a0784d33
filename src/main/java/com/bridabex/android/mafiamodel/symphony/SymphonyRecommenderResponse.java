/*
 * Recommender slot read by a custom deserializer; type and widget stay untyped objects, limit may
 * be null, and filters map each name to a list of strings.
 */
package com.bridabex.android.mafiamodel.symphony;

import android.content.Context;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.bridabex.android.mafiamodel.symphony.deserialize.SymphonyRecommenderDeserializer;
import com.bridabex.android.R;

import java.util.List;
import java.util.Map;

/**
 * Represents a response from a 'recommender' component.
 */
@JsonDeserialize(using = SymphonyRecommenderDeserializer.class)
public class SymphonyRecommenderResponse extends SymphonySlotDataResponse {

    public Object type;
    public Object widget;
    public Integer limit;
    public Map<String, List<String>> filters;
    public String title;

    /**
     * Falls back to the recommendations_title string resource when title is null or empty.
     */
    public String getTitle(Context context) {
        if (TextUtils.isEmpty(title)) {
            return context.getString(R.string.recommendations_title);
        } else {
            return title;
        }
    }

}
