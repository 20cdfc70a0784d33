package com.bridabex.android.model;

import rx.Observable;

/**
 * Links an Rx source of M to a view model VM.
 */
public interface Interactor<M, VM> {
    /**
     * Supplies the data source and the view model it feeds.
     */
    void set(Observable<M> fullDataSource, VM viewModel);

    /**
     * Call to start the data source retrieval
     */
    void getData();
}
