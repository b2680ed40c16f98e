/*
 * Binds a key layout to a DialpadClickCallBack and to number and letters strings; the layout is
 * the FrameLayout one holding a number TextView and a voicemail ImageView. Tapping the frame sends
 * the current number to the callback's onClick, and a long press sends the current letters to
 * onLongClick; both values are taken from the fields when the event fires. Setters mark bits in
 * mDirtyFlags and request a rebind. executeBindings clears the flags and sets the frame's
 * listeners only when the initial bit 0x10 from invalidateAll is present. setViewModel only stores
 * the model.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.teltezo.dialpad.view.ui.DialpadClickCallBack;
import com.teltezo.dialpad.viewmodel.DialPadViewModel;
import com.teltezo.web.aac.BR;
import com.teltezo.web.aac.R;

public class DialpadKeyOneBinding extends ViewDataBinding  implements OnLongClickListener.Listener, OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dialpad_key_number, 1);
        // Slot 1 holds the number view and slot 2 the voicemail image; slot 0 is the root frame
        // one.
        sViewsWithIds.put(R.id.dialpad_key_voicemail, 2);
    }
    public final TextView dialpadKeyNumber;
    public final ImageView dialpadKeyVoicemail;
    public final FrameLayout one;
    // listeners
    private final View.OnLongClickListener mCallback19;
    /**
     * Source ids 1 (tap) and 2 (long press) are handed back to the callback methods, which ignore
     * them.
     */
    private final View.OnClickListener mCallback18;
    // variables
    private DialpadClickCallBack mDialpadclickcallback;
    private String mLetters;
    private String mNumber;
    private DialPadViewModel mViewModel;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public DialpadKeyOneBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.dialpadKeyNumber = (TextView) bindings[1];
        this.dialpadKeyVoicemail = (ImageView) bindings[2];
        this.one = (FrameLayout) bindings[0];
        this.one.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnLongClickListener(this, 2);
        mCallback18 = new OnClickListener(this, 1);
        // Turns the -1L start value into 16, so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the setup bit is 0x10 (16), since bit 0x8 belongs to viewModel; assigning
                // discards variable bits set earlier.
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
        // Handles four ids including viewModel; any other id leaves the binding untouched and
        // returns false so callers know it was not accepted.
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
            // Bit 0x1 does not reattach listeners; the listeners look up the callback on each
            // event, so replacing it takes effect at once.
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
        // Only stores the model: unlike the other setters it sets no dirty bit, sends no property
        // change and requests no rebind.
        this.mViewModel = viewModel;
    }
    public DialPadViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed local fields passed to the base constructor, no field change ever needs
        // work here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step keeps bits set by a concurrent
            // setter for the next pass.
            mDirtyFlags = 0;
        }
        // dialpadclickcallback
        DialpadClickCallBack dialpadclickcallback = mDialpadclickcallback;
        // letters
        String letters = mLetters;
        // number
        String number = mNumber;
        // Tests bit 0x10 only: for example, setViewModel then setNumber leaves just 0x4, and 0x4 &
        // 0x10 is 0, so listeners are set only on the pass after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.one.setOnClickListener(mCallback18);
            this.one.setOnLongClickListener(mCallback19);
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
        // The callback's result is returned, so it decides whether the long press is consumed;
        // with no callback this falls to false below.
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
        // A tap with no callback is dropped; otherwise the number is passed even when null.
        if (dialpadclickcallbackJavaLangObjectNull) {




            dialpadclickcallback.onClick(number);
        }
    }

    public static DialpadKeyOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialpadKeyOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialpad_key_one, root, attachToRoot, bindingComponent);
    }
    public static DialpadKeyOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialpadKeyOneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, and bind performs the layout tag check on the result.
        return bind(inflater.inflate(R.layout.dialpad_key_one, null, false), bindingComponent);
    }
    public static DialpadKeyOneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialpadKeyOneBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout is accepted; any other tag, or a null tag, throws a
        // RuntimeException naming the tag.
        if (!"layout/dialpad_key_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialpadKeyOneBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): dialpadclickcallback
        flag 1 (0x2L): letters
        flag 2 (0x4L): number
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
