/*
 * Keeps at most one view model per concrete class in a HashMap, keyed by the runtime class of each
 * stored object.
 */
package com.bridabex.android.viewmodel;

import java.util.HashMap;
import java.util.Map;

public class ViewModelRepository {
    public static final String TAG = ViewModelRepository.class.getCanonicalName();

    private final Map<Class, ViewModel> viewModels = new HashMap<>();

    public boolean has(Class<? extends ViewModel> type) {
        return viewModels.containsKey(type);
    }

    public <T extends ViewModel> T get(Class<T> type) {
        if (has(type)) {
            // The unchecked cast holds because put files each object under its own class.
            return (T) viewModels.get(type);
        }

        return null;
    }

    public <T extends ViewModel> T put(T viewModel) {
        // A subclass instance is found only under its own class, not under a parent type. A second
        // put of the same class replaces the first.
        viewModels.put(viewModel.getClass(), viewModel);
        return viewModel;
    }

    public void remove(Class<? extends ViewModel> type) {
        if (has(type)) {
            viewModels.remove(type);
        }
    }
}
