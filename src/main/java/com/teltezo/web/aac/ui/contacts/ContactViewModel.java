/*
 * Holds one contact and a loading flag as data-binding observables. The constructor starts the
 * lookup at once: it strips dashes from the number and asks the repository, which answers through
 * a callback. A hit stores the contact and clears the flag; a miss clears the flag only after four
 * seconds. A null number starts no lookup, so isLoading stays true.
 */
package com.teltezo.web.aac.ui.contacts;

import android.arch.lifecycle.ViewModel;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Handler;

import com.teltezo.common.model.Contact;
import com.teltezo.datalayer.contact.ContactsDataSource;
import com.teltezo.datalayer.contact.ContactsRepository;
import com.teltezo.datalayer.db.entity.ContactEntity;

public class ContactViewModel extends ViewModel {
    public final ObservableBoolean isLoading = new ObservableBoolean(true);
    ObservableField<Contact> mContact = new ObservableField<>();

    public ContactViewModel(String number, ContactsRepository contactsRepository, boolean isFromHistory) {
        if(number != null){
            // Only dashes are removed, so "555-0100" is looked up as "5550100" while spaces stay.
            number = number.replace("-","");
            contactsRepository.loadContact(number, new ContactsDataSource.GetContactCallback() {
                @Override
                public void onContactLoaded(ContactEntity contact) {
                    mContact.set(contact);
                    isLoading.set(false);
                }
                @Override
                public void onDataNotAvailable() {
                    // new Handler() binds to the Looper of the thread running this callback, so
                    // that thread must have one.
                    Handler handler = new Handler();
                    handler.postDelayed(()-> {
                        isLoading.set(false);
                    }, 4000);
                }
            }, isFromHistory);
        }
    }
    public ObservableField<Contact> getContact() {
        return mContact;
    }

    public ObservableBoolean getIsLoading() {
        return isLoading;
    }

}
