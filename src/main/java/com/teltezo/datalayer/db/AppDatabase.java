/*
 * Declares the Room database that holds the contacts, history and profile tables at schema version
 * 11, registers DateConverter for field types that need converting, and exposes one DAO per table.
 */
package com.teltezo.datalayer.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;

import com.teltezo.datalayer.db.converter.DateConverter;
import com.teltezo.datalayer.db.dao.ContactDao;
import com.teltezo.datalayer.db.dao.HistoryDao;
import com.teltezo.datalayer.db.dao.ProfileDao;
import com.teltezo.datalayer.db.entity.ContactEntity;
import com.teltezo.datalayer.db.entity.HistoryEntity;
import com.teltezo.datalayer.db.entity.Profile;

/**
 * The entities listed here and the version number define the schema that Room checks against the
 * stored file on open, so a change to any entity's columns needs a version bump and a migration.
 */
@Database(entities = {ContactEntity.class, HistoryEntity.class, Profile.class}, version = 11)
@TypeConverters({DateConverter.class})
public abstract class AppDatabase extends RoomDatabase {
    public static final String DATABASE_NAME = "nb-db";

    public abstract ContactDao contactDao();

    public abstract HistoryDao historyDao();

    public abstract ProfileDao profileDao();

}
