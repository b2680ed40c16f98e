/*
 * Binds the history list layout to a HistoryListViewModel and switches between an empty-state text
 * and the RecyclerView. Setting the view model, or a change on its isEmpty ObservableBoolean,
 * raises bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits, re-registers the listener on the current isEmpty, and calls BindingAdapters.showHide on
 * both views with opposite values. Instances come from the static inflate or bind methods, which
 * require the root view to carry this layout's tag.
 */
package com.teltezo.web.aac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltezo.web.aac.BR;
import com.teltezo.web.aac.R;
import com.teltezo.web.aac.binding.BindingAdapters;

public class HistoryListFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; mapBindings puts card_view in slot 3 and
     * toolbar in slot 4, after the three tagged views in slots 0 to 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_view, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    public final android.support.v7.widget.CardView cardView;
    public final android.widget.TextView emptyView;
    public final android.support.v7.widget.RecyclerView historiesList;
    private final android.widget.FrameLayout rootLayout;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private com.teltezo.web.aac.ui.history.HistoryListViewModel mViewModel;

    public HistoryListFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, local id 0, which executeBindings uses for
        // viewModel.isEmpty.
        super(bindingComponent, root, 1);
        // Five slots cover the three tagged views and the two id-only views; the tagged views get
        // their tags reset to null once found.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[3];
        this.emptyView = (android.widget.TextView) bindings[2];
        this.emptyView.setTag(null);
        this.historiesList = (android.support.v7.widget.RecyclerView) bindings[1];
        this.historiesList.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
        setRootTag(root);
        // Queues the first full pass; until a view model is set, that pass shows the list and
        // hides the empty text.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means everything is stale; it lies inside the 0x7 mask that
                // executeBindings tests, so the next pass recomputes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or field change until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only viewModel is accepted. Any other id leaves the binding unchanged and returns
            // false.
            case BR.viewModel :
                setViewModel((com.teltezo.web.aac.ui.history.HistoryListViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.teltezo.web.aac.ui.history.HistoryListViewModel ViewModel) {
        // Bit 0x2 marks the view model itself, so the next pass reads isEmpty from the new
        // instance and moves the listener onto it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.teltezo.web.aac.ui.history.HistoryListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot that updateRegistration(0, ...) fills in executeBindings; there
        // is no other slot, so any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmpty((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(android.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
        // Only a whole-object notification (BR._all), which is what an ObservableBoolean sends on
        // set, marks bit 0x1; returning true makes the base class schedule a rebind.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsEmptyGet = false;
        boolean viewModelIsEmptyGetNot = false;
        com.teltezo.web.aac.ui.history.HistoryListViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelIsEmpty = null;

        // Any of the three bits (0x1 isEmpty, 0x2 viewModel, 0x4 full) leads to a recompute.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.getIsEmpty();
                }
                // Registering on every pass moves the listener from an old isEmpty to the current
                // one; with a null view model, the null value drops the registration.
                updateRegistration(0, viewModelIsEmpty);


                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.get()
                    viewModelIsEmptyGet = viewModelIsEmpty.get();
                }


                // read !viewModel.isEmpty.get()
                viewModelIsEmptyGetNot = !viewModelIsEmptyGet;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isEmpty true shows emptyView and hides historiesList. With a null view
            // model or null isEmpty, the value stays false, so the list shows and the empty text
            // is hidden.
            BindingAdapters.showHide(this.emptyView, viewModelIsEmptyGet);
            BindingAdapters.showHide(this.historiesList, viewModelIsEmptyGetNot);
        }
    }

    public static HistoryListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HistoryListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // When a parent is given, DataBindingUtil creates the binding, and attachToRoot decides
        // whether the view is attached.
        return DataBindingUtil.inflate(inflater, R.layout.history_list_fragment, root,
                attachToRoot, bindingComponent);
    }

    public static HistoryListFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HistoryListFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the resulting root.
        return bind(inflater.inflate(R.layout.history_list_fragment, null, false), bindingComponent);
    }

    public static HistoryListFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HistoryListFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Every inflate path ends here, so the root must hold this layout tag; a view from any
        // other layout throws RuntimeException.
        if (!"layout/history_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HistoryListFragmentBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmpty
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
