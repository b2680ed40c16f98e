/*
 * Shows a contact search as a RecyclerView list of type headers, each followed by its contacts,
 * built by filtering an injected ContactList against the typed query. The caller sets a click
 * callback and the search digits, then calls getFilter().filter(query). performFiltering collects
 * the matching contacts, and publishResults hands them to setContactList. setContactList regroups
 * them by account type in the shared MapContactByType, flattens that into mConsolidatedList and
 * notifies the view. getItemViewType, onCreateViewHolder and onBindViewHolder all read that
 * flattened list, so it should only change together with a notify call.
 */
package com.teltezo.web.aac.ui.search;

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
import com.teltezo.datalayer.mapslist.MapContactByType;
import com.teltezo.web.aac.R;
import com.teltezo.web.aac.databinding.SearchGeneralItemBinding;
import com.teltezo.web.aac.databinding.SearchHeaderItemBinding;
import com.teltezo.web.aac.ui.common.ListClickCallback;
import com.teltezo.web.aac.ui.contacts.ContactViewModel;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements Filterable {
    /**
     * Full set of contacts the filter searches; setContactList never writes to it, only to the
     * type map and the flattened row list.
     */
    private final ContactList mContactList;
    private Context mContext;
    private ListClickCallback mClickCallback;
    private android.widget.Filter mContactFilter;
    /**
     * Its name and image observables are handed to every contact row binding when that holder is
     * created.
     */
    private MapContactByNumber mMapContactByNumber;
    private MapContactByType mMapContactByType;
    /**
     * Flattened rows, each header first and then that type's contacts, e.g. [header Contacts, Ann,
     * Bob, header NumberBook, Eve]; RecyclerView positions index straight into it.
     */
    private List<SearchListItems> mConsolidatedList = new ArrayList<>();
    /**
     * Latest query text, passed to each contact row's binding on bind; it is empty until
     * setSearchDigits is called.
     */
    private String mSearchDigits = "";
    private final ContactsRepository mContactsRepository;

    public SearchAdapter(ContactList contactList, MapContactByNumber mapContactByNumber,
            MapContactByType mapContactByType, ContactsRepository contactsRepository) {
        mContactList = contactList;
        mMapContactByNumber = mapContactByNumber;
        mMapContactByType = mapContactByType;
        mContactsRepository = contactsRepository;
    }

    /**
     * Rebuilds the rows from a filter result. Only contacts whose account type equals "Contacts"
     * or "NumberBook", ignoring case, are kept; nulls and contacts of other types are dropped. The
     * map cleared here is the constructor's instance, so anyone else holding it sees it emptied
     * and refilled. The key order of getHm() decides the order of the headers.
     */
    private void setContactList(final List<? extends Contact> lContactList) {
        //build map
        mMapContactByType.clear();
        if (lContactList != null) {
            for (Contact contact : lContactList) {
                if (contact != null && contact.getAccounType() != null && contact.getAccounType()
                        .equalsIgnoreCase("Contacts")) {
                    // The key is stored with a fixed spelling, so account types "contacts" and
                    // "CONTACTS" both land under one "Contacts" header.
                    mMapContactByType.put("Contacts", contact);

                } else if (contact != null && contact.getAccounType() != null && contact.getAccounType()
                        .equalsIgnoreCase("NumberBook")) {
                    mMapContactByType.put("NumberBook", contact);
                }
            }
        }
        //build contactlist by type
        mConsolidatedList.clear();
        mConsolidatedList = new ArrayList<>();
        for (String key : mMapContactByType.getHm().keySet()) {
            SearchHeaderItem item = new SearchHeaderItem();
            item.setSearchType(key);
            mConsolidatedList.add(item);
            for (Contact contact : mMapContactByType.getHm().get(key)) {
                SearchGeneralItems contactItem = new SearchGeneralItems();
                contactItem.setContact(contact);
                mConsolidatedList.add(contactItem);
            }
        }
        // Called only after the whole list is rebuilt, so counts and view types are reread from
        // the new rows at once.
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        mContext = recyclerView.getContext();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewholder = null;
        // Kept so the filter can read string resources; first set when the adapter is attached.
        mContext = parent.getContext();

        // Unknown view types fall to default and return null; only the two types from
        // SearchListItems are handled.
        switch (viewType) {
            case SearchListItems.TYPE_HEADER:
                SearchHeaderItemBinding headerItemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), R.layout.search_header_item, parent,
                        false);
                viewholder = new SearchHeaderViewHolder(headerItemBinding);
                break;
            case SearchListItems.TYPE_CONTACT:
                SearchGeneralItemBinding generalItemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), R.layout.search_general_item, parent,
                        false);
                viewholder = new SearchContactViewHolder(generalItemBinding);
                // The callback and maps are bound once per holder, not on each bind, so
                // setClickCallBack must run before the first contact holder is created; holders
                // built earlier keep the callback they were given.
                generalItemBinding.setListClickCallback(mClickCallback);
                generalItemBinding.setMapname(mMapContactByNumber.getHmNameObservable());
                generalItemBinding.setMapimage(mMapContactByNumber.getHmImageObservable());
                break;
            default:
                break;
        }
        return viewholder;
    }

    /**
     * The position indexes mConsolidatedList just as getItemViewType did, and the casts rely on
     * the row type matching the holder type.
     */
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = holder.getItemViewType();
        switch (type) {
            case SearchListItems.TYPE_HEADER:
                SearchHeaderItem headerItem = (SearchHeaderItem) mConsolidatedList.get(position);
                SearchHeaderViewHolder vh = (SearchHeaderViewHolder) holder;
                String headerStr = headerItem.getSearchType();
                vh.binding.setType(headerStr);
                vh.binding.executePendingBindings();
                break;
            case SearchListItems.TYPE_CONTACT:
                SearchGeneralItems generalItem = (SearchGeneralItems) mConsolidatedList.get(position);
                SearchContactViewHolder searchContactViewHolder = (SearchContactViewHolder) holder;
                // Prefers the formatted number and falls back to the raw number when the formatted
                // one is null, e.g. formatted null and raw "555-1234" gives "555-1234".
                String contactNumber =
                        generalItem.getContact().getFormatedNumber() == null ? generalItem.getContact()
                                .getNumber() : generalItem.getContact().getFormatedNumber();
                // A new ContactViewModel is built on every bind, keyed by that number.
                searchContactViewHolder.binding.setViewModel(
                        new ContactViewModel(contactNumber, mContactsRepository, false));
                searchContactViewHolder.binding.setSearchDigits(getSearchDigits());
                searchContactViewHolder.binding.setContact(generalItem.getContact());
                searchContactViewHolder.binding.executePendingBindings();
                break;
            default:
                break;
        }
    }

    private String getSearchDigits() {
        return mSearchDigits;
    }

    public void setSearchDigits(String searchdigits) {
        mSearchDigits = searchdigits;
    }

    @Override public int getItemViewType(int position) {
        return mConsolidatedList.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return mConsolidatedList == null ? 0 : mConsolidatedList.size();
    }

    /**
     * Creates the filter lazily and returns the same instance afterwards, so a new query cancels
     * earlier queued requests that have not run yet, as android.widget.Filter does for one
     * instance.
     */
    @Override public android.widget.Filter getFilter() {
        if (mContactFilter == null) {
            mContactFilter = new Filter();
        }
        return mContactFilter;
    }

    public void setClickCallBack(ListClickCallback clickCallback) {
        this.mClickCallback = clickCallback;
    }

    /**
     * Because it is named Filter, it hides android.widget.Filter inside the adapter, which is why
     * the platform class is written out in full here.
     */
    class Filter extends android.widget.Filter {
        private Filter() {
        }

        /**
         * Runs on the Filter's worker thread. A contact matches when its upper-cased name contains
         * the upper-cased query, when its formatted number contains allDigits, or when its number
         * with dashes stripped contains allDigits; e.g. query "ann" matches the name "Joanne".
         * Duplicates are removed first by equals and then by id, keeping the first contact of each
         * id.
         */
        @Override protected android.widget.Filter.FilterResults performFiltering(CharSequence search) {
            android.widget.Filter.FilterResults oReturn = new android.widget.Filter.FilterResults();

            // A null or empty query returns count 0, which publishResults ignores, so the rows
            // from the previous query stay on screen.
            if (search != null && search.length() != 0) {
                List<Contact> nContactList = new ArrayList<>();
                String charString = search.toString().toUpperCase();
                String allDigits = StringsUtils.removeZero(search.toString());
                List<Contact> mainList = mContactList.getArray();

                Flowable<Contact> tempList = Flowable.fromIterable(mainList)
                        .distinct()
                        .filter(contact -> (contact.getName() != null && contact.getName()
                                .toUpperCase()
                                .contains(charString.toUpperCase()))
                                || (contact.getFormatedNumber() != null && contact.getFormatedNumber()
                                .contains(allDigits))
                                || (contact.getNumber() != null && contact.getNumber()
                                .replace("-", "")
                                .contains(allDigits))
                        ).distinct(Contact::getId);

                // Collects the matches synchronously into nContactList
                Disposable disposable = tempList.doOnNext(nContactList::add)
                        .onBackpressureBuffer(5)
                        .subscribe();

                // With no match, a single placeholder NumberBook row holding the typed text is
                // shown, so the list never goes empty while the query is non-empty.
                if (nContactList.size() < 1) {
                    ContactEntity contactEntity = new ContactEntity();
                    contactEntity.setName(mContext.getResources().getString(R.string.searching));
                    contactEntity.setNumber(search.toString());
                    contactEntity.setFormatedNumber(search.toString());
                    contactEntity.setAccounType("NumberBook");

                    nContactList.add(contactEntity);
                }

                oReturn.values = nContactList;
                oReturn.count = nContactList.size();

                if (!disposable.isDisposed()) disposable.dispose();
            } else {
                oReturn.values = new ArrayList<>();
                oReturn.count = 0;
            }

            return oReturn;
        }

        @Override protected void publishResults(CharSequence constraint, android.widget.Filter.FilterResults results) {
            // Results with count 0 never reach setContactList. A non-empty query always yields at
            // least the placeholder row, so this guard only skips empty queries.
            if (results.count > 0) setContactList((List<? extends Contact>) results.values);
        }
    }

    /**
     * Keeps the row binding so onBindViewHolder can set its variables without looking up views.
     */
    private class SearchContactViewHolder extends RecyclerView.ViewHolder {
        final SearchGeneralItemBinding binding;

        SearchContactViewHolder(SearchGeneralItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class SearchHeaderViewHolder extends RecyclerView.ViewHolder {
        final SearchHeaderItemBinding binding;

        SearchHeaderViewHolder(SearchHeaderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
