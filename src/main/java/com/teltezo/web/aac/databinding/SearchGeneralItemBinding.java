/*
 * Binds one search result row: the contact's name and number with the typed search digits
 * highlighted, an avatar drawn as an image or a text drawable, a call icon shown only when a
 * contact is set, and four click targets. Setters and observable-change handlers only store
 * values, OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose dependency masks overlap them. The name and image
 * can be overridden by two observable maps keyed by formatted number, with fallback to the
 * contact's own fields. Clicks go by id through _internalCallbackOnClick to the current
 * ListClickCallback.
 */
package com.teltezo.web.aac.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.teltezo.web.aac.BR;

/**
 * Acts as the target of the four OnClickListener objects built in the constructor, each tagged
 * with an id from 1 to 4 that selects a case in _internalCallbackOnClick.
 */
public class SearchGeneralItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both lookups stay null, so mapBindings has no included layouts and no id-only views to
     * collect for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ImageView actionCall;
    @NonNull
    public final android.widget.RelativeLayout llActionCall;
    @NonNull
    public final com.alexvasilkov.gestures.commons.circle.CircleImageView sdvImage;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.ImageView textdrawableImage;
    /**
     * The row's root layout; it is kept private and only used to attach the whole-row click
     * listener.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView number;
    // variables
    @Nullable
    private com.teltezo.common.model.Contact mContact;
    @Nullable
    private com.teltezo.web.aac.ui.common.ListClickCallback mListClickCallback;
    @Nullable
    private android.databinding.ObservableMap<java.lang.String,java.lang.Object> mMapimage;
    @Nullable
    private android.databinding.ObservableMap<java.lang.String,java.lang.Object> mMapname;
    @Nullable
    private java.lang.String mSearchDigits;
    @Nullable
    private com.teltezo.web.aac.ui.contacts.ContactViewModel mViewModel;
    // listeners
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback33;
    // dirty flags, see the flag mapping at the end
    private long mDirtyFlags = -1L;

    public SearchGeneralItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observable slots: 0 for viewModel.contact, 1 for mapimage, 2 for
        // mapname, matching the ids given to updateRegistration and handled in onFieldChange.
        super(bindingComponent, root, 3);
        // Collects the 7 tagged views of the layout by binding index; each cast below must match
        // the view type in the layout or construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.actionCall = (android.widget.ImageView) bindings[6];
        // Each setTag(null) clears the binding tag the layout placed on the view once the view has
        // been captured.
        this.actionCall.setTag(null);
        this.llActionCall = (android.widget.RelativeLayout) bindings[5];
        this.llActionCall.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[3];
        this.name.setTag(null);
        this.number = (android.widget.TextView) bindings[4];
        this.number.setTag(null);
        this.sdvImage = (com.alexvasilkov.gestures.commons.circle.CircleImageView) bindings[2];
        this.sdvImage.setTag(null);
        this.textdrawableImage = (android.widget.ImageView) bindings[1];
        this.textdrawableImage.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 1);
        mCallback32 = new OnClickListener(this, 3);
        mCallback31 = new OnClickListener(this, 2);
        mCallback33 = new OnClickListener(this, 4);
        // Schedules the first full pass, which sets all text and images and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs because 0x80 is part of every mask checked in executeBindings,
        // so it alone forces a full recompute; for example 0x80 & 0x9a and 0x80 & 0xdd are both
        // nonzero.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter, an observable change or invalidateAll, means
            // executeBindings has work left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for the six known ids and false for any other; a value of the wrong type
        // fails at the cast with ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case BR.contact :
                setContact((com.teltezo.common.model.Contact) variable);
                return true;
            case BR.searchDigits :
                setSearchDigits((java.lang.String) variable);
                return true;
            case BR.ListClickCallback :
                setListClickCallback((com.teltezo.web.aac.ui.common.ListClickCallback) variable);
                return true;
            case BR.mapimage :
                setMapimage((android.databinding.ObservableMap<java.lang.String,java.lang.Object>) variable);
                return true;
            case BR.mapname :
                setMapname((android.databinding.ObservableMap<java.lang.String,java.lang.Object>) variable);
                return true;
            case BR.viewModel :
                setViewModel((com.teltezo.web.aac.ui.contacts.ContactViewModel) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 appears in the masks 0x98, 0x8a, 0x88 and 0xdd, so a new contact refreshes number,
     * image, call icon and name; clicks read mContact directly and see it at once.
     */
    public void setContact(@Nullable com.teltezo.common.model.Contact Contact) {
        this.mContact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.contact);
        super.requestRebind();
    }
    @Nullable
    public com.teltezo.common.model.Contact getContact() {
        return mContact;
    }
    /**
     * Bit 0x10 is in masks 0x98 and 0xdd, so both highlighted text views, number and name, are
     * rebuilt with the new digits.
     */
    public void setSearchDigits(@Nullable java.lang.String SearchDigits) {
        this.mSearchDigits = SearchDigits;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.searchDigits);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getSearchDigits() {
        return mSearchDigits;
    }
    /**
     * Bit 0x20 is in no mask in executeBindings, so no view changes; the click cases read
     * mListClickCallback at click time instead.
     */
    public void setListClickCallback(@Nullable com.teltezo.web.aac.ui.common.ListClickCallback ListClickCallback) {
        this.mListClickCallback = ListClickCallback;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.ListClickCallback);
        super.requestRebind();
    }
    @Nullable
    public com.teltezo.web.aac.ui.common.ListClickCallback getListClickCallback() {
        return mListClickCallback;
    }
    public void setMapimage(@Nullable android.databinding.ObservableMap<java.lang.String,java.lang.Object> Mapimage) {
        // Moves the change listener of slot 1 from the previous map to this one, or drops it when
        // null, so later edits to the map reach onChangeMapimage and mark 0x2 dirty.
        updateRegistration(1, Mapimage);
        this.mMapimage = Mapimage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mapimage);
        super.requestRebind();
    }
    @Nullable
    public android.databinding.ObservableMap<java.lang.String,java.lang.Object> getMapimage() {
        return mMapimage;
    }
    public void setMapname(@Nullable android.databinding.ObservableMap<java.lang.String,java.lang.Object> Mapname) {
        // Same as setMapimage but for slot 2; map edits reach onChangeMapname and mark 0x4 dirty.
        updateRegistration(2, Mapname);
        this.mMapname = Mapname;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mapname);
        super.requestRebind();
    }
    @Nullable
    public android.databinding.ObservableMap<java.lang.String,java.lang.Object> getMapname() {
        return mMapname;
    }
    /**
     * Bit 0x40 is only in mask 0xdd, which re-reads viewModel.contact, re-registers slot 0 on it
     * and recomputes the name.
     */
    public void setViewModel(@Nullable com.teltezo.web.aac.ui.contacts.ContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.teltezo.web.aac.ui.contacts.ContactViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContact((android.databinding.ObservableField<com.teltezo.common.model.Contact>) object, fieldId);
            case 1 :
                return onChangeMapimage((android.databinding.ObservableMap<java.lang.String,java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeMapname((android.databinding.ObservableMap<java.lang.String,java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContact(android.databinding.ObservableField<com.teltezo.common.model.Contact> ViewModelContact, int fieldId) {
        // Only a BR._all change marks the field dirty; any other fieldId returns false and
        // triggers no rebind.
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
    private boolean onChangeMapimage(android.databinding.ObservableMap<java.lang.String,java.lang.Object> Mapimage, int fieldId) {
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
    private boolean onChangeMapname(android.databinding.ObservableMap<java.lang.String,java.lang.Object> Mapname, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock so changes arriving during this pass set fresh
        // bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<com.teltezo.common.model.Contact> viewModelContact = null;
        java.lang.String contactFormatedNumber = null;
        java.lang.String contactName = null;
        com.teltezo.common.model.Contact contact = mContact;
        java.lang.String searchDigits = mSearchDigits;
        com.teltezo.common.model.Contact viewModelContactGetValue = null;
        com.teltezo.web.aac.ui.common.ListClickCallback listClickCallback = mListClickCallback;
        boolean flagShowHide = false;
        java.lang.Object mapnameViewModelContactFormatedNumber = null;
        java.lang.String viewModelContactFormatedNumber = null;
        android.databinding.ObservableMap<java.lang.String,java.lang.Object> mapimage = mMapimage;
        android.databinding.ObservableMap<java.lang.String,java.lang.Object> mapname = mMapname;
        java.lang.Object mapimageContactFormatedNumber = null;
        java.lang.String contactImageUri = null;
        boolean mapimageContactFormatedNumberJavaLangObjectNull = false;
        boolean mapnameViewModelContactFormatedNumberJavaLangObjectNull = false;
        com.teltezo.web.aac.ui.contacts.ContactViewModel viewModel = mViewModel;
        java.lang.Object nameText = null;
        java.lang.Object imageSource = null;
        java.lang.String contactStripDash = null;

        // 0x9a covers contact 0x8, mapimage 0x2, searchDigits 0x10 and full 0x80; the nested masks
        // narrow this to the inputs each value really depends on.
        if ((dirtyFlags & 0x9aL) != 0) {
            // removeDash is given the whole contact object, not its number string.
            if (((dirtyFlags & 0x98L) != 0)) {
                    // read com.teltezo.common.util.StringsUtils.removeDash(contact)
                    contactStripDash = com.teltezo.common.util.StringsUtils.removeDash(contact);
            }
            if (((dirtyFlags & 0x8aL) != 0)) {

                // With a null contact both the formatted number and the name stay null.
                if (contact != null) {
                    // read contact.formatedNumber
                    contactFormatedNumber = contact.getFormatedNumber();
                    // read contact.name
                    contactName = contact.getName();
                }
            }
            // The call icon depends only on whether a contact is set, hence mask 0x88 (contact or
            // full).
            if (((dirtyFlags & 0x88L) != 0)) {

                    // read contact != null
                    flagShowHide = (contact) != (null);
            }
        }
        // 0xdd covers viewModel.contact 0x1, mapname 0x4, contact 0x8, searchDigits 0x10,
        // viewModel 0x40 and full 0x80, every input of the name text.
        if ((dirtyFlags & 0xddL) != 0) {

            if (viewModel != null) {
                // read viewModel.contact
                viewModelContact = viewModel.getContact();
            }
            // Re-registers slot 0 each time this block runs, so a different field from the view
            // model gets the listener and a null one is unregistered.
            updateRegistration(0, viewModelContact);
            if (viewModelContact != null) {
                // read viewModel.contact.get()
                viewModelContactGetValue = viewModelContact.get();
            }
            if (viewModelContactGetValue != null) {
                // read viewModel.contact.get().formatedNumber
                viewModelContactFormatedNumber = viewModelContactGetValue.getFormatedNumber();
            }
            // The key is the view model contact's formatted number, not the row contact's; a null
            // map leaves the value null, which counts as missing.
            if (mapname != null) {
                // read mapname.get(viewModel.contact.get().formatedNumber)
                mapnameViewModelContactFormatedNumber = mapname.get(viewModelContactFormatedNumber);
            }
            // read mapname.get(viewModel.contact.get().formatedNumber) == null
            mapnameViewModelContactFormatedNumberJavaLangObjectNull = (mapnameViewModelContactFormatedNumber) == (null);
            // 0x400 and 0x800 are set only in the local copy and pick the fallback read below.
            // Example: mapname has no entry for the key, so 0x800 is set and the row contact's
            // name is read.
            if ((dirtyFlags & 0xddL) != 0) {
                if (mapnameViewModelContactFormatedNumberJavaLangObjectNull) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        // Image override is keyed by the row contact's formatted number, which is null when
        // contact is null.
        if (((dirtyFlags & 0x8aL) != 0)) {
            if (mapimage != null) {
                // read mapimage.get(contact.formatedNumber)
                mapimageContactFormatedNumber = mapimage.get(contactFormatedNumber);
            }
            // read mapimage.get(contact.formatedNumber) == null
            mapimageContactFormatedNumberJavaLangObjectNull = (mapimageContactFormatedNumber) == (null);
            // Example: mapimage is null, so the lookup is skipped, the value counts as missing,
            // 0x200 is set and contact.getImageUri() becomes the image source.
            if ((dirtyFlags & 0x8aL) != 0) {
                if (mapimageContactFormatedNumberJavaLangObjectNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        }

        // 0xa00 joins the two missing bits; the contact's own fields are read only when a map had
        // no value.
        if ((dirtyFlags & 0xa00L) != 0) {

                if ((dirtyFlags & 0x200L) != 0 && contact != null) {
                    // read contact.imageUri
                    contactImageUri = contact.getImageUri();
                }
                if ((dirtyFlags & 0x800L) != 0 && contact != null) {
                    // read contact.name
                    contactName = contact.getName();
                }
        }

        if ((dirtyFlags & 0x8aL) != 0) {
            // fall back to the contact's own image when the map has none
            imageSource = mapimageContactFormatedNumberJavaLangObjectNull ? contactImageUri : mapimageContactFormatedNumber;
        }
        if ((dirtyFlags & 0xddL) != 0) {
            // fall back to the contact's own name when the map has none
            nameText = mapnameViewModelContactFormatedNumberJavaLangObjectNull ? contactName : mapnameViewModelContactFormatedNumber;
        }

        if ((dirtyFlags & 0xddL) != 0) {
            // The name text is cast to String, so map values must be Strings or null, or this pass
            // throws ClassCastException.
            com.teltezo.web.aac.binding.BindingAdapters.spannable(this.name, searchDigits, (java.lang.String) nameText);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            // The image source is cast to String as well, so mapimage values must be Strings or
            // null.
            com.teltezo.web.aac.binding.BindingAdapters.loadImage(this.sdvImage, (java.lang.String) imageSource, false, true);
            // contactName here is the value from the 0x8a block, possibly overwritten in the
            // fallback block; it is null when contact is null.
            com.teltezo.web.aac.binding.BindingAdapters.loadTextImage(this.textdrawableImage, (java.lang.String) imageSource, false, contactName);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            // The number view shows the contact with dashes removed, with the search digits
            // highlighted.
            com.teltezo.web.aac.binding.BindingAdapters.spannable(this.number, searchDigits, contactStripDash);
        }
        // The listener objects never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {
            this.llActionCall.setOnClickListener(mCallback33);
            this.mboundView0.setOnClickListener(mCallback30);
            this.sdvImage.setOnClickListener(mCallback32);
            this.textdrawableImage.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // Hides the call icon when no contact is bound.
            com.teltezo.web.aac.binding.BindingAdapters.showHide(this.actionCall, flagShowHide);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads the fields at click time, so a pending rebind does not delay a new
        // contact or callback; a null callback drops the click and a null contact is passed on as
        // is.
        switch(sourceId) {
            case 1: {
                // listClickCallback
                com.teltezo.web.aac.ui.common.ListClickCallback listClickCallback = mListClickCallback;
                // contact
                com.teltezo.common.model.Contact contact = mContact;
                // listClickCallback != null
                boolean javaLangObjectNullListClickCallback = false;
                // listClickCallback != null
                javaLangObjectNullListClickCallback = (listClickCallback) != (null);
                if (javaLangObjectNullListClickCallback) {
                    listClickCallback.onClick(contact);
                }
                break;
            }
            // Cases 2 and 3, text drawable and circular image, both pass the clicked view to
            // onImageClick.
            case 2: {
                // listClickCallback
                com.teltezo.web.aac.ui.common.ListClickCallback listClickCallback = mListClickCallback;
                // contact
                com.teltezo.common.model.Contact contact = mContact;
                // listClickCallback != null
                boolean javaLangObjectNullListClickCallback = false;
                // listClickCallback != null
                javaLangObjectNullListClickCallback = (listClickCallback) != (null);
                if (javaLangObjectNullListClickCallback) {
                    listClickCallback.onImageClick(callbackArg_0, contact);
                }
                break;
            }
            case 3: {
                // listClickCallback
                com.teltezo.web.aac.ui.common.ListClickCallback listClickCallback = mListClickCallback;
                // contact
                com.teltezo.common.model.Contact contact = mContact;
                // listClickCallback != null
                boolean javaLangObjectNullListClickCallback = false;
                // listClickCallback != null
                javaLangObjectNullListClickCallback = (listClickCallback) != (null);
                if (javaLangObjectNullListClickCallback) {
                    listClickCallback.onImageClick(callbackArg_0, contact);
                }
                break;
            }
            // The call area reports onCallClick with the current contact.
            case 4: {
                // listClickCallback
                com.teltezo.web.aac.ui.common.ListClickCallback listClickCallback = mListClickCallback;
                // contact
                com.teltezo.common.model.Contact contact = mContact;
                // listClickCallback != null
                boolean javaLangObjectNullListClickCallback = false;
                // listClickCallback != null
                javaLangObjectNullListClickCallback = (listClickCallback) != (null);
                if (javaLangObjectNullListClickCallback) {
                    listClickCallback.onCallClick(contact);
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component when none is given.
     */
    public static SearchGeneralItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets DataBindingUtil inflate the layout into the given parent, attaching it only if
     * attachToRoot is true.
     */
    public static SearchGeneralItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SearchGeneralItemBinding>inflate(inflater, com.teltezo.web.aac.R.layout.search_general_item, root, attachToRoot, bindingComponent);
    }
    public static SearchGeneralItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then goes through bind, so the root tag check below applies.
     */
    public static SearchGeneralItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.teltezo.web.aac.R.layout.search_general_item, null, false), bindingComponent);
    }
    public static SearchGeneralItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchGeneralItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of this layout, carrying its tag; any other view throws
        // RuntimeException showing the tag found.
        if (!"layout/search_general_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchGeneralItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.contact
        flag 1 (0x2L): mapimage
        flag 2 (0x4L): mapname
        flag 3 (0x8L): contact
        flag 4 (0x10L): searchDigits
        flag 5 (0x20L): listClickCallback
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): mapimage value present
        flag 9 (0x200L): mapimage value missing
        flag 10 (0x400L): mapname value present
        flag 11 (0x800L): mapname value missing
    flag mapping end*/
}
