package com.bridabex.android.util;

import com.mparticle.MParticle;
import com.bridabex.android.log.Log;

import java.util.concurrent.TimeUnit;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Wrapper around the MParticle calls to allow us to gracefully handle a null instance of MParticle.
 */
public class MParticleWrapper {
    private static final String TAG = MParticleWrapper.class.getName();

    private static final long DEFAULT_DELAY = 500;
    private static final int DEFAULT_RETRIES = 10;

    /**
     * Call an {@code MParticle} function with a return value.
     * @param mParticleFunction
     * @param <T> Return type of the call
     * @return The return value of calling the function
     */
    public static <T> T call(Func1<MParticle, T> mParticleFunction) {
        // Returns null when the function is null, when MParticle has no instance yet, or when the
        // function throws a RuntimeException, so callers must accept null. Unlike the void
        // variant, this makes no retry.
        T t = null;
        if (mParticleFunction == null) {
            return t;
        }

        if (MParticle.getInstance() != null) {
            try {
                t = mParticleFunction.call(MParticle.getInstance());
            } catch (RuntimeException e) {
                CrashlyticsUtil.nullSafeLogException(e);
            }
        } else {
            Log.w(TAG, "MParticle not initialized. Failed to call function");
        }

        return t;
    }

    /**
     * Call an {@code MParticle} void function. If MParticle is not initialized, then will retry
     * up to {@link #DEFAULT_RETRIES} times with a delay of {@link #DEFAULT_DELAY} milliseconds.
     * @param mParticleVoidFunction
     */
    public static void call(Action1<MParticle> mParticleVoidFunction) {
        if (mParticleVoidFunction == null) {
            return;
        }
        
        call(mParticleVoidFunction, DEFAULT_RETRIES);
    }

    /**
     * Runs the action once an instance exists; otherwise it passes itself to the scheduler with
     * one fewer retry and DEFAULT_DELAY in milliseconds. With the defaults that is 11 attempts and
     * 10 waits of 500 ms, about 5 seconds in all.
     */
    private static void call(final Action1<MParticle> mParticleVoidFunction, int numRetries) {

        if (MParticle.getInstance() != null && mParticleVoidFunction != null) {
            // MParticle is ready, so go ahead and call the function
            try {
                mParticleVoidFunction.call(MParticle.getInstance());
            } catch (RuntimeException e) {
                CrashlyticsUtil.nullSafeLogException(e);
            }
        } else if (numRetries > 0) {
            Log.w(TAG, String.format("MParticle not initialized. Retrying in %s milliseconds. %s retries remaining", DEFAULT_DELAY, numRetries));

            // numRetries is not final, so the count is copied into a final local that the
            // anonymous Action0 can capture.
            final int currentRetryCount = numRetries - 1;
            Schedulers.io().createWorker().schedule(new Action0() {
                @Override
                public void call() {
                    MParticleWrapper.call(mParticleVoidFunction, currentRetryCount);
                }
            }, DEFAULT_DELAY, TimeUnit.MILLISECONDS);
        } else {
            Log.w(TAG, "MParticle not initialized. Ran out of retry attempts, aborting call.");
        }
    }
}
