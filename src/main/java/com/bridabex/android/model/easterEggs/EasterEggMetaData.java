/*
 * Plain data holder for one easter egg entry's role, name and image.
 */
package com.bridabex.android.model.easterEggs;

public class EasterEggMetaData {
    public String role;
    public String name;
    public String image;
}
