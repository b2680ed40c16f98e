/*
 * Static helpers for views. One runs a scale animation; two apply preset gesture settings to a
 * circular gesture image view. Each settings method chains setters on the controller's settings,
 * so one call sets up the whole view. The full-image preset allows interaction, and the dialog
 * preset turns it off.
 */
package com.teltezo.common.util;

import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.alexvasilkov.gestures.Settings;
import com.alexvasilkov.gestures.commons.circle.CircleGestureImageView;

public class AnimUtils {

    /**
     * Scales both axes by the same factor around the view centre, for example 1f to 0.8f over
     * duration milliseconds.
     */
    public static void scaleView(View v, float startScale, float endScale, int duration) {
        Animation anim = new ScaleAnimation(
                startScale, endScale, // Start and end values for the X axis scaling
                startScale, endScale, // Start and end values for the Y axis scaling
                Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling
        anim.setFillAfter(true); // Needed to keep the result of the animation
        anim.setDuration(duration);
        v.startAnimation(anim);
    }


    /**
     * Turns on pan, zoom and double tap, with double tap zooming to 2x. Overzoom 3f lets pinch go
     * past the maximum before it springs back, and the image fits to the view width.
     */
    public static void setFullImageSetting(CircleGestureImageView gestureImageView) {
        gestureImageView.getController().getSettings()
                .setPanEnabled(true)
                .setZoomEnabled(true)
                .setDoubleTapEnabled(true)
                .setRotationEnabled(false)
                .setRestrictRotation(false)
                .setExitEnabled(true)
                .setDoubleTapZoom(2f)
                .setFillViewport(true)
                .setOverzoomFactor(3f)
                .setFitMethod(Settings.Fit.HORIZONTAL)
                .setGravity(Gravity.CENTER);
    }

    /**
     * Keeps the same exit, fill and fit settings as the full-image preset but turns off pan, zoom
     * and double tap, so the image stays still.
     */
    public static void setImageDialogSetting(CircleGestureImageView gestureImageView) {
        gestureImageView.getController().getSettings()
                .setPanEnabled(false)
                .setZoomEnabled(false)
                .setDoubleTapEnabled(false)
                .setRotationEnabled(false)
                .setRestrictRotation(false)
                .setExitEnabled(true)
                .setFillViewport(true)
                .setFitMethod(Settings.Fit.HORIZONTAL)
                .setGravity(Gravity.CENTER);
    }
}
