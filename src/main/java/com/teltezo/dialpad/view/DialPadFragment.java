/*
 * Runs the dial pad screen: inflates its bound layout, gets a fragment-scoped DialPadViewModel,
 * and on each start hands the binding that view model and two callbacks. Key taps insert text at
 * the cursor and copy it to the view model. Deletes trim the field and, once it is empty, clear
 * the digits and hide the field. Each edit reports the EditText, or null when empty, to the
 * DigitsState that the host must set first.
 */
package com.teltezo.dialpad.view;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleFragment;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.teltezo.dialpad.view.ui.DeleteDigitsCallBack;
import com.teltezo.dialpad.view.ui.DialpadClickCallBack;
import com.teltezo.dialpad.view.ui.DigitsState;
import com.teltezo.dialpad.viewmodel.DialPadViewModel;
import com.teltezo.web.aac.R;
import com.teltezo.web.aac.databinding.DialpadViewBinding;

public class DialPadFragment extends LifecycleFragment {
    public static final String TAG = "DialPadFragment";
    private DialpadViewBinding mBinding;
    /**
     * Set only through setDigitsState; while it is null, digit taps and deletes throw when they
     * report the field.
     */
    DigitsState mDigitsState;
    private DialPadViewModel viewModel;
    private final DeleteDigitsCallBack mDeleteDigitsCallBack = new DeleteDigitsCallBack() {

        @Override
        public void onClick() {
            int length = mBinding.digits.getText().length();
            // Removing one of several characters keeps reporting the field, e.g. "123" becomes
            // "12"; this path leaves the view-model digits as they were.
            if (length > 1) {
                mBinding.digits.getText().delete(length - 1, length);
                mDigitsState.setEditText(mBinding.digits);
            } else if (length > 0) {
                mBinding.digits.getText().delete(length - 1, length);
                viewModel.setDialdigits(null);
                viewModel.setShowEditText(false);
                mDigitsState.setEditText(null);
            }
        }

        @Override
        public boolean onLongClick() {
            // A long press clears text of any length at once and resets the same state as deleting
            // the last character.
            mBinding.digits.getText().clear();
            viewModel.setDialdigits(null);
            viewModel.setShowEditText(false);
            mDigitsState.setEditText(null);
            return true;
        }
    };

    private DialpadClickCallBack mDialpadClickCallBack = new DialpadClickCallBack() {
        @Override
        public void onClick(String number) {
            // Taps are ignored until the fragment is at least STARTED, when onStart has bound the
            // view model.
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                viewModel.setShowEditText(true);
                // Inserts at the selection start rather than the end: with "15" and the cursor
                // after "1", pressing "2" gives "125", and the whole text goes to the view model.
                int curPos = mBinding.digits.getSelectionStart();
                viewModel.setDialdigits(mBinding.digits.getText().insert(curPos, number).toString());
                mDigitsState.setEditText(mBinding.digits);
            }
        }

        @Override
        public void onDigitsClick() {
            mBinding.digits.setCursorVisible(true);
        }

        @Override
        public boolean onLongClick(String number) {
            // A long press on a key only shows a toast.
            Toast.makeText(getContext(), "Speed Dial...", Toast.LENGTH_SHORT).show();
            return true;
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialpad_view, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fetched here, so it exists before onStart gives it to the binding.
        viewModel = ViewModelProviders.of(this).get(DialPadViewModel.class);
    }

    @Override
    public void onDestroyView() {
        System.gc();
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        System.gc();
        super.onLowMemory();
    }

    @Override
    public void onStart() {
        super.onStart();
        mBinding.setViewModel(viewModel);
        mBinding.setDialpadclickcallback(mDialpadClickCallBack);
        mBinding.setDeletedigitscallback(mDeleteDigitsCallBack);
    }

    public void setDigitsState(DigitsState digitsState) {
        mDigitsState = digitsState;
    }

    public DialPadViewModel getViewModel() {
        return viewModel;
    }


}
