/*
 * Supplies app-wide singleton bindings: one Room database, its two DAOs and three contact data
 * sources. The database is built first, each DAO is read from it, and the ContactDao then feeds
 * the local data source. The phone data source takes list and map objects from the same graph, and
 * the included modules add view-model, list and map bindings to it.
 */
package com.teltezo.web.aac.di;

import android.app.Application;
import android.arch.persistence.room.Room;

import com.teltezo.datalayer.contact.local.ContactsLocalDataSource;
import com.teltezo.datalayer.contact.phonelocal.ContactsPhoneDataSource;
import com.teltezo.datalayer.contact.remote.ContactsRemoteDataSource;
import com.teltezo.datalayer.db.AppDatabase;
import com.teltezo.datalayer.db.dao.ContactDao;
import com.teltezo.datalayer.db.dao.HistoryDao;
import com.teltezo.datalayer.mapslist.ContactList;
import com.teltezo.datalayer.mapslist.GlobalNumberList;
import com.teltezo.datalayer.mapslist.MapContactByAlphabetic;
import com.teltezo.datalayer.mapslist.MapContactByNumber;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Included modules share this graph, so their map bindings and these providers resolve together in
 * the one component.
 */
@Module(includes = {ViewModelModule.class, ListsModule.class, MapsModule.class})
class AppModule {

    //provides AppDatabase
    @Singleton
    @Provides
    static AppDatabase provideDatabase(Application application){
        // Opens a database file named nb-db. With fallbackToDestructiveMigration, a schema version
        // change that has no migration path makes Room drop and recreate the tables, and the
        // stored rows are lost.
        return Room.databaseBuilder(application,
                AppDatabase.class, "nb-db")
                .fallbackToDestructiveMigration()
                .build();
    }

    // Singleton scope means the DAO is read from the one database once and then reused.
    @Singleton
    @Provides
    HistoryDao provideHistoryDao(AppDatabase db){
        return db.historyDao();
    }


    // Also a singleton; this instance is what the local data source receives.
    @Singleton
    @Provides
    ContactDao provideContactDao(AppDatabase db){
        return db.contactDao();
    }



    /*DS*/

    @Singleton
    @Provides
    ContactsPhoneDataSource provideContactsPhoneDataSource(Application application, GlobalNumberList globalNumberList, MapContactByNumber mapContactByNumber, MapContactByAlphabetic mapContactByAlphabetic, ContactList contactList){
        // Gets the Application plus four shared list and map objects resolved from the graph, all
        // held once for the app's life.
        return new ContactsPhoneDataSource(application,globalNumberList, mapContactByNumber, mapContactByAlphabetic, contactList);
    }


    @Singleton
    @Provides
    ContactsLocalDataSource provideContactsLocalDataSource(Application application, ContactDao contactDao){
        // Wires the singleton ContactDao into the local source, so the source and any direct DAO
        // users share one DAO instance.
        return new ContactsLocalDataSource(application, contactDao);
    }


    @Singleton
    @Provides
    ContactsRemoteDataSource provideContactsRemoteDataSource(Application application){
        // Needs only the Application; at singleton scope one remote source serves the whole app.
        return new ContactsRemoteDataSource(application);
    }

}
