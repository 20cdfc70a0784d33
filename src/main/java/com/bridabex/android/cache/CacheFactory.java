/*
 * Keeps Cache instances in a map, keyed by a string or by a class's simple name. setCache
 * registers a retriever under a key and returns that cache's subject. setSubscriber reads an
 * existing cache and delivers its value on the main thread. For a key that was never registered,
 * getObservable yields an empty observable that completes at once.
 */
package com.bridabex.android.cache;

import android.support.annotation.Nullable;

import java.util.HashMap;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class CacheFactory {

  private HashMap<String, Cache> mCaches;

  public CacheFactory() {
    mCaches = new HashMap<>();
  }

  /**
   * Keys by simple name, so classes with the same simple name in different packages share one
   * cache.
   */
  public <T> void setCache(Class<T> type, boolean override, Observable<T> dataRetriever, @Nullable Long refreshRate) {
    setCache(type.getSimpleName(), override, dataRetriever, refreshRate);
  }

  public <T> Observable<T> setCache(String key, boolean override, Observable<T> dataRetriever, @Nullable Long refreshRate) {
    // With override, an existing cache swaps its retriever but keeps its refresh rate and
    // timestamp. Without it, a repeat call keeps the first retriever and only reads the subject.
    if(mCaches.containsKey(key) && override) {
      mCaches.get(key).setRetriever(dataRetriever);
    } else if (!mCaches.containsKey(key)) {
      mCaches.put(key, new Cache<T>(dataRetriever, refreshRate));
    }
    // A new cache has no refresh time, so this first getSubject starts the initial fetch.
    return mCaches.get(key).getSubject(null);
  }

  public <T> Observable<T> setCache(String key, boolean override, Observable<T> dataRetriever, @Nullable Long refreshRate, @Nullable Func1<T, Boolean> purgeCache) {
    if(mCaches.containsKey(key) && override) {
      mCaches.get(key).setRetriever(dataRetriever);
    } else if (!mCaches.containsKey(key)) {
      mCaches.put(key, new Cache<T>(dataRetriever, refreshRate));
    }
    return mCaches.get(key).getSubject(purgeCache);
  }

  public <T> Subscription setSubscriber(Class<T> type, Subscriber<T> subscriber) {
    return setSubscriber(type.getSimpleName(), subscriber, null);
  }

  public <T> Subscription setSubscriber(String key, Subscriber<T> subscriber, @Nullable Func1<T, Boolean> purgeCache) {
    return getObservable(key, purgeCache)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(subscriber);
  }

  public <T> Subscription setSubscriber(String key, Subscriber<T> subscriber) {
    return setSubscriber(key, subscriber, null);
  }

  public <T> Observable<T> getObservable(String key, @Nullable Func1<T, Boolean> purgeCache) {
    return mCaches.containsKey(key)
        ? mCaches.get(key).getSubject(purgeCache)
        : Observable.<T>empty();
  }
}
