/*
 * Dagger factory for GlobalNumberList. get constructs a new object with the plain constructor,
 * runs the stored members injector over it and returns that same object.
 */
package com.teltezo.datalayer.mapslist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GlobalNumberList_Factory implements Factory<GlobalNumberList> {

  private final MembersInjector<GlobalNumberList> globalNumberListMembersInjector;

  public GlobalNumberList_Factory(MembersInjector<GlobalNumberList> globalNumberListMembersInjector) {
    // This check only runs when Java assertions are enabled, so with them off a null injector is
    // kept as is.
    assert globalNumberListMembersInjector != null;
    this.globalNumberListMembersInjector = globalNumberListMembersInjector;
  }

  @Override
  public GlobalNumberList get() {
    return MembersInjectors
        .injectMembers(globalNumberListMembersInjector, new GlobalNumberList());
  }

  @SuppressWarnings("unchecked")
  public static Factory<GlobalNumberList> create(MembersInjector<GlobalNumberList> globalNumberListMembersInjector) {
    return new GlobalNumberList_Factory(globalNumberListMembersInjector);
  }
}
