/*
 * Binds the main_activity layout's views to a MainActivityViewModel: the constructor maps the
 * layout's views into fields, and executeBindings pushes the view model's observable values into
 * those views through BindingAdapters. Pending work is kept as bits in mDirtyFlags. setViewModel,
 * invalidateAll and the observable change callbacks set bits and request a rebind, and
 * executeBindings then clears the mask, rereads only the affected observables and updates only the
 * affected views. Each of the four observables is registered under a local field id from 0 to 3,
 * so its change notifications come back through onFieldChange. Clicks on the floating action
 * button are passed to the view model's onClickedFab.
 */
package com.teltezo.web.aac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.alexvasilkov.gestures.commons.circle.CircleGestureImageView;
import com.teltezo.web.aac.BR;
import com.teltezo.web.aac.R;
import com.teltezo.web.aac.binding.BindingAdapters;
import com.teltezo.web.aac.ui.activity.MainActivityViewModel;

/**
 * Implements OnClickListener.Listener so that the shared listener in mCallback can call back into
 * _internalCallbackOnClick.
 */
public class MainActivityBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, placed in slots 5 to 7 of the bindings array
     * after the tagged views in slots 0 to 4.
     */
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout dialpadContainer;
    @NonNull
    public final DrawerLayout drawer;
    @NonNull
    public final FloatingActionButton floatingActionButton;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CircleGestureImageView singleImageFull;
    private boolean mIsLoading;
    @Nullable
    private MainActivityViewModel mViewModel;
    @NonNull
    private final View.OnClickListener mCallback;
    /**
     * Dirty bits: 1 is centerInParent, 2 is isLoading, 4 is currentFragment, 8 is
     * showDialpadContainer, 0x20 is a new view model and 0x40 is a full invalidate. The field
     * starts as -1 (all bits set) until the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.singleImageFull, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.fragment_container, 7);
    }

    public MainActivityBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 4 matches the local field ids 0 to 3 used with updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        // Eight slots: the five tagged views at indices 0 to 4 plus the three views from
        // sViewsWithIds at 5 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.dialpadContainer = (FrameLayout) bindings[3];
        // The tagged views have their tags cleared once they are mapped, which leaves only the
        // root tag that setRootTag sets.
        this.dialpadContainer.setTag(null);
        this.drawer = (DrawerLayout) bindings[0];
        this.drawer.setTag(null);
        this.floatingActionButton = (FloatingActionButton) bindings[4];
        this.floatingActionButton.setTag(null);
        // fragmentContainer, progressBar and singleImageFull are looked up by id, not by tag, so
        // their tags are left alone.
        this.fragmentContainer = (FrameLayout) bindings[7];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.singleImageFull = (CircleGestureImageView) bindings[5];
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Forces the first pass to run every branch of executeBindings, including attaching the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because 0x40 is in every mask that executeBindings
            // tests, so it already covers any pending bit.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell that the variable does not belong to
        // this layout.
        if (BR.isLoading == variableId) {
            // A null Boolean here throws a NullPointerException when it is unboxed into the
            // primitive parameter.
            setIsLoading((Boolean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((MainActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsLoading(final boolean isLoading) {
        this.mIsLoading = isLoading;
    }

    public boolean getIsLoading() {
        return mIsLoading;
    }

    public void setViewModel(@Nullable final MainActivityViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x20 is in every mask, so a new view model, or null, causes all four observables to
            // be reread and registered again.
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public MainActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        // Each localFieldId is the id passed to updateRegistration in executeBindings. Returning
        // true marks the binding dirty so a rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCenterInParent((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelCurrentFragment((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelShowDialpadContainer((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCenterInParent(@NonNull final ObservableBoolean viewModelCenterInParent, final int fieldId) {
        switch (fieldId) {
            // Only BR._all sets the bit. Any other fieldId returns false and triggers no rebind.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(@NonNull final ObservableBoolean viewModelIsLoading, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelCurrentFragment(@NonNull final ObservableInt viewModelCurrentFragment, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 4;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelShowDialpadContainer(@NonNull final ObservableInt viewModelShowDialpadContainer,
                                                          final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 8;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a change that arrives while
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (false and 0) are what the views receive when the view model or one of
        // its observables is null.
        boolean viewModelCenterInParentGet = false;
        boolean viewModelIsLoadingGet = false;
        int viewModelCurrentFragmentGet = 0;
        int viewModelShowDialpadContainerGet = 0;
        ObservableBoolean viewModelCenterInParent = null;
        MainActivityViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingGetNot = false;
        ObservableBoolean viewModelIsLoadingObservableBoolean = null;
        ObservableInt viewModelCurrentFragment = null;
        ObservableInt viewModelShowDialpadContainer = null;

        // 0x6f is the union of the three group masks below. Example: a change to isLoading sets
        // only bit 2, which skips the 0x65 group (2 & 0x65 = 0), enters the 0x62 group, skips the
        // 0x68 group, and so touches only the two showHide views.
        if ((dirtyFlags & 0x6fL) != 0) {

            if ((dirtyFlags & 0x65L) != 0) {
                if (viewModel != null) {
                    // read viewModel.centerInParent
                    viewModelCenterInParent = viewModel.getCenterInParent();
                    // read viewModel.currentFragment
                    viewModelCurrentFragment = viewModel.getCurrentFragment();
                }
                // Registering under ids 0 and 2 routes later changes of these observables back to
                // onFieldChange cases 0 and 2.
                updateRegistration(0, viewModelCenterInParent);
                updateRegistration(2, viewModelCurrentFragment);

                if (viewModelCenterInParent != null) {
                    // read viewModel.centerInParent.get()
                    viewModelCenterInParentGet = viewModelCenterInParent.get();
                }
                if (viewModelCurrentFragment != null) {
                    // read viewModel.currentFragment.get()
                    viewModelCurrentFragmentGet = viewModelCurrentFragment.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoadingObservableBoolean = viewModel.getIsLoading();
                }
                updateRegistration(1, viewModelIsLoadingObservableBoolean);

                if (viewModelIsLoadingObservableBoolean != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoadingObservableBoolean.get();
                }

                // The inverse flag drives mboundView2, so it is shown exactly when mboundView1 is
                // hidden, and the other way round.
                if (!viewModelIsLoadingGet) {
                    viewModelIsLoadingGetNot = true;
                } else {
                    viewModelIsLoadingGetNot = false;
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showDialpadContainer
                    viewModelShowDialpadContainer = viewModel.getShowDialpadContainer();
                }
                // Id 3 routes showDialpadContainer changes to onFieldChange case 3, which sets bit
                // 8 and reruns only the dialpad branch.
                updateRegistration(3, viewModelShowDialpadContainer);

                if (viewModelShowDialpadContainer != null) {
                    // read viewModel.showDialpadContainer.get()
                    viewModelShowDialpadContainerGet = viewModelShowDialpadContainer.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {
            // The int value is passed as read, with 0 when the view model or the observable is
            // null.
            BindingAdapters.setVisibility(this.dialpadContainer, viewModelShowDialpadContainerGet);
        }
        // Only 0x40 attaches the listener, so it is set on the first pass and on any later
        // invalidateAll, but not on ordinary changes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.floatingActionButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            // Both centerInParent and currentFragment feed one adapter call, which is why bits 1
            // and 4 share the 0x65 group.
            BindingAdapters.centerInParent(this.floatingActionButton, viewModelCenterInParentGet, viewModelCurrentFragmentGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            BindingAdapters.showHide(this.mboundView1, viewModelIsLoadingGet);
            BindingAdapters.showHide(this.mboundView2, viewModelIsLoadingGetNot);
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg) {
        // The field is read once into a local. With no view model set, the click is ignored.
        MainActivityViewModel viewModel = mViewModel;
        boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
            viewModel.onClickedFab();
        }
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot,
                                              @Nullable final DataBindingComponent bindingComponent) {
        // The layout is inflated into root when one is given, and attached to it only when
        // attachToRoot is true.
        return DataBindingUtil.<MainActivityBinding>inflate(inflater, R.layout.main_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly.
        return bind(inflater.inflate(R.layout.main_activity, null, false), bindingComponent);
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root view must carry the layout's tag; any other view, or one with no tag, throws a
        // RuntimeException instead of being bound with the wrong slots.
        if (!"layout/main_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainActivityBinding(bindingComponent, view);
    }
}
