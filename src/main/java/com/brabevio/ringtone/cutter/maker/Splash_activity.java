/*
 * Shows the splash layout, then after two seconds opens New_startactivity and finishes itself so
 * back does not return here.
 */
package com.brabevio.ringtone.cutter.maker;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

public class Splash_activity extends AppCompatActivity {
    /**
     * Milliseconds, the unit postDelayed takes.
     */
    private static final int SPLASH_TIME = 2000;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        // The Handler posts to the main thread's looper, so the runnable runs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(Splash_activity.this, New_startactivity.class));
                finish();
            }
        }, SPLASH_TIME);
    }
}
