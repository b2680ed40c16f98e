/*
 * Shows call history in a RecyclerView as date header rows, each followed by that date's history
 * rows, with multi-select and filtering by call type. setHistoryList regroups the records through
 * the shared MapHistoryByDate and flattens them into consolidatedList, which drives the view
 * types, counts and binding. The Filter reads the unfiltered list given to setmHistoryList and
 * feeds its result back into setHistoryList. Selection is kept by adapter position in a
 * SparseBooleanArray. The contact repository and click callback must be set before rows are bound
 * or created.
 */
package com.teltezo.web.aac.ui.history;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filterable;

import com.teltezo.common.model.History;
import com.teltezo.common.util.DatesFunctions;
import com.teltezo.datalayer.contact.ContactsRepository;
import com.teltezo.datalayer.db.entity.HistoryEntity;
import com.teltezo.datalayer.mapslist.MapContactByNumber;
import com.teltezo.datalayer.mapslist.MapHistoryByDate;
import com.teltezo.web.aac.R;
import com.teltezo.web.aac.databinding.HistoryDateItemBinding;
import com.teltezo.web.aac.databinding.HistoryGeneralItemBinding;
import com.teltezo.web.aac.ui.common.ListClickCallback;
import com.teltezo.web.aac.ui.contacts.ContactViewModel;

