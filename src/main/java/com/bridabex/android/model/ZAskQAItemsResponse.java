/*
 * Jackson-mapped list of question items, each holding its own answers; both levels read their list
 * from the qAItemsList key, and QAItemAnswer reuses every QAItem field.
 */
package com.bridabex.android.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.bridabex.android.utils.DateUtils;

import java.util.List;

public class ZAskQAItemsResponse {
    @JsonProperty("qAItemsList")
    public List<QAItem> questions;

    public static class QAItem {

        public boolean active;
        public String qAItemId;
        public String marketIdProductId;
        public String text;
        public int score;
        public long timeStamp;
        public String customerId;
        public String displayName;
        public boolean reported;

        @JsonProperty("qAItemsList")
        public List<QAItemAnswer> answers;

        /**
         * Treats timeStamp as seconds and scales it to milliseconds, so 1500000000 becomes
         * 1500000000000; the flags ask for abbreviated names and an explicit year.
         */
        public String getTimeStamp() {
            return DateUtils.formatDateTime(null, timeStamp * 1000, android.text.format.DateUtils.FORMAT_ABBREV_ALL | android.text.format.DateUtils.FORMAT_SHOW_YEAR);
        }
    }

    public static class QAItemAnswer extends QAItem {
    }
}
