/*
 * Static binding adapters that show or hide views, dock or center the floating action button and
 * swap its icon and tint by current screen, and load pictures through Glide or draw a round letter
 * tile. Others pick a call-type icon, spin a loading view, slide views in and out, and highlight
 * the part of a name that matches typed digits. Shared state is limited to constant resource URIs
 * and one interpolator.
 */
package com.teltezo.web.aac.binding;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.databinding.BindingAdapter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.CallLog.Calls;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.alexvasilkov.gestures.commons.circle.CircleGestureImageView;
import com.alexvasilkov.gestures.commons.circle.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.teltezo.common.constants.CurrentFragment;
import com.teltezo.common.util.DialSuggestHelper;
import com.teltezo.common.util.TextDrawable;
import com.teltezo.web.aac.R;

import java.util.Locale;

public class BindingAdapters {

    private static final String TAG = "DialpadBindingAdapters";
    private static final Uri selectImage = Uri.parse("android.resource://com.teltezo.web.aac/" + R.drawable.select_image);
    /**
     * Default picture, an android.resource URI to the avatar drawable, loaded when no usable URL
     * is given.
     */
    private static final Uri avatar = Uri.parse("android.resource://com.teltezo.web.aac/" + R.drawable.avatar);
    private static final Interpolator INTERPOLATOR = new AccelerateDecelerateInterpolator();

