package com.teltezo.dialpad.dialpad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltezo.web.aac.R;

/**
 * Root of the dialpad (dialpad_view_unthemed). The key layouts bind no label text, so once its
 * keys are inflated this view writes each key's digit and, where the key has a line for them, its
 * letters.
 */
public class DialpadView extends LinearLayout {

    /**
     * KEYS, NUMBERS and LETTERS are parallel arrays: index i of each belongs to the same key. All
     * three must keep the same order and length.
     */
    private static final int[] KEYS = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four,
            R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine, R.id.star, R.id.pound};
    private static final int[] NUMBERS = {R.string.dialpad_0, R.string.dialpad_1, R.string.dialpad_2,
            R.string.dialpad_3, R.string.dialpad_4, R.string.dialpad_5, R.string.dialpad_6,
            R.string.dialpad_7, R.string.dialpad_8, R.string.dialpad_9, R.string.dialpad_star_number,
            R.string.dialpad_pound_number};
    private static final int[] LETTERS = {R.string.dialpad_0_letters, R.string.dialpad_1_letters,
            R.string.dialpad_2_letters, R.string.dialpad_3_letters, R.string.dialpad_4_letters,
            R.string.dialpad_5_letters, R.string.dialpad_6_letters, R.string.dialpad_7_letters,
            R.string.dialpad_8_letters, R.string.dialpad_9_letters, R.string.dialpad_star_letters,
            R.string.dialpad_pound_letters};

    public DialpadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < KEYS.length; i++) {
            // Every id in KEYS, and its dialpad_key_number, must exist in the inflated layout. A
            // missing one throws NullPointerException here.
            View key = findViewById(KEYS[i]);
            ((TextView) key.findViewById(R.id.dialpad_key_number)).setText(NUMBERS[i]);
            TextView letters = key.findViewById(R.id.dialpad_key_letters);
            // One, star and pound have no letters line.
            if (letters != null) {
                letters.setText(LETTERS[i]);
            }
        }
    }
}
