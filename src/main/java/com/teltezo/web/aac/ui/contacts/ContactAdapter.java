/*
 * Flattens contacts grouped by first character into one list of header rows and contact rows for a
 * RecyclerView. It also gives a fast-scroll list section labels and per-type row heights. The
 * constructor builds that list once from the alphabetic map. getItemViewType tells the view which
 * holder onCreateViewHolder inflates, and onBindViewHolder casts the row at that position to the
 * matching item class. Contact rows carry the fragment's click callback through their data
 * binding.
 */
package com.teltezo.web.aac.ui.contacts;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;
import com.teltezo.datalayer.mapslist.MapContactByAlphabetic;
import com.teltezo.datalayer.mapslist.MapContactByNumber;
import com.teltezo.web.aac.R;
import com.teltezo.web.aac.databinding.ContactAlphabeticItemBinding;
import com.teltezo.web.aac.databinding.ContactGeneralItemBinding;
import com.teltezo.web.aac.ui.common.ListClickCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter that displays the contacts, grouped by first letter.
 */
public class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FastScrollRecyclerView.SectionedAdapter, FastScrollRecyclerView.MeasurableAdapter {
    private ListClickCallback mClickCallback;
    private MapContactByNumber mMapContactByNumber;
    private final MapContactByAlphabetic mMapContactByAlphabetic;
    /**
     * Flat rows in display order: each header is followed by its accepted contacts, and an index
     * in this list is the adapter position.
     */
    private List<ContactListItems> mConsolidatedList = new ArrayList<>();


    public ContactAdapter(ListClickCallback clickCallback, MapContactByNumber mapContactByNumber, MapContactByAlphabetic mapContactByAlphabetic) {
        mClickCallback = clickCallback;
        mMapContactByNumber = mapContactByNumber;
        mMapContactByAlphabetic = mapContactByAlphabetic;
        mConsolidatedList.clear();
        mConsolidatedList = new ArrayList<>();
        // Sections follow the iteration order of the map's key set. A header is added for every
        // key, even when none of its contacts pass the filters below.
        for (String firstChar : mMapContactByAlphabetic.getHm().keySet()) {
            ContactHeaderItem alphabeticItem = new ContactHeaderItem();
            alphabeticItem.setFirstChar(firstChar);
            mConsolidatedList.add(alphabeticItem);
            for (int i = 0; i < mMapContactByAlphabetic.getHm().get(firstChar).size(); i++) {
                // Skip a contact that repeats the id of the one before it
                int prevId = i;
                // For ids [5, 5, 7] under one key: i=0 compares 5 with 0 and adds it, i=1 compares
                // 5 with the previous 5 and skips it, and i=2 compares 7 with 5 and adds it. Only
                // adjacent repeats are dropped, so equal ids must sit next to each other to be
                // caught.
                if ((i - 1) >= 0) {
                    prevId = mMapContactByAlphabetic.getHm().get(firstChar).get(i - 1).getId();
                }

                ContactGeneralItems generalItem = new ContactGeneralItems();
                generalItem.setContact(mMapContactByAlphabetic.getHm().get(firstChar).get(i));
                // Only contacts whose account type is exactly "Contacts" become rows, and the
                // account type must not be null for this call.
                if (generalItem.getContact().getAccounType().equals("Contacts")) {
                    if (generalItem.getContact().getId() != prevId) {
                        mConsolidatedList.add(generalItem);
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // viewType comes from getItemViewType, and a type not handled here leaves viewHolder null.
        switch (viewType) {

            case ContactListItems.TYPE_ALPHABETIC:
                ContactAlphabeticItemBinding alphabeticItemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.contact_alphabetic_item,
                        parent, false);
                viewHolder = new AlphabeticViewHolder(alphabeticItemBinding);
                break;
            case ContactListItems.TYPE_CONTACT:
                ContactGeneralItemBinding generalItemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.contact_general_item,
                        parent, false);
                viewHolder = new ContactViewHolder(generalItemBinding);
                // Hands the fragment's callback to the row layout so that clicks on a contact row
                // reach it.
                generalItemBinding.setListClickCallback(mClickCallback);
                break;

        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder parentView, int position) {

        // getItemViewType returns the item's own getType, so a header holder receives a
        // ContactHeaderItem and a contact holder receives a ContactGeneralItems.
        switch (parentView.getItemViewType()) {
            case ContactListItems.TYPE_ALPHABETIC:
                ContactHeaderItem alphabeticItem = (ContactHeaderItem) mConsolidatedList.get(position);
                AlphabeticViewHolder alphabeticViewHolder = (AlphabeticViewHolder) parentView;
                String firstChar = alphabeticItem.getFirstChar();
                alphabeticViewHolder.binding.setFirstChar(firstChar);
                // Applies the binding now rather than on the next frame, so a recycled row does
                // not briefly show its old character.
                alphabeticViewHolder.binding.executePendingBindings();
                break;
            case ContactListItems.TYPE_CONTACT:
                ContactGeneralItems generalItem = (ContactGeneralItems) mConsolidatedList.get(position);
                ContactViewHolder generalViewHolder = (ContactViewHolder) parentView;
                generalViewHolder.binding.setContact(generalItem.getContact());
                generalViewHolder.binding.executePendingBindings();
                break;

        }
    }


    @Override
    public int getItemViewType(int position) {
        return mConsolidatedList.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return mConsolidatedList == null ? 0 : mConsolidatedList.size();
    }

    /**
     * Row heights in pixels that the fast-scroll bar uses to measure the list. Headers and
     * contacts each have one fixed height taken from a dimension resource, and any other type
     * reports 0.
     */
    @Override
    public int getViewTypeHeight(RecyclerView recyclerView, int viewType) {
        if (viewType == ContactListItems.TYPE_CONTACT) {
            return recyclerView.getResources().getDimensionPixelSize(R.dimen.notification_large_icon_width);
        } else if (viewType == ContactListItems.TYPE_ALPHABETIC) {
            return recyclerView.getResources().getDimensionPixelSize(R.dimen.action_bar_title_size);
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public String getSectionName(int position) {
        String sectionName = "";
        if (mConsolidatedList.get(position).getType() == ContactListItems.TYPE_ALPHABETIC) {
            ContactHeaderItem alphabeticItem = (ContactHeaderItem) mConsolidatedList.get(position);
            sectionName = alphabeticItem.getFirstChar();
        } else if (mConsolidatedList.get(position).getType() == ContactListItems.TYPE_CONTACT) {
            ContactGeneralItems generalItem = (ContactGeneralItems) mConsolidatedList.get(position);
            sectionName = generalItem.getContact().getName().substring(0, 1);
        }
        return sectionName;
    }

    /**
     * Keeps a header row's binding so onBindViewHolder can set its character without looking up
     * views again.
     */
    private static class AlphabeticViewHolder extends RecyclerView.ViewHolder {
        final ContactAlphabeticItemBinding binding;
        AlphabeticViewHolder(ContactAlphabeticItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }






    /**
     * A ViewHolder for a {@link com.teltezo.common.model.Contact} list item.
     */
    private static class ContactViewHolder extends RecyclerView.ViewHolder {
        final ContactGeneralItemBinding binding;

        ContactViewHolder(ContactGeneralItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }

}
