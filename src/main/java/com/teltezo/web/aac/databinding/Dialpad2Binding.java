/*
 * Binds the dialpad2 layout to nine included key bindings and three FrameLayout keys (one, star,
 * pound), and routes their taps to a DialpadClickCallBack. The constructor captures views by
 * index, builds click and long-click forwarders with source ids, and then invalidateAll sets flag
 * 0x800 and requests a rebind. executeBindings takes and clears mDirtyFlags under the lock. It
 * gives every key the current callback, fills key texts and attaches listeners as the flags
 * require, and then runs each key's own bindings. Taps come back through the _internalCallback
 * methods, which pass the tapped key's string to the callback when one is set.
 */
package com.teltezo.web.aac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.teltezo.dialpad.viewmodel.DialPadViewModel;
import com.teltezo.web.aac.BR;
import com.teltezo.web.aac.R;

/**
 * Implementing both Listener interfaces lets the forwarders built in the constructor call
 * _internalCallbackOnClick and _internalCallbackOnLongClick on this instance, each with the source
 * id it was created with.
 */
public class Dialpad2Binding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener, android.databinding.generated.callback.OnLongClickListener.Listener {

    /**
     * For each parent index, lists the included layouts, the binding-array slots their bindings
     * take, and the layouts to inflate; mapBindings reads it to place each included key binding at
     * its slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The row at slot 4 gets keys in slots 13, 14 and 15, which the constructor casts to
        // seven, eight and nine. Row 3 gives four, five and six from slots 10 to 12. Row 1 gives
        // two and three from slots 8 and 9, beside one in slot 2. Row 5 gives zero in slot 16,
        // between star and pound.
        sIncludes.setIncludes(4, 
            new String[] {"dialpad_key", "dialpad_key", "dialpad_key"},
            new int[] {13, 14, 15},
            new int[] {R.layout.dialpad_key, R.layout.dialpad_key, R.layout.dialpad_key});
        sIncludes.setIncludes(3, 
            new String[] {"dialpad_key", "dialpad_key", "dialpad_key"},
            new int[] {10, 11, 12},
            new int[] {R.layout.dialpad_key, R.layout.dialpad_key, R.layout.dialpad_key});
        sIncludes.setIncludes(1, 
            new String[] {"dialpad_key", "dialpad_key"},
            new int[] {8, 9},
            new int[] {R.layout.dialpad_key, R.layout.dialpad_key});
        sIncludes.setIncludes(5, 
            new String[] {"dialpad_key"},
            new int[] {16},
            new int[] {R.layout.dialpad_key});
        // Maps view ids to slots for views that mapBindings finds by id rather than by a binding
        // tag; the constructor reads them back from slots 17 to 21 and binds no expressions to
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialpad_key_number, 17);
        sViewsWithIds.put(R.id.dialpad_key_number, 18);
        sViewsWithIds.put(R.id.emptyStar, 19);
        sViewsWithIds.put(R.id.dialpad_key_number, 20);
        sViewsWithIds.put(R.id.emptypound, 21);
    }
    // views
    @NonNull
    public final android.widget.TableLayout dialpad;
    @NonNull
    public final android.widget.TextView dialpadKeyNumber;
    @NonNull
    public final android.widget.TextView dialpadKeyNumber1;
    @NonNull
    public final android.widget.TextView dialpadKeyNumber2;
    /**
     * Each DialpadKeyBinding field is an included key: setContainedBinding in the constructor ties
     * its changes to this binding, and executeBindings sets its number, letters and callback.
     */
    @NonNull
    public final DialpadKeyBinding eight;
    @NonNull
    public final android.widget.TextView emptyStar;
    @NonNull
    public final android.widget.TextView emptypound;
    @NonNull
    public final DialpadKeyBinding five;
    @NonNull
    public final DialpadKeyBinding four;
    /**
     * The four TableRow fields are private and are only used to clear their tags in the
     * constructor; nothing is bound to them.
     */
    @Nullable
    private final android.widget.TableRow mboundView1;
    @Nullable
    private final android.widget.TableRow mboundView3;
    @Nullable
    private final android.widget.TableRow mboundView4;
    @Nullable
    private final android.widget.TableRow mboundView5;
    @NonNull
    public final DialpadKeyBinding nine;
    /**
     * one, star and pound are plain FrameLayouts, not included keys, so they get their click and
     * long-click listeners directly in executeBindings rather than through a callback variable.
     */
    @NonNull
    public final android.widget.FrameLayout one;
    @NonNull
    public final android.widget.FrameLayout pound;
    @NonNull
    public final DialpadKeyBinding seven;
    @NonNull
    public final DialpadKeyBinding six;
    @NonNull
    public final android.widget.FrameLayout star;
    @NonNull
    public final DialpadKeyBinding three;
    @NonNull
    public final DialpadKeyBinding two;
    @NonNull
    public final DialpadKeyBinding zero;
    // variables
    @Nullable
    private com.teltezo.dialpad.view.ui.DialpadClickCallBack mDialpadclickcallback;
    @Nullable
    private DialPadViewModel mViewModel;
    // dirty flags, see the flag mapping at the end of the class
    private long mDirtyFlags = -1L;

