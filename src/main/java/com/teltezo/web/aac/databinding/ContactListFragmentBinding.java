/*
 * Wraps an inflated contact_list_fragment view tree and exposes its id-bearing views as fields.
 * Every static factory ends in bind's tag check and then the constructor, which maps the tree into
 * slots, clears the root's layout tag, stores the binding on the root and marks it dirty. Because
 * the layout has no expressions, the cycle of invalidateAll, hasPendingBindings and
 * executeBindings only sets and clears one bit.
 */
package com.teltezo.web.aac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltezo.web.aac.R;

/**
 * Binds the contact list layout. It has no variables: ContactListFragment sets up contactList,
 * cardView and toolbar itself.
 */
public class ContactListFragmentBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing to expand.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids but no binding expressions take the slots after the root, so
        // mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.contact_list, 1);
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    public final android.support.v7.widget.CardView cardView;
    public final com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView contactList;
    /**
     * The root frame: mapBindings always puts the tree's root at slot 0.
     */
    private final android.widget.FrameLayout mboundView0;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables

    public ContactListFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observed fields; this layout observes none.
        super(bindingComponent, root, 0);
        // Walks the tree once and returns an array of 4 indexed by slot, so the view with id
        // card_view lands in bindings[2] and the root in bindings[0].
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[2];
        this.contactList = (com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag that bind checked, so calling bind on this view again
        // throws.
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[3];
        // Stores this binding on the root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single flag under the same lock that hasPendingBindings and executeBindings use,
     * then schedules a rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs: the field starts with all bits set and
     * invalidateAll keeps it nonzero.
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
        // With no observed fields, no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock is what makes hasPendingBindings report false
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing is bound.
    }

    public static ContactListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ContactListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.contact_list_fragment, root,
                attachToRoot, bindingComponent);
    }

    public static ContactListFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ContactListFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes have no parent to apply to.
        return bind(inflater.inflate(R.layout.contact_list_fragment, null, false), bindingComponent);
    }

    public static ContactListFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ContactListFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the untouched root of this layout carries this tag; any other view, or one already
        // bound, throws.
        if (!"layout/contact_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContactListFragmentBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
