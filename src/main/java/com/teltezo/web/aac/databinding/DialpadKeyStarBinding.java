/*
 * Binds the dial pad star key layout, a FrameLayout root holding a DialpadTextView, and forwards
 * the root's click and long click to a DialpadClickCallBack. The static inflate and bind methods
 * check the root's layout tag and then build an instance. The constructor maps the views, creates
 * the two listener wrappers and calls invalidateAll. Setters store a variable, OR its bit into
 * mDirtyFlags under the instance lock and request a rebind; executeBindings later takes and clears
 * those bits. Only the invalidate bit 0x8 causes view work, which is attaching the listeners, and
 * the handlers read the callback, letters and number fields when the event fires.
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

import com.teltezo.dialpad.dialpad.DialpadTextView;
import com.teltezo.dialpad.view.ui.DialpadClickCallBack;
import com.teltezo.web.aac.BR;
import com.teltezo.web.aac.R;

public class DialpadKeyStarBinding extends ViewDataBinding implements OnLongClickListener.Listener, OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 of the bindings array is the view found by this id; slot 0 is the root.
        sViewsWithIds.put(R.id.dialpad_key_number, 1);
    }
    // views
    public final DialpadTextView dialpadKeyNumber;
    public final FrameLayout star;
    // variables
    private DialpadClickCallBack mDialpadclickcallback;
    private String mLetters;
    private String mNumber;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8, so
     * hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;

    public DialpadKeyStarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a two-slot array: slot 0 is the tagged root and slot 1 is the view that
        // sViewsWithIds maps to 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.dialpadKeyNumber = (DialpadTextView) bindings[1];
        this.star = (FrameLayout) bindings[0];
        // Clears the layout tag that bind checked, once the views are mapped, so calling bind
        // again on this same view fails that check.
        this.star.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback27 = new OnLongClickListener(this, 2);
        mCallback26 = new OnClickListener(this, 1);
        // Without this the listeners are never attached, because executeBindings sets them only
        // when bit 0x8 is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; the setters' bits carry no view work here, because
                // the listeners read the variables at event time.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including setter bits that the next pass does
            // nothing with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the state unchanged.
        if (BR.dialpadclickcallback == variableId) {
            // Each branch casts, so a value of the wrong type for a known id throws
            // ClassCastException.
            setDialpadclickcallback((DialpadClickCallBack) variable);
        }
        else if (BR.letters == variableId) {
            setLetters((String) variable);
        }
        else if (BR.number == variableId) {
            setNumber((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialpadclickcallback(@Nullable DialpadClickCallBack Dialpadclickcallback) {
        this.mDialpadclickcallback = Dialpadclickcallback;
        synchronized(this) {
            // executeBindings never acts on bit 0x1; both handlers read mDialpadclickcallback when
            // the event fires, so a new callback applies to the next tap without a bind pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered on this binding for this property, then schedules a later
        // bind pass rather than running it now.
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
            // pass sets a fresh bit that gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialpadClickCallBack dialpadclickcallback = mDialpadclickcallback;
        String letters = mLetters;
        String number = mNumber;

        // Only invalidateAll sets 0x8. For example, after setNumber alone the flags are 0x4, 0x4 &
        // 0x8 is 0, and no view is touched.
        if ((dirtyFlags & 0x8L) != 0) {

            this.star.setOnClickListener(mCallback26);
            this.star.setOnLongClickListener(mCallback27);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {

        // The field is copied to a local so the null check and the call below use the same
        // reference even if a setter runs meanwhile.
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
        // This is false when no callback is set, so the long press is not consumed; otherwise it
        // is whatever the callback returns.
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


            // A short tap sends the number string while a long press sends letters; with a null
            // callback the tap does nothing.
            dialpadclickcallback.onClick(number);
        }
    }
    private final View.OnLongClickListener mCallback27;
    private final View.OnClickListener mCallback26;
    @NonNull
    public static DialpadKeyStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialpadKeyStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with this key's layout id; root may be null, and
        // attachToRoot decides whether the inflated view is added to it.
        return DataBindingUtil.<DialpadKeyStarBinding>inflate(inflater, R.layout.dialpad_key_star, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialpadKeyStarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialpadKeyStarBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.dialpad_key_star, null, false), bindingComponent);
    }
    @NonNull
    public static DialpadKeyStarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialpadKeyStarBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag the constructor already cleared, fails here
        // with a RuntimeException.
        if (!"layout/dialpad_key_star_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialpadKeyStarBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): dialpadclickcallback
        flag 1 (0x2L): letters
        flag 2 (0x4L): number
        flag 3 (0x8L): null
    flag mapping end*/
}
