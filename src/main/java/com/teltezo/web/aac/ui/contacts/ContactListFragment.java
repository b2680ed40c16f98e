/*
 * Shows the contact list screen: a toolbar with a search entry and a drawer button, above a
 * sectioned contact list fed from injected contact maps. The list is built only once READ_CONTACTS
 * is held. If it is held, onCreateView builds the adapter from the maps at once; if not, it
 * requests it, and onPermissionsGranted then loads phone contacts into the maps, builds the
 * adapter and attaches it. Scrolling and fast scrolling hide and show the search card through the
 * navigation controller. Row clicks go through one callback object that opens profiles or image
 * dialogs, or places calls.
 */
package com.teltezo.web.aac.ui.contacts;

import android.Manifest;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleFragment;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alexvasilkov.gestures.animation.ViewPosition;
import com.simplecityapps.recyclerview_fastscroll.interfaces.OnFastScrollStateChangeListener;
import com.teltezo.common.model.Contact;
import com.teltezo.common.model.History;
import com.teltezo.common.util.MyLogs;
import com.teltezo.datalayer.contact.ContactsRepository;
import com.teltezo.datalayer.db.DatabaseInitUtil;
import com.teltezo.datalayer.mapslist.ContactList;
import com.teltezo.datalayer.mapslist.MapContactByAlphabetic;
import com.teltezo.datalayer.mapslist.MapContactByNumber;
import com.teltezo.web.aac.R;
import com.teltezo.web.aac.databinding.ContactListFragmentBinding;
import com.teltezo.web.aac.di.Injectable;
import com.teltezo.web.aac.ui.activity.MainActivity;
import com.teltezo.web.aac.ui.common.HidingScrollListener;
import com.teltezo.web.aac.ui.common.ListClickCallback;
import com.teltezo.web.aac.ui.common.NavigationController;

import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The home screen of the app that displays the contacts list and a search box.
 */

public class ContactListFragment extends LifecycleFragment implements Injectable, EasyPermissions.PermissionCallbacks {
    public static final String TAG = "ContactListFragment";
    private static final int RC_CONTACTS_PERM = 123;
    // UI Reference
    private ContactListFragmentBinding mBinding;

    //Adapter
    private ContactAdapter mContactAdapter;

    @Inject
    NavigationController navigationController;

    @Inject
    MapContactByNumber mMapContactByNumber;

    @Inject
    MapContactByAlphabetic mMapContactByAlphabetic;

    @Inject
    ContactList mContactList;

    @Inject
    ContactsRepository contactsRepository;

    /**
     * Numbers from the last image or call click; each click overwrites them.
     */
    private List<String> phoneNumbers = null;


    /**
     * Search card that the scroll listeners hide and show; it is set in initToolbar.
     */
    private CardView mCardView;


