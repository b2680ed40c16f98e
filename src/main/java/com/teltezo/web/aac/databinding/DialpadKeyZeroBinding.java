/*
 * Binds the dial pad zero key layout, a FrameLayout root with a DialpadTextView and a letters
 * TextView, and forwards the root's click and long click to a DialpadClickCallBack. It follows the
 * same steps as the star key binding, but it also holds a DialPadViewModel and uses 0x10 as its
 * invalidate bit. Construction maps the three views, creates the listener wrappers and calls
 * invalidateAll. Setters flag bits and request rebinds, and executeBindings attaches the listeners
 * only for the invalidate bit. A tap sends the number field and a long press sends the letters
 * field, both read when the event fires.
 */
package com.teltezo.web.aac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.generated.callback.OnLongClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.teltezo.dialpad.dialpad.DialpadTextView;
import com.teltezo.dialpad.view.ui.DialpadClickCallBack;
import com.teltezo.dialpad.viewmodel.DialPadViewModel;
import com.teltezo.web.aac.BR;
import com.teltezo.web.aac.R;

public class DialpadKeyZeroBinding extends ViewDataBinding implements OnLongClickListener.Listener, OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 of the bindings array is the view with this id; slot 0 is the root.
        sViewsWithIds.put(R.id.dialpad_key_number, 1);
        // Slot 2 is the letters TextView found by this id.
        sViewsWithIds.put(R.id.dialpad_key_letters, 2);
    }
    // views
    public final TextView dialpadKeyLetters;
    public final DialpadTextView dialpadKeyNumber;
    public final FrameLayout zero;
    // variables
    private DialpadClickCallBack mDialpadclickcallback;
    private String mLetters;
    private String mNumber;
    private DialPadViewModel mViewModel;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x10, so
     * hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;

    public DialpadKeyZeroBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the tagged root, and 1 and 2 are the number and letters views that
        // sViewsWithIds maps by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.dialpadKeyLetters = (TextView) bindings[2];
        this.dialpadKeyNumber = (DialpadTextView) bindings[1];
        this.zero = (FrameLayout) bindings[0];
        // Clears the root's layout tag after mapping, so calling bind on this same view again
        // fails the tag check.
        this.zero.setTag(null);
        // Keeps this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new OnLongClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // This call is required for the listeners: executeBindings attaches them only when bit
        // 0x10 is set, and only this method sets it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs any setter bits; those bits lead to no view work in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Setter bits 0x1, 0x2 and 0x4 also count as pending, although the next pass does
            // nothing for them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dialpadclickcallback == variableId) {
            setDialpadclickcallback((DialpadClickCallBack) variable);
        }
        else if (BR.letters == variableId) {
            setLetters((String) variable);
        }
        else if (BR.number == variableId) {
            setNumber((String) variable);
        }
        else if (BR.viewModel == variableId) {
            // Each branch casts, so a value of the wrong type for a known id throws
            // ClassCastException.
            setViewModel((DialPadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False only when variableId matches none of the four ids; the state is then left
            // unchanged.
            return variableSet;
    }

    public void setDialpadclickcallback(@Nullable DialpadClickCallBack Dialpadclickcallback) {
        this.mDialpadclickcallback = Dialpadclickcallback;
        synchronized(this) {
            // executeBindings never acts on bit 0x1; the handlers read mDialpadclickcallback when
            // the event fires, so a new callback applies to the next tap.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered on this binding for this property, then schedules a later
        // bind pass.
        notifyPropertyChanged(BR.dialpadclickcallback);
        super.requestRebind();
    }
    public DialpadClickCallBack getDialpadclickcallback() {
        return mDialpadclickcallback;
    }
    public void setLetters(@Nullable String Letters) {
        this.mLetters = Letters;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.letters);
        super.requestRebind();
    }
    public String getLetters() {
        return mLetters;
    }
    public void setNumber(@Nullable String Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.number);
        super.requestRebind();
    }
    public String getNumber() {
        return mNumber;
    }
    public void setViewModel(@Nullable DialPadViewModel ViewModel) {
        // Only stores the model: it sets no dirty bit, sends no property change and requests no
        // rebind, and executeBindings never reads it.
        this.mViewModel = ViewModel;
    }
    public DialPadViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registered zero observable fields, so there is
        // never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a setter that runs during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialpadClickCallBack dialpadclickcallback = mDialpadclickcallback;
        String letters = mLetters;
        String number = mNumber;

        // After construction the flags are 0x10, so the listeners get set. A later setLetters
        // leaves only 0x2; 0x2 & 0x10 is 0, so no view changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.zero.setOnClickListener(mCallback1);
            this.zero.setOnLongClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {

        // The field is copied to a local so the null check and the call below use one reference
        // even if a setter runs meanwhile.
        DialpadClickCallBack dialpadclickcallback = mDialpadclickcallback;
        // localize variables for thread safety
        // dialpadclickcallback
        // letters
        String letters = mLetters;
        // dialpadclickcallback.onLongClick(letters)
        boolean dialpadclickcallbackOnLongClickLetters = false;
        // dialpadclickcallback != null
        boolean dialpadclickcallbackJavaLangObjectNull = false;



        dialpadclickcallbackJavaLangObjectNull = (dialpadclickcallback) != (null);
        if (dialpadclickcallbackJavaLangObjectNull) {


            dialpadclickcallbackOnLongClickLetters = dialpadclickcallback.onLongClick(letters);
        }
        // This is false when no callback is set, which leaves the long press unconsumed; otherwise
        // it is the callback's own result.
        return dialpadclickcallbackOnLongClickLetters;
    }
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        DialpadClickCallBack dialpadclickcallback = mDialpadclickcallback;
        // localize variables for thread safety
        // number
        String number = mNumber;
        // dialpadclickcallback != null
        boolean dialpadclickcallbackJavaLangObjectNull = false;



        dialpadclickcallbackJavaLangObjectNull = (dialpadclickcallback) != (null);
        if (dialpadclickcallbackJavaLangObjectNull) {


            // Sends the current number; until a callback is set, a tap does nothing.
            dialpadclickcallback.onClick(number);
        }
    }
    private final View.OnLongClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    @NonNull
    public static DialpadKeyZeroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialpadKeyZeroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with the zero key layout id; root may be null, and
        // attachToRoot decides whether the new view is added to it.
        return DataBindingUtil.<DialpadKeyZeroBinding>inflate(inflater, R.layout.dialpad_key_zero, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialpadKeyZeroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialpadKeyZeroBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the tag check in bind still runs on the
        // new view.
        return bind(inflater.inflate(R.layout.dialpad_key_zero, null, false), bindingComponent);
    }
    @NonNull
    public static DialpadKeyZeroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialpadKeyZeroBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Only a view inflated from the zero key layout and not yet bound carries this tag; any
        // other tag, including null, throws.
        if (!"layout/dialpad_key_zero_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialpadKeyZeroBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): dialpadclickcallback
        flag 1 (0x2L): letters
        flag 2 (0x4L): number
        flag 4 (0x10L): null
    flag mapping end*/
}
