/*
 * Stateless Dagger factory: create returns one shared factory, and get builds a new
 * MapContactByType on each call.
 */
package com.teltezo.datalayer.mapslist;

import dagger.internal.Factory;

public final class MapContactByType_Factory implements Factory<MapContactByType> {

  private static final MapContactByType_Factory INSTANCE = new MapContactByType_Factory();

  @Override
  public MapContactByType get() {
    return new MapContactByType();
  }

  @SuppressWarnings("unchecked")
  public static Factory<MapContactByType> create() {
    return INSTANCE;
  }
}
