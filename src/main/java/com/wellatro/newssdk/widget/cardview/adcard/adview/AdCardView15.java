/*
 * Shows a sign-up form ad with name and phone inputs under a large image. initViews turns on form
 * mode, wires a validator to the two inputs and handles the sign-up button. A tap reports a click,
 * hides the keyboard and reads the inputs. Valid input is reported as a sign-up and passed to the
 * form submitter, while invalid input shows the validator's errors. bindAd sets the tag padding
 * and the button label from the ad.
 */
package com.wellatro.newssdk.widget.cardview.adcard.adview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.wellatro.ad.data.AdData;
import com.wellatro.newssdk.R;
import com.wellatro.newssdk.core.ad.SignUpFormValidator;
import com.wellatro.newssdk.core.report.AdReporter;

import java.util.UUID;

public class AdCardView15 extends AdCardView11 {
    private EditText nameInput;
    private EditText phoneInput;
    private Button signUpButton;
    /**
     * Built in initViews from the two inputs, after they are found.
     */
    private SignUpFormValidator formValidator;

    public AdCardView15(Context context, View view) {
        super(context, view);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Sets the inherited form flag before the inputs and button are wired.
        formMode = true;

        nameInput = findViewById(R.id.inputName);
        phoneInput = findViewById(R.id.inputPhone);

        formValidator = new SignUpFormValidator(nameInput, phoneInput);

        signUpButton = findViewById(R.id.signUp);
        signUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click before validating, so every tap counts even when the form is
                // rejected.
                reportClick();

                // Hides the keyboard only when the context is an Activity, since the window token
                // comes from the activity's decor view.
                if (getContext() != null && getContext() instanceof Activity) {
                    Activity activity = (Activity) getContext();
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
                    }
                }

                // Reads both fields before the selected state is cleared and before validation.
                String name = nameInput.getText().toString();
                String phone = phoneInput.getText().toString();
                nameInput.setSelected(false);
                phoneInput.setSelected(false);

                // On success it reports the sign-up under a new random id, then submits the name
                // and phone through the ad's form submitter.
                if (formValidator.isValid()) {
                    AdReporter.reportSignUp(adCard, true, UUID.randomUUID().toString());

                    getFormSubmitter(adCard).submit(name, phone, v.getContext());
                } else {
                    formValidator.showErrors();
                }
            }
        });

        // Both inputs share one listener, which passes focus changes to the validator.
        nameInput.setOnFocusChangeListener(focusListener);
        phoneInput.setOnFocusChangeListener(focusListener);
    }


    @Override
    public void bindAd(AdData adData) {
        super.bindAd(adData);

        // Replaces only the left and right padding of the tag, keeping its top and bottom padding.
        int actionTagPadding = (int) getResources().getDimension(R.dimen.ydsdk_ad_template_116_tag_padding);
        tagView.setPadding(actionTagPadding, tagView.getPaddingTop(),
                actionTagPadding, tagView.getPaddingBottom());

        // Keeps the layout's own button label when the ad has no button text.
        if (!TextUtils.isEmpty(adCard.buttonText)) {
            signUpButton.setText(adCard.buttonText);
        }
    }

    private OnFocusChangeListener focusListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Ignores focus changes if the validator has not been created yet.
            if (formValidator != null) {
                formValidator.onFocusChanged(v, hasFocus);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.ydsdk_ad_news_list_template_15;
    }

    @Override
    protected int getTagColor() {
        // Gives this template white tag text instead of the parent's color.
        return getResources().getColor(R.color.ydsdk_ad_white);
    }
}
