/*
 * Implements AppDatabase on top of Room. It creates and drops the three tables, checks an existing
 * file's schema after a migration, ties the invalidation tracker to the three tables, and lazily
 * builds one DAO per table. createOpenHelper bundles these table callbacks into a RoomOpenHelper
 * bound to version 11 and an identity hash, then lets the configured factory build the SQLite
 * helper. The DAO getters use double-checked locking on volatile fields, so each DAO is created at
 * most once per database instance, even when several threads ask at the same time.
 */
package com.teltezo.datalayer.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.teltezo.datalayer.db.dao.ContactDao;
import com.teltezo.datalayer.db.dao.ContactDao_Impl;
import com.teltezo.datalayer.db.dao.HistoryDao;
import com.teltezo.datalayer.db.dao.HistoryDao_Impl;
import com.teltezo.datalayer.db.dao.ProfileDao;
import com.teltezo.datalayer.db.dao.ProfileDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public class AppDatabase_Impl extends AppDatabase {
  // Volatile, so a DAO assigned inside the synchronized block is fully visible to threads that
  // read it on the unlocked fast path.
  private volatile ContactDao _contactDao;

  private volatile HistoryDao _historyDao;

  private volatile ProfileDao _profileDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares the version and the hash passed here with what the opened file
    // stores, and uses the result to decide between creating, migrating or rejecting the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(11) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // number is the primary key, so a second row with the same number conflicts instead of
        // being added as a duplicate. id is NOT NULL but not unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`number` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `process_status` TEXT, `expiryDate` INTEGER NOT NULL, `imageUri` TEXT, `dialDigits` TEXT, `accounType` TEXT, `formatedNumber` TEXT, PRIMARY KEY(`number`))");
        // history is keyed by a text id; apart from the key, only date and deleteFlag are NOT
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` TEXT NOT NULL, `number` TEXT, `cached_name` TEXT, `history_type` TEXT, `date` INTEGER NOT NULL, `formatedDate` TEXT, `duration` TEXT, `global_number` TEXT, `process_status` TEXT, `imageUri` TEXT, `deleteFlag` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // profile has 32 columns keyed by a text id. ischat and gender are integers, and every
        // column other than id is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`numbers` TEXT, `id` TEXT NOT NULL, `name` TEXT, `firstname` TEXT, `lastname` TEXT, `url` TEXT, `status` TEXT, `ischat` INTEGER, `thumb` TEXT, `email` TEXT, `birth` TEXT, `loc` TEXT, `gender` INTEGER, `hometown` TEXT, `jobtitle` TEXT, `company` TEXT, `website` TEXT, `street` TEXT, `zipcode` TEXT, `premium` TEXT, `country` TEXT, `skypeid` TEXT, `facebookid` TEXT, `fbname` TEXT, `linkid` TEXT, `linkname` TEXT, `xmmpp` TEXT, `xmmppport` TEXT, `xmmppname` TEXT, `isnb` TEXT, `lastSeen` TEXT, `isProfilePrivate` TEXT, PRIMARY KEY(`id`))");
        // The master table holds one fixed-id row with the schema identity hash. INSERT OR REPLACE
        // keeps that row single, and later opens read it back to compare with the hash given to
        // RoomOpenHelper.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"40a7663530252029e6a3d85187060c6c\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `contacts`");
        _db.execSQL("DROP TABLE IF EXISTS `history`");
        _db.execSQL("DROP TABLE IF EXISTS `profile`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks registered on the Room builder and is null when none were
        // added, which is why it is checked first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored and the invalidation tracker set up before user callbacks
        // run, so a callback that queries sees a ready database with change tracking in place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each Column gives its name, SQLite type, NOT NULL flag and position in the primary key,
        // where 0 means not part of the key. Here number is position 1 and is the only key column,
        // and the map capacity of 9 equals the column count.
        final HashMap<String, TableInfo.Column> _columnsContacts = new HashMap<String, TableInfo.Column>(9);
        _columnsContacts.put("number", new TableInfo.Column("number", "TEXT", true, 1));
        _columnsContacts.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsContacts.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsContacts.put("process_status", new TableInfo.Column("process_status", "TEXT", false, 0));
        _columnsContacts.put("expiryDate", new TableInfo.Column("expiryDate", "INTEGER", true, 0));
        _columnsContacts.put("imageUri", new TableInfo.Column("imageUri", "TEXT", false, 0));
        _columnsContacts.put("dialDigits", new TableInfo.Column("dialDigits", "TEXT", false, 0));
        _columnsContacts.put("accounType", new TableInfo.Column("accounType", "TEXT", false, 0));
        _columnsContacts.put("formatedNumber", new TableInfo.Column("formatedNumber", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContacts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContacts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContacts = new TableInfo("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
        // TableInfo.read loads the actual columns, foreign keys and indices from the opened file.
        // Any difference in name, type, nullability or key position throws, which stops the open
        // rather than letting it run against a mismatched table.
        final TableInfo _existingContacts = TableInfo.read(_db, "contacts");
        if (! _infoContacts.equals(_existingContacts)) {
          throw new IllegalStateException("Migration didn't properly handle contacts(com.teltezo.datalayer.db.entity.ContactEntity).\n"
                  + " Expected:\n" + _infoContacts + "\n"
                  + " Found:\n" + _existingContacts);
        }
        // Same check for history: 11 columns, with the text id as the only key column.
        final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(11);
        _columnsHistory.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsHistory.put("number", new TableInfo.Column("number", "TEXT", false, 0));
        _columnsHistory.put("cached_name", new TableInfo.Column("cached_name", "TEXT", false, 0));
        _columnsHistory.put("history_type", new TableInfo.Column("history_type", "TEXT", false, 0));
        _columnsHistory.put("date", new TableInfo.Column("date", "INTEGER", true, 0));
        _columnsHistory.put("formatedDate", new TableInfo.Column("formatedDate", "TEXT", false, 0));
        _columnsHistory.put("duration", new TableInfo.Column("duration", "TEXT", false, 0));
        _columnsHistory.put("global_number", new TableInfo.Column("global_number", "TEXT", false, 0));
        _columnsHistory.put("process_status", new TableInfo.Column("process_status", "TEXT", false, 0));
        _columnsHistory.put("imageUri", new TableInfo.Column("imageUri", "TEXT", false, 0));
        _columnsHistory.put("deleteFlag", new TableInfo.Column("deleteFlag", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistory = new TableInfo("history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        final TableInfo _existingHistory = TableInfo.read(_db, "history");
        if (! _infoHistory.equals(_existingHistory)) {
          throw new IllegalStateException("Migration didn't properly handle history(com.teltezo.datalayer.db.entity.HistoryEntity).\n"
                  + " Expected:\n" + _infoHistory + "\n"
                  + " Found:\n" + _existingHistory);
        }
        // Covers all 32 profile columns. Adding a field to the entity without altering the table
        // in a migration makes this comparison fail at open.
        final HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<String, TableInfo.Column>(32);
        _columnsProfile.put("numbers", new TableInfo.Column("numbers", "TEXT", false, 0));
        _columnsProfile.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsProfile.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsProfile.put("firstname", new TableInfo.Column("firstname", "TEXT", false, 0));
        _columnsProfile.put("lastname", new TableInfo.Column("lastname", "TEXT", false, 0));
        _columnsProfile.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsProfile.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsProfile.put("ischat", new TableInfo.Column("ischat", "INTEGER", false, 0));
        _columnsProfile.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0));
        _columnsProfile.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsProfile.put("birth", new TableInfo.Column("birth", "TEXT", false, 0));
        _columnsProfile.put("loc", new TableInfo.Column("loc", "TEXT", false, 0));
        _columnsProfile.put("gender", new TableInfo.Column("gender", "INTEGER", false, 0));
        _columnsProfile.put("hometown", new TableInfo.Column("hometown", "TEXT", false, 0));
        _columnsProfile.put("jobtitle", new TableInfo.Column("jobtitle", "TEXT", false, 0));
        _columnsProfile.put("company", new TableInfo.Column("company", "TEXT", false, 0));
        _columnsProfile.put("website", new TableInfo.Column("website", "TEXT", false, 0));
        _columnsProfile.put("street", new TableInfo.Column("street", "TEXT", false, 0));
        _columnsProfile.put("zipcode", new TableInfo.Column("zipcode", "TEXT", false, 0));
        _columnsProfile.put("premium", new TableInfo.Column("premium", "TEXT", false, 0));
        _columnsProfile.put("country", new TableInfo.Column("country", "TEXT", false, 0));
        _columnsProfile.put("skypeid", new TableInfo.Column("skypeid", "TEXT", false, 0));
        _columnsProfile.put("facebookid", new TableInfo.Column("facebookid", "TEXT", false, 0));
        _columnsProfile.put("fbname", new TableInfo.Column("fbname", "TEXT", false, 0));
        _columnsProfile.put("linkid", new TableInfo.Column("linkid", "TEXT", false, 0));
        _columnsProfile.put("linkname", new TableInfo.Column("linkname", "TEXT", false, 0));
        _columnsProfile.put("xmmpp", new TableInfo.Column("xmmpp", "TEXT", false, 0));
        _columnsProfile.put("xmmppport", new TableInfo.Column("xmmppport", "TEXT", false, 0));
        _columnsProfile.put("xmmppname", new TableInfo.Column("xmmppname", "TEXT", false, 0));
        _columnsProfile.put("isnb", new TableInfo.Column("isnb", "TEXT", false, 0));
        _columnsProfile.put("lastSeen", new TableInfo.Column("lastSeen", "TEXT", false, 0));
        _columnsProfile.put("isProfilePrivate", new TableInfo.Column("isProfilePrivate", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfile = new TableInfo("profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        final TableInfo _existingProfile = TableInfo.read(_db, "profile");
        if (! _infoProfile.equals(_existingProfile)) {
          throw new IllegalStateException("Migration didn't properly handle profile(com.teltezo.datalayer.db.entity.Profile).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
      }
    }, "40a7663530252029e6a3d85187060c6c");
    // The helper uses configuration.name, so the file opened is whatever name was given to the
    // Room builder; with a null name SQLite keeps the database in memory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder's configuration, so the SQLite implementation is chosen
    // there rather than here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Lists every table whose changes observers can watch; a table left out of this list would
    // never trigger invalidation for its queries.
    return new InvalidationTracker(this, "contacts","history","profile");
  }

  @Override
  public HistoryDao historyDao() {
    // The fast path reads the volatile field without locking. Only early callers take the lock,
    // and the second null check inside it stops two threads that both saw null from each creating
    // a DAO.
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }

  @Override
  public ContactDao contactDao() {
    // Same double-checked pattern as historyDao, applied to the contacts DAO.
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  @Override
  public ProfileDao profileDao() {
    // Same double-checked pattern, applied to the profile DAO.
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }
}
