/*
 * Swaps fragments in the main activity and records the visible screen in the activity's view
 * model, then acts on that record: back presses, the dialpad listener, call and SMS intents, image
 * dialogs and full-screen image animation. The view model's current-fragment and digits values are
 * shared state. Navigation methods write them, and the dialpad listener and onBackPressed read
 * them to choose the next screen. The history and dialpad search fragments are kept as single
 * reused instances, so the dialpad listener can feed text into the same search fragment that is on
 * screen. The activity and fragment manager are held weakly and dereferenced without checks, so
 * every method must be called while the activity is alive.
 */
package com.teltezo.web.aac.ui.common;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;

import com.alexvasilkov.gestures.animation.ViewPosition;
import com.alexvasilkov.gestures.transition.GestureTransitions;
import com.alexvasilkov.gestures.transition.ViewsTransitionAnimator;
import com.teltezo.common.constants.CurrentFragment;
import com.teltezo.common.model.Contact;
import com.teltezo.common.util.AnimUtils;
import com.teltezo.common.util.CallUtils;
import com.teltezo.dialpad.view.DialPadFragment;
import com.teltezo.web.aac.R;
import com.teltezo.web.aac.ui.activity.MainActivity;
import com.teltezo.web.aac.ui.contacts.ContactListFragment;
import com.teltezo.web.aac.ui.dialpadsearch.DialpadSearchFragment;
import com.teltezo.web.aac.ui.history.HistoryListFragement;
import com.teltezo.web.aac.ui.image.ImageDialogFragment;
import com.teltezo.web.aac.ui.search.SearchListFragment;

import io.reactivex.android.MainThreadDisposable;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

/**
 * Handles all the fragment transitions and controls other animations
 * like calling ,sending SMS @link {@link #onBackPressed()} , etc..
 *
 */
public class NavigationController {
    /**
     * Main container shared by the history, contact, dialpad search and search list fragments;
     * each navigation replaces whatever is in it.
     */
    private final int containerId;

    /**
     * Container that holds only the dialpad fragment, kept apart so the dialpad can stay on screen
     * while list fragments are swapped beneath it.
     */
    private final int containerDialId;

    private static final long FADE_DEFAULT_TIME = 200L;

    private static final long MOVE_DEFAULT_TIME = 250L;

    /**
     * Held weakly so this controller does not keep the activity alive; get() returns null once it
     * is collected, and no method here checks for that.
     */
    private final WeakReference<MainActivity> mainActivity;

    private final WeakReference<FragmentManager> fragmentManager;

    /**
     * Reused across navigations instead of rebuilt; the null check in navigateToHistoryFragment
     * recreates it only if it was cleared.
     */
    private HistoryListFragement historyListFragement;

    /**
     * Reused so that text typed in the dialpad keeps reaching the instance currently displayed.
     */
    private DialpadSearchFragment dialpadSearchFragment;

    private ViewsTransitionAnimator animator;
    /**
     * Application context, used only for permission checks so those checks do not depend on the
     * weakly held activity.
     */
    private Context mContext ;

    /**
     * NavigationController Constructor instance to handle all navigation of fragments
     * @param mainActivity MainActivity , Main Hosting Activity of the application.
     */

    @Inject
    public NavigationController(MainActivity mainActivity) {
        this.containerId = R.id.fragment_container;
        this.containerDialId = R.id.dialpad_container;
        mContext = mainActivity.getApplicationContext();
        this.mainActivity = new WeakReference<>(mainActivity);


        fragmentManager = new WeakReference<>(mainActivity.getSupportFragmentManager());
        historyListFragement = new HistoryListFragement();
        dialpadSearchFragment = new DialpadSearchFragment();
    }

    /**
     * navigateToHistoryFragment() - navigates to all CallHistory list fragment
     * @see HistoryListFragement
     */

    public void navigateToHistoryFragment() {
        // The current screen is recorded before the transaction so onBackPressed sees
        // HISTORY_FRAGMENT. A fresh dialpad is installed on each visit, and no back stack entry is
        // added, so history is the base screen.
        mainActivity.get().getViewModel().setCurrentFragment(CurrentFragment.HISTORY_FRAGMENT);

        showDialpad();
        if (historyListFragement == null) {
            historyListFragement = new HistoryListFragement();
        }

        fragmentManager.get().beginTransaction()
                .replace(containerId,historyListFragement)
                .commitAllowingStateLoss();
    }

