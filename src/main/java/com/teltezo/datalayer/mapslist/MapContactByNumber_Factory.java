/*
 * Dagger factory for MapContactByNumber. get constructs a new object with the empty constructor
 * and passes it through the stored members injector, which returns that object to the caller.
 */
package com.teltezo.datalayer.mapslist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MapContactByNumber_Factory implements Factory<MapContactByNumber> {

  private final MembersInjector<MapContactByNumber> mapContactByNumberMembersInjector;

  public MapContactByNumber_Factory(MembersInjector<MapContactByNumber> mapContactByNumberMembersInjector) {
    // This check only runs when Java assertions are enabled. Otherwise a null injector is
    // accepted.
    assert mapContactByNumberMembersInjector != null;
    this.mapContactByNumberMembersInjector = mapContactByNumberMembersInjector;
  }

  @Override
  public MapContactByNumber get() {
    return MembersInjectors
        .injectMembers(mapContactByNumberMembersInjector, new MapContactByNumber());
  }

  @SuppressWarnings("unchecked")
  public static Factory<MapContactByNumber> create(MembersInjector<MapContactByNumber> mapContactByNumberMembersInjector) {
    return new MapContactByNumber_Factory(mapContactByNumberMembersInjector);
  }
}
