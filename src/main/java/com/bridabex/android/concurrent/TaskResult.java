/*
 * Holds either a value or a failure from a task, so get returns the value or throws an
 * ExecutionException that wraps the cause.
 */
package com.bridabex.android.concurrent;

import java.util.concurrent.ExecutionException;

public final class TaskResult<T> {
    private final T result;

    private final ExecutionException error;

    private TaskResult(T result, ExecutionException error) {
        this.result = result;
        this.error = error;
    }

    public static <T> TaskResult<T> success(T result) {
        return new TaskResult<T>(result, null);
    }

    public static <T> TaskResult<T> error(Throwable error) {
        // The cause is wrapped once, so get throws the same ExecutionException instance on every
        // call.
        return new TaskResult<T>(null, new ExecutionException(error));
    }

    public T get() throws ExecutionException {
        if (error != null) {
            throw error;
        }
        return result;
    }
}
