/*
 * Result of one feed fetch: ZAskFeedLiveData fills the question list on success or the error on
 * failure, leaving the other field null.
 */
package com.bridabex.android.livedata;

import com.bridabex.android.model.QuestionUIModel;

import java.util.List;

public class ZAskFeedResponse {
    public List<QuestionUIModel> viewStateModelList;
    public Throwable error;

    public ZAskFeedResponse(List<QuestionUIModel> viewStateModelList, Throwable error) {
        this.viewStateModelList = viewStateModelList;
        this.error = error;
    }
}
