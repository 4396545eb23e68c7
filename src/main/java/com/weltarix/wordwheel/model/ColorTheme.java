/*
 * Mutable holder of a theme's colour values and the drawable resource ids for grid letters. Every
 * field is filled only through its setter and reads 0 until set, so a partly configured theme
 * silently yields zeros.
 */
package com.weltarix.wordwheel.model;

public class ColorTheme {
    private int mButtonBackgroundColor;
    private int mButtonTextEnabledColor;
    private int mButtonTextDisabledColor;
    private int mAccentColor;
    private int mLightColor;
    /**
     * Drawable resource id for ordinary grid letters, not a colour. The getter and setter call it
     * an Id although the field says Resource; both names refer to this same value.
     */
    private int mGridLetterDrawableResource;
    /**
     * Drawable resource id for the middle grid letter, kept separate so the middle letter can be
     * drawn differently from the other letters.
     */
    private int mGridMiddleLetterDrawableResource;

    public int getButtonBackgroundColor() {
        return mButtonBackgroundColor;
    }

    public void setButtonBackgroundColor(int buttonBackgroundColor) {
        mButtonBackgroundColor = buttonBackgroundColor;
    }

    public int getButtonTextEnabledColor() {
        return mButtonTextEnabledColor;
    }

    public void setButtonTextEnabledColor(int buttonTextEnabledColor) {
        mButtonTextEnabledColor = buttonTextEnabledColor;
    }

    public int getButtonTextDisabledColor() {
        return mButtonTextDisabledColor;
    }

    public void setButtonTextDisabledColor(int buttonTextDisabledColor) {
        mButtonTextDisabledColor = buttonTextDisabledColor;
    }

    public int getAccentColor() {
        return mAccentColor;
    }

    public void setAccentColor(int accentColor) {
        mAccentColor = accentColor;
    }

    public int getGridLetterDrawableId() {
        return mGridLetterDrawableResource;
    }

    public void setGridLetterDrawableId(int drawableId) {
        mGridLetterDrawableResource = drawableId;
    }

    public int getGridMiddleLetterDrawableId() {
        return mGridMiddleLetterDrawableResource;
    }

    public void setGridMiddleLetterDrawableId(int drawableId) {
        mGridMiddleLetterDrawableResource = drawableId;
    }

    /**
     * Light colour value, read and written like the other colour fields with no validation of the
     * int.
     */
    public int getLightColor() {
        return mLightColor;
    }

    public void setLightColor(int lightColor) {
        mLightColor = lightColor;
    }
}
