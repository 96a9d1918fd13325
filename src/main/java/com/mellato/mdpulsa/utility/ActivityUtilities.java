package com.mellato.mdpulsa.utility;

import android.graphics.Rect;
import android.view.View;

public class ActivityUtilities {

    /**
     * Returns the view's rectangle in screen coordinates. A view that is not laid out yet gives an
     * empty rectangle.
     */
    public Rect getLocationOnScreen(View v) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + v.getWidth(), location[1] + v.getHeight());
    }
}
