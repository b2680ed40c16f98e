/*
 * Binds a dialpad layout of four rows and twelve key sub-layouts, each with its own binding, and
 * keeps them in step. One click callback is fanned out to every key, and each key gets its label
 * and digit from string resources. Setters and child change events set bits in mDirtyFlags under
 * the object's lock. executeBindings then reads and clears those bits to decide what to push, and
 * finally runs each child's own pass. The constructor maps the view tree once, links every key
 * binding to this one and schedules a first full refresh through invalidateAll.
 */
package com.teltezo.web.aac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.teltezo.dialpad.view.ui.DialpadClickCallBack;
import com.teltezo.dialpad.viewmodel.DialPadViewModel;
import com.teltezo.web.aac.BR;
import com.teltezo.web.aac.R;

public class Dialpad1Binding extends ViewDataBinding {
    /**
     * Describes the included layouts: 17 binding slots (indices 0 to 16), with rows 1 to 4 each
     * holding three key layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view here is looked up by plain id; every mapped view comes from a tag or an
     * include.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view, slot 0 of the mapped bindings.
     */
    @NonNull
    public final LinearLayout dialpad;
    @NonNull
    public final DialpadKeyBinding eight;
    @NonNull
    public final DialpadKeyBinding five;
    @NonNull
    public final DialpadKeyBinding four;
    /**
     * Containers for the four key rows, slots 1 to 4, in top-to-bottom order as registered in
     * sIncludes.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Binding of the "one" key, slot 5, which uses its own key layout instead of the shared
     * dialpad_key.
     */
    @NonNull
    private final DialpadKeyOneBinding mboundView11;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * Star, zero and pound keys, slots 14, 15 and 16, each with a dedicated layout.
     */
    @NonNull
    private final DialpadKeyStarBinding mboundView41;
    @NonNull
    private final DialpadKeyZeroBinding mboundView42;
    @NonNull
    private final DialpadKeyPoundBinding mboundView43;
    /**
     * Pushed to all twelve keys by executeBindings whenever bit 256 or bit 1024 is set.
     */
    private DialpadClickCallBack mDialpadclickcallback;
    /**
     * Bits 1 to 128 mark a change in the key bindings nine, two, eight, seven, five, four, six and
     * three, in that order; 256 marks a new callback and 1024 a full refresh.
     */
    private long mDirtyFlags;
    private DialPadViewModel mViewModel;
    @NonNull
    public final DialpadKeyBinding nine;
    @NonNull
    public final DialpadKeyBinding seven;
    @NonNull
    public final DialpadKeyBinding six;
    @NonNull
    public final DialpadKeyBinding three;
    @NonNull
    public final DialpadKeyBinding two;

    static {
        // 17 slots matches the index range used below: root 0, rows 1 to 4 and keys 5 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Row in slot 4 gets the star, zero and pound keys at slots 14 to 16.
        sIncludes.setIncludes(4, new String[]{"dialpad_key_star", "dialpad_key_zero", "dialpad_key_pound"}, new int[]{14, 15, 16}, new int[]{R.layout.dialpad_key_star, R.layout.dialpad_key_zero, R.layout.dialpad_key_pound});
        // Row in slot 3 gets three plain keys at slots 11 to 13, later cast as seven, eight and
        // nine.
        sIncludes.setIncludes(3, new String[]{"dialpad_key", "dialpad_key", "dialpad_key"}, new int[]{11, 12, 13}, new int[]{R.layout.dialpad_key, R.layout.dialpad_key, R.layout.dialpad_key});
        // Row in slot 1 mixes the "one" key layout at slot 5 with plain keys at 6 and 7, later
        // cast as two and three.
        sIncludes.setIncludes(1, new String[]{"dialpad_key_one", "dialpad_key", "dialpad_key"}, new int[]{5, 6, 7}, new int[]{R.layout.dialpad_key_one, R.layout.dialpad_key, R.layout.dialpad_key});
        // Row in slot 2 holds plain keys at slots 8 to 10, later cast as four, five and six.
        sIncludes.setIncludes(2, new String[]{"dialpad_key", "dialpad_key", "dialpad_key"}, new int[]{8, 9, 10}, new int[]{R.layout.dialpad_key, R.layout.dialpad_key, R.layout.dialpad_key});
        sViewsWithIds = null;
    }

