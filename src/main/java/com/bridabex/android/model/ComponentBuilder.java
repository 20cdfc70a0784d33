/*
 * Fluent builder that takes an RxJava stream of M and an Interactor, returning T from each, before
 * build makes a Component.
 */
package com.bridabex.android.model;

import rx.Observable;

public interface ComponentBuilder<T, M> {
    Component build();

    T data(Observable<M> observable);

    T interactor(Interactor interactor);
}
