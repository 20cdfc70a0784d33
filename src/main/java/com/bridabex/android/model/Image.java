/*
 * Supplies an image's URL and a low-resolution URL for it.
 */
package com.bridabex.android.model;

public interface Image {
    String getImageUrl();
    String getLowResURL();
}
