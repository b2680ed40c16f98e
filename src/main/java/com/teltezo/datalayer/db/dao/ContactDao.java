/*
 * Declares Room access to the contacts table: look up one contact by exact number, load every
 * contact, and save one contact, replacing any row whose key conflicts.
 */
package com.teltezo.datalayer.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.teltezo.datalayer.db.entity.ContactEntity;

import java.util.List;

@Dao
public interface ContactDao {

    @Query("SELECT *  FROM contacts WHERE " +
            "number=:number")
    ContactEntity loadContact(String number);
    @Query("SELECT *  FROM contacts")
    List<ContactEntity> loadContactList();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveContact(ContactEntity contact);


}
