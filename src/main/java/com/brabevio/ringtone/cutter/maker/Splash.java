/*
 * Shows a one-time consent screen. Its privacy and terms links open dialogs filled from raw text
 * resources, and its continue button stores a "check" flag in default shared preferences before
 * moving on to Splash_activity. onResume reads the same flag, so once the flag is set, every later
 * visit forwards straight to Splash_activity and finishes. prefs is assigned in onCreate, which
 * runs before onResume reads it.
 */
package com.brabevio.ringtone.cutter.maker;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;

public class Splash extends AppCompatActivity implements OnClickListener {
    /**
     * Each link click builds a new dialog and overwrites the matching field, so these always point
     * at the most recently opened dialog.
     */
    Dialog dialog, dialog3;
    ImageView cancel, cancel3;
    SharedPreferences prefs;
    TextView privancy, terms_condition, contu, txtHelp, txtHelp3;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        this.privancy = findViewById(R.id.privancy);
        this.terms_condition = findViewById(R.id.termsandcondition);
        this.contu = findViewById(R.id.continuego);
        privancy.setOnClickListener(this);
        terms_condition.setOnClickListener(this);
        contu.setOnClickListener(this);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.continuego:
                SharedPreferences.Editor edit = this.prefs.edit();
                edit.putBoolean("check", true);
                // commit writes synchronously, so the flag is saved before the next activity
                // starts; finish then drops this screen from the back stack.
                edit.commit();
                startActivity(new Intent(this, Splash_activity.class));
                finish();
                break;
            case R.id.privancy:
                showPrivacyPolicy();
                break;
            case R.id.termsandcondition:
                showTermsAndConditions();
                break;
            default:
                break;
        }
    }

    private void showPrivacyPolicy() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Being cancelable lets the back key dismiss the dialog as well as the cancel icon.
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.exit_dialog);
        txtHelp = dialog.findViewById(R.id.textprivancy2);
        cancel = dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // get help text
        try {
            InputStream in_s = getResources().openRawResource(R.raw.tab2lab_privacy_policy);

            // The buffer is sized by available(), the stream's estimate of bytes readable without
            // blocking, and one read fills it; the bytes are decoded with the platform default
            // charset.
            byte[] b = new byte[in_s.available()];
            in_s.read(b);
            txtHelp.setText(new String(b));
        } catch (Exception e) {
            txtHelp.setText("Error: can't show help.");
        }

        dialog.show();
    }

    private void showTermsAndConditions() {
        dialog3 = new Dialog(this);
        dialog3.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog3.setCancelable(true);
        dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        dialog3.setContentView(R.layout.terms_condition);
        txtHelp3 = dialog3.findViewById(R.id.textprivancy3);
        cancel3 = dialog3.findViewById(R.id.cancel3);
        cancel3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog3.dismiss();
            }
        });

        // get help text
        try {
            InputStream in_s = getResources().openRawResource(R.raw.tab2lab_terms_conditions);

            // Reads the terms text the same way as the privacy text: one buffer sized by
            // available(), default-charset decoding.
            byte[] b = new byte[in_s.available()];
            in_s.read(b);
            txtHelp3.setText(new String(b));
        } catch (Exception e) {
            txtHelp3.setText("Error: can't show help.");
        }

        dialog3.show();
    }

    protected void onResume() {
        super.onResume();
        // skip this screen once the user has continued before
        boolean previouslyStarted = this.prefs.getBoolean("check", false);
        // The flag defaults to false, so on a first launch the screen stays until continue is
        // pressed.
        if (previouslyStarted) {
            startActivity(new Intent(this, Splash_activity.class));
            finish();
        }
    }

    /**
     * Back closes the screen without saving the flag, so the next launch shows it again.
     */
    public void onBackPressed() {
        finish();
    }
}
