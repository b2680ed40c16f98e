/*
 * Holds dial pad UI state in observable fields, so bound layouts update when the state changes:
 * whether the digit field is shown, which starts false, and the current digit string, which starts
 * null. Setters write straight into these fields, and getters return the fields themselves for
 * binding.
 */
package com.teltezo.dialpad.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

public class DialPadViewModel extends AndroidViewModel {
    private final ObservableBoolean showEditText = new ObservableBoolean(false);

    private final ObservableField<String> dialdigits = new ObservableField<>();

    public DialPadViewModel(Application application) {
        super(application);
    }

    //Getters & setters
    public ObservableBoolean getShowEditText() {
        return showEditText;
    }

    public void setShowEditText(boolean show) {
        showEditText.set(show);
    }

    public ObservableField<String> getDialdigits() {
        return dialdigits;
    }

    public void setDialdigits(String digits) {
        dialdigits.set(digits);
    }
}
