package com.bridabex.android.loaders;

import android.content.AsyncTaskLoader;
import android.content.Context;

import com.bridabex.android.concurrent.TaskResult;

/**
 * Loads one value of type T in the background and delivers it wrapped in an untyped TaskResult.
 * The last result is kept and redelivered when the loader starts again; a reset drops it.
 */
public abstract class UntypedTaskResultLoader<T> extends AsyncTaskLoader<TaskResult> {

    private TaskResult mResult;

    public UntypedTaskResultLoader(Context context) {
        super(context);
    }

    /**
     * Wraps a value that loaded.
     */
    protected TaskResult successfulLoad(T result) {
        return TaskResult.success(result);
    }

    @Override
    public void deliverResult(TaskResult data) {
        mResult = data;
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    protected void onStartLoading() {
        if (mResult != null) {
            deliverResult(mResult);
        } else {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();
        mResult = null;
    }
}
