/*
 * Shows a contact list filtered by digits typed on a dialpad, and routes taps on that list to
 * profile, image, number-choice or call screens through the NavigationController. Digits from the
 * fragment arguments are read in onCreate and applied to the adapter filter in onStart. After
 * that, a TextWatcher on an EditText supplied from outside refilters on every edit and clears
 * those stored digits. The adapter and its two callbacks are built once per fragment instance and
 * survive view recreation. The host activity must be MainActivity, whose action bar is replaced by
 * a custom view with a close control. setEditText must run before onCreateView for typing to reach
 * the list.
 */
package com.teltezo.web.aac.ui.dialpadsearch;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleFragment;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alexvasilkov.gestures.animation.ViewPosition;
import com.teltezo.common.model.Contact;
import com.teltezo.common.model.History;
import com.teltezo.datalayer.contact.ContactsRepository;
import com.teltezo.datalayer.mapslist.ContactList;
import com.teltezo.datalayer.mapslist.MapContactByNumber;
import com.teltezo.web.aac.R;
import com.teltezo.web.aac.databinding.DialpadSearchFragmentBinding;
import com.teltezo.web.aac.di.Injectable;
import com.teltezo.web.aac.ui.activity.MainActivity;
import com.teltezo.web.aac.ui.common.HidingScrollListener;
import com.teltezo.web.aac.ui.common.ListClickCallback;
import com.teltezo.web.aac.ui.common.NavigationController;

import java.util.List;

import javax.inject.Inject;

public class DialpadSearchFragment extends LifecycleFragment implements Injectable {

    /**
     * Passes the digits chosen in the list, together with the shared edit field, on to the search
     * screen.
     */
    private final DialpadSearchCallBack mDialpadSearchCallBack = new DialpadSearchCallBack() {
        @Override
        public void onSearchClick( String searchDigits) {

            navigationController.navigateToSearchFragment(searchDigits,editText);
        }
    };

    /**
     * Holds the numbers fetched most recently for a contact; the image and call handlers overwrite
     * it on each tap.
     */
    private List<String> phoneNumbers = null;

    private final ListClickCallback mListClickCallback = new ListClickCallback() {
        @Override
        public void onClick(Contact contact) {
            // Clicks that arrive while the fragment is below STARTED (stopped or being torn down)
            // are ignored, so they cause no navigation.
            if (DialpadSearchFragment.this.getLifecycle().getCurrentState()
                    .isAtLeast(Lifecycle.State.STARTED)) {
                navigationController.showProfile(contact);
            }
        }

        @Override
        public void onImageClick(View view,Contact contact) {
            // Numbers are looked up by the contact id converted to a string, then handed to the
            // image dialog along with the tapped view's position.
            phoneNumbers = contactsRepository.retrieveContactNumber(String.valueOf(contact.getId()),getContext());

            ViewPosition pos =ViewPosition.from(view);
            navigationController.showImageDialog(contact,pos,phoneNumbers);

        }

        @Override
        public void onLongClick(History history, int pos) {

        }

        @Override
        public void onCallClick(Contact contact) {
            phoneNumbers = contactsRepository.retrieveContactNumber(String.valueOf(contact.getId()),getContext());

            // With two or more numbers a chooser dialog opens and receives true; with exactly one,
            // that number is dialled directly; with none, nothing happens.
            if(phoneNumbers.size() > 1) {
                navigationController.showNumbersDialog(phoneNumbers,true);
            }else if(phoneNumbers.size() == 1){
                navigationController.call(phoneNumbers.get(0));
            }
        }
    };

    public String getmDigits() {
        return mDigits;
    }

    public void setmDigits(String mDigits) {
        this.mDigits = mDigits;
    }

    // digits passed in through the fragment arguments
    private String mDigits = null;



    private  DialpadSearchFragmentBinding mBinding;
    @Inject
    NavigationController navigationController;
    private EditText editText;
    private TextWatcher mDigitsWatcher;

