package com.bridabex.android.model;

import androidx.palette.graphics.Palette;

import java.io.Serializable;

/**
 * The colours taken from a product image's palette to tint the product page (toolbar and status
 * bar) and the style swatch borders. 0 means the palette gave no colour for that use.
 */
public class PaletteColors implements Serializable {

    private static final long serialVersionUID = 1L;

    public int toolbarBackgroundColor;
    public int statusBarColor;
    public int styleBorderColor;

    public PaletteColors(Palette palette) {
        toolbarBackgroundColor = palette.getVibrantColor(palette.getMutedColor(0));
        statusBarColor = palette.getDarkVibrantColor(palette.getDarkMutedColor(toolbarBackgroundColor));
        styleBorderColor = palette.getVibrantColor(palette.getDominantColor(0));
    }
}
