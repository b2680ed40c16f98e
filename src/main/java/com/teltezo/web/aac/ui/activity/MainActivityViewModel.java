/*
 * Holds the main activity's UI state as observables that the layout binds to: dialpad visibility,
 * a centering flag, typed digits, loading, FAB visibility and the current fragment id.
 * setCurrentFragment and setShowDialpadContainer keep dialpad visibility and centering in step.
 * onClickedFab picks its action from the current fragment, either toggling the dialpad or calling
 * the navigation controller. setNavigationController must run before a FAB click on the contact or
 * dialpad-search screen.
 */
package com.teltezo.web.aac.ui.activity;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.teltezo.common.constants.CurrentFragment;
import com.teltezo.web.aac.ui.common.NavigationController;

import javax.inject.Inject;

/**
 * This is the viewmodel for the MainActivity. It holds the observables that pass on the data to the Ui.
 * Note that we have used {@link AndroidViewModel} base class this ensures that our
 * ViewModel survives on orientation changes, etc.
 * <p>
 * We have annotated the constructor with @Inject so that we don't need to create this ViewModel using separately. Dagger will create it
 * for us
 */
public class MainActivityViewModel extends AndroidViewModel {

    /**
     * This field is null until MainActivity sets it in onCreate. It is set again each time the
     * activity is recreated.
     */
    NavigationController navigationController;
    private final Application application;
    /**
     * The dialpad starts VISIBLE, matching centerInParent starting true. setShowDialpadContainer
     * keeps the two in step.
     */
    private final ObservableInt showDialpadContainer = new ObservableInt(View.VISIBLE);
    private final ObservableBoolean centerInParent = new ObservableBoolean(true);

    private final ObservableField<String> digits = new ObservableField<>();
    private final ObservableBoolean isLoading = new ObservableBoolean();
    private final ObservableBoolean showFab = new ObservableBoolean(true);
    /**
     * The starting value is HISTORY_FRAGMENT, the same screen that MainActivity.initFragments
     * shows first.
     */
    private final ObservableInt currentFragment = new ObservableInt(CurrentFragment.HISTORY_FRAGMENT);

    @Inject
    public MainActivityViewModel(Application application) {
        super(application);
        this.application = application;

    }

    public void setNavigationController(NavigationController navigationController) {
        this.navigationController = navigationController;
    }

    /**
     * On contacts the FAB adds a contact, passing null. On history it toggles the dialpad. On
     * dialpad search it first reveals a hidden dialpad, and otherwise calls the typed digits: with
     * the dialpad visible and digits "5", it runs navigationController.call("5"). SEARCH_FRAGMENT
     * and unknown ids do nothing.
     */
    public void onClickedFab() {

        switch (currentFragment.get()) {
            case CurrentFragment.CONTACT_FRAGMENT:
                navigationController.addContact(null);
                break;
            case CurrentFragment.HISTORY_FRAGMENT:
                if (showDialpadContainer.get() == View.GONE)
                    setShowDialpadContainer(View.VISIBLE);
                else setShowDialpadContainer(View.GONE);
                break;
            case CurrentFragment.DIALPADSEARCH_FRAGMENT:
                if (showDialpadContainer.get() == View.GONE)
                    setShowDialpadContainer(View.VISIBLE);
                else navigationController.call(this.getDigits().get());
        }

    }


    public ObservableInt getShowDialpadContainer() {
        return showDialpadContainer;
    }

    /**
     * Any value other than GONE, including INVISIBLE, is treated as VISIBLE. As a result
     * centerInParent is true exactly when the dialpad is shown.
     */
    public void setShowDialpadContainer(int vis) {

        if (vis == View.GONE) {
            centerInParent.set(false);
            showDialpadContainer.set(View.GONE);
        } else {
            centerInParent.set(true);
            showDialpadContainer.set(View.VISIBLE);
        }
    }

    public ObservableBoolean getCenterInParent() {
        return centerInParent;
    }

    public ObservableField<String> getDigits() {
        return digits;
    }

    public void setDigits(String digits) {
        this.digits.set(digits);
    }

    public ObservableBoolean getIsLoading() {
        return isLoading;
    }

    public void setIsLoading(boolean isLoading) {
        this.isLoading.set(isLoading);
    }

    public ObservableInt getCurrentFragment() {
        return currentFragment;
    }

    public void setCurrentFragment(int currentFragment) {
        // History clears the digits and shows the dialpad, search and contact hide it, and dialpad
        // search shows it. An unknown id leaves the dialpad unchanged but is still stored.
        switch (currentFragment) {
            case CurrentFragment.HISTORY_FRAGMENT:
                digits.set(null);
                setShowDialpadContainer(View.VISIBLE);
                break;
            case CurrentFragment.SEARCH_FRAGMENT:
                setShowDialpadContainer(View.GONE);
                break;
            case CurrentFragment.CONTACT_FRAGMENT:
                setShowDialpadContainer(View.GONE);
                break;
            case CurrentFragment.DIALPADSEARCH_FRAGMENT:
                setShowDialpadContainer(View.VISIBLE);
                break;
        }
        // The id is stored after the dialpad update, so observers of currentFragment that read
        // showDialpadContainer already see the new value.
        this.currentFragment.set(currentFragment);
    }


    public ObservableBoolean getShowFab() {
        return showFab;
    }

}
