/*
 * Stateless Dagger factory: create always returns the one shared factory object, and each get
 * builds a new MapContactByAlphabetic.
 */
package com.teltezo.datalayer.mapslist;

import dagger.internal.Factory;

public final class MapContactByAlphabetic_Factory implements Factory<MapContactByAlphabetic> {

  private static final MapContactByAlphabetic_Factory INSTANCE = new MapContactByAlphabetic_Factory();

  @Override
  public MapContactByAlphabetic get() {
    return new MapContactByAlphabetic();
  }

  @SuppressWarnings("unchecked")
  public static Factory<MapContactByAlphabetic> create() {
    return INSTANCE;
  }
}
