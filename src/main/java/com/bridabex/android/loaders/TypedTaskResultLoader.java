package com.bridabex.android.loaders;

import android.content.AsyncTaskLoader;
import android.content.Context;

import com.bridabex.android.concurrent.TaskResult;

/**
 * A loader whose result is a TaskResult: subclasses do their work in loadInBackground and return
 * successfulLoad(value) or unsuccessfulLoad(error). The last result is kept, so a restarted loader
 * hands it back at once instead of loading again.
 */
public abstract class TypedTaskResultLoader<T> extends AsyncTaskLoader<TaskResult<T>> {
    private TaskResult<T> mResult;

    public TypedTaskResultLoader(Context context) {
        super(context);
    }

    protected TaskResult<T> successfulLoad(T result) {
        return TaskResult.success(result);
    }

    protected TaskResult<T> unsuccessfulLoad(Throwable error) {
        return TaskResult.error(error);
    }

    @Override
    public void deliverResult(TaskResult<T> data) {
        mResult = data;
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    protected void onStartLoading() {
        if (mResult != null) {
            deliverResult(mResult);
        }
        if (takeContentChanged() || mResult == null) {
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
