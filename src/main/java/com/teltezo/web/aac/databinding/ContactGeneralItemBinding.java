/*
 * Binds a contact row: a name label, a circular image, a text-drawable image and a call area.
 * These are fed from a Contact and from two observable maps keyed by the contact's formatted
 * number. Each variable setter sets its own dirty bit and requests a rebind, and both maps are
 * registered so that changes to their contents set the same bits through onFieldChange.
 * executeBindings takes the bits under the lock, uses a map entry in place of the contact's own
 * name or image when one exists, and touches only views whose inputs changed. Four click
 * listeners, created once, send clicks through _internalCallbackOnClick to whatever
 * ListClickCallback is set at click time.
 */
package com.teltezo.web.aac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableMap;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alexvasilkov.gestures.commons.circle.CircleImageView;
import com.teltezo.common.model.Contact;
import com.teltezo.web.aac.BR;
import com.teltezo.web.aac.R;
import com.teltezo.web.aac.binding.BindingAdapters;
import com.teltezo.web.aac.ui.common.ListClickCallback;

public class ContactGeneralItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // action_call is looked up by id and mapped to slot 5, which the constructor reads into
        // actionCall.
        sViewsWithIds.put(R.id.action_call, 5);
    }
    // views
    public final ImageView actionCall;
    public final RelativeLayout llActionCall;
    /**
     * The row's root layout (slot 0), which receives the whole-row click listener.
     */
    private final RelativeLayout mboundView0;
    public final TextView name;
    public final CircleImageView sdvImage;
    public final ImageView textdrawableImage;
    // variables
    private Contact mContact;
    private ListClickCallback mListClickCallback;
    /**
     * Registered as observed field 0; any change to its contents sets dirty bit 0x1.
     */
    private ObservableMap<String, Object> mMapimage;
    /**
     * Registered as observed field 1; any change to its contents sets dirty bit 0x2.
     */
    private ObservableMap<String, Object> mMapname;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback17;

    /**
     * Bits: 0x1 image map, 0x2 name map, 0x4 contact, 0x8 callback, 0x10 full refresh. Bits 0x20
     * to 0x100 are set only on executeBindings' local copy, to record which branch each map-null
     * check took.
     */
    private long mDirtyFlags = -1L;

    public ContactGeneralItemBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the number of observable fields this binding can register: the two maps.
        super(bindingComponent, root, 2);
        // Six slots: 0 root, 1 text-drawable image, 2 circle image, 3 name, 4 call area, 5 call
        // icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.actionCall = (ImageView) bindings[5];
        this.llActionCall = (RelativeLayout) bindings[4];
        this.llActionCall.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[3];
        this.name.setTag(null);
        this.sdvImage = (CircleImageView) bindings[2];
        this.sdvImage.setTag(null);
        this.textdrawableImage = (ImageView) bindings[1];
        this.textdrawableImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 2);
        mCallback16 = new OnClickListener(this, 3);
        mCallback14 = new OnClickListener(this, 1);
        mCallback17 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone reaches every block in executeBindings: it is part of the masks 0x17,
                // 0x15 and 0x16, and it alone gates attaching the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case BR.contact :
                setContact((Contact) variable);
                break;
            case BR.ListClickCallback :
                setListClickCallback((ListClickCallback) variable);
                break;
            case BR.mapimage :
                setMapimage((ObservableMap<String, Object>) variable);
                break;
            case BR.mapname :
                setMapname((ObservableMap<String, Object>) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setContact(Contact Contact) {
        this.mContact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.contact);
        super.requestRebind();
    }
    public Contact getContact() {
        return mContact;
    }
    /**
     * The callback is read from the field when a click happens, and bit 0x8 is in none of
     * executeBindings' masks, so setting only the callback updates no view.
     */
    public void setListClickCallback(ListClickCallback listClickCallback) {
        this.mListClickCallback = listClickCallback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.ListClickCallback);
        super.requestRebind();
    }
    public ListClickCallback getListClickCallback() {
        return mListClickCallback;
    }
    public void setMapimage(ObservableMap<String, Object> mapimage) {
        // updateRegistration stops observing the previous map and observes this one, so later
        // changes to it reach onFieldChange with local id 0.
        updateRegistration(0, mapimage);
        this.mMapimage = mapimage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mapimage);
        super.requestRebind();
    }
    public ObservableMap<String, Object> getMapimage() {
        return mMapimage;
    }
    public void setMapname(ObservableMap<String, Object> mapname) {
        updateRegistration(1, mapname);
        this.mMapname = mapname;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mapname);
        super.requestRebind();
    }
    public ObservableMap<String, Object> getMapname() {
        return mMapname;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 for the image map, 1 for the
        // name map. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMapimage((ObservableMap<String, Object>) object, fieldId);
            case 1 :
                return onChangeMapname((ObservableMap<String, Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMapimage(ObservableMap<String, Object> Mapimage, int fieldId) {
        switch (fieldId) {
            // Only changes reported as BR._all set the dirty bit; any other field id is ignored
            // and returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMapname(ObservableMap<String, Object> Mapname, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teltezo.common.model.Contact contact = mContact;
        com.teltezo.web.aac.ui.common.ListClickCallback listClickCallback = mListClickCallback;
        android.databinding.ObservableMap<String, Object> mapimage = mMapimage;
        java.lang.Object mapimageContactFormatedNumber = null;
        java.lang.String contactImageUri = null;
        java.lang.Object imageSource = null;
        java.lang.String contactName = null;
        java.lang.String contactFormatedNumber = null;
        boolean mapimageContactFormatedNumberJavaLangObjectNull = false;
        android.databinding.ObservableMap<String, Object> mapname = mMapname;
        java.lang.Object nameText = null;
        boolean mapnameContactFormatedNumberJavaLangObjectNull = false;
        java.lang.Object mapnameContactFormatedNumber = null;
        java.lang.String contactNameNull = null;
        // Mask 0x17 covers the contact, both maps and a full refresh. The formatted number is the
        // key for both map lookups, so it is read whenever either lookup might run.
        if ((dirtyFlags & 0x17L) != 0) {
























                // contactName feeds only the text-drawable image, so it is read only when the
                // image group (0x15) is dirty.
                if ((dirtyFlags & 0x15L) != 0 && contact != null) {
                    // read Contact.name
                    contactName = contact.getName();
                }


                if (contact != null) {
                    // read Contact.formatedNumber
                    contactFormatedNumber = contact.getFormatedNumber();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {





                // A null map leaves the lookup result null, which later falls back to the
                // contact's image.
                if (mapimage != null) {
                    // read Mapimage.get(contact.formatedNumber)
                    mapimageContactFormatedNumber = mapimage.get(contactFormatedNumber);
                }


                // Example: if the map holds "uri-a" for the number, bit 0x20 is set and "uri-a" is
                // used. If there is no entry, bit 0x40 is set and the image URI is read from the
                // contact instead.
                mapimageContactFormatedNumberJavaLangObjectNull = (mapimageContactFormatedNumber) == (null);
            if ((dirtyFlags & 0x15L) != 0) {
                if (mapimageContactFormatedNumberJavaLangObjectNull) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {




                if (mapname != null) {
                    // read Mapname.get(contact.formatedNumber)
                    mapnameContactFormatedNumber = mapname.get(contactFormatedNumber);
                }


                // The same choice for the name: 0x100 means fall back to the contact's name, 0x80
                // means use the map entry.
                mapnameContactFormatedNumberJavaLangObjectNull = (mapnameContactFormatedNumber) == (null);
            if ((dirtyFlags & 0x16L) != 0) {
                if (mapnameContactFormatedNumberJavaLangObjectNull) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        // The contact's name is read for the label only when the name map had no entry.
        if ((dirtyFlags & 0x100L) != 0) {



                if (contact != null) {
                    // read Contact.name
                    contactNameNull = contact.getName();
                }
        }


        // The image URI is read from the contact only when the image map had no entry.
        if ((dirtyFlags & 0x40L) != 0) {



                if (contact != null) {
                    // read Contact.image
                    contactImageUri = contact.getImageUri();
                }
        }


        // If neither the map nor the contact supplies an image, imageSource stays null and both
        // image adapters receive null.
        if ((dirtyFlags & 0x15L) != 0) {

                    // read Mapimage[contact.formatedNumber] == null ? Contact.image : Mapimage[contact.formatedNumber]
                    imageSource = ((mapimageContactFormatedNumberJavaLangObjectNull) ? (contactImageUri) : (mapimageContactFormatedNumber));
        }
        if ((dirtyFlags & 0x16L) != 0) {

                    // read Mapname[contact.formatedNumber] == null ? Contact.name : Mapname[contact.formatedNumber]
                    nameText = ((mapnameContactFormatedNumberJavaLangObjectNull) ? (contactNameNull) : (mapnameContactFormatedNumber));
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.llActionCall.setOnClickListener(mCallback17);
            this.mboundView0.setOnClickListener(mCallback14);
            this.sdvImage.setOnClickListener(mCallback16);
            this.textdrawableImage.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Map values used as names must be CharSequence, or this cast throws
            // ClassCastException.
            TextViewBindingAdapter.setText(this.name, (java.lang.CharSequence) nameText);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Both image views receive the same source, so image map values must be Strings, or
            // the cast throws ClassCastException.
            BindingAdapters.loadImage(this.sdvImage, (java.lang.String) imageSource, false, true);
            BindingAdapters.loadTextImage(this.textdrawableImage, (java.lang.String) imageSource, false, contactName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are copied to locals in each case so the null check and the call see the same
        // callback. With no callback set, clicks do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listClickCallback != null
                boolean listClickCallbackJavaLangObjectNull = false;
                // listClickCallback
                com.teltezo.web.aac.ui.common.ListClickCallback listClickCallback = mListClickCallback;
                // contact
                com.teltezo.common.model.Contact contact = mContact;



                listClickCallbackJavaLangObjectNull = (listClickCallback) != (null);
                if (listClickCallbackJavaLangObjectNull) {




                    listClickCallback.onClick(contact);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listClickCallback
                com.teltezo.web.aac.ui.common.ListClickCallback listClickCallback = mListClickCallback;
                // listClickCallback != null
                boolean listClickCallbackJavaLangObjectNull = false;
                // contact
                com.teltezo.common.model.Contact contact = mContact;



                listClickCallbackJavaLangObjectNull = (listClickCallback) != (null);
                if (listClickCallbackJavaLangObjectNull) {




                    // Clicks on either image (ids 2 and 3) pass the clicked view along with the
                    // contact.
                    listClickCallback.onImageClick(callbackArg_0, contact);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listClickCallback
                com.teltezo.web.aac.ui.common.ListClickCallback listClickCallback = mListClickCallback;
                // listClickCallback != null
                boolean listClickCallbackJavaLangObjectNull = false;
                // contact
                com.teltezo.common.model.Contact contact = mContact;



                listClickCallbackJavaLangObjectNull = (listClickCallback) != (null);
                if (listClickCallbackJavaLangObjectNull) {




                    listClickCallback.onImageClick(callbackArg_0, contact);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listClickCallback != null
                boolean listClickCallbackJavaLangObjectNull = false;
                // listClickCallback
                com.teltezo.web.aac.ui.common.ListClickCallback listClickCallback = mListClickCallback;
                // contact
                com.teltezo.common.model.Contact contact = mContact;



                listClickCallbackJavaLangObjectNull = (listClickCallback) != (null);
                if (listClickCallbackJavaLangObjectNull) {




                    // A tap on the call area (id 4) reports the contact through onCallClick.
                    listClickCallback.onCallClick(contact);
                }
                break;
            }
        }
    }
    public static ContactGeneralItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates contact_general_item into the optional parent and returns the
     * binding attached to it.
     */
    public static ContactGeneralItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ContactGeneralItemBinding>inflate(inflater, com.teltezo.web.aac.R.layout.contact_general_item, root, attachToRoot, bindingComponent);
    }
    public static ContactGeneralItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ContactGeneralItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind's tag check.
        return bind(inflater.inflate(com.teltezo.web.aac.R.layout.contact_general_item, null, false), bindingComponent);
    }
    public static ContactGeneralItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ContactGeneralItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag; any other view, or one with no
        // tag, fails with a RuntimeException.
        if (!"layout/contact_general_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContactGeneralItemBinding(bindingComponent, view);
    }
}
