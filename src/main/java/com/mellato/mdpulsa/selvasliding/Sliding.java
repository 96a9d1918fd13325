package com.mellato.mdpulsa.selvasliding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The slide-in menu panel of the layouts. It adds nothing to LinearLayout; the activities show,
 * hide and animate it.
 */
public class Sliding extends LinearLayout {

    public Sliding(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
