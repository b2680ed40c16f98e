/*
 * Implements access to the history table with Room's runtime classes. It uses an insertion adapter
 * for whole rows, two shared prepared updates, and statements compiled per call. Writes run
 * between beginTransaction and endTransaction, and setTransactionSuccessful is reached only when
 * no step throws, so a failure rolls the write back. Shared statements are acquired before use and
 * released in finally so later calls can reuse them. loadAllHistoriesLive returns a LiveData that
 * reruns its query whenever the history table changes; every other method runs once, on the
 * calling thread.
 */
package com.teltezo.datalayer.db.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker.Observer;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.teltezo.datalayer.db.entity.HistoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room implementation of HistoryDao; each method maps entity fields to or from the columns of the
 * history table.
 */
public class HistoryDao_Impl implements HistoryDao {
  private final RoomDatabase db;

  /**
   * Binds and runs one INSERT per entity, using the column order of createQuery.
   */
  private final EntityInsertionAdapter insertionAdapterOfHistoryEntity;

  /**
   * Shared statements compile their query once and are lent out through acquire and release.
   */
  private final SharedSQLiteStatement preparedStmtOfUpdateAllHistoriesStatus;

  private final SharedSQLiteStatement preparedStmtOfUpdateCachedName;

  public HistoryDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfHistoryEntity = new EntityInsertionAdapter<HistoryEntity>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row whose id already exists is overwritten. Inserting the same call
        // log entry twice therefore leaves a single row.
        return "INSERT OR REPLACE INTO `history`(`id`,`number`,`cached_name`,`history_type`,`date`,`formatedDate`,`duration`,`global_number`,`process_status`,`imageUri`,`deleteFlag`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryEntity value) {
        // Each nullable text field binds SQL NULL rather than a string. Positions 1 to 11 follow
        // the column list of the INSERT.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNumber());
        }
        if (value.getCached_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCached_name());
        }
        if (value.getHistory_type() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHistory_type());
        }
        // date is a primitive long, so it is bound directly and is never NULL.
        stmt.bindLong(5, value.getDate());
        if (value.getFormatedDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFormatedDate());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDuration());
        }
        if (value.getGlobal_number() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGlobal_number());
        }
        if (value.getProcess_status() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProcess_status());
        }
        if (value.getImageUri() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImageUri());
        }
        // The boolean is stored as 1 or 0.
        final int _tmp;
        _tmp = value.getDeleteFlag() ? 1 : 0;
        stmt.bindLong(11, _tmp);
      }
    };
    this.preparedStmtOfUpdateAllHistoriesStatus = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every history row receives the same process_status.
        final String _query = "Update history set process_status= ? ";
        return _query;
      }
    };
    this.preparedStmtOfUpdateCachedName = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Every row with the given number is updated, so all calls from one number take the same
        // name, image and status. A null number binds NULL, and since NULL = NULL is not true in
        // SQL, it matches no row.
        final String _query = "Update history set cached_name = ? ,imageUri= ?  ,process_status= ?  where number = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<HistoryEntity> history) {
    // The whole list is inserted in one transaction. If any insert throws, endTransaction runs
    // without setTransactionSuccessful and none of the rows are kept.
    db.beginTransaction();
    try {
      insertionAdapterOfHistoryEntity.insert(history);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateAllHistoriesStatus(String process_status) {
    // Acquired before the transaction; the finally block releases it even when the update throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfUpdateAllHistoriesStatus.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      if (process_status == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, process_status);
      }
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfUpdateAllHistoriesStatus.release(_stmt);
    }
  }

  @Override
  public void updateCachedName(String cached_name, String imageUri, String process_status, String number) {
    final SupportSQLiteStatement _stmt = preparedStmtOfUpdateCachedName.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      if (cached_name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, cached_name);
      }
      // Argument indexes follow the order of the ? marks: name, image, status, then number for the
      // WHERE clause.
      _argIndex = 2;
      if (imageUri == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, imageUri);
      }
      _argIndex = 3;
      if (process_status == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, process_status);
      }
      _argIndex = 4;
      if (number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, number);
      }
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfUpdateCachedName.release(_stmt);
    }
  }

  @Override
  public long maxHistoryId() {
    // Ids are text, so the CAST is what ranks them as numbers. With ids "9" and "10", a text MAX
    // would give "9", while the cast MAX gives 10.
    final String _sql = "SELECT MAX(CAST(id AS INTEGER)) AS  id FROM history ORDER BY cast(id AS INTEGER) DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The aggregate always yields one row, so moveToFirst succeeds even on an empty table.
    final Cursor _cursor = db.query(_statement);
    try {
      final long _result;
      // On an empty table MAX gives NULL, which getLong reads as 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<HistoryEntity>> loadAllHistoriesLive() {
    // Only rows with deleteFlag '0' come back, newest date first. cached_name and process_status
    // are not selected, so those fields stay null on the returned entities.
    final String _sql = "SELECT id,number,history_type,date,duration,global_number,imageUri,formatedDate,deleteFlag FROM history  WHERE deleteFlag='0' ORDER BY date desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute runs again each time invalidate() is called, and the returned LiveData carries the
    // latest list.
    return new ComputableLiveData<List<HistoryEntity>>() {
      // The observer is held in a field because the tracker keeps it only weakly. Without this
      // strong reference it could be collected and updates would stop.
      private Observer _observer;

      @Override
      protected List<HistoryEntity> compute() {
        // The first computation registers a weak observer of the history table; each change to
        // the table invalidates this LiveData, which then runs the query again.
        if (_observer == null) {
          _observer = new Observer("history") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same statement is reused on every recomputation; its query has no arguments to
        // rebind.
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
          final int _cursorIndexOfHistoryType = _cursor.getColumnIndexOrThrow("history_type");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
          final int _cursorIndexOfGlobalNumber = _cursor.getColumnIndexOrThrow("global_number");
          final int _cursorIndexOfImageUri = _cursor.getColumnIndexOrThrow("imageUri");
          final int _cursorIndexOfFormatedDate = _cursor.getColumnIndexOrThrow("formatedDate");
          final int _cursorIndexOfDeleteFlag = _cursor.getColumnIndexOrThrow("deleteFlag");
          // Sized from the cursor's row count, so the list does not grow while rows are added.
          final List<HistoryEntity> _result = new ArrayList<HistoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HistoryEntity _item;
            _item = new HistoryEntity();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpNumber;
            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            _item.setNumber(_tmpNumber);
            final String _tmpHistory_type;
            _tmpHistory_type = _cursor.getString(_cursorIndexOfHistoryType);
            _item.setHistory_type(_tmpHistory_type);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final String _tmpDuration;
            _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final String _tmpGlobal_number;
            _tmpGlobal_number = _cursor.getString(_cursorIndexOfGlobalNumber);
            _item.setGlobal_number(_tmpGlobal_number);
            final String _tmpImageUri;
            _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
            _item.setImageUri(_tmpImageUri);
            final String _tmpFormatedDate;
            _tmpFormatedDate = _cursor.getString(_cursorIndexOfFormatedDate);
            _item.setFormatedDate(_tmpFormatedDate);
            final boolean _tmpDeleteFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleteFlag);
            // Any non-zero value reads as true, which matches the 1 or 0 written by the insertion
            // adapter.
            _tmpDeleteFlag = _tmp != 0;
            _item.setDeleteFlag(_tmpDeleteFlag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object lives as long as this LiveData source and goes back to Room's pool only
        // when the object is garbage-collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<String> loadNumbersDistinct() {
    // ifnull maps a NULL global_number to '-1'. All rows without a global number therefore
    // collapse into a single '-1' entry among the distinct values.
    final String _sql = "SELECT distinct(ifnull(global_number,'-1')) FROM history";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      // Each row's single column is read by index 0, since the expression has no alias.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateDeleteFlag(List<String> id) {
    // One placeholder per id in the IN list, built for each call.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The rows are only flagged, not removed: they stay in the table but drop out of
    // loadAllHistoriesLive.
    _stringBuilder.append("Update history set deleteFlag= '1'  where id in(");
    final int _inputSize = id.size();
    // For three ids the finished SQL ends in "where id in(?,?,?)". An empty list gives "in()" and
    // binds no arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled on each call because the placeholder count changes with the list
    // size.
    SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : id) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // All ids are bound before the transaction begins; only the execute runs inside it.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }
}
