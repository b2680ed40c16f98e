package com.teltezo.datalayer.contact;

import android.support.annotation.NonNull;

import com.teltezo.datalayer.db.entity.ContactEntity;

import java.util.List;

public interface ContactsDataSource {

    /**
     * Either callback method may be invoked; repository code chains sources by treating
     * onDataNotAvailable as "try the next source".
     */
    interface GetListContactCallback {

        void onListContactLoaded(List<ContactEntity> contactEntities);

        void onDataNotAvailable();
    }

    interface GetContactCallback {

        void onContactLoaded(ContactEntity contactEntity);

        void onDataNotAvailable();
    }

    //FOR SAVING ONE CONTACT INTO DB
    void saveContact(@NonNull ContactEntity contactEntity);


    /**
     * isFromHistory is passed through to every fallback source and also decides what placeholder
     * is built when no source has the contact.
     */
    void loadContact(@NonNull String contactNumber, @NonNull GetContactCallback callback, boolean isFromHistory);
}
