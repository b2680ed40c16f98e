/*
 * Implements ContactDao on a RoomDatabase. An insertion adapter, built once in the constructor,
 * writes a ContactEntity as an INSERT OR REPLACE with nine bound columns, and the two load methods
 * run SELECTs and copy each cursor row into a new ContactEntity field by field. Every read closes
 * its cursor and releases its pooled query in finally, and the write runs inside a transaction.
 * The insert's column order and the column names used by the reads must match the contacts table.
 */
package com.teltezo.datalayer.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.teltezo.datalayer.db.entity.ContactEntity;

import java.util.ArrayList;
import java.util.List;

public class ContactDao_Impl implements ContactDao {
  private final RoomDatabase db;

  /**
   * Reused by every saveContact call; it holds the insert SQL and the binding code.
   */
  private final EntityInsertionAdapter insertionAdapterOfContactEntity;

  public ContactDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfContactEntity = new EntityInsertionAdapter<ContactEntity>(db) {
      @Override
      public String createQuery() {
        // Placeholders are numbered in the column order listed here, and bind must use the same
        // numbering; name, for example, is placeholder 3.
        return "INSERT OR REPLACE INTO `contacts`(`number`,`id`,`name`,`process_status`,`expiryDate`,`imageUri`,`dialDigits`,`accounType`,`formatedNumber`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactEntity value) {
        // Nullable object fields go through bindNull because bindString rejects null; id and
        // expiryDate are primitives and are bound directly.
        if (value.getNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNumber());
        }
        stmt.bindLong(2, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getProcess_status() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProcess_status());
        }
        stmt.bindLong(5, value.getExpiryDate());
        if (value.getImageUri() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageUri());
        }
        if (value.getDialDigits() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDialDigits());
        }
        if (value.getAccounType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAccounType());
        }
        if (value.getFormatedNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFormatedNumber());
        }
      }
    };
  }

  @Override
  public void saveContact(ContactEntity contact) {
    // The insert commits as a unit; if it throws, setTransactionSuccessful is never reached and
    // endTransaction rolls it back.
    db.beginTransaction();
    try {
      insertionAdapterOfContactEntity.insert(contact);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public ContactEntity loadContact(String number) {
    final String _sql = "SELECT *  FROM contacts WHERE number=?";
    // Takes a pooled query with one argument slot, which is given back by release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes the clause number = NULL, which SQL never treats as true, so a null
    // number yields a null result.
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      // Column indexes are resolved once before reading; getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks a column.
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfProcessStatus = _cursor.getColumnIndexOrThrow("process_status");
      final int _cursorIndexOfExpiryDate = _cursor.getColumnIndexOrThrow("expiryDate");
      final int _cursorIndexOfImageUri = _cursor.getColumnIndexOrThrow("imageUri");
      final int _cursorIndexOfDialDigits = _cursor.getColumnIndexOrThrow("dialDigits");
      final int _cursorIndexOfAccounType = _cursor.getColumnIndexOrThrow("accounType");
      final int _cursorIndexOfFormatedNumber = _cursor.getColumnIndexOrThrow("formatedNumber");
      final ContactEntity _result;
      // Only the first matching row is used, and no match returns null.
      if(_cursor.moveToFirst()) {
        _result = new ContactEntity();
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        _result.setNumber(_tmpNumber);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpProcess_status;
        _tmpProcess_status = _cursor.getString(_cursorIndexOfProcessStatus);
        _result.setProcess_status(_tmpProcess_status);
        final long _tmpExpiryDate;
        _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
        _result.setExpiryDate(_tmpExpiryDate);
        final String _tmpImageUri;
        _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
        _result.setImageUri(_tmpImageUri);
        final String _tmpDialDigits;
        _tmpDialDigits = _cursor.getString(_cursorIndexOfDialDigits);
        _result.setDialDigits(_tmpDialDigits);
        final String _tmpAccounType;
        _tmpAccounType = _cursor.getString(_cursorIndexOfAccounType);
        _result.setAccounType(_tmpAccounType);
        final String _tmpFormatedNumber;
        _tmpFormatedNumber = _cursor.getString(_cursorIndexOfFormatedNumber);
        _result.setFormatedNumber(_tmpFormatedNumber);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Frees the cursor and statement even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContactEntity> loadContactList() {
    final String _sql = "SELECT *  FROM contacts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfProcessStatus = _cursor.getColumnIndexOrThrow("process_status");
      final int _cursorIndexOfExpiryDate = _cursor.getColumnIndexOrThrow("expiryDate");
      final int _cursorIndexOfImageUri = _cursor.getColumnIndexOrThrow("imageUri");
      final int _cursorIndexOfDialDigits = _cursor.getColumnIndexOrThrow("dialDigits");
      final int _cursorIndexOfAccounType = _cursor.getColumnIndexOrThrow("accounType");
      final int _cursorIndexOfFormatedNumber = _cursor.getColumnIndexOrThrow("formatedNumber");
      // Presized to the row count. moveToNext from the initial before-first position visits each
      // row once, and an empty table gives an empty list, not null.
      final List<ContactEntity> _result = new ArrayList<ContactEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactEntity _item;
        _item = new ContactEntity();
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        _item.setNumber(_tmpNumber);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpProcess_status;
        _tmpProcess_status = _cursor.getString(_cursorIndexOfProcessStatus);
        _item.setProcess_status(_tmpProcess_status);
        final long _tmpExpiryDate;
        _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
        _item.setExpiryDate(_tmpExpiryDate);
        final String _tmpImageUri;
        _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
        _item.setImageUri(_tmpImageUri);
        final String _tmpDialDigits;
        _tmpDialDigits = _cursor.getString(_cursorIndexOfDialDigits);
        _item.setDialDigits(_tmpDialDigits);
        final String _tmpAccounType;
        _tmpAccounType = _cursor.getString(_cursorIndexOfAccounType);
        _item.setAccounType(_tmpAccounType);
        final String _tmpFormatedNumber;
        _tmpFormatedNumber = _cursor.getString(_cursorIndexOfFormatedNumber);
        _item.setFormatedNumber(_tmpFormatedNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
