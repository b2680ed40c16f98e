/*
 * Click actions offered for one contact: block, add, text, call, and opening its image.
 */
package com.teltezo.web.aac.ui.image;

import com.teltezo.common.model.Contact;

public interface ImageCallBack {
    void onBlockClick(Contact contact);
    void onAddContactClick(Contact contact);
    void onSMSClick(Contact contact);
    void onCallClick(Contact contact);
    void onImageClick(Contact contact);
}
