/*
 * Serializable video descriptor with id, file extension, URL and bitrate, all as strings.
 */
package com.bridabex.android.model;

import java.io.Serializable;

public class VideoResponse implements Serializable {
    public String physicalID;
    public String extension;
    public String url;
    public String bitrate;
}
