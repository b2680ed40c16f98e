/*
 * Stateless Dagger factory: create returns one shared factory, and each get builds a new
 * MapHistoryByDate.
 */
package com.teltezo.datalayer.mapslist;

import dagger.internal.Factory;

public final class MapHistoryByDate_Factory implements Factory<MapHistoryByDate> {

  private static final MapHistoryByDate_Factory INSTANCE = new MapHistoryByDate_Factory();

  @Override
  public MapHistoryByDate get() {
    return new MapHistoryByDate();
  }

  @SuppressWarnings("unchecked")
  public static Factory<MapHistoryByDate> create() {
    return INSTANCE;
  }
}