    @BindingAdapter("visibleGone")
    public static void showHide(View view, boolean show) {
        // Hides with INVISIBLE, so the view keeps its layout space, unlike dialpadvisibleGone,
        // which uses GONE.
        view.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * With requireAll false this runs even if only one attribute is bound, and the other arrives
     * as false or 0; a currentFragment that matches no case leaves the button as it was.
     */
    @BindingAdapter(requireAll = false, value = {"centerInParent", "currentFragment"})
    public static void centerInParent(FloatingActionButton view, boolean isCenter, int currentFragment) {

        switch (currentFragment) {
            // Both states use the dial pad icon in colorFAB, so isCenter only moves the button.
            case CurrentFragment.HISTORY_FRAGMENT:
                view.setVisibility(View.VISIBLE);
                Drawable centerDrawable = ContextCompat.getDrawable(view.getContext(), R.drawable.ic_dialpad);
                ColorStateList centerColor = view.getResources().getColorStateList(R.color.colorFAB);
                Drawable drawable = ContextCompat.getDrawable(view.getContext(), R.drawable.ic_dialpad);
                ColorStateList color = view.getResources().getColorStateList(R.color.colorFAB);
                centerFab(view, isCenter, centerDrawable, drawable, centerColor, color);
                break;
            case CurrentFragment.SEARCH_FRAGMENT:
                // Hidden but still taking space; position and icon stay as before.
                view.setVisibility(View.INVISIBLE);
                break;
            case CurrentFragment.CONTACT_FRAGMENT:
                view.setVisibility(View.VISIBLE);
                Drawable drawable2 = ContextCompat.getDrawable(view.getContext(), R.drawable.ic_add_contact_fab);
                ColorStateList color2 = view.getResources().getColorStateList(R.color.colorPrimaryDark);
                // Ignores isCenter and always shows the add-contact icon in colorPrimaryDark at
                // the shifted position.
                centerFab(view, false, drawable2, drawable2, color2, color2);
                break;
            case CurrentFragment.DIALPADSEARCH_FRAGMENT:
                view.setVisibility(View.VISIBLE);
                // Centered shows a call icon in colorPrimaryDark; otherwise it shows the dial pad
                // icon in colorFAB.
                Drawable centerDrawable3 = ContextCompat.getDrawable(view.getContext(), R.drawable.ic_call_phone_white);
                ColorStateList centerColor3 = view.getResources().getColorStateList(R.color.colorPrimaryDark);
                Drawable drawable3 = ContextCompat.getDrawable(view.getContext(), R.drawable.ic_dialpad);
                ColorStateList color3 = view.getResources().getColorStateList(R.color.colorFAB);
                centerFab(view, isCenter, centerDrawable3, drawable3, centerColor3, color3);
                break;
            default:
                break;
        }

    }

    /**
     * Sets icon and tint at once, then animates linearly for 100 ms. Centered goes to translation
     * 0; otherwise the button moves right by half the parent width minus half its own width minus
     * fab_margin, e.g. 1080/2 − 168/2 − 48 = 408 px. Before layout both widths are 0, which gives
     * −fab_margin.
     */
    private static void centerFab(FloatingActionButton view, boolean isCenter, Drawable centerDrawable,
                                  Drawable drawable, ColorStateList centerColor, ColorStateList color) {
        int fabMargin = view.getResources().getDimensionPixelOffset(R.dimen.fab_margin);
        View parent = ((View) view.getParent());
        TimeInterpolator mFabInterpolator = AnimationUtils.loadInterpolator(view.getContext(), android.R.interpolator.linear);
        if (isCenter) {
            view.setImageDrawable(centerDrawable);
            view.setBackgroundTintList(centerColor);
            view.animate().translationX(0).translationY(0)
                    .setInterpolator(mFabInterpolator).
                    setDuration(100).
                    start();
        } else {
            view.setImageDrawable(drawable);
            view.setBackgroundTintList(color);
            view.animate().translationX((parent.getWidth() / 2) - (view.getWidth() / 2) - fabMargin).
                    translationY(0).
                    setInterpolator(mFabInterpolator).
                    setDuration(100).
                    start();
        }
    }

    @BindingAdapter({"imageUrl", "isSelected", "setRoundAsCircle"})
    public static void loadImage(CircleImageView view, String imageUrl, boolean isSelected, boolean setRoundAsCircle) {
        // The parent background is reset to colorPrimary on every call and only then switched to
        // comment_light_background when selected, so a reused view drops an old highlight.
        view.setCircle(setRoundAsCircle);
        // The application context ties the Glide request to the app rather than to this view's
        // activity.
        Context context = view.getContext().getApplicationContext();
        View parentView = ((View) view.getParent());
        ColorDrawable cd_background = new ColorDrawable(view.getResources().getColor(R.color.colorPrimary));
        parentView.setBackground(cd_background);
        if (isSelected) {
            ColorDrawable cd_background1 = new ColorDrawable(view.getResources().getColor(R.color.comment_light_background));
            parentView.setBackground(cd_background1);
        }

        // A null, empty or literal "null" URL counts as missing; a real URL loads with its
        // transformed result cached on disk.
        if (imageUrl != null && !imageUrl.isEmpty() && !imageUrl.equalsIgnoreCase("null")) {
            view.setVisibility(View.VISIBLE);
            Glide.with(context).load(imageUrl).asBitmap().diskCacheStrategy(DiskCacheStrategy.RESULT).into(view);
        } else if (!setRoundAsCircle) {
            view.setVisibility(View.VISIBLE);
            Glide.with(context).load(avatar).asBitmap().diskCacheStrategy(DiskCacheStrategy.NONE).into(view);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Complement of loadImage: hidden when a usable URL exists, otherwise it paints colorPrimary
     * behind a round colorFAB tile.
     */
    @BindingAdapter({"imageUrl", "isSelected", "name"})
    public static void loadTextImage(ImageView view, String imageUrl, boolean isSelected, String name) {
        if (imageUrl != null && !imageUrl.isEmpty() && !imageUrl.equalsIgnoreCase("null")) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
            View parentView = ((View) view.getParent());
            ColorDrawable cd_background = new ColorDrawable(view.getResources().getColor(R.color.colorPrimary));
            parentView.setBackground(cd_background);

            TextDrawable drawable;
            // The tile shows the name's first character with its case kept, so "alpha" gives "a";
            // a null or empty name, or one starting with "+" or a digit, gives "#".
            if (name != null && !name.equalsIgnoreCase("") && !name.startsWith("+") && !Character.isDigit(name.charAt(0))) {
                drawable = TextDrawable.builder().buildRound(String.valueOf(name.charAt(0)), 0, view.getResources().getColor(R.color.colorFAB));
            } else {
                drawable = TextDrawable.builder().buildRound("#", 0, view.getResources().getColor(R.color.colorFAB));
            }
            if (isSelected) {
                ColorDrawable cd_background1 = new ColorDrawable(view.getResources().getColor(R.color.comment_light_background));
                parentView.setBackground(cd_background1);
            }
            view.setImageDrawable(drawable);
        }
    }

    @BindingAdapter("imageUrl")
    public static void loadImagegesture(CircleGestureImageView view, String imageUrl) {
        // Loads any non-null URL, even an empty one or "null", with Glide's default caching; only
        // null falls back to the avatar.
        view.setCircle(false);
        if (imageUrl != null)
            Glide.with(view.getContext()).load(imageUrl).asBitmap().into(view);
        else Glide.with(view.getContext()).load(avatar).asBitmap().into(view);
    }

    @BindingAdapter("callType")
    public static void callType(ImageView view, String callType) {
        // Clears the last image, so a type other than incoming, outgoing or missed shows nothing;
        // callType must be a decimal integer string, or parseInt throws NumberFormatException,
        // null included.
        view.setImageURI(null);
        int dircode = Integer.parseInt(callType);
        switch (dircode) {
            case Calls.INCOMING_TYPE:
                view.setImageDrawable(view.getResources().getDrawable((R.drawable.ic_incoming)));
                break;
            case Calls.OUTGOING_TYPE:
                view.setImageDrawable(view.getResources().getDrawable((R.drawable.ic_outgoing)));
                break;
            case Calls.MISSED_TYPE:
                view.setImageDrawable(view.getResources().getDrawable((R.drawable.ic_missedcall)));
                break;
        }
    }

    @BindingAdapter("isLoading")
    public static void setIsLoading(View view, boolean isLoading) {
        // Starts the spin only when no animation is attached, so repeated true values don't
        // restart it; false cancels and detaches whatever animation is attached.
        Animation animation = view.getAnimation();
        if (isLoading && animation == null) {
            view.startAnimation(getAnimation());
        } else if (!isLoading && animation != null) {
            animation.cancel();
            view.setAnimation(null);
        }
    }

    private static Animation getAnimation() {
        // One full turn about the view's center every 1.4 s, eased in and out, restarting from 0
        // forever.
        RotateAnimation anim = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setInterpolator(INTERPOLATOR);
        anim.setDuration(1400L);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.RESTART);
        return anim;
    }

    @BindingAdapter("animatedVisibility")
    public static void setVisibility(View view, int visibility) {

        // Only View.VISIBLE slides the view back to translation 0, over 200 ms. INVISIBLE and GONE
        // both slide it down by its own height at the default duration. The visibility flag itself
        // is never set.
        if (visibility == View.VISIBLE) {
            view.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2.f)).
                    setDuration(200);
        } else {
            view.animate().translationY(view.getHeight()).setInterpolator(new
                    AccelerateInterpolator(2.0f));
        }
    }

    /**
     * Bolds the part of the name that matches the typed digits in colorPrimaryDark, tries three
     * searches in order and falls back to plain text; searchDigits must not be null.
     */
    @BindingAdapter(requireAll = false, value = {"mSearchDigits", "name"})
    public static void spannable(TextView view, String searchDigits, String name) {
        StringBuilder sb = new StringBuilder();
        String filter = searchDigits;
        // Second search target: the name passed through DialSuggestHelper.getDialDigits; a null
        // name reaches it as "null".
        String itemValue = DialSuggestHelper.getDialDigits(String.valueOf(name));

        int startPos2 = -1;
        int endPos2 = -1;

        if (name != null) {
            String[] splited = name.split("\\s+");

            String[] splittedFilter;
            int counter = 0;
            // Spaces the typed text to line up with the name's words. For name "ab cd" and digits
            // "abcd", the first word splits the digits after two characters into "ab cd". At "cd"
            // the piece "cd" is no longer than 2 + 1, so the loop stops with filter and sb both
            // "ab cd".
            for (String word : splited) {
                // Throws if searchDigits is null.
                splittedFilter = filter.split("\\s+");
                // Stops once the current piece fits within this word's length plus counter, the
                // number of spaces inserted so far.
                if (splittedFilter[counter].length() <= word.length() + counter) {
                    sb = new StringBuilder();
                    sb.append(filter);//append
                    break;
                }
                sb = new StringBuilder();
                sb.append(filter);//append
                // The space goes after this word, behind the spaces already inserted.
                sb.insert(filter.lastIndexOf(' ') + 1 + word.length(), " ");//append
                counter++;
                filter = sb.toString();
            }
            // Case-insensitive index of the spaced filter in the name; sb equals filter here, so
            // "ab cd" spans 0 to 5. With a null name, sb stays empty.
            startPos2 = (name.toLowerCase(Locale.US)).indexOf(filter.toLowerCase(Locale.US));
            endPos2 = startPos2 + (sb.toString().length());
        }

        // Same search in itemValue; the index it finds is later applied to the name text as it is.
        int startPos = (itemValue.toLowerCase(Locale.US)).indexOf(filter.toLowerCase(Locale.US));
        int endPos = startPos + (sb.toString().length());

        // delete changes sb in place and drops its first character, so this third search tries the
        // match without it, e.g. "xab" becomes "ab", and endPos1 uses the shorter length.
        int startPos1 = (itemValue.toLowerCase(Locale.US)).indexOf(sb.delete(0, 1).toString().toLowerCase(Locale.US));
        int endPos1 = startPos1 + (sb.toString().length());

        // A name match wins over an itemValue match, which wins over the shortened match.
        if (startPos2 != -1)
        {
            Spannable spannable = new SpannableString(String.valueOf(name));

            // An empty state set matches every state, so the color always applies; a null family
            // and size -1 leave font and size unchanged.
            ColorStateList blueColor = new ColorStateList(new int[][]{new int[]{}}, new int[]{view.getResources().getColor(R.color.colorPrimaryDark)});
            TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, Typeface.BOLD, -1, blueColor, null);

            //Change text color
            spannable.setSpan(highlightSpan, startPos2, endPos2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            view.setText(spannable);
        } else if (startPos != -1)
        {
            Spannable spannable = new SpannableString(String.valueOf(name));

            ColorStateList blueColor = new ColorStateList(new int[][]{new int[]{}}, new int[]{view.getResources().getColor(R.color.colorPrimaryDark)});
            TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, Typeface.BOLD, -1, blueColor, null);

            //Change text color
            spannable.setSpan(highlightSpan, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            view.setText(spannable);
        } else if (startPos1 != -1)
        {
            Spannable spannable = new SpannableString(String.valueOf(name));

            ColorStateList blueColor = new ColorStateList(new int[][]{new int[]{}}, new int[]{view.getResources().getColor(R.color.colorPrimaryDark)});
            TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, Typeface.BOLD, -1, blueColor, null);

            //Change text color
            spannable.setSpan(highlightSpan, startPos1, endPos1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            view.setText(spannable);
        } else {
            view.setText(name);
        }
    }
}
