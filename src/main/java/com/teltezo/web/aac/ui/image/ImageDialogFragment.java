/*
 * Shows a contact's image in a dialog with data-bound call, SMS, add-contact, block and full-image
 * actions. newInstance puts the contact and its phone numbers into the fragment arguments, and
 * onCreate reads them back. onCreateView binds them to the layout, together with the shared name
 * and image maps from MapContactByNumber. Each number-based action in mCallBack uses the argument
 * number list first and falls back to the contact's own number. The view position for the
 * full-image transition is kept in a static field that newInstance sets and onDetach clears.
 */
package com.teltezo.web.aac.ui.image;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.alexvasilkov.gestures.animation.ViewPosition;
import com.alexvasilkov.gestures.transition.ViewsTransitionAnimator;
import com.teltezo.common.model.Contact;
import com.teltezo.datalayer.mapslist.MapContactByNumber;
import com.teltezo.web.aac.R;
import com.teltezo.web.aac.databinding.ImageDialogFragmentBinding;
import com.teltezo.web.aac.di.Injectable;
import com.teltezo.web.aac.ui.common.NavigationController;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImageDialogFragment extends DialogFragment implements Injectable {
    private static String CONTACT = "contact";
    private static String PHONE_NUMBERS = "phone_numbers";
    private ViewsTransitionAnimator animator;
    private Activity mContext;
    private Contact contact;
    private List<String> phoneNumbers = null;
    /**
     * Static, so all instances share it and the most recent newInstance call sets its value;
     * onDetach resets it to null.
     */
    private static ViewPosition position;
    private ImageDialogFragmentBinding mBinding;

    /**
     * Injected fields are package-visible so that the members injector can assign them; they stay
     * null until injection has run.
     */
    @Inject
    MapContactByNumber mMapContactByNumber;

    @Inject
    NavigationController navigationController;

    /**
     * Create a new instance of ImageDialogFragment that will be initialized
     * with the given arguments.
     */
    public static ImageDialogFragment newInstance(Contact contact, ViewPosition viewPosition,List<String> phoneNumbers) {
        position=viewPosition;
        ImageDialogFragment f = new ImageDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(CONTACT, contact);
        // The cast requires phoneNumbers to be an ArrayList or null, because Bundle stores string
        // lists only as ArrayList.
        args.putStringArrayList(PHONE_NUMBERS, (ArrayList<String>) phoneNumbers);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must have been set by newInstance, because a fragment created any other way
        // has no arguments to read here.
        contact = (Contact) getArguments().getSerializable(CONTACT);
        phoneNumbers = getArguments().getStringArrayList(PHONE_NUMBERS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        // Drops the static view position so that it does not outlive this dialog.
        position=null;
        navigationController=null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.image_dialog_fragment, container, false);
        // A transparent background and no title bar leave only the layout's own content visible.
        // requestFeature is called here, before the view is returned and content is added.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mBinding.setCallback(mCallBack);
        mContext=getActivity();
        // Edit mode is on only for a named contact whose account type equals "Contacts". For
        // example, a contact with no name gets isEdit false whatever its account type.
        Boolean isEdit=contact.getName()!=null&&contact.getAccounType().equals("Contacts");
        mBinding.setIsEdit(isEdit);
        mBinding.setContact(contact);
        mBinding.setMapname(mMapContactByNumber.getHmNameObservable());
        mBinding.setMapimage(mMapContactByNumber.getHmImageObservable());
        setupWindowAnimations();
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }
    }

    private void setupWindowAnimations() {
    }

    private final ImageCallBack mCallBack = new ImageCallBack() {

        @Override
        public void onImageClick(Contact contact) {
            // Opens the full image only when the contact has an image URI. The dialog is then
            // dismissed allowing state loss, so dismissing still works after the state has been
            // saved.
            if(contact!=null&&contact.getImageUri()!=null){
                navigationController.openFullImage(mBinding.sdvImage, position, contact);
                dismissAllowingStateLoss();
            }
        }

        @Override
        public void onCallClick(Contact contact) {
            if(contact!=null) {
                // Trace: a list of two numbers opens the chooser with true, a list of one calls
                // that number directly, an empty list does nothing, and a null list falls back to
                // contact.getNumber() when that is set.
                if (phoneNumbers != null) {
                    if (phoneNumbers.size() > 1) {
                        navigationController.showNumbersDialog(phoneNumbers, true );
                    } else if (phoneNumbers.size() == 1) {
                        navigationController.call(phoneNumbers.get(0));
                    }
                } else if (contact.getNumber() != null) {
                    navigationController.call(contact.getNumber());
                }
            }
        }

        @Override
        public void onAddContactClick(Contact contact) {
            // A null or empty list falls back to contact.getNumber().
            if(contact!=null) {
                // Only the first number is used, even when the list holds several.
                if(phoneNumbers!=null&&phoneNumbers.size() > 0) {
                    navigationController.addContact(phoneNumbers.get(0));
                }else if (contact.getNumber() != null) {
                    navigationController.addContact(contact.getNumber());
                }
            }
        }

        @Override
        public void onSMSClick(Contact contact) {
            if(contact!=null) {
                if (phoneNumbers != null) {
                    // Follows the same rules as onCallClick, except that false is passed to the
                    // chooser where onCallClick passes true.
                    if (phoneNumbers.size() > 1)
                        navigationController.showNumbersDialog(phoneNumbers, false);
                    else if (phoneNumbers.size() == 1)
                        navigationController.sendSMS(phoneNumbers.get(0));
                } else if (contact.getNumber() != null) {
                    navigationController.sendSMS(contact.getNumber());
                }
            }
        }

        @Override
        public void onBlockClick(Contact contact) {
            Toast.makeText(getActivity().getApplicationContext(), "onBlockClick", Toast.LENGTH_SHORT).show();
        }

    };
}
