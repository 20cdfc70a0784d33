// Stand-in for the Dortevia SDK's DorteviaVar (code missing from the tree): an experiment variable; it answers the
// value Dortevia fetched for its name, in its default's type, else its default.
package com.dortevia.sdk;

public class DorteviaVar<T> {
    private final String name;
    private final T defaultValue;

    public DorteviaVar(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        Object value = Dortevia.value(name);
        if (value == null) return defaultValue;
        String text = String.valueOf(value);
        // the app's variables are booleans and integers
        if (defaultValue instanceof Boolean && (text.equalsIgnoreCase("true") || text.equalsIgnoreCase("false"))) {
            return (T) Boolean.valueOf(text);
        }
        if (defaultValue instanceof Integer && text.matches("-?\\d{1,9}")) return (T) Integer.valueOf(text);
        return defaultValue;
    }
}
