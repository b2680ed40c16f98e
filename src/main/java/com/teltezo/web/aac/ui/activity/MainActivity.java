/*
 * Hosts the main screen. onCreate first has Dagger fill the injected fields, then inflates the
 * data-bound layout and gets MainActivityViewModel through the injected factory. It hands that
 * view model the navigation controller and binds it to the layout. Only on first creation does it
 * show the history fragment and set up the toolbar. The home button opens the drawer only on the
 * contact or history screens, and the back press goes to the navigation controller first.
 * Fragments get their injector through supportFragmentInjector and report loading through
 * isLoading, which the view model exposes to the layout.
 */
package com.teltezo.web.aac.ui.activity;

import android.Manifest;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.teltezo.common.constants.CurrentFragment;
import com.teltezo.common.util.KeyboardFunctions;
import com.teltezo.web.aac.R;
import com.teltezo.web.aac.databinding.MainActivityBinding;
import com.teltezo.web.aac.ui.common.NavigationController;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends AppCompatActivity
        implements
        MainActivityEventListener,
        LifecycleOwner,
        HasSupportFragmentInjector {

    /**
     * getLifecycle returns this registry instead of the one AppCompatActivity provides, so
     * observers that register through this activity attach here.
     */
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private MainActivityViewModel viewModel;
    private MainActivityBinding mBinding;
    private DrawerLayout mDrawerLayout;
    private static final int RC_CONTACTS_PERM = 123;
    private static final String[] CONTACT = {Manifest.permission.READ_CONTACTS};
    public static String DIGITS_key;

    /**
     * These fields are package-private because MainActivity_MembersInjector assigns them directly,
     * with no setters.
     */
    @Inject
    NavigationController navigationController;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // Injection must come before super.onCreate, because fragments restored there may already
        // call supportFragmentInjector and need fragmentInjector to be set.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.main_activity);
        // ViewModelProviders returns the same view model across configuration changes, so the next
        // line points it at this activity's controller on every creation.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MainActivityViewModel.class);
        viewModel.setNavigationController(navigationController);

        // The result is ignored here. If the permission is missing, a rationale is shown and a
        // request is made, and the annotated method runs again after a grant.
        haveContactPermissions();

        mBinding.setViewModel(viewModel);

        // On re-creation the fragment manager restores the fragments itself, so the history
        // fragment is not added a second time.
        if (savedInstanceState == null) {
            initFragments();
            initToolbar();
            initDrawer();
        }


    }

    @Override
    protected void onStart() {
        super.onStart();


    }


    @Override
    protected void onDestroy() {
        navigationController = null;
        super.onDestroy();
    }

    private void initFragments() {
        navigationController.navigateToHistoryFragment();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean ret = true;

        switch (item.getItemId()) {
            // The toolbar's home-as-up button, set up in initToolbar, sends its clicks here.
            case android.R.id.home:
                // fragments 3 and 1 open the drawer, the others just hide the keyboard
                if (viewModel.getCurrentFragment().get() == CurrentFragment.CONTACT_FRAGMENT
                        || viewModel.getCurrentFragment().get() == CurrentFragment.HISTORY_FRAGMENT) {
                    openDrawer();
                } else KeyboardFunctions.hideKeyboard(this);

                break;
            default:
                // Other item ids go to the framework, which returns false when nothing handles
                // them.
                ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the options menu, but nothing is inflated into it, so it stays
        // empty.
        return true;
    }

    @Override
    public void onBackPressed() {
        // The controller returns true when it consumed the press, for example by popping a
        // fragment.
        if (!navigationController.onBackPressed()) {
            // could not handle the back press, pass it on to the system
            super.onBackPressed();
        }
    }

    private void initToolbar() {
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            // The custom icon replaces the up arrow; clicks on it still arrive as
            // android.R.id.home.
            actionBar.setHomeAsUpIndicator(R.drawable.ic_action_home);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

    }

    private void initDrawer() {
    }


    @Override
    public void isLoading(boolean isLoading) {
        // Fragments call this through MainActivityEventListener. The observable in the view model
        // drives the bound layout.
        viewModel.setIsLoading(isLoading);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * EasyPermissions calls this method again by reflection once every permission for
     * RC_CONTACTS_PERM is granted. On that call the return value goes unused.
     */
    @AfterPermissionGranted(RC_CONTACTS_PERM)
    private boolean haveContactPermissions() {
        if (EasyPermissions.hasPermissions(this, CONTACT)) {
            // Have permission, do the thing!
            return true;
        } else {
            // Request one permission
            String message = getString(R.string.rationale_call_logs);
            EasyPermissions.requestPermissions(this, message,
                    RC_CONTACTS_PERM, CONTACT);
            return false;
        }
    }

    public void openDrawer() {
        // The drawer comes from the binding and opens from the start edge, which is the left in
        // left-to-right layouts.
        mBinding.drawer.openDrawer(GravityCompat.START);
    }

    public MainActivityViewModel getViewModel() {
        return viewModel;
    }

    public MainActivityBinding getBinding() {
        return mBinding;
    }
}
