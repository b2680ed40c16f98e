/*
 * Callbacks for tapping or long-pressing a key with its text, and for tapping the digits field.
 */
package com.teltezo.dialpad.view.ui;

public interface DialpadClickCallBack {
    void onClick(String number);

    void onDigitsClick();

    boolean onLongClick(String number);
}
