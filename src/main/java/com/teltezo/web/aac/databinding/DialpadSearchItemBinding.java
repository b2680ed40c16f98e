/*
 * Binds one dialpad search result row by holding its views and the values set on it: a contact,
 * search digits, a view model, a click callback and two observable maps keyed by formatted number.
 * Each setter or observed change ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits and recomputes only the views whose inputs changed. The row's
 * name comes from mapname, looked up by the view model contact's formatted number, and its image
 * from mapimage, looked up by the bound contact's formatted number; each falls back to the
 * contact's own name or image URI. Clicks reach the ListClickCallback through four numbered
 * callbacks.
 */
package com.teltezo.web.aac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alexvasilkov.gestures.commons.circle.CircleImageView;
import com.teltezo.common.model.Contact;
import com.teltezo.common.util.StringsUtils;
import com.teltezo.web.aac.BR;
import com.teltezo.web.aac.R;
import com.teltezo.web.aac.binding.BindingAdapters;
import com.teltezo.web.aac.ui.common.ListClickCallback;

public class DialpadSearchItemBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The action_call view has no binding expression, so it is found by its id and placed at
        // index 6 of the seven-slot array that mapBindings fills.
        sViewsWithIds.put(R.id.action_call, 6);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView actionCall;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout llActionCall;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.TextView name;
    @android.support.annotation.NonNull
    public final android.widget.TextView number;
    @android.support.annotation.NonNull
    public final CircleImageView sdvImage;
    // variables
    @Nullable
    private ListClickCallback mListClickCallback;
    @Nullable
    private Contact mContact;
    @Nullable
    private String mSearchDigits;
    @Nullable
    private String mNumber;
    @Nullable
    private com.teltezo.web.aac.ui.contacts.ContactViewModel mViewModel;
    @Nullable
    private android.databinding.ObservableMap<String, Object> mMapname;
    @Nullable
    private android.databinding.ObservableMap<String, Object> mMapimage;
    /**
     * Bits: 0x1 view model contact field, 0x2 mapimage, 0x4 mapname, 0x8 contact, 0x10
     * searchDigits, 0x20 callback, 0x80 viewModel, 0x100 full rebind. Bits 0x200 to 0x1000 are
     * only ever set on the local copy in executeBindings, to record map lookup hits and misses.
     */
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    public final android.widget.ImageView textdrawableImage;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Each wrapper carries a source id that _internalCallbackOnClick switches on: 4 for the call
     * area, 1 for the row, 3 for the circle image and 2 for the text image.
     */
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback9;

    public DialpadSearchItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 3 is the number of observable slots, matching local field ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // Fills a seven-element array with the layout's views, indexed by their binding position.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.actionCall = (android.widget.ImageView) bindings[6];
        this.llActionCall = (android.widget.RelativeLayout) bindings[5];
        // Clearing the tags removes the binding markers the layout put on these views, so the tags
        // are free for other use.
        this.llActionCall.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[3];
        this.name.setTag(null);
        this.number = (android.widget.TextView) bindings[4];
        this.number.setTag(null);
        this.sdvImage = (CircleImageView) bindings[2];
        this.sdvImage.setTag(null);
        this.textdrawableImage = (android.widget.ImageView) bindings[1];
        this.textdrawableImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // The first full bind is the only pass that sets bit 0x100, and so the only pass that
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 is part of every mask in executeBindings
                // and already forces every view to be recomputed.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a change made while a previous bind ran, means a
            // rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an unknown id so the caller can tell that the variable does not belong to
     * this layout. A value of the wrong type fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ListClickCallback == variableId) {
            setListClickCallback((ListClickCallback) variable);
        }
        else if (BR.contact == variableId) {
            setContact((Contact) variable);
        }
        else if (BR.searchDigits == variableId) {
            setSearchDigits((String) variable);
        }
        else if (BR.number == variableId) {
            setNumber((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.teltezo.web.aac.ui.contacts.ContactViewModel) variable);
        }
        else if (BR.mapname == variableId) {
            setMapname((android.databinding.ObservableMap<String, Object>) variable);
        }
        else if (BR.mapimage == variableId) {
            setMapimage((android.databinding.ObservableMap<String, Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is part of no mask in executeBindings, so this causes no view update. The click
     * handlers read mListClickCallback at click time instead.
     */
    public void setListClickCallback(@Nullable ListClickCallback ListClickCallback) {
        this.mListClickCallback = ListClickCallback;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.ListClickCallback);
        super.requestRebind();
    }
    @Nullable
    public ListClickCallback getListClickCallback() {
        return mListClickCallback;
    }
    /**
     * Bit 0x8 takes part in the number, image and name masks, so a new contact refreshes all
     * three.
     */
    public void setContact(@Nullable Contact Contact) {
        this.mContact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.contact);
        super.requestRebind();
    }
    @Nullable
    public Contact getContact() {
        return mContact;
    }
    /**
     * Bit 0x10 re-highlights both the name and the number text against the new digits.
     */
    public void setSearchDigits(@Nullable String searchDigits) {
        this.mSearchDigits = searchDigits;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.searchDigits);
        super.requestRebind();
    }
    @Nullable
    public String getSearchDigits() {
        return mSearchDigits;
    }
    public void setNumber(@Nullable String number) {
        this.mNumber = number;
    }
    @Nullable
    public String getNumber() {
        return mNumber;
    }
    /**
     * Bit 0x80 appears only in the name mask 0x19d, because the view model feeds only the name
     * lookup.
     */
    public void setViewModel(@Nullable com.teltezo.web.aac.ui.contacts.ContactViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.teltezo.web.aac.ui.contacts.ContactViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Moves observer slot 2 to the new map and drops it from the old one, so later map edits reach
     * onChangeMapname.
     */
    public void setMapname(@Nullable android.databinding.ObservableMap<String, Object> mapname) {
        updateRegistration(2, mapname);
        this.mMapname = mapname;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mapname);
        super.requestRebind();
    }
    @Nullable
    public android.databinding.ObservableMap<String, Object> getMapname() {
        return mMapname;
    }
    /**
     * Same pattern as setMapname, on observer slot 1.
     */
    public void setMapimage(@Nullable android.databinding.ObservableMap<String, Object> mapimage) {
        updateRegistration(1, mapimage);
        this.mMapimage = mapimage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mapimage);
        super.requestRebind();
    }
    @Nullable
    public android.databinding.ObservableMap<String, Object> getMapimage() {
        return mMapimage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the ObservableField registered in executeBindings, and slots 1 and 2 hold
        // the maps. A true return makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContact((android.databinding.ObservableField<Contact>) object, fieldId);
            case 1 :
                return onChangeMapimage((android.databinding.ObservableMap<String, Object>) object, fieldId);
            case 2 :
                return onChangeMapname((android.databinding.ObservableMap<String, Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContact(android.databinding.ObservableField<Contact> ViewModelContact, int fieldId) {
        // Only a whole-object change counts. Any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapimage(android.databinding.ObservableMap<String, Object> Mapimage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapname(android.databinding.ObservableMap<String, Object> Mapname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock. A setter that runs during binding sets fresh
        // bits that survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teltezo.web.aac.ui.contacts.ContactViewModel viewModel = mViewModel;
        android.databinding.ObservableMap<java.lang.String, java.lang.Object> mapname = mMapname;
        java.lang.String viewModelContactFormatedNumber = null;
        android.databinding.ObservableField<Contact> viewModelContact = null;
        android.databinding.ObservableMap<java.lang.String, java.lang.Object> mapimage = mMapimage;
        Contact contact = mContact;
        String contactFormatedNumber = null;
        Contact viewModelContactGetValue = null;
        String contactImageUri = null;
        java.lang.Object mapnameViewModelContactFormatedNumber = null;
        java.lang.Object mapimageContactFormatedNumber = null;
        java.lang.String searchDigits = mSearchDigits;
        boolean mapnameViewModelContactFormatedNumberJavaLangObjectNull = false;
        boolean mapimageContactFormatedNumberJavaLangObjectNull = false;
        String contactName = null;
        String stringsUtilsRemoveDashContact = null;
        java.lang.Object imageSource = null;
        java.lang.Object nameText = null;

        // 0x11a is full, searchDigits, contact and mapimage: the inputs of the number text and of
        // the image lookup key.
        if ((dirtyFlags & 0x11aL) != 0) {
            // 0x118 leaves out mapimage, because the dash-stripped number depends only on the
            // contact. It is recomputed on a digits change only because that text is
            // re-highlighted.
            if ((dirtyFlags & 0x118L) != 0) {
                // read StringsUtils.removeDash(contact)
                stringsUtilsRemoveDashContact = StringsUtils.removeDash(contact);
            }
            // 0x10a is full, contact and mapimage. A null contact leaves the formatted number and
            // the name null.
            if ((dirtyFlags & 0x10aL) != 0) {
                if (contact != null) {
                    // read contact.formatedNumber
                    contactFormatedNumber = contact.getFormatedNumber();
                    // read contact.name
                    contactName = contact.getName();
                }
            }
        }
        // 0x19d is full, viewModel, searchDigits, contact, mapname and the view model contact
        // field: every input of the name text.
        if ((dirtyFlags & 0x19dL) != 0) {

                if (viewModel != null) {
                    // read viewModel.contact
                    viewModelContact = viewModel.getContact();
                }
                // Registers on whichever field the current view model returns on each pass, so
                // replacing the view model moves the observer. A null field clears slot 0.
                updateRegistration(0, viewModelContact);

                if (viewModelContact != null) {
                    // read viewModel.contact.get()
                    viewModelContactGetValue = viewModelContact.get();
                }
                if (viewModelContactGetValue != null) {
                    // read viewModel.contact.get().formatedNumber
                    viewModelContactFormatedNumber = viewModelContactGetValue.getFormatedNumber();
                }
                // A null map leaves the lookup null, which selects the contact name fallback
                // below.
                if (mapname != null) {
                    // read mapname[viewModel.contact.get().formatedNumber]
                    mapnameViewModelContactFormatedNumber = mapname.get(viewModelContactFormatedNumber);
                }

                // read mapname[viewModel.contact.get().formatedNumber] == null
                mapnameViewModelContactFormatedNumberJavaLangObjectNull = (mapnameViewModelContactFormatedNumber) == (null);
                // Marks the local flags with 0x1000 for a miss or 0x800 for a hit, so the fallback
                // block reads the contact name only when needed.
                if ((dirtyFlags & 0x19dL) != 0) {
                    if (mapnameViewModelContactFormatedNumberJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            // The image lookup is keyed by mContact's formatted number, not by the view model
            // contact.
            if ((dirtyFlags & 0x10aL) != 0) {

                if (mapimage != null) {
                    // read mapimage[contact.formatedNumber]
                    mapimageContactFormatedNumber = mapimage.get(contactFormatedNumber);
                }

                // read mapimage[contact.formatedNumber] == null
                mapimageContactFormatedNumberJavaLangObjectNull = (mapimageContactFormatedNumber) == (null);
                // Marks a miss as 0x400 and a hit as 0x200.
                if ((dirtyFlags & 0x10aL) != 0) {
                    if (mapimageContactFormatedNumberJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
        // fallbacks used when the maps have no entry for the number
        if ((dirtyFlags & 0x1400L) != 0) {
            // Example: a mapname change alone gives flags 0x4, which skips the 0x10a block. A miss
            // then sets 0x1000, and the name is read here.
            if ((dirtyFlags & 0x1000L) != 0 && contact != null) {
                // read contact.name
                contactName = contact.getName();
            }
            if ((dirtyFlags & 0x400L) != 0 && contact != null) {
                // read contact.imageUri
                contactImageUri = contact.getImageUri();
            }
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            // Example: mapimage maps "555" to a URI and the contact's formatted number is "555",
            // so the map value wins. With no entry, the contact's imageUri is used.
            imageSource = mapimageContactFormatedNumberJavaLangObjectNull ? contactImageUri : mapimageContactFormatedNumber;
        }
        if ((dirtyFlags & 0x19dL) != 0) {
            // Example: mapname holds "555" to "Ann" and the view model contact's formatted number
            // is "555", so the row shows "Ann". Otherwise it shows mContact's name.
            nameText = mapnameViewModelContactFormatedNumberJavaLangObjectNull ? contactName : mapnameViewModelContactFormatedNumber;
        }

        // Listeners are set only on a full bind. They never need rebinding, because the callback
        // and contact are read when a click happens.
        if ((dirtyFlags & 0x100L) != 0) {
            this.llActionCall.setOnClickListener(mCallback13);
            this.mboundView0.setOnClickListener(mCallback10);
            this.sdvImage.setOnClickListener(mCallback12);
            this.textdrawableImage.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x19dL) != 0) {
            // A map value that is not a String fails this cast at bind time.
            BindingAdapters.spannable(this.name, searchDigits, (java.lang.String) nameText);
        }
        if ((dirtyFlags & 0x118L) != 0) {
            BindingAdapters.spannable(this.number, searchDigits, stringsUtilsRemoveDashContact);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            // The same source goes to both image views. The text image also gets the contact name.
            BindingAdapters.loadImage(this.sdvImage, (java.lang.String) imageSource, false, true);
            BindingAdapters.loadTextImage(this.textdrawableImage, (java.lang.String) imageSource, false, contactName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids come from the wrappers built in the constructor.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // listClickCallback
                ListClickCallback listClickCallback = mListClickCallback;
                // contact
                Contact contact = mContact;
                // listClickCallback != null
                boolean listClickCallbackJavaLangObjectNull = false;

                listClickCallbackJavaLangObjectNull = (listClickCallback) != (null);
                if (listClickCallbackJavaLangObjectNull) {
                    // A row click with no callback set does nothing.
                    listClickCallback.onClick(contact);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listClickCallback
                ListClickCallback listClickCallback = mListClickCallback;
                // contact
                Contact contact = mContact;
                // listClickCallback != null
                boolean listClickCallbackJavaLangObjectNull = false;

                listClickCallbackJavaLangObjectNull = (listClickCallback) != (null);
                if (listClickCallbackJavaLangObjectNull) {
                    // Passes the clicked view along with the contact, so the receiver knows which
                    // image was tapped.
                    listClickCallback.onImageClick(callbackArg_0, contact);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listClickCallback
                ListClickCallback listClickCallback = mListClickCallback;
                // contact
                Contact contact = mContact;
                // listClickCallback != null
                boolean listClickCallbackJavaLangObjectNull = false;

                listClickCallbackJavaLangObjectNull = (listClickCallback) != (null);
                if (listClickCallbackJavaLangObjectNull) {
                    // Both image views lead to the same onImageClick call and differ only in the
                    // view passed.
                    listClickCallback.onImageClick(callbackArg_0, contact);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listClickCallback
                ListClickCallback listClickCallback = mListClickCallback;
                // contact
                Contact contact = mContact;
                // listClickCallback != null
                boolean listClickCallbackJavaLangObjectNull = false;

                listClickCallbackJavaLangObjectNull = (listClickCallback) != (null);
                if (listClickCallbackJavaLangObjectNull) {
                    // The call area reports the bound contact, which may be null if none was set.
                    listClickCallback.onCallClick(contact);
                }
                break;
            }
            default:
                break;
        }
    }

    public static DialpadSearchItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialpadSearchItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialpad_search_item, root, attachToRoot, bindingComponent);
    }

    public static DialpadSearchItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialpadSearchItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the result is never attached to a
        // container.
        return bind(inflater.inflate(R.layout.dialpad_search_item, null, false), bindingComponent);
    }

    public static DialpadSearchItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialpadSearchItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not mark it as this layout, because the views would
        // not line up with the expected binding slots.
        if (!"layout/dialpad_search_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialpadSearchItemBinding(bindingComponent, view);
    }
}
