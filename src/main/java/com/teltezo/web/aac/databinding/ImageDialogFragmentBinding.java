/*
 * Binds the contact image dialog layout to a Contact, an ImageCallBack, two ObservableMaps keyed
 * by the contact's formatedNumber, and an isEdit flag. Each setter records a bit in mDirtyFlags
 * and requests a rebind. The two maps are also observed, so edits to them set the same bits
 * through onFieldChange. executeBindings takes the bits and looks up the number in mapname and
 * mapimage, falling back to the contact's own name and image URI when a lookup gives null. It then
 * pushes text, image and either the edit or the add-contact icon to the views. Five click
 * listeners route by source id into _internalCallbackOnClick, which hands the current contact to
 * the callback.
 */
package com.teltezo.web.aac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltezo.web.aac.BR;
import com.teltezo.web.aac.R;
import com.teltezo.web.aac.binding.BindingAdapters;

public class ImageDialogFragmentBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views with no expressions land in slots 7 and 8, after the seven tagged views in
     * slots 0 to 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_image, 7);
        sViewsWithIds.put(R.id.profile_actions, 8);
    }
    // views
    public final android.widget.ImageView actionCall;
    public final com.alexvasilkov.gestures.views.GestureFrameLayout flDialog;
    public final android.widget.FrameLayout flImage;
    private final android.widget.TextView nameView;
    private final android.widget.ImageView addContactView;
    private final android.widget.ImageView smsView;
    private final android.widget.ImageView blockView;
    public final android.widget.LinearLayout profileActions;
    public final com.alexvasilkov.gestures.commons.circle.CircleImageView sdvImage;
    // variables
    private com.teltezo.common.model.Contact mContact;
    private com.teltezo.web.aac.ui.image.ImageCallBack mCallback;
    /**
     * Override maps keyed by the contact's formatedNumber; a non-null entry wins over the
     * contact's own image URI (mapimage) or name (mapname).
     */
    private android.databinding.ObservableMap<String, Object> mMapimage;
    private android.databinding.ObservableMap<String, Object> mMapname;
    private java.lang.Boolean mIsEdit;
    // listeners
    private final android.view.View.OnClickListener imageClickListener;
    private final android.view.View.OnClickListener blockClickListener;
    private final android.view.View.OnClickListener addContactClickListener;
    private final android.view.View.OnClickListener smsClickListener;
    private final android.view.View.OnClickListener callClickListener;

    public ImageDialogFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observed slots: 0 for mapimage and 1 for mapname.
        super(bindingComponent, root, 2);
        // Nine slots cover the seven tagged views and the two id-only views; the tagged views have
        // their tags cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.actionCall = (android.widget.ImageView) bindings[3];
        this.actionCall.setTag(null);
        this.flDialog = (com.alexvasilkov.gestures.views.GestureFrameLayout) bindings[0];
        this.flDialog.setTag(null);
        this.flImage = (android.widget.FrameLayout) bindings[7];
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.addContactView = (android.widget.ImageView) bindings[4];
        this.addContactView.setTag(null);
        this.smsView = (android.widget.ImageView) bindings[5];
        this.smsView.setTag(null);
        this.blockView = (android.widget.ImageView) bindings[6];
        this.blockView.setTag(null);
        this.profileActions = (android.widget.LinearLayout) bindings[8];
        this.sdvImage = (com.alexvasilkov.gestures.commons.circle.CircleImageView) bindings[1];
        this.sdvImage.setTag(null);
        setRootTag(root);
        // listeners
        imageClickListener = new OnClickListener(this, 1);
        blockClickListener = new OnClickListener(this, 5);
        addContactClickListener = new OnClickListener(this, 3);
        smsClickListener = new OnClickListener(this, 4);
        callClickListener = new OnClickListener(this, 2);
        // Starts with a full pass, and the click listeners are attached only on such a pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings (0x27, 0x25, 0x26, 0x30 and
                // 0x20 alone), so it forces all values and listeners to be rebound.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Dispatches a variable id to its typed setter. An unknown id returns false and changes
        // nothing, while a value of the wrong type fails on the cast with ClassCastException.
        boolean variableSet = true;
        switch(variableId) {
            case BR.contact :
                setContact((com.teltezo.common.model.Contact) variable);
                break;
            case BR.callback :
                setCallback((com.teltezo.web.aac.ui.image.ImageCallBack) variable);
                break;
            case BR.mapimage :
                setMapimage((android.databinding.ObservableMap<String, Object>) variable);
                break;
            case BR.mapname :
                setMapname((android.databinding.ObservableMap<String, Object>) variable);
                break;
            case BR.isEdit :
                setIsEdit((java.lang.Boolean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setContact(com.teltezo.common.model.Contact Contact) {
        this.mContact = Contact;
        synchronized(this) {
            // Bit 0x4 sits in masks 0x27, 0x25 and 0x26, so a new contact re-reads the key and
            // re-runs both lookups; the click handlers read mContact separately at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.contact);
        super.requestRebind();
    }
    public com.teltezo.common.model.Contact getContact() {
        return mContact;
    }
    public void setCallback(com.teltezo.web.aac.ui.image.ImageCallBack Callback) {
        // No mask in executeBindings contains 0x8, so a new callback changes no view; the click
        // handlers read mCallback when a click happens, so it takes effect on the next click.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public com.teltezo.web.aac.ui.image.ImageCallBack getCallback() {
        return mCallback;
    }
    public void setMapimage(android.databinding.ObservableMap<String, Object> Mapimage) {
        // Moves the observer from the previous map to this one before storing it, so later changes
        // to the map mark bit 0x1 via onFieldChange; a null map just drops the observer.
        updateRegistration(0, Mapimage);
        this.mMapimage = Mapimage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mapimage);
        super.requestRebind();
    }
    public android.databinding.ObservableMap<String, Object> getMapimage() {
        return mMapimage;
    }
    public void setMapname(android.databinding.ObservableMap<String, Object> Mapname) {
        // Same pattern as setMapimage but on slot 1; changes to this map mark bit 0x2 and feed the
        // name text.
        updateRegistration(1, Mapname);
        this.mMapname = Mapname;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mapname);
        super.requestRebind();
    }
    public android.databinding.ObservableMap<String, Object> getMapname() {
        return mMapname;
    }
    public void setIsEdit(java.lang.Boolean isEdit) {
        // A null isEdit is unboxed to false in executeBindings and therefore shows the add-contact
        // icon.
        this.mIsEdit = isEdit;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isEdit);
        super.requestRebind();
    }
    public java.lang.Boolean getIsEdit() {
        return mIsEdit;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the slots registered by setMapimage (0) and setMapname (1); any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMapimage((android.databinding.ObservableMap<String, Object>) object, fieldId);
            case 1 :
                return onChangeMapname((android.databinding.ObservableMap<String, Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMapimage(android.databinding.ObservableMap<String, Object> Mapimage, int fieldId) {
        // Marks bit 0x1 for a BR._all notification, which re-runs the mapimage lookup and the
        // image load under mask 0x25 without checking which key changed; other field ids are
        // ignored.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMapname(android.databinding.ObservableMap<String, Object> Mapname, int fieldId) {
        // Same as onChangeMapimage but for mapname, marking bit 0x2, which re-runs the name lookup
        // and text under mask 0x26.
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
        // The bits are copied and cleared under the lock, so a change arriving mid-pass sets new
        // bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactFormatedNumber = null;
        android.graphics.drawable.Drawable isEditAddContactViewDrawable = null;
        java.lang.Boolean isEdit = mIsEdit;
        com.teltezo.common.model.Contact contact = mContact;
        java.lang.Object mapimageGetContactFormatedNumber = null;
        java.lang.String contactName = null;
        java.lang.Object mapnameGetContactFormatedNumber = null;
        android.databinding.ObservableMap<String, Object> mapimage = mMapimage;
        android.databinding.ObservableMap<String, Object> mapname = mMapname;
        java.lang.String contactImageUri = null;
        com.teltezo.web.aac.ui.image.ImageCallBack callback = mCallback;
        java.lang.Object imageSource = null;
        java.lang.Object nameText = null;

        boolean mapnameGetContactFormatedNumberNull = false;
        boolean isEditBooleanTrue = false;
        boolean mapimageGetContactFormatedNumberNull = false;

        // The formatedNumber is the key for both lookups, so it is read whenever the contact,
        // either map, or the full flag changed; with a null contact the key stays null.
        if ((dirtyFlags & 0x27L) != 0) {
                if (contact != null) {
                    // read contact.formatedNumber
                    contactFormatedNumber = contact.getFormatedNumber();
                }
        }
        // Image path: runs when mapimage (0x1), contact (0x4) or full (0x20) changed; a null map
        // leaves the lookup result null, which counts as no entry.
        if ((dirtyFlags & 0x25L) != 0) {
            if (mapimage != null) {
                mapimageGetContactFormatedNumber = mapimage.get(contactFormatedNumber);
            }
            // read mapimage.get(contact.formatedNumber) == null
            mapimageGetContactFormatedNumberNull = (mapimageGetContactFormatedNumber) == (null);
            // The null check picks a branch by setting a bit only in this local copy: 0x80 means
            // fall back to the contact's image URI, and 0x40 means use the map value. These bits
            // never reach mDirtyFlags.
            if (mapimageGetContactFormatedNumberNull) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {
            if (mapname != null) {
                mapnameGetContactFormatedNumber = mapname.get(contactFormatedNumber);
            }
            // read mapname.get(contact.formatedNumber) == null
            mapnameGetContactFormatedNumberNull = (mapnameGetContactFormatedNumber) == (null);
            // Same for the name: 0x200 falls back to contact.getName(), and 0x100 uses the map
            // value.
            if (mapnameGetContactFormatedNumberNull) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {


            // read safeUnbox(isEdit)
            isEditBooleanTrue = DynamicUtil.safeUnbox(isEdit);
            if (isEditBooleanTrue) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }

            // Example: isEdit true loads the edit drawable, while false or null loads add_contact.
            if (isEditBooleanTrue) {
                isEditAddContactViewDrawable = getDrawableFromResource(this.addContactView, R.drawable.edit);
            }
            else {
                isEditAddContactViewDrawable = getDrawableFromResource(this.addContactView, R.drawable.add_contact);
            }
        }
        // the contact's own name and image are only read when the maps have no entry
        if ((dirtyFlags & 0x200L) != 0) {
            if (contact != null) {
                contactName = contact.getName();
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (contact != null) {
                contactImageUri = contact.getImageUri();
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Example: if mapimage holds a value for the contact's number, that value is used;
            // with no entry, contact.getImageUri() is used, which is still null when the contact
            // is null.
            imageSource = mapimageGetContactFormatedNumberNull ? contactImageUri : mapimageGetContactFormatedNumber;
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // The chosen value is later cast to CharSequence, so mapname values must be
            // CharSequence or null.
            nameText = mapnameGetContactFormatedNumberNull ? contactName : mapnameGetContactFormatedNumber;
        }
        // Listeners and the forced visibility of sdvImage depend on no variable, so they are
        // applied only on a full pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.actionCall.setOnClickListener(callClickListener);
            this.addContactView.setOnClickListener(addContactClickListener);
            this.smsView.setOnClickListener(smsClickListener);
            this.blockView.setOnClickListener(blockClickListener);
            this.sdvImage.setOnClickListener(imageClickListener);
            com.teltezo.web.aac.binding.BindingAdapters.showHide(this.sdvImage, true);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, (CharSequence) nameText);
        }
        // Mask 0x30 covers isEdit (0x10) and a full pass, the same condition that chose the
        // drawable above.
        if ((dirtyFlags & 0x30L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.addContactView, isEditAddContactViewDrawable);
        }
        // The cast to String requires mapimage values to be Strings; any change to mapimage or the
        // contact reloads the image.
        if ((dirtyFlags & 0x25L) != 0) {

            BindingAdapters.loadImage(this.sdvImage, (String) imageSource, false, false);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mContact and mCallback when the click happens rather than at bind time, so the
        // latest values are used. With no callback set the click does nothing, and a null contact
        // is passed on as is.
        switch(sourceId) {
            case 1: {
                // callback.onImageClick(contact)
                com.teltezo.common.model.Contact contact = mContact;
                // callback
                com.teltezo.web.aac.ui.image.ImageCallBack callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onImageClick(contact);
                }
                break;
            }
            case 2: {
                // callback.onCallClick(contact)
                com.teltezo.common.model.Contact contact = mContact;
                // callback
                com.teltezo.web.aac.ui.image.ImageCallBack callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onCallClick(contact);
                }
                break;
            }
            // Source id 3 comes from addContactClickListener, whose icon shows edit or add_contact
            // depending on isEdit; the same callback method runs in both cases.
            case 3: {
                // callback.onAddContactClick(contact)
                com.teltezo.common.model.Contact contact = mContact;
                // callback
                com.teltezo.web.aac.ui.image.ImageCallBack callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onAddContactClick(contact);
                }
                break;
            }
            case 4: {
                // callback.onSMSClick(contact)
                com.teltezo.common.model.Contact contact = mContact;
                // callback
                com.teltezo.web.aac.ui.image.ImageCallBack callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onSMSClick(contact);
                }
                break;
            }
            // Source id 5 comes from blockClickListener on blockView; an id with no case is
            // ignored.
            case 5: {
                // callback.onBlockClick(contact)
                com.teltezo.common.model.Contact contact = mContact;
                // callback
                com.teltezo.web.aac.ui.image.ImageCallBack callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onBlockClick(contact);
                }
                break;
            }
        }
    }

    public static ImageDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ImageDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // When a parent is given, DataBindingUtil creates the binding, and attachToRoot decides
        // whether the view is attached.
        return DataBindingUtil.inflate(inflater, R.layout.image_dialog_fragment, root,
                attachToRoot, bindingComponent);
    }

    public static ImageDialogFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ImageDialogFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then validates and binds the root.
        return bind(inflater.inflate(R.layout.image_dialog_fragment, null, false), bindingComponent);
    }

    public static ImageDialogFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ImageDialogFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Every inflate path ends here, so the root must hold this layout tag; a view from any
        // other layout throws RuntimeException.
        if (!"layout/image_dialog_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImageDialogFragmentBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mapimage
        flag 1 (0x2L): mapname
        flag 2 (0x4L): contact
        flag 3 (0x8L): callback
        flag 4 (0x10L): isEdit
        flag 5 (0x20L): null
        flag 6 (0x40L): mapimage.get(contact.formatedNumber) != null
        flag 7 (0x80L): mapimage.get(contact.formatedNumber) == null
        flag 8 (0x100L): mapname.get(contact.formatedNumber) != null
        flag 9 (0x200L): mapname.get(contact.formatedNumber) == null
        flag 10 (0x400L): !safeUnbox(isEdit)
        flag 11 (0x800L): safeUnbox(isEdit)
    flag mapping end*/
}