    /**
     * navigateToContactFragment() - navigates to all Contact list fragment
     * @see ContactListFragment
     */
    public void navigateToContactFragment() {
        mainActivity.get().getViewModel().setCurrentFragment(CurrentFragment.CONTACT_FRAGMENT);

        // A new instance is created each time. Unlike the other navigations this uses commit(),
        // which throws IllegalStateException if called after the activity has saved its state.
        ContactListFragment contactListFragment = new ContactListFragment();
        fragmentManager.get().beginTransaction()
                .replace(containerId, contactListFragment, "contact")
                .addToBackStack(null)
                .commit();
    }

    /**
     * navigateToDialpadSearchFragment() - navigates to Dialpad search Contact list fragment
     * @see DialpadSearchFragment
     */
    public void navigateToDialpadSearchFragment(String digits) {
        mainActivity.get().getViewModel().setCurrentFragment(CurrentFragment.DIALPADSEARCH_FRAGMENT);
        if (dialpadSearchFragment == null) {
            dialpadSearchFragment = new DialpadSearchFragment();
        }
        // Digits are handed to the reused fragment before the replace, so it has them when it is
        // attached.
        dialpadSearchFragment.setmDigits(digits);
        fragmentManager.get().beginTransaction()
                .replace(containerId, dialpadSearchFragment, "dialdigits")
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    /**
     * navigateToSearchFragment() - navigates to Search Contact list fragment
     * @see SearchListFragment
     */

    public void navigateToSearchFragment(String searchStr, EditText editText) {
        mainActivity.get().getViewModel().setCurrentFragment(CurrentFragment.SEARCH_FRAGMENT);
        SearchListFragment fragment = SearchListFragment.create(searchStr);

        fragment.setEditText(editText);
        // The tag includes the query; for example, searching "ann" tags the fragment "search/ann".
        fragmentManager.get().beginTransaction().replace(containerId, fragment, "search/" + searchStr)
                .addToBackStack(null).commitAllowingStateLoss();
    }

    /**
     *
     * showDialpad(), opens dialpad Fragment
     */

    public void showDialpad() {

        // A new dialpad replaces any previous one, and the listener is attached to this instance
        // only.
        DialPadFragment dialPadFragment = new DialPadFragment();
        fragmentManager.get().beginTransaction()
                .replace(containerDialId,dialPadFragment).commitAllowingStateLoss();
        // Empty or null input clears the stored digits and returns to history. For non-empty
        // input, the stored digits decide the path: typing "5" with none stored opens dialpad
        // search with "5", then stores "5"; typing "55" next finds "5" stored, so it only updates
        // the search fragment's text and stores "55".
        dialPadFragment.setDigitsState(editable -> {
            if(editable!=null && editable.length() >=1) {
                String inputNumber = editable.getText().toString();
                // special codes are handled directly and reset the dialpad
                if (CallUtils.handleSecretCode(mainActivity.get(), inputNumber) ||
                        CallUtils.handleRegulatoryInfoDisplay(mainActivity.get(), inputNumber) ||
                        CallUtils.handleIMEIDisplay(mainActivity.get(), inputNumber)) {
                    // After a special code is handled, the digits are cleared and history is
                    // shown, so the code is not treated as a search.
                    mainActivity.get().getViewModel().setDigits(null);
                    navigateToHistoryFragment();
                } else {
                    if(mainActivity.get().getViewModel().getDigits().get()!=null && mainActivity.get().getViewModel().getDigits().get().length()!=0){
                        dialpadSearchFragment.setEditText(editable);

                    }else{
                        dialpadSearchFragment.setEditText(editable);
                        navigateToDialpadSearchFragment(editable.getText()+"");
                    }
                    mainActivity.get().getViewModel().setDigits(editable.getText().toString());
                }
            }else{
                mainActivity.get().getViewModel().setDigits(null);
                navigateToHistoryFragment();
            }
        });
    }

    /**
     * Only flips the view model's visibility flag to GONE; the dialpad fragment itself stays in
     * its container.
     */
    public void hideDialpad() {
        mainActivity.get().getViewModel().setShowDialpadContainer(View.GONE);
    }

    /**
     * backFromSearchFragment() - when back button is pressed in
     *  Search Contact list fragment this undertakes the decision to check if
     *  we have digits entered and navigate to dialpad search fragment or we navigate to
     *  history fragment
     *  @see HistoryListFragement
     */

    public void backFromSearchFragment(EditText editText, EditText search) {
        // Text in the search field sends the user back to dialpad search with that text, otherwise
        // to history. The field is handed to the fragment after the replace is requested.
        if(search!=null && search.length()!=0){
            navigateToDialpadSearchFragment(search.getText()+"");
            dialpadSearchFragment.setEditText(search);
        }else {
            navigateToHistoryFragment();
        }
    }

    /**
     * call(String number) - Calls to a number with phonenumber passed to the fxn.
     */

    public void call(String number) {
        // A null number is ignored. Without the CALL_PHONE permission nothing happens and no
        // permission request is made.
        if (number != null) {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:" + number));
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE)
                    == PackageManager.PERMISSION_GRANTED) {
                mainActivity.get().startActivity(callIntent);
            }
        }
    }

    /**
     * showNumbersDialog() - shows a dialog listing the given phone numbers; the chosen
     * number is called or sent an SMS depending on isCall
     */

    public void showNumbersDialog(List<String> numbers, boolean isCall) {
        // Copies into a right-sized array because the dialog builder takes a String array.
        String[] sNumbers = new String[numbers.size()];
        sNumbers = numbers.toArray(sNumbers);
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity.get());
        // The tapped row index i maps straight back to numbers.get(i). The dialog closes after the
        // call or SMS is started.
        builder.setSingleChoiceItems(sNumbers, numbers.size(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (isCall) {
                    call(numbers.get(i));
                } else {
                    sendSMS(numbers.get(i));
                }
                dialogInterface.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    public void addContact(String number) {
        // Opens a fixed messaging app's send URL with the number and empty text, limited to that
        // package by setPackage. If no installed activity matches, startActivity throws
        // ActivityNotFoundException.
        Intent sendIntent = new Intent(Intent.ACTION_MAIN);
        sendIntent.setAction(Intent.ACTION_VIEW);
        sendIntent.setPackage("com.whatsapp");
        String url = "https://api.whatsapp.com/send?phone=" + number + "&text=";

        sendIntent.setData(Uri.parse(url));

        mainActivity.get().startActivity(sendIntent);
    }

    public void sendSMS(String number) {
        // Without the SEND_SMS permission nothing happens; otherwise the SMS app is opened on an
        // "sms" URI built from the number.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.SEND_SMS)
                == PackageManager.PERMISSION_GRANTED) {
            mainActivity.get().startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.fromParts("sms", number, null)));
        }
    }

    public void showViews(View view) {
        // Slides the view back to its laid-out position, decelerating.
        view.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2)).start();
    }

    public void hideViews(View view, int margin) {
        // Moves the view up by its height plus the margin; for example, a height of 120 with a
        // margin of 16 gives translationY -136.
        view.animate().translationY(-view.getHeight()-margin).setInterpolator(new AccelerateInterpolator(2));
    }

    /**
     * Checks in this priority order: full-screen image, start drawer, end drawer, visible dialpad,
     * then a screen chosen by the current fragment. Returns false only when none of the first four
     * apply and the back stack is empty, leaving default handling to the caller.
     */
    public boolean onBackPressed() {
        boolean isHandled = false ;
        if(mainActivity.get().getBinding().singleImageFull.getVisibility() == View.VISIBLE){
            isHandled = true ;
            mainActivity.get().getBinding().singleImageFull.getPositionAnimator().exit(true);
        }else if (mainActivity.get().getBinding().drawer.isDrawerOpen(GravityCompat.START)) {
            isHandled = true;
            mainActivity.get().getBinding().drawer.closeDrawer(GravityCompat.START);
        } else if (mainActivity.get().getBinding().drawer.isDrawerOpen(GravityCompat.END)) {
            isHandled = true;
            mainActivity.get().getBinding().drawer.closeDrawer(GravityCompat.END);
        }
        else if(mainActivity.get().getViewModel().getShowDialpadContainer().get() == View.VISIBLE){
            isHandled = true;
            hideDialpad();
        }
        else if (mainActivity.get().getSupportFragmentManager().getBackStackEntryCount()>0) {
            isHandled = true;
            // From history, the activity is finished rather than popped, because history is never
            // on the back stack.
            if(mainActivity.get().getViewModel().getCurrentFragment().get() == CurrentFragment.HISTORY_FRAGMENT){
                isHandled = true;
                mainActivity.get().finish();
            }else if(mainActivity.get().getViewModel().getCurrentFragment().get() == CurrentFragment.DIALPADSEARCH_FRAGMENT){
                isHandled = true;
                navigateToHistoryFragment();
            }else if(mainActivity.get().getViewModel().getCurrentFragment().get() == CurrentFragment.CONTACT_FRAGMENT){
                isHandled = true;
                navigateToHistoryFragment();
            }else if(mainActivity.get().getViewModel().getCurrentFragment().get() == CurrentFragment.SEARCH_FRAGMENT){
                // From search, returns to dialpad search if digits are stored, otherwise to
                // history.
                if(mainActivity.get().getViewModel().getDigits().get()!=null){
                    isHandled = true;
                    navigateToDialpadSearchFragment(mainActivity.get().getViewModel().getDigits().get());
                }else {
                    isHandled = true;
                    navigateToHistoryFragment();
                }
            }else {
                // An unrecognised screen falls back to a plain pop; isHandled is already true from
                // the enclosing branch.
                mainActivity.get().getSupportFragmentManager().popBackStack();
            }
        }
        return isHandled ;
    }

    /**
     * showImageDialog(Contact contact, ViewPosition position, List<String> numbers) displays a dialog
     * with the contact's image, replacing any dialog already shown
     * */
    public void showImageDialog(Contact contact, ViewPosition position, List<String> numbers) {
        // Throws if called off the main thread, since fragment transactions and dialogs must run
        // there.
        MainThreadDisposable.verifyMainThread();
        FragmentTransaction ft = fragmentManager.get().beginTransaction();
        // Removing the previous "dialog" fragment keeps at most one image dialog. The back stack
        // entry lets the back button dismiss it, and show(ft, tag) commits the transaction.
        Fragment prev = fragmentManager.get().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        ImageDialogFragment.newInstance(contact,position,numbers).show(ft, "dialog");
    }

    public void openFullImage(ImageView imageView, ViewPosition position, Contact contact) {

        mainActivity.get().getBinding().singleImageFull.setCircle(false);
        // Links the tapped thumbnail to the shared full-screen view so enter and exit animate
        // between the two.
        animator = GestureTransitions.from(imageView).into(mainActivity.get().getBinding().singleImageFull);
        animator.addPositionUpdateListener((position1, isLeaving) -> {
            // Position 0 while leaving means the exit has finished, so the view is hidden.
            // onBackPressed relies on this visibility to decide whether an image is open.
            if (position1 == 0F && isLeaving) {
                mainActivity.get().getBinding().singleImageFull.setVisibility(View.INVISIBLE);
            }
            else {
                mainActivity.get().getBinding().singleImageFull.setVisibility(View.VISIBLE);
            }
        });

        mainActivity.get().getBinding().singleImageFull.setImageDrawable(imageView.getDrawable());
        // Resets the previous zoom and pan state so each image opens unzoomed.
        mainActivity.get().getBinding().singleImageFull.getController().resetState();

        AnimUtils.setFullImageSetting(mainActivity.get().getBinding().singleImageFull);
        animator.enterSingle(true);
        // Handler() binds to the calling thread's looper, so this must run on a looper thread such
        // as the main thread.
        Handler handler = new Handler();
        // 500 ms after entering starts, the view switches to circular and the passed position is
        // given to its position animator.
        handler.postDelayed(() ->  {
            mainActivity.get().getBinding().singleImageFull.setCircle(true);
            mainActivity.get().getBinding().singleImageFull.getPositionAnimator().update(position);
        }, 500);
    }

    public void showProfile(Contact contact) {
        // A null contact is ignored; otherwise its number is passed to addContact, which opens the
        // messaging app for it.
        if(contact!=null) {
            addContact(contact.getNumber());
        }
    }

    public void openDrawer() {
        mainActivity.get().openDrawer();
    }
}
