/*
 * Hosts the contact search screen. It builds a SearchAdapter over the injected contact list and
 * maps, installs a custom action bar with a search field, and reruns the adapter's filter on every
 * text change. The starting query comes from the arguments written by create; onCreate reads it,
 * and initToolbar applies it during onCreateView. Row clicks come back through mClickCallback,
 * which opens a profile, an image dialog or a number chooser, or places a call through the
 * NavigationController. The host must be a MainActivity that implements MainActivityEventListener.
 */
package com.teltezo.web.aac.ui.search;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleFragment;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alexvasilkov.gestures.animation.ViewPosition;
import com.teltezo.common.model.Contact;
import com.teltezo.common.model.History;
import com.teltezo.common.util.AnimUtils;
import com.teltezo.common.util.KeyboardFunctions;
import com.teltezo.datalayer.contact.ContactsRepository;
import com.teltezo.datalayer.mapslist.ContactList;
import com.teltezo.datalayer.mapslist.MapContactByNumber;
import com.teltezo.datalayer.mapslist.MapContactByType;
import com.teltezo.web.aac.R;
import com.teltezo.web.aac.databinding.SearchListFragmentBinding;
import com.teltezo.web.aac.di.Injectable;
import com.teltezo.web.aac.ui.activity.MainActivity;
import com.teltezo.web.aac.ui.activity.MainActivityEventListener;
import com.teltezo.web.aac.ui.common.HidingScrollListener;
import com.teltezo.web.aac.ui.common.ListClickCallback;
import com.teltezo.web.aac.ui.common.NavigationController;

import java.util.List;

import javax.inject.Inject;

public class SearchListFragment extends LifecycleFragment implements Injectable {

    @Inject ContactList contactList;

    @Inject MapContactByType mMapContactByType;

    @Inject MapContactByNumber mMapContactByNumber;

    @Inject ContactsRepository contactsRepository;
    @Inject NavigationController navigationController;

    private SearchListFragmentBinding mBinding;
    private SearchAdapter mSearchAdapter;
    private List<String> phoneNumbers = null;
    private EditText editText;
    private MainActivityEventListener mListener;
    protected Toolbar mToolbar;
    private String mSearch = null;

    /**
     * Stores the digits in the arguments Bundle, which the framework restores when it recreates
     * the fragment, so onCreate can read them again.
     */
    public static SearchListFragment create(String digits) {
        SearchListFragment searchListFragment = new SearchListFragment();
        Bundle args = new Bundle();
        args.putString(MainActivity.DIGITS_key, digits);
        searchListFragment.setArguments(args);
        return searchListFragment;
    }

    /**
     * Options menu callbacks stay off, so the framework does not call onCreateOptionsMenu below.
     */
    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key or a null value yields "", so a fragment made by create always has a
            // non-null query; without arguments mSearch stays null and no initial filter runs.
            this.mSearch = bundle.getString(MainActivity.DIGITS_key, "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.search_list_fragment, container, false);
        // The adapter shares the injected MapContactByType, which it clears and refills on each
        // filter result.
        mSearchAdapter = new SearchAdapter(contactList, mMapContactByNumber, mMapContactByType, contactsRepository);
        mBinding.searchList.setAdapter(mSearchAdapter);
        // Set right after setAdapter; holders are created during a later layout pass, so they
        // receive this callback.
        mSearchAdapter.setClickCallBack(mClickCallback);
        mBinding.searchList.setOnScrollListener(new HidingScrollListener() {
            @Override public void onHide() {
            }

            @Override public void onShow() {
            }

            // Scrolling the results hides the soft keyboard; the other two hooks do nothing here.
            @Override public void onHideDialpad() {
                KeyboardFunctions.hideKeyboard(getActivity());
            }
        });
        // Needs mSearchAdapter, so it must run after the adapter is created above.
        initToolbar(mSearch);
        return mBinding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        // Checked before super.onAttach, so a host without the listener fails with an Error during
        // attach.
        if (!(context instanceof MainActivityEventListener)) {
            throw new Error("implemet MainActivityEventListener in MainActivity");
        }
        mListener = (MainActivityEventListener) context;
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        navigationController = null;
        mListener = null;
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.contact_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    private final ListClickCallback mClickCallback = new ListClickCallback() {
        @Override
        public void onClick(Contact contact) {
            // Navigates only while the fragment is at least STARTED, so taps delivered after it
            // stops do nothing.
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                navigationController.showProfile(contact);
            }
        }

        @Override
        public void onImageClick(View image, Contact contact) {
            // Numbers are looked up by the contact's id as a string, kept in phoneNumbers, and
            // passed to the image dialog along with the image's on-screen position.
            phoneNumbers = contactsRepository.retrieveContactNumber(String.valueOf(contact.getId()),
                    getContext());
            ViewPosition position = ViewPosition.from(image);
            navigationController.showImageDialog(contact, position, phoneNumbers);
        }

        @Override
        public void onCallClick(Contact contact) {
            phoneNumbers = contactsRepository.retrieveContactNumber(String.valueOf(contact.getId()),
                    getContext());
            // Several numbers open a chooser, exactly one number is dialled directly, and an empty
            // list does nothing.
            if (phoneNumbers.size() > 1) {
                navigationController.showNumbersDialog(phoneNumbers, true);
            } else if (phoneNumbers.size() == 1) {
                navigationController.call(phoneNumbers.get(0));
            }
        }

        @Override
        public void onLongClick(History item, int position) {
        }
    };

