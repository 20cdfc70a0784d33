package com.bridabex.android.utils.subscribers;

import com.bridabex.android.log.Log;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

/**
 * A utility class that can automatically retry a failed observable call based on a certain criteria.
 */
public class RetryWithDelay implements Func1<Observable<? extends Throwable>, Observable<?>> {
    /**
     * Log tag string constant
     */
    public static final String TAG = RetryWithDelay.class.getCanonicalName();
    /**
     * Maximum number of times the API call will be retried
     */
    private final int maxRetries;
    /**
     * Milliseconds to wait between retries
     */
    private final int retryDelayMillis;
    /**
     * Current number of times that we have retried
     */
    private int retryCount;
    /**
     * Predicate to qualify if we should retry a failed API call
     */
    private final Func1<Throwable, Boolean> predicate;

    /**
     * Auto retry with delay of a failed API call based on a specific criteria
     * @param maxRetries Maximum number of times to retry the API call
     * @param retryDelayMillis Milliseconds to wait in between retries
     * @param predicate Criteria that will determine if we can retry the API call
     */
    public RetryWithDelay(final int maxRetries, final int retryDelayMillis, final Func1<Throwable, Boolean> predicate) {
        // maxRetries of zero or less means no error is ever retried; the first error is passed on
        // as is.
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
        // The count lives on this instance and is never reset, so every stream sharing one
        // instance draws on the same retry budget.
        this.retryCount = 0;
        this.predicate = predicate;
    }

    /**
     * Automatically retry an API call delayed by retryDelayMillis if the retries haven't exhausted if
     * the predicate returns true.
     * @param attempts Observable of the errors raised by the API call
     */
    @Override
    public Observable<?> call( final Observable<? extends Throwable> attempts) {
        // Under retryWhen, each timer tick resubscribes the source, while an error ends the
        // retries and reaches the subscriber.
        return attempts
                // Map each error to either a delayed retry signal or the error itself.
                .flatMap(
                        new Func1<Throwable, Observable<?>>() {
                            // The count goes up before the comparison, even for errors the
                            // predicate rejects. With maxRetries 3, errors one to three are
                            // retried and the fourth is passed on. A null predicate never retries.
                            @Override
                            public Observable<?> call(Throwable t) {
                                // Increment number of retries
                                if (++retryCount <= maxRetries &&
                                        predicate != null && predicate.call(t)) {
                                    // If the number of retries have not been exhausted
                                    // and the predicate is not null and the predicate
                                    // returns true, we can perform the retry because
                                    // we have not hit our quota yet.
                                    Log.d(TAG,
                                            String.format(Locale.US,
                                                    "Failed to complete observable call. " +
                                                            "Attempt %d of %d. " +
                                                            "Retrying in %d milliseconds",
                                                    retryCount, maxRetries, retryDelayMillis
                                            )
                                    );

                                    // Return an Observable that starts after retryDelayMillis milliseconds
                                    return Observable.timer(retryDelayMillis,
                                            TimeUnit.MILLISECONDS);
                                } else {
                                    // The predicate runs again here just for logging. It may also
                                    // run for the first time here once the count is used up, so it
                                    // should have no side effects.
                                    Log.d(TAG,
                                            String.format(Locale.US,
                                                    "Failed to complete observable call. " +
                                                            "Unable to retry." +
                                                            "Attempt %d of %d. " +
                                                            "Predicate result is %s",
                                                    retryCount, maxRetries,
                                                    predicate == null ? "null" :
                                                    predicate.call(t)
                                            )
                                    );
                                }

                                // The retries have been exhausted or the predicate rejected
                                // the error. We will dispatch a call to error
                                // so that the receiver of the API call can take
                                // appropriate actions.
                                return Observable.error(t);
                            }
                        }
                );
    }
}
