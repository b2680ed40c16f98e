/*
 * Puts four map objects into a map of HasMap keyed by their classes. Two are contact maps by
 * alphabet and by number, one is history by date and one is contacts by type. Each entry points at
 * whatever the graph gives for that concrete type.
 */
package com.teltezo.web.aac.di;

import com.teltezo.common.di.HasMap;
import com.teltezo.datalayer.mapslist.MapContactByAlphabetic;
import com.teltezo.datalayer.mapslist.MapContactByNumber;
import com.teltezo.datalayer.mapslist.MapContactByType;
import com.teltezo.datalayer.mapslist.MapHistoryByDate;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
abstract class MapsModule {


    /**
     * Binds aliases the existing MapContactByAlphabetic binding, so the phone data source and map
     * users share its scope.
     */
    @Binds
    @IntoMap
    @MapsKey(MapContactByAlphabetic.class)
    abstract HasMap bindMapContactByAlphabetic(MapContactByAlphabetic MapContactByAlphabetic);


    @Binds
    @IntoMap
    @MapsKey(MapContactByNumber.class)
    abstract HasMap bindMapContactByNumber(MapContactByNumber MapContactByNumber);


    @Binds
    @IntoMap
    @MapsKey(MapHistoryByDate.class)
    abstract HasMap bindMapHistoryByDate(MapHistoryByDate MapHistoryByDate);

    /**
     * Listed with the others, so a holder of the HasMap map can look it up by
     * MapContactByType.class.
     */
    @Binds
    @IntoMap
    @MapsKey(MapContactByType.class)
    abstract HasMap bindMapContactByType(MapContactByType MapContactByType);

}
