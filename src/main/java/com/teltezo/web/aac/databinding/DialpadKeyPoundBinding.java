/*
 * Ties the pound key layout, a FrameLayout pound around a DialpadTextView for the number, to a
 * DialpadClickCallBack and to number and letters strings. A tap forwards the current number to the
 * callback's onClick, and a long press forwards the current letters to onLongClick; both values
 * are read from the fields when the event happens. Setters flag changes in mDirtyFlags and request
 * a rebind. executeBindings clears the flags and attaches the listeners only when bit 0x10, set by
 * invalidateAll in the constructor, is present. setViewModel stores the model without flagging a
 * change.
 */
package com.teltezo.web.aac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.generated.callback.OnLongClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.teltezo.dialpad.dialpad.DialpadTextView;
import com.teltezo.dialpad.view.ui.DialpadClickCallBack;
import com.teltezo.dialpad.viewmodel.DialPadViewModel;
import com.teltezo.web.aac.BR;
import com.teltezo.web.aac.R;

public class DialpadKeyPoundBinding extends ViewDataBinding  implements OnLongClickListener.Listener, OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the number view is looked up by id and lands in slot 1; the root frame takes slot 0,
     * matching the count of 2 given to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dialpad_key_number, 1);
    }
    public final DialpadTextView dialpadKeyNumber;
    public final FrameLayout pound;
    // listeners
    private final View.OnLongClickListener mCallback4;
    /**
     * mCallback3 reports source id 1 and mCallback4 id 2; both are reused for the binding's
     * lifetime, and the ids are ignored on arrival.
     */
    private final View.OnClickListener mCallback3;
    // variables
    private DialpadClickCallBack mDialpadclickcallback;
    private String mLetters;
    private String mNumber;
    private DialPadViewModel mViewModel;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public DialpadKeyPoundBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // Cast to DialpadTextView, so the layout must declare that type at this id or construction
        // fails with ClassCastException.
        this.dialpadKeyNumber = (DialpadTextView) bindings[1];
        this.pound = (FrameLayout) bindings[0];
        this.pound.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnLongClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 1);
        // Setup bit 16 replaces the initial -1L, so the listeners get attached on the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so earlier bits such as 0x4 from setNumber vanish
                // and 0x10 alone remains.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Starts true and only the default branch clears it, so an unknown id returns false with
        // no state touched.
        boolean variableSet = true;
        switch(variableId) {
            case BR.dialpadclickcallback :
                setDialpadclickcallback((DialpadClickCallBack) variable);
                break;
            case BR.viewModel :
                setViewModel((DialPadViewModel) variable);
                break;
            case BR.letters :
                setLetters((String) variable);
                break;
            case BR.number :
                setNumber((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDialpadclickcallback(DialpadClickCallBack dialpadclickcallback) {
        this.mDialpadclickcallback = dialpadclickcallback;
        synchronized(this) {
            // Setting bit 0x1 alone leaves the attached listeners in place; they fetch the
            // callback per event, so a new one applies immediately.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialpadclickcallback);
        super.requestRebind();
    }
    public DialpadClickCallBack getDialpadclickcallback() {
        return mDialpadclickcallback;
    }
    public void setLetters(String letters) {
        this.mLetters = letters;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.letters);
        super.requestRebind();
    }
    public String getLetters() {
        return mLetters;
    }
    public void setNumber(String number) {
        this.mNumber = number;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.number);
        super.requestRebind();
    }
    public String getNumber() {
        return mNumber;
    }
    public void setViewModel(DialPadViewModel viewModel) {
        // Sets no dirty bit and requests no rebind, so hasPendingBindings is unchanged by this
        // call.
        this.mViewModel = viewModel;
    }
    public DialPadViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and reset in one synchronized step, so a setter racing with this
            // pass keeps its bit for the next one.
            mDirtyFlags = 0;
        }
        // dialpadclickcallback
        DialpadClickCallBack dialpadclickcallback = mDialpadclickcallback;
        // letters
        String letters = mLetters;
        // number
        String number = mNumber;
        // Example: setDialpadclickcallback then setLetters give 0x3, and 0x3 & 0x10 is 0, so the
        // listeners are not set again; the constructor's 0x10 is the case that sets them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.pound.setOnClickListener(mCallback3);
            this.pound.setOnLongClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // dialpadclickcallback
        DialpadClickCallBack dialpadclickcallback = mDialpadclickcallback;
        // letters
        String letters = mLetters;
        // dialpadclickcallback != null
        boolean dialpadclickcallbackJavaLangObjectNull = false;



        dialpadclickcallbackJavaLangObjectNull = (dialpadclickcallback) != (null);
        // A missing callback yields false, so the long press is not consumed; otherwise the
        // callback's answer is returned.
        if (dialpadclickcallbackJavaLangObjectNull) {




            return dialpadclickcallback.onLongClick(letters);
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dialpadclickcallback
        DialpadClickCallBack dialpadclickcallback = mDialpadclickcallback;
        // number
        String number = mNumber;
        // dialpadclickcallback != null
        boolean dialpadclickcallbackJavaLangObjectNull = false;



        dialpadclickcallbackJavaLangObjectNull = (dialpadclickcallback) != (null);
        // With no callback the tap does nothing; when one is set, a null number is still passed
        // on.
        if (dialpadclickcallbackJavaLangObjectNull) {




            dialpadclickcallback.onClick(number);
        }
    }

    public static DialpadKeyPoundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialpadKeyPoundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialpad_key_pound, root, attachToRoot, bindingComponent);
    }
    public static DialpadKeyPoundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialpadKeyPoundBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialpad_key_pound, null, false), bindingComponent);
    }
    public static DialpadKeyPoundBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialpadKeyPoundBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException, with the tag it found in the message, for any view whose tag is
        // not this layout's, null included.
        if (!"layout/dialpad_key_pound_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialpadKeyPoundBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): dialpadclickcallback
        flag 1 (0x2L): letters
        flag 2 (0x4L): number
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
