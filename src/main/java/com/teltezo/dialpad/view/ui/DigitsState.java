/*
 * Receives the digits EditText after each edit, or null once the field is empty.
 */
package com.teltezo.dialpad.view.ui;

import android.widget.EditText;

public interface DigitsState {
    void setEditText(EditText editText);
}