    public Dialpad1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of locally observed fields, matching localFieldId cases 0 to 7 in
        // onFieldChange.
        super(bindingComponent, root, 8);
        // Every bit is set while the fields are still being assigned; invalidateAll at the end
        // replaces this with exactly 1024.
        this.mDirtyFlags = -1;
        // Walks the root once and fills a 17-entry array by slot index; included layouts come back
        // as their own binding objects, not as plain views.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.dialpad = (LinearLayout) bindings[0];
        // mapBindings has already used the view's tag to place it, so the tag is cleared.
        this.dialpad.setTag(null);
        this.eight = (DialpadKeyBinding) bindings[12];
        // Registers the key as contained in this binding, so its rebind requests go through this
        // binding's pass.
        setContainedBinding(this.eight);
        this.five = (DialpadKeyBinding) bindings[9];
        setContainedBinding(this.five);
        this.four = (DialpadKeyBinding) bindings[8];
        setContainedBinding(this.four);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (DialpadKeyOneBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (DialpadKeyStarBinding) bindings[14];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (DialpadKeyZeroBinding) bindings[15];
        setContainedBinding(this.mboundView42);
        this.mboundView43 = (DialpadKeyPoundBinding) bindings[16];
        setContainedBinding(this.mboundView43);
        this.nine = (DialpadKeyBinding) bindings[13];
        setContainedBinding(this.nine);
        this.seven = (DialpadKeyBinding) bindings[11];
        setContainedBinding(this.seven);
        this.six = (DialpadKeyBinding) bindings[10];
        setContainedBinding(this.six);
        this.three = (DialpadKeyBinding) bindings[7];
        setContainedBinding(this.three);
        this.two = (DialpadKeyBinding) bindings[6];
        setContainedBinding(this.two);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full pass that fills in every label, digit and callback.
        invalidateAll();
    }

    public static Dialpad1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag other than this exact string, including a null tag, falls through to the
        // exception, since equals on the literal returns false for null.
        if ("layout/dialpad1_0".equals(view.getTag())) {
            return new Dialpad1Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static Dialpad1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Dialpad1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then relies on bind to check the tag of the
        // new root.
        return bind(inflater.inflate(R.layout.dialpad1, null, false), bindingComponent);
    }