    public ContactListFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Without this flag onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true); // This fragment adds items to the options menu
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mContactAdapter is still null here when the permission was missing in onCreateView;
        // onPermissionsGranted sets the adapter and listeners later.
        mBinding.contactList.setAdapter(mContactAdapter);
        // HidingScrollListener callbacks drive the search card and the dialpad through the
        // navigation controller, passing the action bar margin in pixels when hiding.
        mBinding.contactList.addOnScrollListener(new HidingScrollListener() {
            @Override
            public void onHide() {
                int margin = getActivity().getResources().getDimensionPixelOffset(R.dimen.action_bar_margin);
                navigationController.hideViews(mCardView, margin);
            }

            @Override
            public void onShow() {
                navigationController.showViews(mCardView);
            }

            @Override
            public void onHideDialpad() {
                navigationController.hideDialpad();
            }
        });
        // Dragging the fast-scroll bar hides the card for the whole drag and brings it back when
        // the drag stops.
        mBinding.contactList.setStateChangeListener(new OnFastScrollStateChangeListener() {
            @Override
            public void onFastScrollStart() {
                int margin = getActivity().getResources().getDimensionPixelOffset(R.dimen.action_bar_margin);
                navigationController.hideViews(mCardView, margin);
            }

            @Override
            public void onFastScrollStop() {
                navigationController.showViews(mCardView);
            }
        });
    }

    // When creating view.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding must exist before initToolbar, which reads the card and the toolbar from it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.contact_list_fragment, container, false);
        // Also after a restore from saved state: the new activity gets this view's toolbar.
        initToolbar();
        // When the permission is missing, this call starts the request and returns false, leaving
        // the adapter null until onPermissionsGranted.
        if (haveContactPermissions()) {
            mContactAdapter = new ContactAdapter(mClickCallback, mMapContactByNumber, mMapContactByAlphabetic);
        }

        return mBinding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDetach() {
        // Drops the controller once the fragment leaves its activity; the listeners and click
        // callbacks reach it through this field.
        navigationController = null;
        super.onDetach();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        // Asks the repository to load changed history contacts on every resume, before the base
        // class resumes.
        contactsRepository.loadChangedHistoryContact();
        super.onResume();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.contact_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is consumed by returning true and every selection is logged, but only the
        // history item navigates.
        int id = item.getItemId();
        switch (id) {
            case R.id.action_history_list:
                navigationController.navigateToHistoryFragment();
                break;
        }
        MyLogs.debug(TAG, "onOptionsItemSelected: " + item.getItemId());
        return true;
    }


    private void initToolbar() {

        mCardView = mBinding.cardView;
        // The host activity must be MainActivity, because this toolbar becomes its support action
        // bar.
        Toolbar mToolbar = mBinding.toolbar;

        ((MainActivity) getActivity()).setSupportActionBar(mToolbar);

        ActionBar actionBar = ((MainActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {

            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);

            // The custom view takes the place of the title turned off above. Its search text opens
            // the search screen with null arguments, and its home part opens the drawer.
            actionBar.setCustomView(R.layout.main_action_bar);
            actionBar.setDisplayShowCustomEnabled(true);

            View view = actionBar.getCustomView();

            TextView searchTV;
            LinearLayout llContact;
            LinearLayout llHome;
            searchTV = view.findViewById(R.id.tv_search);
            llContact = view.findViewById(R.id.ll_contact);
            llHome = view.findViewById(R.id.ll_home);
            searchTV.setOnClickListener(view1 -> navigationController.navigateToSearchFragment(null, null));
            llHome.setOnClickListener(view12 -> navigationController.openDrawer());
            // INVISIBLE hides the contact entry while keeping its space in the layout.
            llContact.setVisibility(View.INVISIBLE);
        }


    }

    /**
     * One callback shared by every contact row through data binding.
     */
    private final ListClickCallback mClickCallback = new ListClickCallback() {
        @Override
        public void onClick(Contact contact) {


            // Navigation happens only while the fragment is at least STARTED; clicks in any other
            // state are ignored.
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                navigationController.showProfile(contact);
            }
        }


        @Bindable
        @Override
        public void onImageClick(View v, Contact contact) {

            phoneNumbers = contactsRepository.retrieveContactNumber(String.valueOf(contact.getId()), getContext());

            // Records where the tapped view sits on screen, so the image dialog gets that position
            // along with the contact and numbers.
            ViewPosition mPosition = ViewPosition.from(v);
            navigationController.showImageDialog(contact, mPosition, phoneNumbers);

        }


        @Override
        public void onCallClick(Contact contact) {

            phoneNumbers = contactsRepository.retrieveContactNumber(String.valueOf(contact.getId()), getContext());
            // With more than one number a picker dialog opens, exactly one is dialed at once, and
            // with none nothing happens.
            if (phoneNumbers.size() > 1) {
                navigationController.showNumbersDialog(phoneNumbers, true);

            } else if (phoneNumbers.size() == 1) {

                navigationController.call(phoneNumbers.get(0));
            }
        }

        @Override
        public void onLongClick(History history, int position) {

        }
    };


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Fills the injected maps and list from the phone's contacts before the new adapter reads
        // the alphabetic map.
        DatabaseInitUtil.getAllPhoneContacts(getContext(), mMapContactByAlphabetic, mContactList, mMapContactByNumber);
        mContactAdapter = new ContactAdapter(mClickCallback, mMapContactByNumber, mMapContactByAlphabetic);
        // Replaces any earlier adapter; the listeners added below behave the same as those in
        // onViewCreated.
        mBinding.contactList.setAdapter(mContactAdapter);
        mBinding.contactList.addOnScrollListener(new HidingScrollListener() {


            @Override
            public void onHide() {

                int margin = getActivity().getResources().getDimensionPixelOffset(R.dimen.action_bar_margin);
                navigationController.hideViews(mCardView, margin);

            }

            @Override
            public void onShow() {

                navigationController.showViews(mCardView);
            }

            @Override
            public void onHideDialpad() {

                navigationController.hideDialpad();
            }
        });
        mBinding.contactList.setStateChangeListener(new OnFastScrollStateChangeListener() {
            @Override
            public void onFastScrollStart() {
                int margin = getActivity().getResources().getDimensionPixelOffset(R.dimen.action_bar_margin);
                navigationController.hideViews(mCardView, margin);

            }

            @Override
            public void onFastScrollStop() {
                navigationController.showViews(mCardView);
            }
        });
    }


    /**
     * After a denial the list keeps no adapter, so it stays empty.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Only READ_CONTACTS is checked and requested.
     */
    private static final String[] CONTACT = {Manifest.permission.READ_CONTACTS};


    @AfterPermissionGranted(RC_CONTACTS_PERM)
    private boolean haveContactPermissions() {

        boolean havePermissions = false;
        if (EasyPermissions.hasPermissions(getContext(), CONTACT)) {
            // Already have permission
            havePermissions = true;

        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_call_logs),
                    RC_CONTACTS_PERM, CONTACT);
        }

        return havePermissions;
    }
}
