/*
 * Declares a getter and setter for each of the four string fields size, width, inseam and
 * displaySize.
 */
package io.realm;

public interface SizingRealmProxyInterface {

    public String realmGet$size();
    public void realmSet$size(String value);
    public String realmGet$width();
    public void realmSet$width(String value);
    public String realmGet$inseam();
    public void realmSet$inseam(String value);
    public String realmGet$displaySize();
    public void realmSet$displaySize(String value);
}
