package com.teltezo.datalayer.db.dao;

import android.arch.persistence.room.RoomDatabase;

/**
 * Room implementation of ProfileDao, which declares no method.
 */
public class ProfileDao_Impl implements ProfileDao {
  /**
   * The database every query of this DAO would run against.
   */
  private final RoomDatabase db;

  public ProfileDao_Impl(RoomDatabase db) {
    this.db = db;
  }
}
