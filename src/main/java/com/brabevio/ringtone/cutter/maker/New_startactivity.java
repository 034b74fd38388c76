/*
 * Runs the app's home screen: a start button that opens the ringtone file picker, like, share and
 * overflow-menu buttons, banner and interstitial ads, and six promotional icons. On creation it
 * loads both ads from one AdRequest and asks for runtime permissions on API 23 and up. It then
 * wires every click handler, starts one shared animation on the six icons and sends a single POST
 * to fetch the promo listing. A successful listing fills the addurl fields and icon images; until
 * then, or after a failure, each icon click uses a string resource, and the error path swaps in
 * bundled drawables. Each time the screen resumes it checks connectivity and, if offline, blocks
 * with a dialog leading to wireless settings, while back presses go to the exit popup instead of
 * closing the activity.
 */
package com.brabevio.ringtone.cutter.maker;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.error.AuthFailureError;
import com.android.volley.error.VolleyError;
import com.android.volley.request.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import java.io.InputStream;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class New_startactivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_startactivity);
        // The interstitial's load starts here so it has time to arrive before the start button is
        // tapped; the click handler shows it only if isLoaded() is already true at that moment.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        // One AdRequest is built and stored, then reused for both the interstitial load and the
        // banner load below.
        adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });
        mAdView = findViewById(R.id.new_adview1);
        mAdView.loadAd(adRequest);
        full_exit_popup = new Full_Exit_popup();
        // Runtime permission prompts exist only from API 23; on older versions this block is
        // skipped. The prompt appears only when checkPermission finds at least one of the nine
        // permissions not granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!checkPermission()) {
                requestPermission();
            }
        }
        full_exit_popup = new Full_Exit_popup();

        // These lookups must run after setContentView, because findViewById searches the layout
        // inflated there.
        new_start_btn = findViewById(R.id.new_start_btn);
        adbtn1 = findViewById(R.id.icon1);
        adbtn2 = findViewById(R.id.icon2);
        adbtn3 = findViewById(R.id.icon3);
        adbtn4 = findViewById(R.id.icon4);
        adbtn5 = findViewById(R.id.icon5);
        adbtn6 = findViewById(R.id.icon6);

        like = findViewById(R.id.like);
        share_btn = findViewById(R.id.new_share_btn1);
        menu_btn = findViewById(R.id.new_menu_btn1);
        new AdRequest.Builder().build();
        // The picker is launched first and the interstitial, when loaded, is shown afterwards; if
        // it has not finished loading, the tap still opens the picker and only a log line is
        // written.
        new_start_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openRingdroidSelect();
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.e("TAG", "The interstitial wasn't loaded yet.");
                }
            }
        });
        like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a fixed web page through whichever app handles an ACTION_VIEW intent for
                // that URI.
                Intent intentFB = new Intent(Intent.ACTION_VIEW, Uri.parse("https://social.example/developer-page/"));
                startActivity(intentFB);
            }
        });
        share_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share text is rebuilt on each tap from the app name, a hashtag line and the
                // app link resource, then offered to any app that accepts plain text through
                // ACTION_SEND.
                applink = getString(R.string.app_name) + " app by #appstudio\n" + getString(R.string.applink);
                Intent share = new Intent(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, applink);
                share.setType("text/plain");
                startActivity(share);
            }
        });
        menu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new popup is inflated from R.menu.menu and anchored to the tapped button each
                // time the menu button is pressed.
                PopupMenu popup = new PopupMenu(New_startactivity.this, view);
                popup.getMenuInflater().inflate(R.menu.menu, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.item1:
                                Intent intentFB = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.strUriApp01)));
                                startActivity(intentFB);
                                break;
                            case R.id.item2:
                                try {
                                    Intent intentPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + getResources().getString(R.string.strUriApp00)));
                                    startActivity(intentPlayStore);
                                } catch (ActivityNotFoundException anfe) {
                                    Intent intentWebPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.strUriApp00)));
                                    startActivity(intentWebPlayStore);
                                }
                                break;
                            case R.id.item3:
                                showPrivacyPolicy();
                                break;
                        }
                        // Returning true marks every menu click as handled, including ids outside
                        // the three cases.
                        return true;
                    }
                });
                popup.show();
            }
        });
        // A single Animation instance is started on all six promo icons, so they share its timing.
        clockTurn = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.back_anim);
        // The listing request is only queued here and its reply arrives asynchronously, so the
        // click handlers below read the addurl fields at click time, not at setup time.
        webservise(1);
        adbtn1.startAnimation(clockTurn);
        adbtn2.startAnimation(clockTurn);
        adbtn3.startAnimation(clockTurn);
        adbtn4.startAnimation(clockTurn);
        adbtn5.startAnimation(clockTurn);
        adbtn6.startAnimation(clockTurn);
        adbtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addurl1 == null) {
                    try {
                        Intent intentPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + getApplicationContext().getResources().getString(R.string.goastdetect)));
                        startActivity(intentPlayStore);
                    } catch (ActivityNotFoundException anfe) {
                        Intent intentWebPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse(getApplicationContext().getResources().getString(R.string.goastdetect)));
                        startActivity(intentWebPlayStore);
                    }
                } else {
                    try {
                        Intent intentPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + addurl1));
                        startActivity(intentPlayStore);
                    } catch (ActivityNotFoundException anfe) {
                        Intent intentWebPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse(addurl1));
                        startActivity(intentWebPlayStore);
                    }
                }
            }
        });
        // Icon two reads addurl2, which the listing fills from array index 1; its null fallback is
        // a different string resource from icon one's.
        adbtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addurl2 == null) {
                    try {
                        Intent intentPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + getApplicationContext().getResources().getString(R.string.agedetect)));
                        startActivity(intentPlayStore);
                    } catch (ActivityNotFoundException anfe) {
                        Intent intentWebPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse(getApplicationContext().getResources().getString(R.string.agedetect)));
                        startActivity(intentWebPlayStore);
                    }
                } else {
                    try {
                        Intent intentPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + addurl2));
                        startActivity(intentPlayStore);
                    } catch (ActivityNotFoundException anfe) {
                        Intent intentWebPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse(addurl2));
                        startActivity(intentWebPlayStore);
                    }
                }
            }
        });
        // Icon three reads addurl3, filled from listing index 2.
        adbtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addurl3 == null) {
                    try {
                        Intent intentPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + getApplicationContext().getResources().getString(R.string.famelypip)));
                        startActivity(intentPlayStore);
                    } catch (ActivityNotFoundException anfe) {
                        Intent intentWebPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse(getApplicationContext().getResources().getString(R.string.famelypip)));
                        startActivity(intentWebPlayStore);
                    }
                } else {
                    try {
                        Intent intentPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + addurl3));
                        startActivity(intentPlayStore);
                    } catch (ActivityNotFoundException anfe) {
                        Intent intentWebPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse(addurl3));
                        startActivity(intentWebPlayStore);
                    }
                }
            }
        });
        // Icon four reads addurl4, filled from listing index 3.
        adbtn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addurl4 == null) {
                    try {
                        Intent intentPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + getApplicationContext().getResources().getString(R.string.shader)));
                        startActivity(intentPlayStore);
                    } catch (ActivityNotFoundException anfe) {
                        Intent intentWebPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse(getApplicationContext().getResources().getString(R.string.shader)));
                        startActivity(intentWebPlayStore);
                    }
                } else {
                    try {
                        Intent intentPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + addurl4));
                        startActivity(intentPlayStore);
                    } catch (ActivityNotFoundException anfe) {
                        Intent intentWebPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse(addurl4));
                        startActivity(intentWebPlayStore);
                    }
                }
            }
        });
        // Icon five reads addurl5, filled from listing index 4.
        adbtn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addurl5 == null) {
                    try {
                        Intent intentPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + getApplicationContext().getResources().getString(R.string.lovetest)));
                        startActivity(intentPlayStore);
                    } catch (ActivityNotFoundException anfe) {
                        Intent intentWebPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse(getApplicationContext().getResources().getString(R.string.lovetest)));
                        startActivity(intentWebPlayStore);
                    }
                } else {
                    try {
                        Intent intentPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + addurl5));
                        startActivity(intentPlayStore);
                    } catch (ActivityNotFoundException anfe) {
                        Intent intentWebPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse(addurl5));
                        startActivity(intentWebPlayStore);
                    }
                }
            }
        });
        // Icon six reads addurl6, filled from listing index 5, the last entry the response handler
        // reads.
        adbtn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addurl6 == null) {
                    try {
                        Intent intentPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + getApplicationContext().getResources().getString(R.string.logomaker)));
                        startActivity(intentPlayStore);
                    } catch (ActivityNotFoundException anfe) {
                        Intent intentWebPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse(getApplicationContext().getResources().getString(R.string.logomaker)));
                        startActivity(intentWebPlayStore);
                    }
                } else {
                    try {
                        Intent intentPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + addurl6));
                        startActivity(intentPlayStore);
                    } catch (ActivityNotFoundException anfe) {
                        Intent intentWebPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse(addurl6));
                        startActivity(intentWebPlayStore);
                    }
                }
            }
        });
    }

    /**
     * Built once in onCreate and shared by the interstitial and banner loads.
     */
    AdRequest adRequest;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    Full_Exit_popup full_exit_popup;
    Dialog dialog;
    ImageView share_btn, like, menu_btn;
    ImageView start_btn;
    Dialog dialog3;
    ImageView adbtn1, adbtn2, adbtn3, adbtn4, adbtn5, adbtn6;
    /**
     * Store links for the six promo icons, indexed like the listing array, so addurl1 holds
     * element 0. They stay null until a successful response sets them, and a null value is what
     * makes the click handlers fall back to bundled resources.
     */
    String addurl1, addurl2, addurl3, addurl4, addurl5, addurl6;
    /**
     * Loaded from R.anim.back_anim in onCreate and started on every promo icon.
     */
    public Animation clockTurn;
    String applink;
    ImageView new_start_btn;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 100;
    /**
     * Set to true only by the listing request's error listener.
     */
    boolean adsbool = false;
    boolean ishurry = false;
    private String hurryTitle;
    private String hurryMsg;
    private String hurryLink;

    /**
     * Returns true only when all nine listed permissions are granted. A single denial returns
     * false, which makes onCreate request the whole set again.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result2 = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.ACCESS_NETWORK_STATE);
        int result3 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.INTERNET);
        int result4 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_WIFI_STATE);
        int result6 = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.READ_CONTACTS);
        int result7 = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.WRITE_CONTACTS);
        int result8 = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.WRITE_SETTINGS);
        int result9 = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.RECORD_AUDIO);
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED && result3 == PackageManager.PERMISSION_GRANTED && result4 == PackageManager.PERMISSION_GRANTED && result6 == PackageManager.PERMISSION_GRANTED && result7 == PackageManager.PERMISSION_GRANTED && result8 == PackageManager.PERMISSION_GRANTED && result9 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for the same nine permissions that checkPermission tests, under
     * PERMISSION_REQUEST_CODE; the system reports the outcome asynchronously to
     * onRequestPermissionsResult.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.INTERNET, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.WRITE_SETTINGS, android.Manifest.permission.RECORD_AUDIO}, PERMISSION_REQUEST_CODE);
    }

    /**
     * Only request code 100 is expected from this activity; any other code falls to the default
     * branch and shows a short No Permission toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                }
                break;
            default:
                Toast.makeText(this, "No Permission", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Back presses never reach the default handler, so the activity is not finished here; the
     * press is passed to full_exit_popup.showDialog with this activity as its context.
     */
    @Override
    public void onBackPressed() {
        full_exit_popup.showDialog(this);
    }


    /**
     * Explicit intent to RingdroidSelectActivity, started on top of this screen, so back from the
     * picker returns here.
     */
    private void openRingdroidSelect() {

        Intent intent = new Intent(New_startactivity.this, RingdroidSelectActivity.class);
        startActivity(intent);
    }


    /**
     * Builds a fresh dialog on each call and stores it in the dialog field, so the cancel listener
     * dismisses the most recent one. The window background is made transparent so the exit_dialog
     * layout's own drawing shows without the default frame.
     */
    private void showPrivacyPolicy() {
        this.dialog = new Dialog(this);

        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setCancelable(true);
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.dialog.setContentView(R.layout.exit_dialog);

        TextView txtHelp = this.dialog.findViewById(R.id.textprivancy2);
        ImageView cancel = this.dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The raw policy file is read in one call into a buffer sized by available(), then decoded
        // with the platform default charset. Any exception while opening or reading replaces the
        // text with an error message, and the dialog is still shown.
        try {
            InputStream in_s = this.getResources().openRawResource(R.raw.tab2lab_privacy_policy);

            byte[] b = new byte[in_s.available()];
            in_s.read(b);
            txtHelp.setText(new String(b));
        } catch (Exception e) {
            txtHelp.setText("Error: can't show help.");
        }
        this.dialog.show();
    }

    /**
     * Only n == 1 sends a request; any other value does nothing. The POST goes to the baseUrl
     * string resource through a newly created Volley queue, and Volley delivers both listeners on
     * the main thread, so they can update views directly.
     */
    private void webservise(int n) {
        if (n == 1) {
            StringRequest stringRequest = new StringRequest(Request.Method.POST, getApplicationContext().getString(R.string.baseUrl),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // The reply is parsed as a JSON array of objects, each read for its
                            // link and icon strings.
                            Log.e("Share Ads listing", response);

                            try {
                                JSONArray jsonArray = new JSONArray(response);
                                // A non-empty array is read as six entries in order: element 0
                                // fills addurl1 and adbtn1, element 1 fills addurl2 and adbtn2,
                                // and so on, with Picasso loading and fitting each icon
                                // asynchronously. A missing entry or key throws JSONException and
                                // stops at that point. For example, with three entries, slots 1 to
                                // 3 are filled and slots 4 to 6 keep null links and their current
                                // images. An empty array leaves every slot unchanged.
                                if (jsonArray.length() > 0) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(0);
                                    addurl1 = jsonObject1.getString("link");
                                    Picasso.with(getApplicationContext()).load(jsonObject1.getString("icon")).fit().into(adbtn1);
                                    JSONObject jsonObject2 = jsonArray.getJSONObject(1);
                                    addurl2 = jsonObject2.getString("link");
                                    Picasso.with(getApplicationContext()).load(jsonObject2.getString("icon")).fit().into(adbtn2);
                                    JSONObject jsonObject3 = jsonArray.getJSONObject(2);
                                    addurl3 = jsonObject3.getString("link");
                                    Picasso.with(getApplicationContext()).load(jsonObject3.getString("icon")).fit().into(adbtn3);
                                    JSONObject jsonObject4 = jsonArray.getJSONObject(3);
                                    addurl4 = jsonObject4.getString("link");
                                    Picasso.with(getApplicationContext()).load(jsonObject4.getString("icon")).fit().into(adbtn4);
                                    JSONObject jsonObject5 = jsonArray.getJSONObject(4);
                                    addurl5 = jsonObject5.getString("link");
                                    Picasso.with(getApplicationContext()).load(jsonObject5.getString("icon")).fit().into(adbtn5);
                                    JSONObject jsonObject6 = jsonArray.getJSONObject(5);
                                    addurl6 = jsonObject6.getString("link");
                                    Picasso.with(getApplicationContext()).load(jsonObject6.getString("icon")).fit().into(adbtn6);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                // Any network or server error ends here. adsbool records the failure, and the
                // addurl fields stay null, so icon clicks use their string-resource fallbacks.
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Fall back to the bundled icons when the listing can't be fetched
                    adsbool = true;
                    adbtn1.setImageResource(R.drawable.goastdetect);
                    adbtn2.setImageResource(R.drawable.agedetect);
                    adbtn3.setImageResource(R.drawable.familypip);
                    adbtn4.setImageResource(R.drawable.shader);
                    adbtn5.setImageResource(R.drawable.lovetest);
                    adbtn6.setImageResource(R.drawable.logomaker);
                }
            }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    return null;
                }
            };
            RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
            requestQueue.add(stringRequest);
        }
    }

    /**
     * Runs on every return to the foreground, including coming back from the wireless settings
     * screen, so the offline dialog reappears until a connection is found.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isOnline()) {
            alert_dialog();
        }
    }

    /**
     * The Material alert theme is used only from API 21; older versions use the default dialog
     * theme. The dialog cannot be cancelled by back or an outside touch, so its only exit is OK,
     * which opens wireless settings.
     */
    private void alert_dialog() {
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(this);
        }
        builder.setTitle("No Internet")
                .setMessage("Internet not available, Cross check your internet connectivity and try again")
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Returns true only when an active network exists and reports itself both connected and
     * available; a null NetworkInfo, meaning no active network, counts as offline.
     */
    public boolean isOnline() {
        ConnectivityManager conMgr = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        if (netInfo == null || !netInfo.isConnected() || !netInfo.isAvailable()) {
            return false;
        }
        return true;
    }
}
