/*
 * Binds a one-TextView row layout to a String variable. The view shows the word Space when the
 * value is a single space, and the value itself otherwise. Setting the variable through
 * setFirstChar or setVariable sets a dirty bit and requests a rebind. executeBindings later takes
 * and clears the dirty bits under the object lock and pushes the text to the view. The static
 * inflate and bind helpers create instances, and bind rejects any view whose tag does not mark it
 * as this layout.
 */
package com.teltezo.web.aac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltezo.web.aac.BR;
import com.teltezo.web.aac.R;

public class ContactAlphabeticItemBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final TextView text;
    // variables
    private String mFirstChar;

    /**
     * Bit 0x1 marks firstChar as changed and bit 0x2 marks a full refresh; starting at -1 sets
     * every bit, so the binding counts as pending until the first bind.
     */
    private long mDirtyFlags = -1L;

    public ContactAlphabeticItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot is mapped and there are no includes or id lookups, so index 0 holds the
        // TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.text = (TextView) bindings[0];
        // The tag was only needed to find the view while mapping, so it is cleared afterwards.
        this.text.setTag(null);
        setRootTag(root);
        // Makes executeBindings run at least once, even if firstChar is never assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than OR'd: 0x2 alone is enough because
                // executeBindings tests the mask 0x3, which covers this bit and firstChar's 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only firstChar is known here; any other id returns false so the caller can tell the
            // variable was not set.
            case BR.firstChar :
                setFirstChar((String) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setFirstChar(String firstChar) {
        // The field is written before the dirty bit is set, so the rebind that bit triggers reads
        // the new value.
        this.mFirstChar = firstChar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.firstChar);
        super.requestRebind();
    }
    public String getFirstChar() {
        return mFirstChar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields to super and nothing is registered, so there
        // is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Dirty bits are copied and cleared under the lock. A setter call that lands during
            // binding then sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String firstCharJavaLangObjectStringFirstChar = null;
        java.lang.String firstChar = mFirstChar;
        boolean firstCharIsSpace = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // Examples: " " becomes the label Space, "A" stays A, and null fails equals and is
                // passed through unchanged.
                firstCharIsSpace = " ".equals(firstChar);

                if (firstCharIsSpace) {



                    dirtyFlags |= 0x8L;
                }
                else {



                    dirtyFlags |= 0x4L;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                    // read firstChar == " " ? "Space" : firstChar
                    firstCharJavaLangObjectStringFirstChar = ((firstCharIsSpace) ? ("Space") : (firstChar));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is pushed only when bit 0x1 or 0x2 was dirty.
            TextViewBindingAdapter.setText(this.text, firstCharJavaLangObjectStringFirstChar);
        }
    }
    public static ContactAlphabeticItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates contact_alphabetic_item into the optional parent and returns the
     * binding attached to it.
     */
    public static ContactAlphabeticItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ContactAlphabeticItemBinding>inflate(inflater, com.teltezo.web.aac.R.layout.contact_alphabetic_item, root, attachToRoot, bindingComponent);
    }
    public static ContactAlphabeticItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ContactAlphabeticItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind's tag check.
        return bind(inflater.inflate(com.teltezo.web.aac.R.layout.contact_alphabetic_item, null, false), bindingComponent);
    }
    public static ContactAlphabeticItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ContactAlphabeticItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag; any other view, or one with no
        // tag, fails with a RuntimeException.
        if (!"layout/contact_alphabetic_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContactAlphabeticItemBinding(bindingComponent, view);
    }
}
