package com.a9.creditcardreaderlibrary.constants;

/**
 * Shared constants; the preview frame height is kept between 320 and 768.
 */
public class CreditCardConstants
{
    /**
     * Private dir name
     */
    public final static String PRIVATE_DIR_NAME = "creditCard";

    /**
     * Device id key
     */
    public final static String DEVICE_ID = "device_id";

    /**
     * Max height of camera preview
     */
    public static final int CAMERA_FRAME_MAX_HEIGHT = 768;

    /**
     * Min height of camera preview
     */
    public static final int CAMERA_FRAME_MIN_HEIGHT = 320;
}
