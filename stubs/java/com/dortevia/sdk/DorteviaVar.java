// Stand-in for the Dortevia SDK's DorteviaVar (code missing from the tree): an experiment variable; with no
// experiment running it answers its default.
package com.dortevia.sdk;

public class DorteviaVar<T> {
    private final String name;
    private final T defaultValue;

    public DorteviaVar(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public T get() {
        return defaultValue;
    }
}