    /**
     * Replaces the activity's action bar with this fragment's toolbar and a custom search view,
     * then runs the initial filter. All of this is skipped when getSupportActionBar returns null.
     */
    private void initToolbar(final String search) {
        CardView mCardView = mBinding.cardView;
        mToolbar = mBinding.toolbar;
        ((MainActivity) getActivity()).setSupportActionBar(mToolbar);
        ActionBar actionBar = ((MainActivity) getActivity()).getSupportActionBar();

        if (actionBar != null) {
            AnimUtils.scaleView(mCardView, 0.9f, 1.0f, 100);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_action_homeasup);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setShowHideAnimationEnabled(true);
            actionBar.setCustomView(R.layout.search_action_bar);
            View acView = actionBar.getCustomView();

            EditText etSearch = acView.findViewById(R.id.et_search);
            LinearLayout llBack = acView.findViewById(R.id.ll_back);
            LinearLayout llClear = acView.findViewById(R.id.ll_clear);
            // The clear button shows only while there is text, e.g. "" or null hides it and "12"
            // shows it.
            llClear.setVisibility(TextUtils.isEmpty(search) ? View.INVISIBLE : View.VISIBLE);

            // The initial text is set before the TextWatcher is added, so it does not reach the
            // watcher; the filter is started here explicitly instead.
            if (search != null) {
                etSearch.setText(search);
                mSearchAdapter.setSearchDigits(search);
                mSearchAdapter.getFilter().filter(search);
            }

            KeyboardFunctions.showKeyboard(getActivity());

            etSearch.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    llClear.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
                }

                public void afterTextChanged(Editable s) {
                    // The digits are updated before filtering, so rows rebound when the results
                    // publish use the new query.
                    mSearchAdapter.setSearchDigits(String.valueOf(s));
                    mSearchAdapter.getFilter().filter(s);
                }
            });

            // Setting null text fires the watcher with an empty query, which hides this button
            // again.
            llClear.setOnClickListener(v -> etSearch.setText(null));

            llBack.setOnClickListener(v -> {
                // Hands both the search field and the field given to setEditText to the navigation
                // controller; editText is null unless setEditText was called first.
                navigationController.backFromSearchFragment(etSearch, editText);
                KeyboardFunctions.hideKeyboard(getActivity());
            });
        }
    }

    @Override
    public void onResume() {
        // Asks the repository to reload changed history contacts before the fragment resumes.
        contactsRepository.loadChangedHistoryContact();
        super.onResume();
    }

    /**
     * Field handed to backFromSearchFragment together with the search field when back is pressed.
     */
    public void setEditText(EditText editText) {
        this.editText = editText;
    }
}
