/*
 * Wraps an inflated dialpad_search_fragment tree, keeping the root frame private and exposing
 * searchList and toolbar. All static factories route through bind's tag check to the constructor,
 * which slots views by id, tags the root with this binding and marks one dirty bit.
 * executeBindings has nothing to apply, so that bit is the binding's only state.
 */
package com.teltezo.web.aac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltezo.web.aac.R;

/**
 * Binds the dialpad suggestions layout. It has no variables: DialpadSearchFragment sets up
 * searchList and toolbar itself.
 */
public class DialpadSearchFragmentBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so mapBindings expands nothing.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids but no binding expressions take the slots after the root, so
        // mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.search_list, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    public final android.support.v7.widget.RecyclerView searchList;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables

    public DialpadSearchFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns 3 slots: the root at 0, search_list at 1 and toolbar at 2, as set in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag, so bind on this same view throws afterwards.
        this.mboundView0.setTag(null);
        this.searchList = (android.support.v7.widget.RecyclerView) bindings[1];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        // Records this binding on the root so DataBindingUtil can look it up from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the one flag dirty under the lock shared with hasPendingBindings and executeBindings,
     * then schedules a rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true until executeBindings clears the flags; the field starts with all bits set.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock makes hasPendingBindings false
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing is bound.
    }

    public static DialpadSearchFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialpadSearchFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // With attachToRoot false, root is used only for layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.dialpad_search_fragment, root,
                attachToRoot, bindingComponent);
    }

    public static DialpadSearchFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialpadSearchFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then passed through the tag check in bind.
        return bind(inflater.inflate(R.layout.dialpad_search_fragment, null, false), bindingComponent);
    }

    public static DialpadSearchFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialpadSearchFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view other than this layout's untouched root fails this check.
        if (!"layout/dialpad_search_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialpadSearchFragmentBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
