/*
 * Puts ContactList and GlobalNumberList into a map of ArrayList keyed by their classes. Each entry
 * is the same instance the graph gives for that type.
 */
package com.teltezo.web.aac.di;

import com.teltezo.datalayer.mapslist.ContactList;
import com.teltezo.datalayer.mapslist.GlobalNumberList;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import java.util.ArrayList;

@Module
abstract class ListsModule {

    /**
     * Binds aliases an existing binding rather than making a new object, so map and direct
     * injection share scope.
     */
    @Binds
    @IntoMap
    @ListsKey(ContactList.class)
    abstract ArrayList bindContactList(ContactList contactList);

    @Binds
    @IntoMap
    @ListsKey(GlobalNumberList.class)
    abstract ArrayList bindGlobalNumberList(GlobalNumberList globalNumberList);
}
