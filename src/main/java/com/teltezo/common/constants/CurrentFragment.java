/*
 * Stores one of four screen ids, from 1 to 4, given to the constructor. CurrentFragmentDef lets
 * lint reject other ints at compile time.
 */
package com.teltezo.common.constants;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CurrentFragment {

    public final static int HISTORY_FRAGMENT = 1;
    public final static int SEARCH_FRAGMENT = 2;
    public final static int CONTACT_FRAGMENT = 3;
    public final static int DIALPADSEARCH_FRAGMENT = 4;

    private final int currentFragment;


    public CurrentFragment(@CurrentFragmentDef int currentFragment) {
        this.currentFragment = currentFragment;
    }

    /**
     * Lint enforces these four values at compile time only, so nothing checks them at runtime.
     */
    @IntDef({HISTORY_FRAGMENT, SEARCH_FRAGMENT, CONTACT_FRAGMENT,DIALPADSEARCH_FRAGMENT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CurrentFragmentDef { }

}
