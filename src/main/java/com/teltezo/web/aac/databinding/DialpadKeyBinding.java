/*
 * Connects a dialpad key layout, a FrameLayout holding a number TextView and a letters TextView,
 * to a DialpadClickCallBack and two strings. A tap on the frame hands the current number to
 * onClick, and a long press hands the current letters to onLongClick; both values are read from
 * the fields when the event fires. Setters OR a bit into mDirtyFlags and request a rebind.
 * executeBindings clears the flags and installs the two listeners only when bit 0x8 is present,
 * and invalidateAll sets that bit from the constructor.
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
import android.widget.TextView;

import com.teltezo.dialpad.view.ui.DialpadClickCallBack;
import com.teltezo.web.aac.BR;
import com.teltezo.web.aac.R;

public class DialpadKeyBinding extends ViewDataBinding  implements OnLongClickListener.Listener, OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the number and letters view ids to slots 1 and 2 of the array mapBindings returns; slot
     * 0 is the root frame, and these slots must match the casts in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dialpad_key_number, 1);
        sViewsWithIds.put(R.id.dialpad_key_letters, 2);
    }
    public final TextView dialpadKeyLetters;
    public final TextView dialpadKeyNumber;
    private final FrameLayout mboundView0;
    // listeners
    private final View.OnLongClickListener mCallback25;
    /**
     * Built once per binding: source id 1 goes to this tap listener and 2 to the long-press one,
     * and neither callback method reads the id.
     */
    private final View.OnClickListener mCallback24;
    // variables
    private DialpadClickCallBack mDialpadclickcallback;
    private String mLetters;
    private String mNumber;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public DialpadKeyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.dialpadKeyLetters = (TextView) bindings[2];
        this.dialpadKeyNumber = (TextView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new OnLongClickListener(this, 2);
        mCallback24 = new OnClickListener(this, 1);
        // Replaces the -1L start value with the one-time setup bit, so the first executeBindings
        // installs both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so pending variable bits 0x1, 0x2 and 0x4 are dropped
                // and only 0x8, the bit executeBindings tests, is left.
                mDirtyFlags = 8L;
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
        // Returns false for an id this layout does not declare; a known id with a value of the
        // wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        switch(variableId) {
            case BR.dialpadclickcallback :
                setDialpadclickcallback((DialpadClickCallBack) variable);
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
        // Bit 0x1 on its own never reinstalls listeners; a new callback still takes effect because
        // the listeners read this field on each event.
        this.mDialpadclickcallback = dialpadclickcallback;
        synchronized(this) {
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable local fields, so there are no change events to
        // handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock the setters use means a bit set during binding
            // lands in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dialpadclickcallback
        DialpadClickCallBack dialpadclickcallback = mDialpadclickcallback;
        // letters
        String letters = mLetters;
        // number
        String number = mNumber;
        // Only bit 0x8 installs listeners: setLetters then setNumber give 0x6, and 0x6 & 0x8 is 0,
        // so nothing is set here.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback24);
            this.mboundView0.setOnLongClickListener(mCallback25);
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



        // Without a callback the long press returns false, leaving the event unconsumed; with one,
        // the callback's own boolean is returned.
        dialpadclickcallbackJavaLangObjectNull = (dialpadclickcallback) != (null);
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
        // A tap is ignored when no callback is set; otherwise the number is passed, even if null.
        if (dialpadclickcallbackJavaLangObjectNull) {




            dialpadclickcallback.onClick(number);
        }
    }

    public static DialpadKeyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialpadKeyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialpad_key, root, attachToRoot, bindingComponent);
    }
    public static DialpadKeyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialpadKeyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialpad_key, null, false), bindingComponent);
    }
    public static DialpadKeyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialpadKeyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from this layout, null tag included, and puts the found tag
        // in the message.
        if (!"layout/dialpad_key_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialpadKeyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): dialpadclickcallback
        flag 1 (0x2L): letters
        flag 2 (0x4L): number
        flag 3 (0x8L): null
    flag mapping end*/
}
