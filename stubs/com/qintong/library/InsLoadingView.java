/*
 * Stand-in for com.qintong.library.InsLoadingView (not served): a plain ImageView. The app only
 * shows and hides it while a row loads.
 */
package com.qintong.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class InsLoadingView extends ImageView {
    public InsLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
