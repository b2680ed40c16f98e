package com.teltezo.datalayer.db.dao;

import android.arch.persistence.room.Dao;

/**
 * Profile table access; no query is declared yet.
 */
@Dao
public interface ProfileDao {
}
