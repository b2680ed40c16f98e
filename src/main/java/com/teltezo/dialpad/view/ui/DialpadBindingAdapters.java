/*
 * Two binding adapters for the dial pad: one switches a view between VISIBLE and GONE. The other
 * slides a LinearLayout down by dialpad_digits_adjustable_height over 250 ms to hide it, or back
 * to translation 0 to show it.
 */
package com.teltezo.dialpad.view.ui;

import android.animation.TimeInterpolator;
import android.databinding.BindingAdapter;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.teltezo.web.aac.R;

public class DialpadBindingAdapters {

    @BindingAdapter("dialpadvisibleGone")
    public static void showHideDialpad(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("translateLinearLayout")
    public static void translateLinearLayout(LinearLayout view, boolean show) {
        int dialpad_digits_adjustable_height = view.getResources().getDimensionPixelOffset(R.dimen.dialpad_digits_adjustable_height);
        TimeInterpolator interpolator = AnimationUtils.loadInterpolator(view.getContext(), android.R.interpolator.linear_out_slow_in);

        if (show) {
            view.animate().translationX(0).translationY(0).setInterpolator(interpolator).setDuration(250).start();
            view.setVisibility(View.VISIBLE);
        } else {
            // GONE is set only in the end action, so the slide-out stays visible; showing sets
            // VISIBLE at once while the view slides up.
            view.animate().translationX(0).translationY(dialpad_digits_adjustable_height).setInterpolator(interpolator).setDuration(250)
                    .withEndAction(() -> view.setVisibility(View.GONE)).start();
        }
    }
}
