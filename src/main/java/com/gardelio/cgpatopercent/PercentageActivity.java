/*
 * Converts a single CGPA typed by the user into a percentage with the same two-slope linear rule
 * as the averaging screen, and can open the how-to screen. onCreate only loads the banner ad and
 * looks up the views; the work happens in convertToPercent, which reads the field, validates it
 * and writes both displays. convertToPercent and howTo take a View argument, the signature Android
 * uses for click handlers named in a layout, and nothing in onCreate attaches them.
 */
package com.gardelio.cgpatopercent;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class PercentageActivity extends AppCompatActivity {

    EditText cgpaeditText;
    TextView cgpaTextview, percentTextview;
    String cgpaText, percentText;
    double Percentage;
    float Percentage1;

    // Ads
    private AdView mAdView;

    Button button;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_percentage);

        // Ads
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, "YOUR_PERCENTAGE_AD_UNIT_ID");

        // Load an ad into the AdMob banner view.
        mAdView =
                findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();


        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);


        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); // Full Screen

        cgpaeditText = findViewById(R.id.cgpa_edit_text);
        cgpaTextview = findViewById(R.id.cgpa_display);
        percentTextview = findViewById(R.id.percentage_display);

        button = findViewById(R.id.convertBtn);


        // Read once at startup; convertToPercent reads the field again, so this value is replaced
        // before it is ever used.
        cgpaText = cgpaeditText.getText().toString(); // CGPA GetText

    }


    public void convertToPercent(View view) {

        cgpaText = cgpaeditText.getText().toString();  // 1st get the text

        try {


            // Empty input resets both displays to 00.00 and skips parsing altogether.
            if (TextUtils.isEmpty(cgpaText)) {
                cgpaTextview.setText("00.00");
                percentTextview.setText("00.00");
                Toast.makeText(PercentageActivity.this, "Please Enter Something", Toast.LENGTH_LONG).show();
            } else {


                // Non-numeric text throws NumberFormatException here, handled by the catch below.
                double temp = Double.parseDouble(cgpaText); // Change CGPA text to a number and put it in temp


                // Both bounds are checked before converting.
                if (temp >= 0.0 && temp <= 10.0) {
                    // Echoes the raw text rather than the parsed number, so "8.50" stays "8.50".
                    cgpaTextview.setText(cgpaText);

                    // Example: 6.0 gives 6.0 * 7.1 + 12 = 54.6, while 8.0 takes the other branch
                    // and gives 8.0 * 7.4 + 12 = 71.2.
                    if (temp < 7.0) {
                        Percentage = (temp * 7.1) + 12.0;
                        // Only a CGPA of 0 reaches exactly 12, which is shown as 0.0 instead.
                        if (Percentage == 12.0) {
                            Percentage = 0.0;
                        }

                        // Narrowed to float before formatting, so the text uses Float.toString's
                        // shorter digit form.
                        Percentage1 = (float) Percentage;
                        percentText = String.valueOf(Percentage1);
                        percentTextview.setText(percentText);
                    } else if (temp >= 7.0) {
                        Percentage = (temp * 7.4) + 12.0;
                        if (Percentage == 12.0) {
                            Percentage = 0.0;
                        }

                        Percentage1 = (float) Percentage;
                        percentText = String.valueOf(Percentage1);
                        percentTextview.setText(percentText);
                    }
                } else {
                    // Out-of-range values clear the input but leave the previous outputs on
                    // screen.
                    Toast.makeText(PercentageActivity.this, "Enter CGPA between 0.00 to 10.00 ", Toast.LENGTH_LONG).show();
                    cgpaeditText.setText("");
                }
            }
        } catch (Exception e) {
            // A parse failure lands here; the field is cleared so the next attempt starts empty.
            Toast.makeText(PercentageActivity.this, "Please Enter a Number", Toast.LENGTH_LONG).show();
            cgpaeditText.setText("");

        }
    }


    /**
     * Opens HowToActivity on top of this screen without passing any data.
     */
    public void howTo(View view) {
        Intent intent = new Intent(PercentageActivity.this, HowToActivity.class);
        startActivity(intent);
    }


}
