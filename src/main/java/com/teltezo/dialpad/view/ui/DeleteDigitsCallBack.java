/*
 * Callbacks for tapping and long-pressing the dial pad's delete key.
 */
package com.teltezo.dialpad.view.ui;

public interface DeleteDigitsCallBack {
    void onClick();

    boolean onLongClick();
}
