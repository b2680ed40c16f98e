package com.teltezo.dialpad.dialpad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The digit of the star, pound and zero keys.
 */
public class DialpadTextView extends TextView {

    /**
     * Only the inflation constructor exists, so this view is meant to come from a layout.
     */
    public DialpadTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
