package com.wellatro.newssdk.core.ad;

import android.view.View;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Checks the lead form of ad template 15: a name that is not blank and an 11-digit mainland
 * mobile number.
 */
public class SignUpFormValidator {
    private static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}");
    private final EditText nameInput;
    private final EditText phoneInput;

    public SignUpFormValidator(EditText nameInput, EditText phoneInput) {
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
    }

    public boolean isValid() {
        return nameValid() && phoneValid();
    }

    public void showErrors() {
        showError(nameInput);
        showError(phoneInput);
    }

    /** A field is checked when the user leaves it; its error goes while it is being edited. */
    public void onFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            ((EditText) v).setError(null);
        } else {
            showError((EditText) v);
        }
    }

    private boolean nameValid() {
        return nameInput.getText().toString().trim().length() > 0;
    }

    private boolean phoneValid() {
        return PHONE.matcher(phoneInput.getText().toString().trim()).matches();
    }

    private void showError(EditText input) {
        if (input == nameInput) {
            input.setError(nameValid() ? null : "请输入姓名");
        } else {
            input.setError(phoneValid() ? null : "请输入正确的手机号");
        }
    }
}
