package com.teltezo.web.aac.ui.activity;

/**
 *
 * We can use this interface to communicate back from our fragment to our activity  so that we
 * can perform some tasks in our activity.
 */

public interface MainActivityEventListener {
    /**
     * Called by fragments to drive the activity's loading flag held in its ViewModel.
     */
    void isLoading(boolean isLoading);
}
