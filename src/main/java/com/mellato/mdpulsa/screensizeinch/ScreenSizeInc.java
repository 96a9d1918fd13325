package com.mellato.mdpulsa.screensizeinch;

import android.util.DisplayMetrics;

public class ScreenSizeInc {

    /**
     * Returns the screen diagonal in inches from pixel size and densityDpi, e.g. 1080x1920 at
     * 480 dpi gives about 4.59. densityDpi is a density bucket, so the result is an approximation.
     */
    public static double getInchesScreenSize(DisplayMetrics dm) {
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        int dens = dm.densityDpi;
        double wi = (double) width / (double) dens;
        double hi = (double) height / (double) dens;
        double x = Math.pow(wi, 2);
        double y = Math.pow(hi, 2);
        double screenInches = Math.sqrt(x + y);
        return screenInches;
    }
}