    @NonNull
    public static Dialpad1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Dialpad1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Dialpad1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation and binding go through DataBindingUtil, which picks the binding class for
        // R.layout.dialpad1.
        return DataBindingUtil.inflate(inflater, R.layout.dialpad1, root, attachToRoot, bindingComponent);
    }

    /**
     * Assigns 1024 rather than OR-ing it in, since a full refresh covers every narrower bit; then
     * cascades to all twelve key bindings before scheduling a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1024;
        }
        this.mboundView11.invalidateAll();
        this.two.invalidateAll();
        this.three.invalidateAll();
        this.four.invalidateAll();
        this.five.invalidateAll();
        this.six.invalidateAll();
        this.seven.invalidateAll();
        this.eight.invalidateAll();
        this.nine.invalidateAll();
        this.mboundView41.invalidateAll();
        this.mboundView42.invalidateAll();
        this.mboundView43.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own bits under the lock first; the children are asked only if
            // none are set, and the first true stops the chain.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.mboundView11.hasPendingBindings() || this.two.hasPendingBindings()
                || this.three.hasPendingBindings() || this.four.hasPendingBindings()
                || this.five.hasPendingBindings() || this.six.hasPendingBindings()
                || this.seven.hasPendingBindings() || this.eight.hasPendingBindings()
                || this.nine.hasPendingBindings() || this.mboundView41.hasPendingBindings()
                || this.mboundView42.hasPendingBindings() || this.mboundView43.hasPendingBindings();
    }

    /**
     * Returns true only for dialpadclickcallback and viewModel. Any other id returns false, leaving
     * this binding's state unchanged. A value of the wrong type for either throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.dialpadclickcallback:
                setDialpadclickcallback((DialpadClickCallBack) variable);
                break;
            case BR.viewModel:
                setViewModel((DialPadViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 256 so the next pass hands the new callback, which may be null, to every key;
     * notifyPropertyChanged tells this binding's own property listeners.
     */
    public void setDialpadclickcallback(@Nullable DialpadClickCallBack Dialpadclickcallback) {
        this.mDialpadclickcallback = Dialpadclickcallback;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(BR.dialpadclickcallback);
        super.requestRebind();
    }

    @Nullable
    public DialpadClickCallBack getDialpadclickcallback() {
        return this.mDialpadclickcallback;
    }

    public void setViewModel(@Nullable DialPadViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public DialPadViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Maps each observed slot to one key binding in the order nine, two, eight, seven, five, four,
     * six, three; a slot outside 0 to 7 reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNine((DialpadKeyBinding) object, fieldId);
            case 1:
                return onChangeTwo((DialpadKeyBinding) object, fieldId);
            case 2:
                return onChangeEight((DialpadKeyBinding) object, fieldId);
            case 3:
                return onChangeSeven((DialpadKeyBinding) object, fieldId);
            case 4:
                return onChangeFive((DialpadKeyBinding) object, fieldId);
            case 5:
                return onChangeFour((DialpadKeyBinding) object, fieldId);
            case 6:
                return onChangeSix((DialpadKeyBinding) object, fieldId);
            case 7:
                return onChangeThree((DialpadKeyBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a whole-object change (BR._all) counts; it sets bit 1, which is 1 shifted by this key's
     * slot 0, and true lets the caller schedule a rebind, while any other field id is ignored.
     */
    private boolean onChangeNine(DialpadKeyBinding NineDialpadKey, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Same rule as onChangeNine for slot 1, giving bit 2.
     */
    private boolean onChangeTwo(DialpadKeyBinding TwoDialpadKey, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 2, bit 4; other field ids return false and leave the flags alone.
     */
    private boolean onChangeEight(DialpadKeyBinding EightDialpadKey, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 3, bit 8.
     */
    private boolean onChangeSeven(DialpadKeyBinding SevenDialpadKey, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 4, bit 16.
     */
    private boolean onChangeFive(DialpadKeyBinding FiveDialpadKey, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 5, bit 32.
     */
    private boolean onChangeFour(DialpadKeyBinding FourDialpadKey, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 6, bit 64.
     */
    private boolean onChangeSix(DialpadKeyBinding SixDialpadKey, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 7, bit 128, the highest per-key bit and still below the callback bit 256.
     */
    private boolean onChangeThree(DialpadKeyBinding ThreeDialpadKey, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen together under the lock, so a change made during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once so all twelve keys receive the same reference even if the setter runs during
        // the pass.
        DialpadClickCallBack dialpadclickcallback = this.mDialpadclickcallback;
        // 1280 is 256 plus 1024, so the callback is pushed when it changed or on a full refresh.
        // For example, flags of 256 give 256 & 1280 = 256, so the callback goes out, while 256 &
        // 1024 = 0 skips the labels.
        if ((dirtyFlags & 1280) != 0) {
            this.eight.setDialpadclickcallback(dialpadclickcallback);
            this.five.setDialpadclickcallback(dialpadclickcallback);
            this.four.setDialpadclickcallback(dialpadclickcallback);
            this.mboundView11.setDialpadclickcallback(dialpadclickcallback);
            this.mboundView41.setDialpadclickcallback(dialpadclickcallback);
            this.mboundView42.setDialpadclickcallback(dialpadclickcallback);
            this.mboundView43.setDialpadclickcallback(dialpadclickcallback);
            this.nine.setDialpadclickcallback(dialpadclickcallback);
            this.seven.setDialpadclickcallback(dialpadclickcallback);
            this.six.setDialpadclickcallback(dialpadclickcallback);
            this.three.setDialpadclickcallback(dialpadclickcallback);
            this.two.setDialpadclickcallback(dialpadclickcallback);
        }
        // Labels and digits come from string resources and are pushed only on a full refresh, so a
        // callback-only change does not reload them.
        if ((dirtyFlags & 1024) != 0) {
            this.eight.setLetters(getRoot().getResources().getString(R.string.dialpad_8_letters));
            this.eight.setNumber(getRoot().getResources().getString(R.string.dialpad_8));
            this.five.setLetters(getRoot().getResources().getString(R.string.dialpad_5_letters));
            this.five.setNumber(getRoot().getResources().getString(R.string.dialpad_5));
            this.four.setLetters(getRoot().getResources().getString(R.string.dialpad_4_letters));
            this.four.setNumber(getRoot().getResources().getString(R.string.dialpad_4));
            this.mboundView11.setLetters(getRoot().getResources().getString(R.string.dialpad_1_letters));
            this.mboundView11.setNumber(getRoot().getResources().getString(R.string.dialpad_1));
            this.mboundView41.setLetters(getRoot().getResources().getString(R.string.dialpad_star_letters));
            this.mboundView41.setNumber(getRoot().getResources().getString(R.string.dialpad_star_number));
            this.mboundView42.setLetters(getRoot().getResources().getString(R.string.dialpad_0_letters));
            this.mboundView42.setNumber(getRoot().getResources().getString(R.string.dialpad_0));
            this.mboundView43.setLetters(getRoot().getResources().getString(R.string.dialpad_pound_letters));
            this.mboundView43.setNumber(getRoot().getResources().getString(R.string.dialpad_pound_number));
            this.nine.setLetters(getRoot().getResources().getString(R.string.dialpad_9_letters));
            this.nine.setNumber(getRoot().getResources().getString(R.string.dialpad_9));
            this.seven.setLetters(getRoot().getResources().getString(R.string.dialpad_7_letters));
            this.seven.setNumber(getRoot().getResources().getString(R.string.dialpad_7));
            this.six.setLetters(getRoot().getResources().getString(R.string.dialpad_6_letters));
            this.six.setNumber(getRoot().getResources().getString(R.string.dialpad_6));
            this.three.setLetters(getRoot().getResources().getString(R.string.dialpad_3_letters));
            this.three.setNumber(getRoot().getResources().getString(R.string.dialpad_3));
            this.two.setLetters(getRoot().getResources().getString(R.string.dialpad_2_letters));
            this.two.setNumber(getRoot().getResources().getString(R.string.dialpad_2));
        }
        // Child passes always run, whatever bits were set, so a key marked through bits 1 to 128
        // is refreshed here; they run after the values above so each key shows this pass's
        // callback and text.
        executeBindingsOn(this.mboundView11);
        executeBindingsOn(this.two);
        executeBindingsOn(this.three);
        executeBindingsOn(this.four);
        executeBindingsOn(this.five);
        executeBindingsOn(this.six);
        executeBindingsOn(this.seven);
        executeBindingsOn(this.eight);
        executeBindingsOn(this.nine);
        executeBindingsOn(this.mboundView41);
        executeBindingsOn(this.mboundView42);
        executeBindingsOn(this.mboundView43);
    }
}
