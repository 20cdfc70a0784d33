/*
 * Keeps one shared instance holding an orientation, region-of-interest size and screen size, all
 * set together by init. Until init runs, mOrientation stays -1 and the sizes stay 0.
 */
package com.a9.cameralibrary;

public final class PointTranslatorService {
    private static final PointTranslatorService INSTANCE = new PointTranslatorService();

    private int mOrientation;

    private int mRoiHeight;
    private int mRoiWidth;

    private int mScreenHeight;
    private int mScreenWidth;

    private PointTranslatorService() {
        mOrientation = -1;
    }

    public static PointTranslatorService getInstance() {
        return INSTANCE;
    }


    /**
     * Package-private, so only code in this package can set the values; each call overwrites all
     * five.
     */
    final void init(final int orientation, final int roiWidth, final int roiHeight, final int screenWidth, final int screenHeight) {
        mOrientation = orientation;
        mRoiWidth = roiWidth;
        mRoiHeight = roiHeight;
        mScreenWidth = screenWidth;
        mScreenHeight = screenHeight;
    }
}
