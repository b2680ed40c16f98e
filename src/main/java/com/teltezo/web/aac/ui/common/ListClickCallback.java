/*
 * Declares the callbacks that list screens use to report taps on contacts, call history entries,
 * images and call buttons.
 */
package com.teltezo.web.aac.ui.common;

import android.view.View;

import com.teltezo.common.model.Contact;
import com.teltezo.common.model.History;

public interface ListClickCallback {
    void onClick(Contact contact);
    void onLongClick(History history, int position);
    void onImageClick(View view, Contact contact);
    void onCallClick(Contact contact);
}
