/*
 * Holds the history list state for the UI: a LiveData of history entities and an observable empty
 * flag for data binding. The LiveData stays null until DatabaseCreator reports the database as
 * created, and after that it follows the repository's history query. The constructor wires the
 * switchMap before asking for the database to be created, so the creation signal is observed from
 * the start.
 */
package com.teltezo.web.aac.ui.history;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.databinding.ObservableBoolean;

import com.teltezo.datalayer.contact.ContactsRepository;
import com.teltezo.datalayer.db.DatabaseCreator;
import com.teltezo.datalayer.db.entity.HistoryEntity;

import java.util.List;

import javax.inject.Inject;

public class HistoryListViewModel extends AndroidViewModel{
    // Switches to the repository's histories once the database has been created.
    private final LiveData<List<HistoryEntity>> mObservableHistories;
    /**
     * A shared placeholder whose value is explicitly set to null, so observers are called with a
     * null list while the database is not ready.
     */
    private static final MutableLiveData ABSENT = new MutableLiveData();
    static {
        //noinspection unchecked
        ABSENT.setValue(null);
    }
    private ContactsRepository mContactsRepository;
    private ObservableBoolean isEmpty = new ObservableBoolean(false);
    private final Application application;

    @Inject
    public HistoryListViewModel(Application application, ContactsRepository contactsRepository, DatabaseCreator databaseCreator) {
        super(application);
        this.application = application;
        final LiveData<Boolean> databaseCreated = databaseCreator.isDatabaseCreated();
        mObservableHistories = Transformations.switchMap(databaseCreated, input -> {
            // Boolean.TRUE.equals treats a null flag the same as false, so an unknown state counts
            // as not created.
            if (!Boolean.TRUE.equals(input)) {
                // LiveData values are null by default
                return ABSENT;
            } else {
                // The repository is stored only when this branch runs, which needs an active
                // observer of getHistories; until then getContactsRepository returns null.
                mContactsRepository = contactsRepository;
                return mContactsRepository.loadHistories();
            }
        });
        databaseCreator.createDb(getApplication());
    }

    /**
     * Expose the LiveData Histories query so the UI can observe it.
     */
    public LiveData<List<HistoryEntity>> getHistories() {
        return mObservableHistories;
    }

    public ContactsRepository getContactsRepository() {
        return mContactsRepository;
    }

    public ObservableBoolean getIsEmpty() {
        return isEmpty;
    }

    public void setIsEmpty(boolean isEmpty) {
        this.isEmpty.set(isEmpty);
    }
}