import io.reactivex.Observable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    private final Context context;
    private android.widget.Filter mHistoryFilter;
    /**
     * Unfiltered source list for the Filter and getGeneralItemCount; setHistoryList never writes
     * it, so it must be set through setmHistoryList before filtering.
     */
    private List<? extends History> mHistoryList;
    /**
     * Keys are positions in consolidatedList, not history ids. selectView deletes an entry instead
     * of storing false, so every stored value is true.
     */
    private SparseBooleanArray mSelectedItemsIds;
    private ListClickCallback mHistoryClickCallback;
    private int filterListSize;
    private List<HistoryListItems> consolidatedList = new ArrayList<>();
    private ContactsRepository mContactRepository;
    private MapContactByNumber mMapContactByNumber;
    private MapHistoryByDate mMapHistoryByDate;
    /**
     * Binding of the most recently bound history row, overwritten on each bind.
     */
    private HistoryGeneralItemBinding binding;

    public HistoryAdapter(Context context,
                          MapContactByNumber mapcontactnumber,
                          MapHistoryByDate mapHistoryByDate) {
        this.context = context;
        mMapContactByNumber = mapcontactnumber;
        mMapHistoryByDate = mapHistoryByDate;
        mSelectedItemsIds = new SparseBooleanArray();
    }

    /**
     * Rebuilds the whole display from the given records and refreshes every row; the
     * position-based selection is left as it is.
     */
    public void setHistoryList(final List<? extends History> historyList) {

        mMapHistoryByDate.clear();
        // The map is shared with the caller and is cleared on each call; every record must be a
        // HistoryEntity or the cast throws.
        for (History history : historyList)
            mMapHistoryByDate.put(history.getFormatedDate(), (HistoryEntity) history);

        // Flatten the date-grouped history into header rows followed by their entries
        consolidatedList.clear();
        consolidatedList = new ArrayList<>();
        // Example: two records under one date key and one under another give five rows, header,
        // record, record, header, record, in the map's key order.
        for (String key : mMapHistoryByDate.getHm().keySet()) {
            HistoryHeaderItem historyHeaderItemsDate = new HistoryHeaderItem();
            historyHeaderItemsDate.setDate(key);
            consolidatedList.add(historyHeaderItemsDate);
            for (History el : mMapHistoryByDate.getHm().get(key)) {
                HistoryGeneralItems h = new HistoryGeneralItems();
                h.setHistory(el);
                consolidatedList.add(h);
            }
        }
        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Returns null for a view type other than the two used by the list items.
        return switch (viewType) {
            case HistoryListItems.TYPE_DATE -> {
                HistoryDateItemBinding historyItemDateBinding = DataBindingUtil
                        .inflate(LayoutInflater.from(parent.getContext()),
                                R.layout.history_date_item,
                                parent, false);
                yield new DateViewHolder(historyItemDateBinding);
            }
            case HistoryListItems.TYPE_HISTORY -> {
                HistoryGeneralItemBinding historyBinding = DataBindingUtil
                        .inflate(LayoutInflater.from(parent.getContext()),
                                R.layout.history_general_item,
                                parent, false);
                HistoryViewHolder historyViewholder = new HistoryViewHolder(historyBinding);
                // The callback and name/image observables are attached once per holder at
                // creation, so a callback set later reaches only holders created afterwards.
                historyBinding.setListClickCallback(mHistoryClickCallback);
                historyBinding.setMapname(mMapContactByNumber.getHmNameObservable());
                historyBinding.setMapimage(mMapContactByNumber.getHmImageObservable());
                yield historyViewholder;
            }
            default -> null;
        };
    }

    public int getFilterListSize() {
        return filterListSize;
    }

    public void setFilterListSize(int filterListSize) {
        this.filterListSize = filterListSize;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (holder.getItemViewType()) {
            case HistoryListItems.TYPE_DATE -> {
                HistoryHeaderItem h = (HistoryHeaderItem) consolidatedList.get(position);
                DateViewHolder dateViewHolder = (DateViewHolder) holder;
                String s = h.getDate();
                // Headers are keyed by getFormatedDate; this pattern turns the key back into epoch
                // millis so DatesFunctions can produce the display text.
                SimpleDateFormat format = new SimpleDateFormat("M/dd/yy");
                try {
                    long startDate = format.parse(s).getTime();
                    String formatDate = DatesFunctions.getFormattedDate(context, startDate);
                    dateViewHolder.binding.setDate(formatDate);
                    dateViewHolder.binding.executePendingBindings();
                } catch (ParseException e) {
                    // On a parse failure the header binding is not updated, so a recycled holder
                    // keeps its previous text.
                    e.printStackTrace();
                }
            }
            case HistoryListItems.TYPE_HISTORY -> {
                HistoryGeneralItems h = (HistoryGeneralItems) consolidatedList.get(position);
                HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
                String number;
                // The global number is preferred and the plain number is used only when it is
                // null.
                if (h.getHistory().getGlobal_number() == null)
                    number = h.getHistory().getNumber();
                else
                    number = h.getHistory().getGlobal_number();

                // A new ContactViewModel is built on every bind, so mContactRepository must
                // already be set through setContactRepository.
                historyViewHolder.binding.setViewModel(new ContactViewModel(number, mContactRepository, true));
                // SparseBooleanArray.get returns false for positions never selected.
                historyViewHolder.binding.setSelected(mSelectedItemsIds.get(position));
                historyViewHolder.binding.setHistory(h.getHistory());
                String time = DatesFunctions.getSystemTime(context, h.getHistory().getDate());
                historyViewHolder.binding.setTime(time);
                // Keeps this row's binding for getBinding.
                setHistoryGeneralItemBinding(historyViewHolder.binding);
                historyViewHolder.binding.executePendingBindings();
            }
            default -> {
            }
        }


    }

    private void setHistoryGeneralItemBinding(HistoryGeneralItemBinding binding) {
        this.binding = binding;
    }


    public HistoryGeneralItemBinding getBinding() {
        return binding;
    }

    @Override
    public int getItemViewType(int position) {
        // Header and history rows are told apart only by the item's own type value.
        return consolidatedList.get(position).getType();

    }

    @Override
    public int getItemCount() {
        return consolidatedList == null ? 0 : consolidatedList.size();
    }

    /**
     * Counts the unfiltered source list, not the displayed rows, so headers and filtering do not
     * affect it.
     */
    public int getGeneralItemCount() {
        return mHistoryList == null ? 0 : mHistoryList.size();
    }

    private List<? extends History> getmHistoryList() {
        return mHistoryList;
    }

    public void setmHistoryList(List<? extends History> mHistoryList) {
        this.mHistoryList = mHistoryList;
    }

    public void setContactRepository(ContactsRepository mContactRepository) {
        this.mContactRepository = mContactRepository;
    }

    /**
     * Header positions are ignored, so only history rows can be selected.
     */
    public void toggleSelection(int position) {

        if (getItemViewType(position) == HistoryListItems.TYPE_HISTORY)
            selectView(position, !mSelectedItemsIds.get(position));
    }

    /**
     * Only positions that are history rows and selected are deleted and refreshed, one
     * notifyItemChanged each.
     */
    void removeSelection() {
        for (int i = 0; i <= consolidatedList.size() - 1; i++) {
            if (getItemViewType(i) == HistoryListItems.TYPE_HISTORY) {
                if (mSelectedItemsIds.get(i)) {
                    mSelectedItemsIds.delete(i);
                    notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Collects the ids of the selected history rows and hands them to the repository in one call.
     * The rows stay in consolidatedList and the selection is kept until setHistoryList or a
     * selection method runs again.
     */
    public void removeSelectedData() {
        List<String> removeHistoryIds = new ArrayList<>();
        for (int i = 0; i <= consolidatedList.size() - 1; i++) {
            if (getItemViewType(i) == HistoryListItems.TYPE_HISTORY)
            {
                HistoryGeneralItems historyItem = (HistoryGeneralItems) consolidatedList.get(i);
                if (mSelectedItemsIds.get(i)) {
                    removeHistoryIds.add(historyItem.getHistory().getId());
                }
            }
        }
        mContactRepository.removeHistory(removeHistoryIds);
        notifyDataSetChanged();
    }

    /**
     * True marks every history row, skipping headers; false empties the selection. Both redraw the
     * whole list.
     */
    public void selectAllView(boolean value) {
        if (value) {
            for (int i = 0; i <= consolidatedList.size() - 1; i++) {
                if (getItemViewType(i) == HistoryListItems.TYPE_HISTORY) {
                    mSelectedItemsIds.put(i, true);
                }
            }
        } else {
            mSelectedItemsIds.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Stores true or removes the key rather than storing false, which keeps getSelectedCount equal
     * to the number of selected rows.
     */
    private void selectView(int position, boolean value) {

        if (getItemViewType(position) == HistoryListItems.TYPE_HISTORY) {
            if (value)
                mSelectedItemsIds.put(position, true);
            else
                mSelectedItemsIds.delete(position);
            notifyItemChanged(position);
        }
    }

    /**
     * Equal to the selected row count because no false entries are stored.
     */
    public int getSelectedCount() {
        return mSelectedItemsIds.size();
    }

    /**
     * Returns the adapter's own array, so changes made by the caller change the selection.
     */
    public SparseBooleanArray getSelectedIds() {
        return mSelectedItemsIds;
    }

    public void setClickCallBack(ListClickCallback listClickCallback) {
        this.mHistoryClickCallback = listClickCallback;
    }

    @Override
    public android.widget.Filter getFilter() {
        // Created on first request and reused afterwards.
        if (mHistoryFilter == null)
            mHistoryFilter = new Filter();

        return mHistoryFilter;
    }

    private static class HistoryViewHolder extends RecyclerView.ViewHolder {

        final HistoryGeneralItemBinding binding;

        HistoryViewHolder(HistoryGeneralItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class DateViewHolder extends RecyclerView.ViewHolder {

        final HistoryDateItemBinding binding;

        DateViewHolder(HistoryDateItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Narrows the source list to records whose history type equals the constraint, then
     * republishes them through setHistoryList so the date groups are rebuilt.
     */
    class Filter extends android.widget.Filter {

        private Filter() {
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty constraint restores the full source list.
            if (constraint == null || constraint.length() == 0) {
                results.values = getmHistoryList();
                results.count = getmHistoryList().size();
            } else {
                List<History> nHistoryList = new ArrayList<>();
                // The constraint must be a String or this cast throws.
                String callType = (String) constraint;

                // fromIterable with no scheduler runs synchronously, so nHistoryList is complete
                // once subscribe returns.
                Observable.fromIterable(getmHistoryList())
                        .filter(historyItem -> historyItem.getHistory_type().equals(callType))
                        .doOnNext(nHistoryList::add)
                        .subscribe();

                results.values = nHistoryList;
                results.count = nHistoryList.size();

            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // An empty result publishes nothing, so the list keeps its previous rows and
            // filterListSize keeps its previous value.
            if (results.count != 0) {
                setHistoryList((List<? extends History>) results.values);
                setFilterListSize(results.count);
            }
        }
    }
}
