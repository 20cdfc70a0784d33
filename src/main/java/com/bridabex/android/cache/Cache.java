/*
 * Shares one AsyncSubject per cache among its subscribers. The stored retrievers are re-run into a
 * fresh subject when the refresh interval has elapsed or a purge test returns true. An
 * AsyncSubject emits only its last value, and only once it completes, so late subscribers still
 * get the cached result. mLock is held while the retriever list changes or a new subject is built
 * and subscribed.
 */
package com.bridabex.android.cache;

import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.AsyncSubject;

class Cache<T> {

  /**
   * Ten seconds in milliseconds, used when the constructor gets a null refresh rate.
   */
  private static final Long DEFAULT_REFRESH_RATE = (long) 10000;
  private Long mRefreshedAt;
  private Long mRefreshRate;
  private final ReentrantLock mLock = new ReentrantLock();
  private final List<Observable<T>> mDataRetrievers = new ArrayList<>();
  private AsyncSubject<T> mSubject = AsyncSubject.create();

  protected Cache(List<Observable<T>> dataRetrievers, @Nullable Long refreshRate) {
    mRefreshRate = DEFAULT_REFRESH_RATE;
    mDataRetrievers.addAll(dataRetrievers);
    if (refreshRate != null) {
      mRefreshRate = refreshRate;
    }
  }

  protected Cache(Observable<T> dataRetriever, @Nullable Long refreshRate) {
    mRefreshRate = DEFAULT_REFRESH_RATE;
    mDataRetrievers.add(dataRetriever);
    if (refreshRate != null) {
      mRefreshRate = refreshRate;
    }
  }

  private void fetchAsync() {
    mLock.lock();
    mSubject = AsyncSubject.create();
    try {
      // All retrievers feed the same subject. The first one to complete or fail ends it, so the
      // subject emits the last value seen up to that point.
      for(Observable<T> observable: mDataRetrievers) {
        observable
            .subscribeOn(Schedulers.newThread())
            .subscribe(mSubject);
      }
    } finally {
      mLock.unlock();
    }
  }

  protected Observable<T> getSubject(@Nullable Func1<T, Boolean> purgeCache) {
    // When requiresRefresh is true the purge test is skipped. purgeCache receives getValue(),
    // which is null before the subject completes with a value.
    if (requiresRefresh() || (purgeCache != null && purgeCache.call(mSubject.getValue()))) {
      fetchAsync();
    }
    return mSubject;
  }

  private boolean requiresRefresh() {
    boolean requiresRefresh = false;
    // Example: with a refresh at 1000 and a rate of 10000, a call at 11000 or later refreshes and
    // restamps the time, while a call at 10999 does not. The stamp is set when the fetch starts,
    // not when data arrives.
    if (mRefreshedAt == null || mRefreshedAt + mRefreshRate <= (new Date()).getTime()) {
      requiresRefresh = true;
      mRefreshedAt = (new Date()).getTime();
    }
    return requiresRefresh;
  }

  protected void setRetriever(Observable<T> dataRetriever) {
    mLock.lock();
    try {
      mDataRetrievers.clear();
      mDataRetrievers.add(dataRetriever);
    } finally {
      mLock.unlock();
    }
  }

}
