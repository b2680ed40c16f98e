/*
 * Binds the dialpad_view_unthemed layout, whose root is a DialpadView, and nests the binding of
 * the included dialpad2 layout. A click callback set here is marked with a dirty bit and forwarded
 * to the nested binding on the next pass, after which the nested bindings run. The view model is
 * only stored and returned: no pass reads it and no fields are observed.
 */
package com.teltezo.web.aac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import com.teltezo.dialpad.view.ui.DialpadClickCallBack;
import com.teltezo.dialpad.viewmodel.DialPadViewModel;
import com.teltezo.web.aac.BR;
import com.teltezo.web.aac.R;

public class DialpadViewUnthemedBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // dialpad2 is included in the root (slot 0), and its binding sits at index 1 of the
        // two-entry bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"dialpad2"},
            new int[] {1},
            new int[] {R.layout.dialpad2});
        sViewsWithIds = null;
    }
    // views
    public final com.teltezo.dialpad.dialpad.DialpadView dialpadView;
    private final Dialpad2Binding mboundView1;
    // variables
    private DialpadClickCallBack mDialpadclickcallback;
    private DialPadViewModel mViewModel;
    // dirty flags
    private long mDirtyFlags = -1L;

    public DialpadViewUnthemedBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observed-field slots, so onFieldChange has nothing to record.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.dialpadView = (com.teltezo.dialpad.dialpad.DialpadView) bindings[0];
        this.dialpadView.setTag(null);
        this.mboundView1 = (Dialpad2Binding) bindings[1];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; together with the callback bit 0x1 it forms the 0x5
                // test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Returns false for ids other than the callback and the view model, and changes nothing in
        // that case.
        boolean variableSet = true;
        if (BR.dialpadclickcallback == variableId) {
            setDialpadclickcallback((DialpadClickCallBack) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DialPadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialpadclickcallback(DialpadClickCallBack Dialpadclickcallback) {
        this.mDialpadclickcallback = Dialpadclickcallback;
        synchronized(this) {
            // Bit 0x1 makes the next pass forward this callback to the dialpad2 binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialpadclickcallback);
        super.requestRebind();
    }
    public DialpadClickCallBack getDialpadclickcallback() {
        return mDialpadclickcallback;
    }
    public void setViewModel(DialPadViewModel ViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, so no view
        // changes as a result.
        this.mViewModel = ViewModel;
    }
    public DialPadViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots were reserved in the constructor, so no change is ever recorded here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock, so bits set during the pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialpadClickCallBack dialpadclickcallback = mDialpadclickcallback;
        // Passes the callback on, null included, after a setter call (0x1) or a full refresh
        // (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setDialpadclickcallback(dialpadclickcallback);
        }
        // Runs the nested binding only after it has received the callback.
        executeBindingsOn(mboundView1);
    }
    public static DialpadViewUnthemedBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialpadViewUnthemedBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialpadViewUnthemedBinding>inflate(inflater, R.layout.dialpad_view_unthemed, root, attachToRoot, bindingComponent);
    }
    public static DialpadViewUnthemedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialpadViewUnthemedBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialpad_view_unthemed, null, false), bindingComponent);
    }
    public static DialpadViewUnthemedBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialpadViewUnthemedBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, an untagged view included.
        if (!"layout/dialpad_view_unthemed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialpadViewUnthemedBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): dialpadclickcallback
        flag 2 (0x4L): null
    flag mapping end*/
}
