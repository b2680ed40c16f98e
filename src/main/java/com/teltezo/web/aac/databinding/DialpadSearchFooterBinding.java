/*
 * Binds the dial pad search footer, a clickable LinearLayout root holding a TextView that shows
 * the searchdigits string. Construction maps both views by tag, creates one click wrapper and
 * calls invalidateAll. Setters store the callback, searchdigits or digits, OR in a dirty bit and
 * request a rebind. executeBindings attaches the click listener on the invalidate bit 0x8 and
 * refreshes the text on bit 0x8 or 0x2. A click passes the digits field, read at click time, to
 * onSearchClick, so the text shown and the value sent come from two separate variables.
 */
package com.teltezo.web.aac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltezo.web.aac.BR;
import com.teltezo.web.aac.R;
import com.teltezo.web.aac.ui.dialpadsearch.DialpadSearchCallBack;

public class DialpadSearchFooterBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    public final TextView text;
    // variables
    private DialpadSearchCallBack mDialpadsearchcallback;
    private String mSearchdigits;
    private String mDigits;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8, so
     * hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;

    public DialpadSearchFooterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root LinearLayout and 1 is the text view; both have their tags
        // cleared right after.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text = (TextView) bindings[1];
        this.text.setTag(null);
        // Keeps this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback29 = new OnClickListener(this, 1);
        // Needed so that the first pass attaches the click listener and sets the initial text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any setter bits; 0x8 on its own still covers both the listener and
                // the text.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dialpadsearchcallback == variableId) {
            // Each branch casts, so a value of the wrong type for a known id throws
            // ClassCastException.
            setDialpadsearchcallback((DialpadSearchCallBack) variable);
        }
        else if (BR.searchdigits == variableId) {
            setSearchdigits((String) variable);
        }
        else if (BR.digits == variableId) {
            setDigits((String) variable);
        }
        else {
            // An unknown id leaves every field and flag unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialpadsearchcallback(@Nullable DialpadSearchCallBack Dialpadsearchcallback) {
        this.mDialpadsearchcallback = Dialpadsearchcallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialpadsearchcallback);
        super.requestRebind();
    }
    public DialpadSearchCallBack getDialpadsearchcallback() {
        return mDialpadsearchcallback;
    }
    public void setSearchdigits(@Nullable String Searchdigits) {
        this.mSearchdigits = Searchdigits;
        synchronized(this) {
            // Bit 0x2 is the only setter bit that executeBindings acts on: it makes the next pass
            // copy searchdigits into text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchdigits);
        super.requestRebind();
    }
    public String getSearchdigits() {
        return mSearchdigits;
    }
    public void setDigits(@Nullable String Digits) {
        this.mDigits = Digits;
        synchronized(this) {
            // Bit 0x4 leads to no view work; the click handler reads mDigits at the moment of the
            // click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.digits);
        super.requestRebind();
    }
    public String getDigits() {
        return mDigits;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registered zero observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a setter that runs during this
            // pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialpadSearchCallBack dialpadsearchcallback = mDialpadsearchcallback;
        String searchdigits = mSearchdigits;
        String digits = mDigits;

        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback29);
        }
        // 0xa is 0x8 | 0x2. For example, setSearchdigits("12") leaves flags 0x2, 0x2 & 0xa is
        // nonzero, and text then shows "12"; setDigits alone leaves 0x4, 0x4 & 0xa is 0, and the
        // text stays.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.text, searchdigits);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // localize variables for thread safety
        // digits
        String digits = mDigits;
        // dialpadsearchcallback
        DialpadSearchCallBack dialpadsearchcallback = mDialpadsearchcallback;
        // dialpadsearchcallback != null
        boolean dialpadsearchcallbackJavaLangObjectNull = false;



        dialpadsearchcallbackJavaLangObjectNull = (dialpadsearchcallback) != (null);
        if (dialpadsearchcallbackJavaLangObjectNull) {


            // Sends mDigits, not the searchdigits shown in text; with no callback set, the click
            // does nothing.
            dialpadsearchcallback.onSearchClick(digits);
        }
    }
    private final View.OnClickListener mCallback29;
    @NonNull
    public static DialpadSearchFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialpadSearchFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with the footer layout id; root may be null, and
        // attachToRoot decides whether the new view is added to it.
        return DataBindingUtil.<DialpadSearchFooterBinding>inflate(inflater, R.layout.dialpad_search_footer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialpadSearchFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialpadSearchFooterBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and binds the view through bind.
        return bind(inflater.inflate(R.layout.dialpad_search_footer, null, false), bindingComponent);
    }
    @NonNull
    public static DialpadSearchFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialpadSearchFooterBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Rejects views from other layouts and views already bound, since the constructor cleared
        // their tag.
        if (!"layout/dialpad_search_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialpadSearchFooterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): dialpadsearchcallback
        flag 1 (0x2L): searchdigits
        flag 2 (0x4L): digits
        flag 3 (0x8L): null
    flag mapping end*/
}
