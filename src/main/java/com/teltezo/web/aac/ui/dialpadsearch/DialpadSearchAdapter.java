/*
 * Shows dialpad search results in a RecyclerView: one row per matching contact, followed by a
 * footer row that holds the typed digits. Typing goes through getFilter(). performFiltering scans
 * the shared ContactList for matches, and publishResults passes them to setContactList, which
 * rebuilds mConsolidatedList and redraws the list. Each item reports its own type, and that type
 * picks the layout in onCreateViewHolder and the cast in onBindViewHolder. Binding a contact row
 * creates a ContactViewModel that loads that number from the repository.
 */
package com.teltezo.web.aac.ui.dialpadsearch;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filterable;

import com.teltezo.common.model.Contact;
import com.teltezo.common.util.StringsUtils;
import com.teltezo.datalayer.contact.ContactsRepository;
import com.teltezo.datalayer.db.entity.ContactEntity;
import com.teltezo.datalayer.mapslist.ContactList;
import com.teltezo.datalayer.mapslist.MapContactByNumber;
import com.teltezo.web.aac.R;
import com.teltezo.web.aac.databinding.DialpadSearchFooterBinding;
import com.teltezo.web.aac.databinding.DialpadSearchItemBinding;
import com.teltezo.web.aac.ui.common.ListClickCallback;
import com.teltezo.web.aac.ui.contacts.ContactViewModel;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class DialpadSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private static final String TAG = "DialpadSearchAdapter";
    private Context mContext;
    private ContactList mContactList;
    private MapContactByNumber mMapContactByNumber;
    private final ListClickCallback mListClickCallback;
    private final DialpadSearchCallBack mDialpadSearchCallBack;
    /**
     * Rows in display order. The adapter position is the index here, and each item's getType() is
     * that row's view type.
     */
    private List<DialpadSearchListItems> mConsolidatedList = new ArrayList<>();
    private DialpadSearchAdapter.Filter mContactFilter;
    /**
     * Starts empty and changes only through setSearchDigits. It is bound into every contact row
     * and is separate from the digits stored in the footer item.
     */
    private String mSearchDigits="";
    private final ContactsRepository mContactsRepository;





    public DialpadSearchAdapter(ListClickCallback listClickCallback,
                                DialpadSearchCallBack dialpadSearchCallBack,
                                ContactList contactList,
                                MapContactByNumber mapContactByNumber,
                                final ContactsRepository contactsRepository) {
        this.mListClickCallback = listClickCallback;
        this.mDialpadSearchCallBack = dialpadSearchCallBack;
        this.mContactList = contactList;
        this.mMapContactByNumber = mapContactByNumber;
        this.mContactsRepository = contactsRepository;
    }

    /**
     * Turns contacts into rows in list order and adds a footer only when searchDigits is non-null.
     * For example, two matches with "123" give three rows, with the footer at position 2. The "Not
     * in your Contacts" placeholder is passed with null, so it gets no footer.
     */
    private void setContactList(final List<? extends Contact> contactEntityList, String searchDigits) {

                    // The old rows are emptied and replaced by a new list.
                    mConsolidatedList.clear();
                    mConsolidatedList = new ArrayList<>();
                    // Without a scheduler this Observable runs synchronously, so all contact rows
                    // are added before the footer and before the redraw.
                    Observable.fromIterable(contactEntityList)
                            .doOnNext(o -> {
                                DialpadSearchGeneralItem searchGeneralItem=new DialpadSearchGeneralItem();
                                searchGeneralItem.setContact( o);
                                mConsolidatedList.add(searchGeneralItem);
                            }).subscribe();
                    if(searchDigits!= null) {
                        DialpadSearchFooterItem searchFooterItem = new DialpadSearchFooterItem();
                        searchFooterItem.setDigits(searchDigits);
                        mConsolidatedList.add(searchFooterItem);
                    }
                    notifyDataSetChanged();

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // performFiltering reads mContext for the "searching" string, so the adapter must be
        // attached or have created a holder before filtering runs.
        mContext = recyclerView.getContext();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        mContext = parent.getContext();
        switch (viewType) {
            case DialpadSearchListItems.TYPE_FOOTER:
                DialpadSearchFooterBinding footerItemBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                                R.layout.dialpad_search_footer,
                                parent, false);
                footerItemBinding.setDialpadsearchcallback(mDialpadSearchCallBack);
                viewHolder = new FooterViewHolder(footerItemBinding);
                break;
            case DialpadSearchListItems.TYPE_GENERAL:
                DialpadSearchItemBinding mSearchItemBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                                R.layout.dialpad_search_item,
                                parent, false);
                viewHolder = new SearchViewHolder(mSearchItemBinding);
                mSearchItemBinding.setListClickCallback(mListClickCallback);
                // Every contact row shares the same name and image observables from
                // mMapContactByNumber.
                mSearchItemBinding.setMapname(mMapContactByNumber.getHmNameObservable());
                mSearchItemBinding.setMapimage(mMapContactByNumber.getHmImageObservable());
                break;
            default:
                break;

        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

        // The holder's type matches the item at this position because both come from
        // getItemViewType, so the casts below line up.
        switch (viewHolder.getItemViewType()) {
            case DialpadSearchListItems.TYPE_FOOTER:
                DialpadSearchFooterItem footerItem = (DialpadSearchFooterItem) mConsolidatedList.get(position);
                final FooterViewHolder footerViewHolder = (FooterViewHolder) viewHolder;
                footerViewHolder.binding.setSearchdigits(footerItem.getSearchDigits());
                footerViewHolder.binding.setDigits(footerItem.getDigits());
                footerViewHolder.binding.executePendingBindings();
                break;
            case DialpadSearchListItems.TYPE_GENERAL:
                DialpadSearchGeneralItem generalItem = (DialpadSearchGeneralItem) mConsolidatedList.get(position);
                final SearchViewHolder generalViewHolder = (SearchViewHolder) viewHolder;
                // The formatted number is preferred, and the raw number is used when it is null.
                String formattedNumber = generalItem.getContact().getFormatedNumber() == null ? generalItem.getContact().getNumber(): generalItem.getContact().getFormatedNumber();

                // Each bind builds a new ContactViewModel, which starts a repository load right
                // away with isFromHistory false. Rebinding while scrolling therefore starts a new
                // load.
                generalViewHolder.binding.setViewModel(new ContactViewModel( formattedNumber,mContactsRepository,false));
                generalViewHolder.binding.setSearchDigits(this.getSearchDigits());
                generalViewHolder.binding.setContact(generalItem.getContact());
                generalViewHolder.binding.executePendingBindings();
                break;
            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
        return mConsolidatedList == null ? 0 : mConsolidatedList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mConsolidatedList.get(position).getType();

    }


    // region Filters-------------------------------------------------------------------------------

    @Override
    public android.widget.Filter getFilter() {
        // Created lazily once and reused on later calls.
        if (mContactFilter == null) {
            mContactFilter = new Filter();
        }
        return mContactFilter;
    }

    public String getSearchDigits() {
        return mSearchDigits;
    }

    public void setSearchDigits(String mSearchDigits) {
        this.mSearchDigits = mSearchDigits;
    }

    class Filter extends android.widget.Filter {

        private Filter() {}

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();

            // An empty constraint returns the current row list itself. publishResults sees the
            // same reference and leaves the rows as they are.
            if (constraint == null || constraint.length() == 0) {
                results.values = mConsolidatedList;
                results.count = mConsolidatedList.size();

            } else {
                List<Contact> nContactList = new ArrayList<>();

                String contactNumber = constraint.toString();
                // The raw constraint is used for the dial-digit prefix test, and the result of
                // removeZero is used for the two number "contains" tests.
                String number = StringsUtils.removeZero(contactNumber);

                List<Contact> mainList = mContactList.getArray();
                // A contact matches when its dial digits with spaces removed start with the
                // constraint ("5 5 5 1" matches "555"), or when its formatted number or its number
                // with dashes removed contains number. distinct keeps the first contact per id,
                // and take caps the result at 100. The chain runs synchronously, so nContactList
                // is complete when subscribe returns.
                Disposable disposable =  Flowable.fromIterable(mainList)
                        .filter(contact -> (
                                (contact.getDialDigits()!= null && contact.getDialDigits().replace(" ", "").startsWith(contactNumber)) ||
                                        (contact.getFormatedNumber()!= null &&  contact.getFormatedNumber().contains(number)) ||
                                        (contact.getNumber() != null && contact.getNumber().replace("-", "").contains(number)))).distinct(contact -> contact.getId()).
                                take(100

                                ).doOnNext(nContactList::add).onBackpressureBuffer(5).subscribe();

                // With zero or one match, a placeholder is added with the "searching" label and
                // the typed digits as its number. A non-empty constraint therefore always yields
                // at least one result. One match gives two contact rows plus the footer.
                if(nContactList.size() <=1){
                    ContactEntity contact = new ContactEntity();
                    contact.setName(mContext.getResources().getString(R.string.searching));
                    contact.setNumber(contactNumber);
                    contact.setFormatedNumber(contactNumber);
                    contact.setAccounType("NumberBook");
                    nContactList.add(contact);
                }
                results.values = nContactList;
                results.count = nContactList.size();
                // The chain has already finished here, so this only releases the subscription.
                if(!disposable.isDisposed()){
                    disposable.dispose();
                }

            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // A count of zero can only come from an empty or null constraint while there are no
            // rows. The list then becomes a single "Not in your Contacts" entry with id -1 and the
            // constraint text as its number, with no footer.
            if (results.count == 0) {
                List<ContactEntity> newList = new ArrayList<>();
                ContactEntity contactEntity = new ContactEntity();
                contactEntity.setId(-1);
                contactEntity.setNumber( String.valueOf(constraint));
                contactEntity.setName("Not in your Contacts");
                newList.add(contactEntity);
                setContactList(newList, null);

            } else if (results.values != mConsolidatedList) {
                // The current rows themselves (empty constraint) stay as they are. The unchecked
                // cast relies on performFiltering storing a List of Contact in values.
                setContactList((List<? extends Contact>) results.values, String.valueOf(constraint));
            }
        }
    }

    // endregion--

    private static class SearchViewHolder extends RecyclerView.ViewHolder {
        /**
         * The contact-row binding is kept so onBindViewHolder can set the view model, the digits
         * and the contact on each rebind.
         */
        private final DialpadSearchItemBinding binding;

        SearchViewHolder(DialpadSearchItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    private class FooterViewHolder extends RecyclerView.ViewHolder {
        private final DialpadSearchFooterBinding binding;

        FooterViewHolder(DialpadSearchFooterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
