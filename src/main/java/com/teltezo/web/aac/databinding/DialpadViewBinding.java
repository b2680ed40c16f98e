/*
 * Binds the dialpad_view layout to a DialPadViewModel and two callback objects, and nests the
 * binding of the included dialpad_view_unthemed layout. Setters and observable changes OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose bits are set. Text typed into the digits EditText flows back into
 * viewModel.dialdigits through an inverse listener. Clicks and long clicks are routed by source id
 * to whichever callback is set when they happen. The view model and click callback are handed down
 * to the nested binding, whose own bindings run at the end of each pass.
 */
package com.teltezo.web.aac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.generated.callback.OnLongClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import com.teltezo.web.aac.BR;

public class DialpadViewBinding extends ViewDataBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    /**
     * The include in slot 1 (boundLayout) puts the dialpad_view_unthemed binding at index 5 of the
     * six-entry bindings array; no views are looked up by id, so sViewsWithIds stays null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"dialpad_view_unthemed"},
            new int[] {5},
            new int[] {com.teltezo.web.aac.R.layout.dialpad_view_unthemed});
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ImageButton deleteButton;
    public final android.widget.EditText digits;
    /**
     * Receives the click callback and the view model in executeBindings, and is run by
     * executeBindingsOn at the end of each pass.
     */
    private final DialpadViewUnthemedBinding mboundView1;
    public final android.widget.LinearLayout digitsContainer;
    private final android.widget.FrameLayout boundFrame;
    private final android.widget.LinearLayout boundLayout;
    // variables
    private com.teltezo.dialpad.view.ui.DialpadClickCallBack mDialpadclickcallback;
    /**
     * Unlike the click callback, this one is never pushed to a view or to the nested binding: the
     * delete button listeners read it when the click happens, so its dirty bit 0x8 leads to no
     * view update.
     */
    private com.teltezo.dialpad.view.ui.DeleteDigitsCallBack mDeletedigitscallback;
    private com.teltezo.dialpad.viewmodel.DialPadViewModel mViewModel;
    // listeners
    private final View.OnClickListener mCallback8;
    private final View.OnLongClickListener mCallback9;
    private final View.OnClickListener mCallback7;
    /**
     * Inverse side of the two-way text binding: attached as the text watcher of digits, it copies
     * the current text into viewModel.dialdigits. If the view model or its dialdigits field is
     * null, the typed text is not stored anywhere. Setting the field raises a change on observed
     * slot 1, which sets bit 0x2 and schedules a pass that writes the text back into digits.
     */
    private android.databinding.InverseBindingListener digitsandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dialdigits.get()
            //         is viewModel.dialdigits.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(digits);
            com.teltezo.dialpad.viewmodel.DialPadViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dialdigits != null
            boolean viewModelDialdigitsJavaLangObjectNull = false;
            // viewModel.dialdigits
            android.databinding.ObservableField<java.lang.String> viewModelDialdigits = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDialdigits = viewModel.getDialdigits();
                // viewModel.dialdigits != null
                viewModelDialdigitsJavaLangObjectNull = (viewModelDialdigits) != (null);
                if (viewModelDialdigitsJavaLangObjectNull) {




                    viewModelDialdigits.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    public DialpadViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observed-field slots: slot 0 for viewModel.showEditText and slot 1
        // for viewModel.dialdigits, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.deleteButton = (android.widget.ImageButton) bindings[4];
        this.deleteButton.setTag(null);
        this.digits = (android.widget.EditText) bindings[3];
        this.digits.setTag(null);
        this.digitsContainer = (android.widget.LinearLayout) bindings[2];
        this.digitsContainer.setTag(null);
        this.boundFrame = (android.widget.FrameLayout) bindings[0];
        this.boundFrame.setTag(null);
        this.boundLayout = (android.widget.LinearLayout) bindings[1];
        this.boundLayout.setTag(null);
        // Index 5 holds the included layout's binding object rather than a view, as arranged by
        // sIncludes.
        this.mboundView1 = (DialpadViewUnthemedBinding) bindings[5];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 2);
        mCallback9 = new OnLongClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 1);
        // Sets the full-refresh bit so the first pass attaches the listeners and reads every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 0x20 alone selects every branch of executeBindings,
                // because each test mask there includes it.
                mDirtyFlags = 0x20L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means this binding has unprocessed bits or the nested binding still has
        // work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids this layout does not declare, and changes nothing in that case.
        boolean variableSet = true;
        if (BR.dialpadclickcallback == variableId) {
            setDialpadclickcallback((com.teltezo.dialpad.view.ui.DialpadClickCallBack) variable);
        }
        else if (BR.deletedigitscallback == variableId) {
            setDeletedigitscallback((com.teltezo.dialpad.view.ui.DeleteDigitsCallBack) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.teltezo.dialpad.viewmodel.DialPadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialpadclickcallback(com.teltezo.dialpad.view.ui.DialpadClickCallBack Dialpadclickcallback) {
        this.mDialpadclickcallback = Dialpadclickcallback;
        synchronized(this) {
            // Bit 0x4 makes the next pass hand the new callback to the nested binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dialpadclickcallback);
        super.requestRebind();
    }
    public com.teltezo.dialpad.view.ui.DialpadClickCallBack getDialpadclickcallback() {
        return mDialpadclickcallback;
    }
    public void setDeletedigitscallback(com.teltezo.dialpad.view.ui.DeleteDigitsCallBack Deletedigitscallback) {
        this.mDeletedigitscallback = Deletedigitscallback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.deletedigitscallback);
        super.requestRebind();
    }
    public com.teltezo.dialpad.view.ui.DeleteDigitsCallBack getDeletedigitscallback() {
        return mDeletedigitscallback;
    }
    public void setViewModel(com.teltezo.dialpad.viewmodel.DialPadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-read both observables from the new model, move the
            // slot 0 and slot 1 registrations to them, and give the model to the nested binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.teltezo.dialpad.viewmodel.DialPadViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // means the change was recorded as a dirty bit and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowEditText((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelDialdigits((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowEditText(android.databinding.ObservableBoolean ViewModelShowEditText, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1; any other field id returns false and is
        // ignored.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDialdigits(android.databinding.ObservableField<java.lang.String> ViewModelDialdigits, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are read and cleared under the lock, so setters running during the pass add fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showEditText = false;
        com.teltezo.dialpad.view.ui.DialpadClickCallBack dialpadclickcallback = mDialpadclickcallback;
        com.teltezo.dialpad.view.ui.DeleteDigitsCallBack deletedigitscallback = mDeletedigitscallback;
        android.databinding.ObservableBoolean viewModelShowEditText = null;
        com.teltezo.dialpad.viewmodel.DialPadViewModel viewModel = mViewModel;
        java.lang.String viewModelDialdigitsGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelDialdigits = null;

        // 0x33 covers showEditText, dialdigits, viewModel and full refresh, the only bits that
        // need the model read. Example: after only setViewModel the flags are 0x10, which matches
        // both 0x31 and 0x32, so both observables are read again.
        if ((dirtyFlags & 0x33L) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showEditText
                            viewModelShowEditText = viewModel.getShowEditText();
                        }
                        // Runs even when the model is null: registering null drops the listener on
                        // the previous field, so a replaced model's changes no longer reach this
                        // binding.
                        updateRegistration(0, viewModelShowEditText);


                        // With no model or field, showEditText stays false and that value is still
                        // applied below.
                        if (viewModelShowEditText != null) {
                            // read viewModel.showEditText.get()
                            showEditText = viewModelShowEditText.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dialdigits
                            viewModelDialdigits = viewModel.getDialdigits();
                        }
                        updateRegistration(1, viewModelDialdigits);


                        // With no model or field, the text stays null and is still applied below.
                        if (viewModelDialdigits != null) {
                            // read viewModel.dialdigits.get()
                            viewModelDialdigitsGet = viewModelDialdigits.get();
                        }
                }
        }
        // The listeners and the text watcher are attached only on a full refresh; they read the
        // callbacks and model when they fire, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.deleteButton.setOnClickListener(mCallback8);
            this.deleteButton.setOnLongClickListener(mCallback9);
            this.digits.setOnClickListener(mCallback7);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.digits, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, digitsandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.digits, viewModelDialdigitsGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.teltezo.dialpad.view.ui.DialpadBindingAdapters.translateLinearLayout(this.digitsContainer, showEditText);
        }
        // Only the click callback is forwarded; the delete callback is used solely by this
        // binding's own listeners.
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView1.setDialpadclickcallback(dialpadclickcallback);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView1.setViewModel(viewModel);
        }
        // Runs the nested binding after its variables were set in this same pass.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 is the delete button click and 1 the digits field click; with no callback
        // set, the click does nothing.
        switch(sourceId) {
            case 2: {
                // deletedigitscallback != null
                boolean deletedigitscallbackJavaLangObjectNull = false;
                // deletedigitscallback
                com.teltezo.dialpad.view.ui.DeleteDigitsCallBack deletedigitscallback = mDeletedigitscallback;



                deletedigitscallbackJavaLangObjectNull = (deletedigitscallback) != (null);
                if (deletedigitscallbackJavaLangObjectNull) {
                    deletedigitscallback.onClick();
                }
                break;
            }
            case 1: {
                // dialpadclickcallback
                com.teltezo.dialpad.view.ui.DialpadClickCallBack dialpadclickcallback = mDialpadclickcallback;
                // dialpadclickcallback != null
                boolean dialpadclickcallbackJavaLangObjectNull = false;



                dialpadclickcallbackJavaLangObjectNull = (dialpadclickcallback) != (null);
                if (dialpadclickcallbackJavaLangObjectNull) {
                    // dialpadclickcallback.onDigitsClick()
                    dialpadclickcallback.onDigitsClick();
                }
                break;
            }
        }
    }
    /**
     * Only the delete button has a long-click listener, so sourceId is not checked. Returns the
     * delete callback's answer, or false when none is set, which leaves the long click unconsumed.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        boolean callbackArg__0_ = false;
        // deletedigitscallback != null
        boolean deletedigitscallbackJavaLangObjectNull = false;
        // deletedigitscallback
        com.teltezo.dialpad.view.ui.DeleteDigitsCallBack deletedigitscallback = mDeletedigitscallback;


        deletedigitscallbackJavaLangObjectNull = (deletedigitscallback) != (null);
        if (deletedigitscallbackJavaLangObjectNull) {


            callbackArg__0_ = (deletedigitscallback.onLongClick());
        }
        return callbackArg__0_;
    }
    public static DialpadViewBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialpadViewBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates dialpad_view under root, attaching it only if attachToRoot is true, and returns
        // its binding.
        return android.databinding.DataBindingUtil.<DialpadViewBinding>inflate(inflater, com.teltezo.web.aac.R.layout.dialpad_view, root, attachToRoot, bindingComponent);
    }
    public static DialpadViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialpadViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the result through bind.
        return bind(inflater.inflate(com.teltezo.web.aac.R.layout.dialpad_view, null, false), bindingComponent);
    }
    public static DialpadViewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialpadViewBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root tag must be this layout's marker; a view from another layout, or one with no
        // tag, causes a RuntimeException.
        if (!"layout/dialpad_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialpadViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showEditText
        flag 1 (0x2L): viewModel.dialdigits
        flag 2 (0x4L): dialpadclickcallback
        flag 3 (0x8L): deletedigitscallback
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