    @Inject
    ContactsRepository contactsRepository;
    @Inject
    ContactList mContactList;
    @Inject
    MapContactByNumber mMapContactByNumber;
    /**
     * injectMembers fills this field from the same provider as contactsRepository; this one is the
     * field passed to the adapter.
     */
    @Inject
    ContactsRepository mContactsRepository;

    /**
     * Created only in the first onCreateView and kept for later views, so its filter state and
     * callbacks outlive view recreation.
     */
    private DialpadSearchAdapter mDialpadSearchAdapter ;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
        // read the digits passed in the arguments
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key yields "", which is non-null, so onStart still filters, using the
            // empty string.
            mDigits = bundle.getString(MainActivity.DIGITS_key, "");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
       // onStart runs after onCreateView, so the adapter exists here. Once typing has cleared
       // mDigits, later starts skip this and keep the typed filter.
       if (mDigits != null) {
            mDialpadSearchAdapter.getFilter().filter(mDigits);
           mDialpadSearchAdapter.setSearchDigits(mDigits);
      }
    }

    @Override
    public void onResume() {
        contactsRepository.loadChangedHistoryContact();
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialpad_search_fragment, container, false);
        // Also when the view is rebuilt from saved state: the new activity gets this view's
        // toolbar.
        initToolbar();
        // Reusing the adapter means a rebuilt list shows the previous results instead of an empty
        // one.
        if (mDialpadSearchAdapter == null) {
            mDialpadSearchAdapter = new DialpadSearchAdapter( mListClickCallback,mDialpadSearchCallBack,mContactList,mMapContactByNumber,mContactsRepository);
        }
        // If setEditText has not been called yet, no watcher is added and typing never refilters
        // this list.
        if (editText != null) {
            // A new watcher is added on every view creation; onDestroyView removes it again.
            editText.addTextChangedListener(mDigitsWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    // Every edit sends the whole current text to the adapter and refilters.
                    // setDigits(null) then drops the argument digits so a later onStart cannot
                    // reapply them over what was typed.
                    mDialpadSearchAdapter.setSearchDigits(editable.toString());
                    mDialpadSearchAdapter.getFilter().filter(editable);
                    setDigits(null);
                }
            });
        }
        mBinding.searchList.setAdapter(mDialpadSearchAdapter);
        // Of the three scroll events, only the one that hides the dialpad does anything.
        mBinding.searchList.setOnScrollListener(new HidingScrollListener() {
            @Override
            public void onHide() {

            }

            @Override
            public void onShow() {

            }

            @Override
            public void onHideDialpad() {

                navigationController.hideDialpad();
            }
        });

        return mBinding.getRoot();

    }
    public void setEditText(EditText editText){
        this.editText = editText;
    }
    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }


    @Override
    public void onDetach() {
        // A null mDigits means a reused instance applies no argument filter in onStart.
        navigationController= null;
        mDigits= null;
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (editText != null) {
            // Removes the watcher made by the latest onCreateView, so each view creation adds
            // exactly one listener and this removes it.
            editText.removeTextChangedListener(mDigitsWatcher);
        }
    }


    /**
     * The casts throw ClassCastException if the host is not MainActivity. Title, home and up are
     * hidden, and the custom view is the only visible content.
     */
    private void initToolbar() {
        Toolbar mToolbar = mBinding.toolbar;
        ((MainActivity) getActivity()).setSupportActionBar(mToolbar);
        ActionBar actionBar = ((MainActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);

            actionBar.setCustomView(R.layout.dialpad_search_action_bar);
            actionBar.setDisplayShowCustomEnabled(true);
            LinearLayout lvClose = actionBar.getCustomView().findViewById(R.id.lv_close);
            lvClose.setOnClickListener(view -> {
                // The close control inside the custom action bar view returns to the history
                // screen.
                navigationController.navigateToHistoryFragment();
            });
        }
    }
    /**
     * Has the same effect as setmDigits; the text watcher uses it with null to drop the argument
     * digits.
     */
    public void setDigits(String digits){
        mDigits = digits;
    }

}
