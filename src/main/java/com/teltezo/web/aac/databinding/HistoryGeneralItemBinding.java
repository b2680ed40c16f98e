/*
 * Binds one history list row to its data: a call history record, a time string, a selection flag,
 * two observable maps keyed by formatted number, a contact view model and a click callback. Each
 * setter stores its value, sets a bit in mDirtyFlags and asks for a rebind. Changes inside
 * registered observables set their bits through onFieldChange. executeBindings then takes the
 * accumulated bits and refreshes only the views whose inputs changed. Four click listeners send
 * clicks back through _internalCallbackOnClick, which passes the view model's current contact to
 * the callback. The static inflate and bind methods build an instance from the
 * history_general_item layout.
 */
package com.teltezo.web.aac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.teltezo.web.aac.BR;
import com.teltezo.web.aac.R;

/**
 * Implements the Listener interface so that each of the four click listeners can hand its source
 * id and clicked view back to this object.
 */
public class HistoryGeneralItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout embeds no included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps action_call to slot 9 of the bindings array, so mapBindings finds that view by id;
        // it receives no bound values or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_call, 9);
    }
    // views
    @NonNull
    public final android.widget.ImageView actionCall;
    @NonNull
    public final android.widget.ImageView callType;
    @NonNull
    public final android.widget.RelativeLayout llActionCall;
    @NonNull
    public final com.qintong.library.InsLoadingView loadingView;
    /**
     * Slot 0: the row's root layout, which takes the whole-row click listener.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final com.alexvasilkov.gestures.commons.circle.CircleImageView sdvImage;
    @NonNull
    public final android.widget.ImageView selectedImage;
    @NonNull
    public final android.widget.ImageView textdrawableImage;
    @NonNull
    public final android.widget.TextView tvtime;
    // variables
    @Nullable
    private com.teltezo.web.aac.ui.common.ListClickCallback mListClickCallback;
    @Nullable
    private String mTime;
    @Nullable
    private com.teltezo.common.model.History mHistory;
    @Nullable
    private android.databinding.ObservableMap<String, Object> mMapimage;
    @Nullable
    private java.lang.Boolean mSelected;
    @Nullable
    private android.databinding.ObservableMap<String, Object> mMapname;
    @Nullable
    private com.teltezo.web.aac.ui.contacts.ContactViewModel mViewModel;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HistoryGeneralItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots, ids 0 to 3. It must match the ids passed to
        // updateRegistration and the localFieldId cases in onFieldChange.
        super(bindingComponent, root, 4);
        // Collects the 10 views of the layout into slots 0 to 9. The casts below rely on the
        // layout having that view type at each slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.actionCall = (android.widget.ImageView) bindings[9];
        this.callType = (android.widget.ImageView) bindings[7];
        // Clears the tag mapBindings used to locate the view, leaving the tag free for other use.
        this.callType.setTag(null);
        this.llActionCall = (android.widget.RelativeLayout) bindings[6];
        this.llActionCall.setTag(null);
        this.loadingView = (com.qintong.library.InsLoadingView) bindings[1];
        this.loadingView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[5];
        this.name.setTag(null);
        this.sdvImage = (com.alexvasilkov.gestures.commons.circle.CircleImageView) bindings[3];
        this.sdvImage.setTag(null);
        this.selectedImage = (android.widget.ImageView) bindings[4];
        this.selectedImage.setTag(null);
        this.textdrawableImage = (android.widget.ImageView) bindings[2];
        this.textdrawableImage.setTag(null);
        this.tvtime = (android.widget.TextView) bindings[8];
        this.tvtime.setTag(null);
        // Attaches this binding to the root view so the library can find it from the view later.
        setRootTag(root);
        // listeners
        mCallback23 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback21 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback20 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback22 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting value with a full-refresh request and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x200 is part of every mask
                // tested in executeBindings. A single pass therefore refreshes every view.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it here, so several setter calls in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending. executeBindings clears the field at its
            // start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing. A value of the wrong type for a known id
        // throws ClassCastException in the cast.
        boolean variableSet = true;
        switch(variableId) {
            case BR.ListClickCallback :
                setListClickCallback((com.teltezo.web.aac.ui.common.ListClickCallback) variable);
                break;
            case BR.time :
                setTime((String) variable);
                break;
            case BR.history :
                setHistory((com.teltezo.common.model.History) variable);
                break;
            case BR.mapimage :
                setMapimage((android.databinding.ObservableMap<String, Object>) variable);
                break;
            case BR.selected :
                setSelected((java.lang.Boolean) variable);
                break;
            case BR.mapname :
                setMapname((android.databinding.ObservableMap<String, Object>) variable);
                break;
            case BR.viewModel :
                setViewModel((com.teltezo.web.aac.ui.contacts.ContactViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setListClickCallback(@Nullable com.teltezo.web.aac.ui.common.ListClickCallback ListClickCallback) {
        this.mListClickCallback = ListClickCallback;
        synchronized(this) {
            // No mask in executeBindings tests 0x10. The click handlers read mListClickCallback
            // when a click arrives, so a new callback takes effect on the next click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.ListClickCallback);
        super.requestRebind();
    }
    @Nullable
    public com.teltezo.web.aac.ui.common.ListClickCallback getListClickCallback() {
        return mListClickCallback;
    }
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            // Bit 0x20 appears only in mask 0x220, so a new time updates only the tvtime text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }
    @Nullable
    public String getTime() {
        return mTime;
    }
    public void setHistory(@Nullable com.teltezo.common.model.History History) {
        this.mHistory = History;
        synchronized(this) {
            // Bit 0x40 feeds mask 0x240: the call-type icon and the text colors of name and
            // tvtime.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.history);
        super.requestRebind();
    }
    @Nullable
    public com.teltezo.common.model.History getHistory() {
        return mHistory;
    }
    public void setMapimage(@Nullable android.databinding.ObservableMap<String, Object> Mapimage) {
        // Moves the slot-1 change listener from the previous map to this one; null just drops it.
        // After this, edits to the map's entries set 0x2 through onChangeMapimage and rebind the
        // images.
        updateRegistration(1, Mapimage);
        this.mMapimage = Mapimage;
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
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x80 feeds mask 0x383 (image loading) and mask 0x280 (the selected marker).
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getSelected() {
        return mSelected;
    }
    public void setMapname(@Nullable android.databinding.ObservableMap<String, Object> Mapname) {
        // Slot 3 watches this map. Bit 0x8 feeds mask 0x309, so a change here rewrites the name
        // text.
        updateRegistration(3, Mapname);
        this.mMapname = Mapname;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mapname);
        super.requestRebind();
    }
    @Nullable
    public android.databinding.ObservableMap<String, Object> getMapname() {
        return mMapname;
    }
    public void setViewModel(@Nullable com.teltezo.web.aac.ui.contacts.ContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in masks 0x383, 0x309 and 0x304. A new view model therefore re-reads
            // contact and isLoading and re-registers slots 0 and 2 on the new model's observables.
            mDirtyFlags |= 0x100L;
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
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class to schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContact((android.databinding.ObservableField<com.teltezo.common.model.Contact>) object, fieldId);
            case 1 :
                return onChangeMapimage((android.databinding.ObservableMap<String, Object>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeMapname((android.databinding.ObservableMap<String, Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContact(android.databinding.ObservableField<com.teltezo.common.model.Contact> ViewModelContact, int fieldId) {
        switch (fieldId) {
            // Only a fieldId of BR._all marks bit 0x1. Any other id returns false, so no rebind
            // follows.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMapimage(android.databinding.ObservableMap<String, Object> Mapimage, int fieldId) {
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
    private boolean onChangeViewModelIsLoading(android.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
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
    private boolean onChangeMapname(android.databinding.ObservableMap<String, Object> Mapname, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setter that runs during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int historyColorAndroidColorRedColorName = 0;
        com.teltezo.common.model.Contact viewModelContactGet = null;
        com.teltezo.web.aac.ui.common.ListClickCallback listClickCallback = mListClickCallback;
        java.lang.Object mapimageGetFormatedNumber = null;
        java.lang.Object mapnameGetFormatedNumber = null;
        com.teltezo.web.aac.ui.contacts.ContactViewModel viewModel = mViewModel;
        java.lang.String viewModelContactGetName = null;
        java.lang.String time = mTime;
        java.lang.String viewModelContactGetFormatedNumber = null;
        boolean mapimageGetFormatedNumberJavaLangObjectNull = false;
        java.lang.String viewModelContactGetImageUri = null;
        com.teltezo.common.model.History history = mHistory;
        boolean mapnameGetFormatedNumberJavaLangObjectNull = false;
        boolean androidDatabindingDynamicUtilSafeUnboxSelected = false;
        android.databinding.ObservableMap<String, Object> mapimage = mMapimage;
        android.databinding.ObservableField<com.teltezo.common.model.Contact> viewModelContact = null;
        boolean viewModelIsLoadingGet1 = false;
        java.lang.String historyHistory_type = null;
        java.lang.Boolean selected = mSelected;
        boolean viewModelIsLoadingGet = false;
        android.databinding.ObservableMap<String, Object> mapname = mMapname;
        int historyColorAndroidColorRedColorAccent = 0;
        android.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean historyHistory_typeEquals3 = false;
        java.lang.Object imageSource = null;
        java.lang.Object nameText = null;

        // History or full refresh: takes the type from the history record. A null history or a
        // null type leaves the type null and counts as not equal to "3".
        if ((dirtyFlags & 0x240L) != 0) {
            if (history != null) {
                // read history.history_type
                historyHistory_type = history.getHistory_type();
            }
            if (historyHistory_type != null) {
                // read historyHistory_type.equals("3")
                historyHistory_typeEquals3 = historyHistory_type.equals("3");
            }
            if ((dirtyFlags & 0x240L) != 0) {
                if (historyHistory_typeEquals3) {
                        // Records which color branch was taken on the local copy of the flags.
                        // These bits do not reach mDirtyFlags.
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // read historyHistory_type.equals("3") ? @color/colorRed : @color/colorName
            historyColorAndroidColorRedColorName = ((historyHistory_typeEquals3) ? (getColorFromResource(name, R.color.colorRed)) : (getColorFromResource(name, R.color.colorName)));
            // read historyHistory_type.equals("3") ? @color/colorRed : @color/colorAccent
            historyColorAndroidColorRedColorAccent = ((historyHistory_typeEquals3) ? (getColorFromResource(tvtime, R.color.colorRed)) : (getColorFromResource(tvtime, R.color.colorAccent)));
        }
        // safeUnbox turns a null Boolean into false, so an unset selection counts as not selected.
        if ((dirtyFlags & 0x383L) != 0) {
            // read android.databinding.DynamicUtil.safeUnbox(selected)
            androidDatabindingDynamicUtilSafeUnboxSelected = android.databinding.DynamicUtil.safeUnbox(selected);
        }
        // Covers every input of the contact, map and loading work, so none of it runs when only
        // the time or history changed.
        if ((dirtyFlags & 0x38fL) != 0) {
            if ((dirtyFlags & 0x38bL) != 0) {
                if (viewModel != null) {
                    // read viewModel.contact
                    viewModelContact = viewModel.getContact();
                }
                // Watches whichever contact field the current view model exposes. With a null view
                // model this passes null and drops the slot-0 listener.
                updateRegistration(0, viewModelContact);

                if (viewModelContact != null) {
                    // read viewModel.contact.get()
                    viewModelContactGet = viewModelContact.get();
                }

                // The name is read here whenever the image inputs changed, because loadTextImage
                // needs it. Otherwise it is read at 428, only when the name map misses.
                if (((dirtyFlags & 0x383L) != 0) && viewModelContactGet != null) {
                    // read viewModel.contact.get().name
                    viewModelContactGetName = viewModelContactGet.getName();
                }
                if (viewModelContactGet != null) {
                    // read viewModel.contact.get().formatedNumber
                    viewModelContactGetFormatedNumber = viewModelContactGet.getFormatedNumber();
                }

                if ((dirtyFlags & 0x383L) != 0) {
                    // Looks up the entry keyed by the contact's formatted number. When there is no
                    // contact the key is null and the lookup is still made with it.
                    if (mapimage != null) {
                        // read mapimage.get(viewModelContactGetFormatedNumber)
                        mapimageGetFormatedNumber = mapimage.get(viewModelContactGetFormatedNumber);
                    }
                    // Example: if mapimage holds a value for the contact's number, bit 0x4000 is
                    // set and that value becomes imageSource. If it holds none, bit 0x8000 is set
                    // and the contact's imageUri is read at 424 instead.
                    mapimageGetFormatedNumberJavaLangObjectNull = (mapimageGetFormatedNumber) == (null);
                    if ((dirtyFlags & 0x383L) != 0) {
                        if (mapimageGetFormatedNumberJavaLangObjectNull) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x309L) != 0) {
                    if (mapname != null) {
                        // read mapname.get(viewModelContactGetFormatedNumber)
                        mapnameGetFormatedNumber = mapname.get(viewModelContactGetFormatedNumber);
                    }
                    // Same choice for the name: a hit sets 0x10000 and uses the map value. A miss
                    // sets 0x20000 and falls back to the contact's name.
                    mapnameGetFormatedNumberJavaLangObjectNull = (mapnameGetFormatedNumber) == (null);
                    if ((dirtyFlags & 0x309L) != 0) {
                        if (mapnameGetFormatedNumberJavaLangObjectNull) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.getIsLoading();
                }
                // Slot 2 follows the current view model's loading flag. Toggling that flag sets
                // 0x4 and re-runs only the show/hide step.
                updateRegistration(2, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }

                // read !(viewModelIsLoadingGet)
                viewModelIsLoadingGet1 = !(viewModelIsLoadingGet);
            }
        }
        // Runs only on a map miss with a contact present; otherwise imageUri stays null.
        if (((dirtyFlags & 0x8000L) != 0) && viewModelContactGet != null) {
            // read viewModel.contact.get().imageUri
            viewModelContactGetImageUri = viewModelContactGet.getImageUri();
        }
        if (((dirtyFlags & 0x20000L) != 0) && viewModelContactGet != null) {
            // read viewModel.contact.get().name
            viewModelContactGetName = viewModelContactGet.getName();
        }
        // Takes the map value when present, else the contact's imageUri. Both are null when there
        // is no contact and no map entry.
        if ((dirtyFlags & 0x383L) != 0) {
            // read mapimage.get(formatedNumber) ?: viewModel.contact.get().imageUri
            imageSource = ((mapimageGetFormatedNumberJavaLangObjectNull) ? (viewModelContactGetImageUri) : (mapimageGetFormatedNumber));
        }
        // Takes the map value when present, else the contact's name.
        if ((dirtyFlags & 0x309L) != 0) {
            // read mapname.get(formatedNumber) ?: viewModel.contact.get().name
            nameText = ((mapnameGetFormatedNumberJavaLangObjectNull) ? (viewModelContactGetName) : (mapnameGetFormatedNumber));
        }
        // batch finished
        if ((dirtyFlags & 0x240L) != 0) {
            // Reapplies the type icon and both colors together, because all three depend only on
            // the history record.
            com.teltezo.web.aac.binding.BindingAdapters.callType(this.callType, historyHistory_type);
            this.name.setTextColor(historyColorAndroidColorRedColorName);
            this.tvtime.setTextColor(historyColorAndroidColorRedColorAccent);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Attaches listeners only on a full refresh, since only invalidateAll sets 0x200. The
            // listener objects never change, so a single attach suffices.
            this.llActionCall.setOnClickListener(mCallback23);
            this.mboundView0.setOnClickListener(mCallback20);
            this.sdvImage.setOnClickListener(mCallback22);
            this.textdrawableImage.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The loading view follows isLoading and the circle image follows its inverse. A null
            // view model or flag reads as false, so the image shows.
            com.teltezo.web.aac.binding.BindingAdapters.showHide(this.loadingView, viewModelIsLoadingGet);
            com.teltezo.web.aac.binding.BindingAdapters.showHide(this.sdvImage, viewModelIsLoadingGet1);
        }
        if ((dirtyFlags & 0x309L) != 0) {
            // The cast requires each name-map value to be a CharSequence; any other type throws
            // ClassCastException here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, (java.lang.CharSequence) nameText);
        }
        if ((dirtyFlags & 0x383L) != 0) {
            // The cast requires each image-map value to be a String. Both image views get the same
            // source and selection flag; the text image also receives the contact name.
            com.teltezo.web.aac.binding.BindingAdapters.loadImage(this.sdvImage, (java.lang.String) imageSource, androidDatabindingDynamicUtilSafeUnboxSelected, true);
            com.teltezo.web.aac.binding.BindingAdapters.loadTextImage(this.textdrawableImage, (java.lang.String) imageSource, androidDatabindingDynamicUtilSafeUnboxSelected, viewModelContactGetName);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // The selection marker follows the unboxed flag, so a null selection hides it.
            com.teltezo.web.aac.binding.BindingAdapters.showHide(this.selectedImage, androidDatabindingDynamicUtilSafeUnboxSelected);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // Writes the time as given; null passes straight to the text adapter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvtime, time);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the fields into locals first, so a setter running on another thread
        // cannot change them between the null checks and the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listClickCallback != null
                boolean listClickCallbackJavaLangObjectNull = false;
                // listClickCallback
                com.teltezo.web.aac.ui.common.ListClickCallback listClickCallback = mListClickCallback;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.teltezo.web.aac.ui.contacts.ContactViewModel viewModel = mViewModel;



                // Nothing happens on a click if the callback, the view model or its contact field
                // is null. The contact value itself may be null and is passed on as it is.
                listClickCallbackJavaLangObjectNull = (listClickCallback) != (null);
                if (listClickCallbackJavaLangObjectNull) {




                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // viewModel.contact
                        android.databinding.ObservableField<com.teltezo.common.model.Contact> viewModelContact = viewModel.getContact();
                        // viewModel.contact != null
                        boolean viewModelContactJavaLangObjectNull = false;



                        viewModelContactJavaLangObjectNull = (viewModelContact) != (null);
                        if (viewModelContactJavaLangObjectNull) {




                            // viewModel.contact.get()
                            com.teltezo.common.model.Contact viewModelContactGet = viewModelContact.get();

                            // Whole-row click: hands over only the contact.
                            listClickCallback.onClick(viewModelContactGet);
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listClickCallback != null
                boolean listClickCallbackJavaLangObjectNull = false;
                // listClickCallback
                com.teltezo.web.aac.ui.common.ListClickCallback listClickCallback = mListClickCallback;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.teltezo.web.aac.ui.contacts.ContactViewModel viewModel = mViewModel;



                listClickCallbackJavaLangObjectNull = (listClickCallback) != (null);
                if (listClickCallbackJavaLangObjectNull) {




                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // viewModel.contact
                        android.databinding.ObservableField<com.teltezo.common.model.Contact> viewModelContact = viewModel.getContact();
                        // viewModel.contact != null
                        boolean viewModelContactJavaLangObjectNull = false;



                        viewModelContactJavaLangObjectNull = (viewModelContact) != (null);
                        if (viewModelContactJavaLangObjectNull) {




                            // viewModel.contact.get()
                            com.teltezo.common.model.Contact viewModelContactGet = viewModelContact.get();

                            // Text-drawable image click: passes the clicked view with the contact,
                            // so the receiver can anchor to it.
                            listClickCallback.onImageClick(callbackArg_0, viewModelContactGet);
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listClickCallback
                com.teltezo.web.aac.ui.common.ListClickCallback listClickCallback = mListClickCallback;
                // viewModel
                com.teltezo.web.aac.ui.contacts.ContactViewModel viewModel = mViewModel;
                // listClickCallback != null
                boolean listClickCallbackJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                listClickCallbackJavaLangObjectNull = (listClickCallback) != (null);
                if (listClickCallbackJavaLangObjectNull) {




                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // viewModel.contact
                        android.databinding.ObservableField<com.teltezo.common.model.Contact> viewModelContact = viewModel.getContact();
                        // viewModel.contact != null
                        boolean viewModelContactJavaLangObjectNull = false;



                        viewModelContactJavaLangObjectNull = (viewModelContact) != (null);
                        if (viewModelContactJavaLangObjectNull) {




                            // viewModel.contact.get()
                            com.teltezo.common.model.Contact viewModelContactGet = viewModelContact.get();

                            // Circle image click: goes to the same onImageClick as case 2, with
                            // the circle view as the argument.
                            listClickCallback.onImageClick(callbackArg_0, viewModelContactGet);
                        }
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.teltezo.web.aac.ui.contacts.ContactViewModel viewModel = mViewModel;
                // listClickCallback != null
                boolean listClickCallbackJavaLangObjectNull = false;
                // listClickCallback
                com.teltezo.web.aac.ui.common.ListClickCallback listClickCallback = mListClickCallback;



                listClickCallbackJavaLangObjectNull = (listClickCallback) != (null);
                if (listClickCallbackJavaLangObjectNull) {




                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // viewModel.contact
                        android.databinding.ObservableField<com.teltezo.common.model.Contact> viewModelContact = viewModel.getContact();
                        // viewModel.contact != null
                        boolean viewModelContactJavaLangObjectNull = false;



                        viewModelContactJavaLangObjectNull = (viewModelContact) != (null);
                        if (viewModelContactJavaLangObjectNull) {




                            // viewModel.contact.get()
                            com.teltezo.common.model.Contact viewModelContactGet = viewModelContact.get();

                            // Click on the call area: asks the callback to act on the contact.
                            listClickCallback.onCallClick(viewModelContactGet);
                        }
                    }
                }
                break;
            }
        }
    }
    @NonNull
    public static HistoryGeneralItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HistoryGeneralItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the row layout under the given parent and build the binding
        // from the result.
        return android.databinding.DataBindingUtil.<HistoryGeneralItemBinding>inflate(inflater, com.teltezo.web.aac.R.layout.history_general_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HistoryGeneralItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HistoryGeneralItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the layout's root parameters are not applied,
        // then binds the new view.
        return bind(inflater.inflate(com.teltezo.web.aac.R.layout.history_general_item, null, false), bindingComponent);
    }
    @NonNull
    public static HistoryGeneralItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HistoryGeneralItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's binding tag. Any other view, including one
        // whose tag is null, throws a RuntimeException instead of being bound.
        if (!"layout/history_general_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HistoryGeneralItemBinding(bindingComponent, view);
    }
}
