/*
 * Shows the device's call history as a list with type filters, multi-select deletion and
 * navigation to contacts, calls and image previews. On view creation it binds the layout, builds a
 * custom action bar and attaches scroll and touch listeners. Once all three call-log permissions
 * are held, it gets the view model and observes its histories, feeding each non-empty list to the
 * adapter. Each resume starts a background thread that fills a list through
 * DatabaseInitUtil.getAllPhoneHistories and inserts it with historyDao().insertAll. A long press
 * opens an action mode for selecting rows, and the isItemClickable flag stops the click that
 * follows a selection from also navigating.
 */
package com.teltezo.web.aac.ui.history;

import android.Manifest;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleFragment;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.provider.CallLog;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.view.ActionMode;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alexvasilkov.gestures.animation.ViewPosition;
import com.teltezo.common.model.Contact;
import com.teltezo.common.model.History;
import com.teltezo.common.util.MyLogs;
import com.teltezo.datalayer.contact.ContactsRepository;
import com.teltezo.datalayer.db.AppDatabase;
import com.teltezo.datalayer.db.DatabaseInitUtil;
import com.teltezo.datalayer.db.entity.HistoryEntity;
import com.teltezo.datalayer.mapslist.MapContactByNumber;
import com.teltezo.datalayer.mapslist.MapHistoryByDate;
import com.teltezo.web.aac.R;
import com.teltezo.web.aac.databinding.HistoryListFragmentBinding;
import com.teltezo.web.aac.di.Injectable;
import com.teltezo.web.aac.ui.activity.MainActivity;
import com.teltezo.web.aac.ui.activity.MainActivityEventListener;
import com.teltezo.web.aac.ui.common.HidingScrollListener;
import com.teltezo.web.aac.ui.common.ListClickCallback;
import com.teltezo.web.aac.ui.common.NavigationController;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class HistoryListFragement extends LifecycleFragment implements Injectable, EasyPermissions.PermissionCallbacks {
    public static final String TAG = "HistoryListFragement";
    private static final int RC_CALL_LOG_PERM = 124;
    /**
     * hasPermissions checks every entry, so all three must be granted before the list is set up.
     */
    private static final String[] CALL_LOGS = {Manifest.permission.READ_CALL_LOG,
            Manifest.permission.WRITE_CALL_LOG,
            Manifest.permission.READ_PHONE_STATE};
    @Inject
    ContactsRepository contactsRepository;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    AppDatabase mDB;
    @Inject
    MapContactByNumber mMapContactByNumber;
    @Inject
    MapHistoryByDate mMapHistoryByDate;
    /**
     * Assigned only in onActivityCreated or onPermissionsGranted, and only when the permissions
     * are held, so it stays null until then.
     */
    HistoryListViewModel viewModel;
    @Inject
    NavigationController navigationController;
    protected Toolbar mToolbar;
    private HistoryAdapter mHistoryAdapter;
    private HistoryListFragmentBinding mBinding;
    private CardView mCardView;
    /**
     * Non-null while the multi-select action mode is shown; onDestroyActionMode sets it back to
     * null.
     */
    private ActionMode mActionMode;
    private MainActivityEventListener listener;
    private List<String> phoneNumbers;
    /**
     * Set to false whenever a selection is made in action mode. After the mode ends, the first
     * item, image or call click finds mActionMode null and this flag false, so it only resets the
     * flag to true and does not navigate.
     */
    private boolean isItemClickable = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the root is returned from this
        // method for the fragment manager to add.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.history_list_fragment, container, false);
        initToolbar();
        // Scrolling hides the card view by the action bar margin and shows it again; the dialpad
        // is hidden on the listener's own signal.
        mBinding.historiesList.setOnScrollListener(new HidingScrollListener() {
            @Override
            public void onHide() {
                int margin = getActivity().getResources().getDimensionPixelOffset(R.dimen.action_bar_margin);
                navigationController.hideViews(HistoryListFragement.this.mCardView, margin);
            }

            @Override
            public void onShow() {
                navigationController.showViews(HistoryListFragement.this.mCardView);
            }

            @Override
            public void onHideDialpad() {
                navigationController.hideDialpad();
            }
        });

       // Adds the touch listener for single and long presses, which drive selection while the
       // action mode is active.
       implementRecyclerViewClickListeners();

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When permissions are missing, haveCallLogPermissions also starts a permission request;
        // the subscription then happens in onPermissionsGranted instead.
        if (haveCallLogPermissions()) {
            viewModel = ViewModelProviders.of(this, viewModelFactory).get(HistoryListViewModel.class);
            subscribeUi(viewModel);
        }
    }

    private void subscribeUi(HistoryListViewModel viewModel) {
        // The adapter survives view recreation, so a new one is built only the first time and then
        // reattached to the new RecyclerView.
        if (mHistoryAdapter == null) {
            mHistoryAdapter = new HistoryAdapter(this.getContext(), mMapContactByNumber, mMapHistoryByDate);
        }
        mBinding.historiesList.setAdapter(mHistoryAdapter);
        mBinding.setViewModel(viewModel);
        // Observed with the fragment as lifecycle owner. A null value means the data is not loaded
        // yet and turns on the host's loading indicator. An empty list only sets the empty flag;
        // the adapter receives the list only when it has entries.
        viewModel.getHistories().observe(this, myHistories -> {
            // update UI
            if (myHistories != null) {
                listener.isLoading(false);
                if (myHistories.size() == 0) {
                    viewModel.setIsEmpty(true);
                } else {
                    viewModel.setIsEmpty(false);
                    mHistoryAdapter.setHistoryList(myHistories);
                    mHistoryAdapter.setmHistoryList(myHistories);
                    // The filter size starts as the full list size and is the denominator in the
                    // action mode title.
                    mHistoryAdapter.setFilterListSize(myHistories.size());
                    mHistoryAdapter.setContactRepository(viewModel.getContactsRepository());
                    mHistoryAdapter.setClickCallBack(mListClickCallback);
                }
            } else {
                // show loading spinner
                listener.isLoading(true);
            }
        });
    }

    @Override
    public void onResume() {
        // Runs on every resume, whether or not call-log permissions are held.
        contactsRepository.loadChangedHistoryContact();

        if (haveCallLogPermissions()) {
            // The query and database insert run on a new thread, off the main thread; each resume
            // starts one.
            Thread t = new Thread(() -> {
                List<HistoryEntity> historyEntityList = new ArrayList<>();
                DatabaseInitUtil.getAllPhoneHistories(mDB, historyEntityList, this.getContext());
                mDB.historyDao().insertAll(historyEntityList);
            });
            t.start();

        }
        super.onResume();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Without this flag onCreateOptionsMenu and onOptionsItemSelected are never called for
        // this fragment.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    private void initToolbar() {
        // mCardView must be set here, before any scroll callback passes it to hideViews or
        // showViews.
        mCardView = mBinding.cardView;
        mToolbar = mBinding.toolbar;
        ((MainActivity) getActivity()).setSupportActionBar(mToolbar);

        ActionBar actionBar = ((MainActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setCustomView(R.layout.main_action_bar);

            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setShowHideAnimationEnabled(true);
            View view = actionBar.getCustomView();
            TextView tvSearch = view.findViewById(R.id.tv_search);
            LinearLayout llContact = view.findViewById(R.id.ll_contact);
            LinearLayout llHome = view.findViewById(R.id.ll_home);

            tvSearch.setOnClickListener(view1 -> {
                navigationController.navigateToSearchFragment(null, null);
            });

            llContact.setOnClickListener(view1 -> {
                navigationController.navigateToContactFragment();
            });

            llHome.setOnClickListener(view1 -> {
                navigationController.openDrawer();
            });

            // The contact shortcut in the custom bar is made visible for this screen.
            llContact.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Without call log permissions there is no adapter and no call to filter.
        if (mHistoryAdapter == null) {
            return true;
        }
        // Each filter string is a CallLog.Calls type constant written as a decimal string, and
        // null shows every type. Unknown ids also reset to null, while action_more changes
        // nothing.
        int id = item.getItemId();
        switch (id) {
            case R.id.action_more:
                break;
            case R.id.action_all_type:
                mHistoryAdapter.getFilter().filter(null);
                break;
            case R.id.action_incoming:
                mHistoryAdapter.getFilter().filter(String.valueOf(CallLog.Calls.INCOMING_TYPE));
                break;
            case R.id.action_outgoing:
                mHistoryAdapter.getFilter().filter(String.valueOf(CallLog.Calls.OUTGOING_TYPE));
                break;
            case R.id.action_missed:
                mHistoryAdapter.getFilter().filter(String.valueOf(CallLog.Calls.MISSED_TYPE));
                break;
            default:
                mHistoryAdapter.getFilter().filter(null);
        }
        MyLogs.debug(TAG, "onOptionsItemSelected: " + item.getItemId());
        return true;
    }

    private void implementRecyclerViewClickListeners() {
        //Add RecyclerView onItemTouchListener to RecyclerView's object
        mBinding.historiesList.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), mBinding.historiesList, new RecyclerClick_Listener() {
            @Override
            public void onClick(View view, int position) {
                if (mActionMode != null)
                    onListItemSelect(position);
            }

            @Override
            public void onLongClick(View view, int position) {
                onListItemSelect(position);
                mBinding.historiesList.getLayoutManager().scrollToPosition(position);
            }
        }));

    }

    /**
     * Toggles one row, then opens the action mode when the first row is selected or finishes it
     * when the last is cleared. The title reads selected over filtered count, so 3 rows picked out
     * of a 20-row filtered list shows "3/20".
     */
    private void onListItemSelect(int position) {
        mHistoryAdapter.toggleSelection(position);//Toggle the selection

        boolean hasCheckedItems = mHistoryAdapter.getSelectedCount() > 0;//Check if any items are already selected or not

        if (hasCheckedItems && mActionMode == null) {
            // there are some selected items, start the actionMode
            mActionMode = ((MainActivity) getActivity()).startSupportActionMode(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    // Adds the delete, select-all and block items that onPrepareActionMode then
                    // places in the bar when there is room.
                    mode.getMenuInflater().inflate(R.menu.menu_multi_select, menu);
                    return true;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    menu.findItem(R.id.action_delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    menu.findItem(R.id.action_selectAll).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    menu.findItem(R.id.action_block).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    return true;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.action_selectAll:
                            selectAll();
                            break;
                        case R.id.action_delete:
                            // Rows are removed only after the dialog is confirmed, and the card
                            // view is shown again because the scroll listener may have hidden it.
                            new AlertDialog.Builder(getContext())
                                    .setMessage("Delete Selected Calls?")
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setPositiveButton(R.string.menu_item_delete, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            deleteRows();
                                            navigationController.showViews(mCardView);
                                        }
                                    })
                                    .setNegativeButton(R.string.cancel, null).show();
                            break;
                        default:
                            break;
                    }
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {
                    // Clears the adapter's selection and nulls mActionMode so the next long press
                    // starts a new mode. isItemClickable is left false, so the next click is
                    // absorbed.
                    mHistoryAdapter.removeSelection();  // remove selection
                    if (mActionMode != null) {
                        mActionMode = null;
                    }
                }
            });
            isItemClickable = false;
        } else if (!hasCheckedItems && mActionMode != null) {
            // there no selected items, finish the actionMode
            mActionMode.finish();
        }
        // Scrolls so the row just above the touched one is in view.
        mBinding.historiesList.getLayoutManager().scrollToPosition(position - 1);
        if (mActionMode != null) {
            mActionMode.setTitle(String.valueOf(mHistoryAdapter
                    .getSelectedCount()) + "/" + mHistoryAdapter.getFilterListSize());
            isItemClickable = false;
        }
    }

    @Override
    public void onDestroyView() {
        // Finishing the mode here runs onDestroyActionMode while the adapter and binding are still
        // usable.
        if (mActionMode != null) {
            mActionMode.finish();
            mActionMode = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void deleteRows() {
        // The selection is read before removeSelectedData runs, and its size is reported in the
        // toast.
        SparseBooleanArray selected = mHistoryAdapter.getSelectedIds();//Get selected ids

        mHistoryAdapter.removeSelectedData();

        // viewModel is set whenever the adapter exists, since both come from subscribeUi, so
        // showing the empty state is possible here.
        if (mHistoryAdapter.getItemCount() == 0) {
            viewModel.setIsEmpty(true);
        }

        Toast.makeText(getActivity().getApplicationContext(), selected.size() + " item deleted.", Toast.LENGTH_SHORT).show();
        // Finishing the mode clears the remaining selection through onDestroyActionMode.
        mActionMode.finish();
    }

    public void selectAll() {
        // Works as a toggle. If every row is already selected, all are cleared and the mode ends;
        // otherwise all are selected and the title uses the general count, so 15 rows give
        // "15/15".
        final int all = mHistoryAdapter.getGeneralItemCount();
        SparseBooleanArray selected = mHistoryAdapter.getSelectedIds();//Get selected ids

        if (all == selected.size()) {
            mHistoryAdapter.selectAllView(false);
            mActionMode.finish();
        } else {
            mHistoryAdapter.selectAllView(true);
            mActionMode.setTitle(String.valueOf(mHistoryAdapter
                    .getSelectedCount()) + "/" + mHistoryAdapter.getGeneralItemCount());
            Toast.makeText(getActivity().getApplicationContext(), all + " item all.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAttach(Context context) {
        // Fails hard before super.onAttach if the host does not implement the interface, because
        // the observer calls listener.isLoading.
        if (!(context instanceof MainActivityEventListener))
            throw new Error("implemet MainActivityEventListener in MainActivity");
        listener = (MainActivityEventListener) context;
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        // The injected helpers and the host listener are cleared so the fragment keeps no
        // reference to them once detached.
        contactsRepository = null;
        navigationController = null;
        listener = null;
        super.onDetach();
    }

    // fire event from nested things
    private final ListClickCallback mListClickCallback = new ListClickCallback() {


        @Override
        public void onClick(Contact contact) {
            // Clicks that arrive before the fragment reaches STARTED are ignored.
            if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                return;
            }
            // The first click after selection ends only re-enables clicking; later clicks open the
            // contact's profile.
            if (mActionMode == null && (!isItemClickable)) {
                isItemClickable = true;
            }else if (isItemClickable) {
                navigationController.showProfile(contact);
            }
        }

        @Override
        public void onLongClick(History history, int position) {

        }

        @Override
        public void onImageClick(View imageView, Contact contact) {
            if (mActionMode == null && (!isItemClickable)) {
                isItemClickable = true;
            }else if (isItemClickable) {
                // Built fresh on each click with only this contact's number, and passed to the
                // image dialog together with the view's on-screen position.
                phoneNumbers = new ArrayList<>();
                phoneNumbers.add(0, contact.getNumber());

                ViewPosition position = ViewPosition.from(imageView);
                navigationController.showImageDialog(contact, position, phoneNumbers);
            }
        }

        @Override
        public void onCallClick(Contact contact) {
            if (mActionMode == null && (!isItemClickable)) {
                isItemClickable = true;
            }else if (isItemClickable) {
                // A null contact makes the click do nothing.
                if (contact != null) {
                    navigationController.call(contact.getNumber());
                }
            }
        }

    };

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only once all three are granted.
        if (EasyPermissions.hasPermissions(this.getContext(), CALL_LOGS)) {
            // Same setup as onActivityCreated, run once the request grants the last missing
            // permission.
            viewModel = ViewModelProviders.of(this, viewModelFactory).get(HistoryListViewModel.class);
            subscribeUi(viewModel);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied. It also runs the method annotated for RC_CALL_LOG_PERM once every
        // permission is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @AfterPermissionGranted(RC_CALL_LOG_PERM)
    private boolean haveCallLogPermissions() {
        boolean isPermissionGranted = false;
        if (EasyPermissions.hasPermissions(this.getContext(), CALL_LOGS)) {
            isPermissionGranted = true;
        } else {
            EasyPermissions.requestPermissions(
                    this, getString(R.string.rationale_call_logs),
                    RC_CALL_LOG_PERM, CALL_LOGS);
        }
        return isPermissionGranted;
    }
}