    /**
     * Passes 9 as the count of observed fields, matching localFieldId 0 to 8 in onFieldChange;
     * mapBindings then returns a 22-slot array, and each cast below depends on the slot positions
     * fixed by sIncludes and sViewsWithIds.
     */
    public Dialpad2Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 9);
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.dialpad = (android.widget.TableLayout) bindings[0];
        // Clearing the tag after capture removes the marker mapBindings used to find this view;
        // the same step follows for each bound row and FrameLayout.
        this.dialpad.setTag(null);
        this.dialpadKeyNumber = (android.widget.TextView) bindings[17];
        this.dialpadKeyNumber1 = (android.widget.TextView) bindings[18];
        this.dialpadKeyNumber2 = (android.widget.TextView) bindings[20];
        this.eight = (DialpadKeyBinding) bindings[14];
        // Registering the included binding lets its invalidations reach this binding; all nine key
        // bindings are registered the same way.
        setContainedBinding(this.eight);
        this.emptyStar = (android.widget.TextView) bindings[19];
        this.emptypound = (android.widget.TextView) bindings[21];
        this.five = (DialpadKeyBinding) bindings[11];
        setContainedBinding(this.five);
        this.four = (DialpadKeyBinding) bindings[10];
        setContainedBinding(this.four);
        this.mboundView1 = (android.widget.TableRow) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TableRow) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TableRow) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TableRow) bindings[5];
        this.mboundView5.setTag(null);
        this.nine = (DialpadKeyBinding) bindings[15];
        setContainedBinding(this.nine);
        this.one = (android.widget.FrameLayout) bindings[2];
        this.one.setTag(null);
        this.pound = (android.widget.FrameLayout) bindings[7];
        this.pound.setTag(null);
        this.seven = (DialpadKeyBinding) bindings[13];
        setContainedBinding(this.seven);
        this.six = (DialpadKeyBinding) bindings[12];
        setContainedBinding(this.six);
        this.star = (android.widget.FrameLayout) bindings[6];
        this.star.setTag(null);
        this.three = (DialpadKeyBinding) bindings[9];
        setContainedBinding(this.three);
        this.two = (DialpadKeyBinding) bindings[8];
        setContainedBinding(this.two);
        this.zero = (DialpadKeyBinding) bindings[16];
        setContainedBinding(this.zero);
        setRootTag(root);
        // listeners
        mCallback39 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback42 = new android.databinding.generated.callback.OnLongClickListener(this, 6);
        mCallback37 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback40 = new android.databinding.generated.callback.OnLongClickListener(this, 4);
        mCallback38 = new android.databinding.generated.callback.OnLongClickListener(this, 2);
        mCallback41 = new android.databinding.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x800 rather than OR-ing them, and that bit passes both tests in
     * executeBindings, so the next pass sets key texts, listeners and the callback. It then
     * invalidates every key so each redoes its own bindings, and requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        // The lock pairs with executeBindings, which reads and clears mDirtyFlags under the same
        // monitor, so each change is either taken by the current pass or left for the next one.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        two.invalidateAll();
        three.invalidateAll();
        four.invalidateAll();
        five.invalidateAll();
        six.invalidateAll();
        seven.invalidateAll();
        eight.invalidateAll();
        nine.invalidateAll();
        zero.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (two.hasPendingBindings()) {
            return true;
        }
        if (three.hasPendingBindings()) {
            return true;
        }
        if (four.hasPendingBindings()) {
            return true;
        }
        if (five.hasPendingBindings()) {
            return true;
        }
        if (six.hasPendingBindings()) {
            return true;
        }
        if (seven.hasPendingBindings()) {
            return true;
        }
        if (eight.hasPendingBindings()) {
            return true;
        }
        if (nine.hasPendingBindings()) {
            return true;
        }
        if (zero.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.dialpadclickcallback == variableId) {
            setDialpadclickcallback((com.teltezo.dialpad.view.ui.DialpadClickCallBack) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DialPadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 0x200 is set, so a pass that sees the bit also reads the new
     * callback; notifyPropertyChanged tells observers, and requestRebind schedules the pass that
     * pushes the callback to each key.
     */
    public void setDialpadclickcallback(@Nullable com.teltezo.dialpad.view.ui.DialpadClickCallBack Dialpadclickcallback) {
        this.mDialpadclickcallback = Dialpadclickcallback;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.dialpadclickcallback);
        super.requestRebind();
    }
    public com.teltezo.dialpad.view.ui.DialpadClickCallBack getDialpadclickcallback() {
        return mDialpadclickcallback;
    }

    public void setViewModel(@Nullable DialPadViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    public DialPadViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNine((DialpadKeyBinding) object, fieldId);
            case 1 :
                return onChangeZero((DialpadKeyBinding) object, fieldId);
            case 2 :
                return onChangeTwo((DialpadKeyBinding) object, fieldId);
            case 3 :
                return onChangeEight((DialpadKeyBinding) object, fieldId);
            case 4 :
                return onChangeSeven((DialpadKeyBinding) object, fieldId);
            case 5 :
                return onChangeFive((DialpadKeyBinding) object, fieldId);
            case 6 :
                return onChangeFour((DialpadKeyBinding) object, fieldId);
            case 7 :
                return onChangeSix((DialpadKeyBinding) object, fieldId);
            case 8 :
                return onChangeThree((DialpadKeyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1 and returns true; any other field id
     * returns false. executeBindings does not test bits 0 to 8 itself, but it runs every key's
     * bindings on each pass, so the change is still applied.
     */
    private boolean onChangeNine(DialpadKeyBinding NineBinding, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as onChangeNine, with bit 0x2 for zero; the handlers that follow differ only in
     * the bit they set.
     */
    private boolean onChangeZero(DialpadKeyBinding ZeroBinding, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTwo(DialpadKeyBinding TwoBinding, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEight(DialpadKeyBinding EightBinding, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSeven(DialpadKeyBinding SevenBinding, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFive(DialpadKeyBinding FiveBinding, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFour(DialpadKeyBinding FourBinding, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSix(DialpadKeyBinding SixBinding, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeThree(DialpadKeyBinding ThreeBinding, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on the rebind scheduled by requestRebind; it works on a snapshot of the flags, so
     * changes made during the pass set bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen under one lock, so a setter cannot set a bit between the
            // read and the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy means every key in this pass gets the same callback, even if the setter
        // runs meanwhile.
        com.teltezo.dialpad.view.ui.DialpadClickCallBack dialpadclickcallback = mDialpadclickcallback;

        // 0xa00 is 0x800 | 0x200. After only a callback change the flags are 0x200, and 0x200 &
        // 0xa00 is nonzero, so keys get the callback but texts are skipped. After invalidateAll
        // the flags are 0x800 and both blocks run. After a key change such as 0x1, neither block
        // runs.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.eight.setDialpadclickcallback(dialpadclickcallback);
            this.five.setDialpadclickcallback(dialpadclickcallback);
            this.four.setDialpadclickcallback(dialpadclickcallback);
            this.nine.setDialpadclickcallback(dialpadclickcallback);
            this.seven.setDialpadclickcallback(dialpadclickcallback);
            this.six.setDialpadclickcallback(dialpadclickcallback);
            this.three.setDialpadclickcallback(dialpadclickcallback);
            this.two.setDialpadclickcallback(dialpadclickcallback);
            this.zero.setDialpadclickcallback(dialpadclickcallback);
        }
        // Key texts come from string resources and the listeners never change, so this block runs
        // only on full invalidation; each getString looks up the string through the root view's
        // Resources.
        if ((dirtyFlags & 0x800L) != 0) {

            this.eight.setLetters(getRoot().getResources().getString(R.string.dialpad_8_letters));
            this.eight.setNumber(getRoot().getResources().getString(R.string.dialpad_8));
            this.five.setLetters(getRoot().getResources().getString(R.string.dialpad_5_letters));
            this.five.setNumber(getRoot().getResources().getString(R.string.dialpad_5));
            this.four.setLetters(getRoot().getResources().getString(R.string.dialpad_4_letters));
            this.four.setNumber(getRoot().getResources().getString(R.string.dialpad_4));
            this.nine.setLetters(getRoot().getResources().getString(R.string.dialpad_9_letters));
            this.nine.setNumber(getRoot().getResources().getString(R.string.dialpad_9));
            this.one.setOnClickListener(mCallback37);
            this.one.setOnLongClickListener(mCallback38);
            this.pound.setOnClickListener(mCallback41);
            this.pound.setOnLongClickListener(mCallback42);
            this.seven.setLetters(getRoot().getResources().getString(R.string.dialpad_7_letters));
            this.seven.setNumber(getRoot().getResources().getString(R.string.dialpad_7));
            this.six.setLetters(getRoot().getResources().getString(R.string.dialpad_6_letters));
            this.six.setNumber(getRoot().getResources().getString(R.string.dialpad_6));
            this.star.setOnClickListener(mCallback39);
            this.star.setOnLongClickListener(mCallback40);
            this.three.setLetters(getRoot().getResources().getString(R.string.dialpad_3_letters));
            this.three.setNumber(getRoot().getResources().getString(R.string.dialpad_3));
            this.two.setLetters(getRoot().getResources().getString(R.string.dialpad_2_letters));
            this.two.setNumber(getRoot().getResources().getString(R.string.dialpad_2));
            this.zero.setLetters(getRoot().getResources().getString(R.string.dialpad_0_letters));
            this.zero.setNumber(getRoot().getResources().getString(R.string.dialpad_0));
        }
        // Runs each key's pending bindings after its variables were set above, so new numbers,
        // letters and the callback take effect in this same pass.
        executeBindingsOn(two);
        executeBindingsOn(three);
        executeBindingsOn(four);
        executeBindingsOn(five);
        executeBindingsOn(six);
        executeBindingsOn(seven);
        executeBindingsOn(eight);
        executeBindingsOn(nine);
        executeBindingsOn(zero);
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnLongClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnLongClickListener mCallback40;
    private final android.view.View.OnLongClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback41;
    // callback impl methods
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialpadclickcallback
        com.teltezo.dialpad.view.ui.DialpadClickCallBack dialpadclickcallback = mDialpadclickcallback;
        // dialpadclickcallback != null
        boolean dialpadclickcallbackJavaLangObjectNull = false;



        // The callback was read once into a local, so a concurrent setter cannot make it null
        // between the check and the call. Ids 1, 3 and 5 are clicks on one, star and pound, and
        // each passes that key's string; any other id falls out of the switch and does nothing.
        switch(sourceId) {
            case 3: {
                // dialpadclickcallback != null
                dialpadclickcallbackJavaLangObjectNull = (dialpadclickcallback) != (null);
                if (dialpadclickcallbackJavaLangObjectNull) {
                    // dialpadclickcallback.onClick(star.resources.getString(R.string.dialpad_star_number))

                    dialpadclickcallback.onClick(star.getResources().getString(R.string.dialpad_star_number));
                }
                break;
            }
            case 1: {
                // dialpadclickcallback != null
                dialpadclickcallbackJavaLangObjectNull = (dialpadclickcallback) != (null);
                if (dialpadclickcallbackJavaLangObjectNull) {
                    // dialpadclickcallback.onClick(one.resources.getString(R.string.dialpad_1))

                    dialpadclickcallback.onClick(one.getResources().getString(R.string.dialpad_1));
                }
                break;
            }
            case 5: {
                // dialpadclickcallback != null
                dialpadclickcallbackJavaLangObjectNull = (dialpadclickcallback) != (null);
                if (dialpadclickcallbackJavaLangObjectNull) {
                    // dialpadclickcallback.onClick(pound.resources.getString(R.string.dialpad_pound_number))

                    dialpadclickcallback.onClick(pound.getResources().getString(R.string.dialpad_pound_number));
                }
                break;
            }
        }
    }
    /**
     * Returns the callback's answer, so the callback decides whether the long click is consumed;
     * with no callback, or an id other than 2, 4 or 6, it returns false and leaves the long click
     * unconsumed.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialpadclickcallback != null
        boolean dialpadclickcallbackJavaLangObjectNull = false;
        // dialpadclickcallback
        com.teltezo.dialpad.view.ui.DialpadClickCallBack dialpadclickcallback = mDialpadclickcallback;



        switch(sourceId) {
            case 6: {
                // dialpadclickcallback != null
                dialpadclickcallbackJavaLangObjectNull = (dialpadclickcallback) != (null);
                if (dialpadclickcallbackJavaLangObjectNull) {
                    // dialpadclickcallback.onLongClick(pound.resources.getString(R.string.dialpad_pound_number))

                    return dialpadclickcallback.onLongClick(pound.getResources().getString(R.string.dialpad_pound_number));
                }
                break;
            }
            case 4: {
                // dialpadclickcallback != null
                dialpadclickcallbackJavaLangObjectNull = (dialpadclickcallback) != (null);
                if (dialpadclickcallbackJavaLangObjectNull) {
                    // dialpadclickcallback.onLongClick(star.resources.getString(R.string.dialpad_star_number))

                    return dialpadclickcallback.onLongClick(star.getResources().getString(R.string.dialpad_star_number));
                }
                break;
            }
            case 2: {
                // dialpadclickcallback != null
                dialpadclickcallbackJavaLangObjectNull = (dialpadclickcallback) != (null);
                if (dialpadclickcallbackJavaLangObjectNull) {
                    // dialpadclickcallback.onLongClick(one.resources.getString(R.string.dialpad_1))

                    return dialpadclickcallback.onLongClick(one.getResources().getString(R.string.dialpad_1));
                }
                break;
            }
        }
        return false;
    }
    @NonNull
    public static Dialpad2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overloads below differ in whether a parent and a
        // component are given.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Dialpad2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout against the given parent and attaches it only if
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<Dialpad2Binding>inflate(inflater, R.layout.dialpad2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static Dialpad2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Dialpad2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so no parent layout params apply, then validates
        // the root through bind.
        return bind(inflater.inflate(R.layout.dialpad2, null, false), bindingComponent);
    }
    @NonNull
    public static Dialpad2Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Dialpad2Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/dialpad2_0 can be bound; a view from another layout, or one
        // with no tag, fails the equals check and throws.
        if (!"layout/dialpad2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Dialpad2Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): nine
        flag 1 (0x2L): zero
        flag 2 (0x4L): two
        flag 3 (0x8L): eight
        flag 4 (0x10L): seven
        flag 5 (0x20L): five
        flag 6 (0x40L): four
        flag 7 (0x80L): six
        flag 8 (0x100L): three
        flag 9 (0x200L): dialpadclickcallback
        flag 11 (0x800L): null
    flag mapping end*/
}
