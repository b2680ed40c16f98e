/*
 * Stateless Dagger factory: create returns one shared factory, and get builds a new MapNumbers
 * each time.
 */
package com.teltezo.datalayer.mapslist;

import dagger.internal.Factory;

public final class MapNumbers_Factory implements Factory<MapNumbers> {

  private static final MapNumbers_Factory INSTANCE = new MapNumbers_Factory();

  @Override
  public MapNumbers get() {
    return new MapNumbers();
  }

  @SuppressWarnings("unchecked")
  public static Factory<MapNumbers> create() {
    return INSTANCE;
  }
}
