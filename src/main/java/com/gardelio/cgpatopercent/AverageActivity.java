/*
 * Averages up to eight semester pointers typed into the screen and shows the average and a
 * percentage derived from it. Each click on the calculate button reads all eight fields, treats
 * blank or zero entries as skipped, parses the rest as floats and counts the skipped ones in
 * divideBy. If every parsed value lies in 0 to 10, the sum is divided by the number of entered
 * semesters and converted with a linear rule whose slope changes at 7.0. The per-semester values
 * and divideBy are instance fields that outlive a click, so each click ends by setting them back
 * to zero.
 */
package com.gardelio.cgpatopercent;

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

public class AverageActivity extends AppCompatActivity {

    /**
     * One parsed pointer per semester; a skipped semester holds 0, so it adds nothing to the sum.
     */
    float s1,s2,s3,s4,s5,s6,s7,s8; // Sems
    String sem_1,sem_2,sem_3,sem_4,sem_5,sem_6,sem_7,sem_8; // Sems Text
    double Average; // Average
    float Average1; // Average Float
    float Percentage; // Percentage
    /**
     * Counts the semesters skipped in the current click; 8 minus this is the divisor, and it is
     * set back to 0 at the end of each click.
     */
    int divideBy = 0; // To Actually DIVIDE SUMS By
    String cgpaAverageText, percentAverageText; // CGPA Text
    TextView averageCGPA,averagePercent;
    EditText sem1,sem2,sem3,sem4,sem5,sem6,sem7,sem8;
    Button calculateBtn;

     // Ads
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_average);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); // Full Screen

        // Ads
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, "YOUR_AVERAGE_AD_UNIT_ID");

        // Load an ad into the AdMob banner view.
        mAdView =
                findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();


        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);


        // Output views for the average and the percentage; both are overwritten on each successful
        // calculation.
        averageCGPA = findViewById(R.id.avg_cgpa_display);
        averagePercent = findViewById(R.id.avg_percentage_display);

        // One input field per semester, read in order 1 to 8 on each click.
        sem1 = findViewById(R.id.sem1_edit);
        sem2 = findViewById(R.id.sem2_edit);
        sem3 = findViewById(R.id.sem3_edit);
        sem4 = findViewById(R.id.sem4_edit);
        sem5 = findViewById(R.id.sem5_edit);
        sem6 = findViewById(R.id.sem6_edit);
        sem7 = findViewById(R.id.sem7_edit);
        sem8 = findViewById(R.id.sem8_edit);



        calculateBtn = findViewById(R.id.calculateBtn);
        // All computation happens inside this handler, from fresh field text each time.
        calculateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The try covers every parse, so text such as "abc" in any field throws
                // NumberFormatException, which the catch turns into a toast instead of a crash.
                try {
                    // The trimmed text is what both the skip test and Float.parseFloat see, so " 0
                    // " counts as skipped.
                    sem_1 = sem1.getText().toString().trim(); //.trim() because sometimes user will add blank spaces
                    sem_2 = sem2.getText().toString().trim();
                    sem_3 = sem3.getText().toString().trim();
                    sem_4 = sem4.getText().toString().trim();
                    sem_5 = sem5.getText().toString().trim();
                    sem_6 = sem6.getText().toString().trim();
                    sem_7 = sem7.getText().toString().trim();
                    sem_8 = sem8.getText().toString().trim();

                    // With all eight fields blank there is nothing to average; only the toast is
                    // shown and the outputs keep their previous text.
                    if ( (TextUtils.isEmpty(sem_1)) && (TextUtils.isEmpty(sem_2)) && (TextUtils.isEmpty(sem_3)) && (TextUtils.isEmpty(sem_4)) && (TextUtils.isEmpty(sem_5))
                            && (TextUtils.isEmpty(sem_6))
                            && (TextUtils.isEmpty(sem_7))
                            && (TextUtils.isEmpty(sem_8)))
                    {
                        Toast.makeText(AverageActivity.this, "ALL Fields are Empty..." + "\n" + "Please Enter Something!" ,Toast.LENGTH_SHORT).show();
                    }

                    else {
                        // A semester is skipped only when blank or exactly one of these four zero
                        // spellings; "00" or "0.0000" fall through to parsing, give 0 and are
                        // averaged in as a real semester.
                        if ((TextUtils.isEmpty(sem_1) || sem_1.equals("0") || sem_1.equals("0.0") || sem_1.equals("0.00") || sem_1.equals("0.000"))) // Checking if user skipped the sem
                        {
                            divideBy++;
                            s1 = 0f;

                        } else {
                            // Negative text such as "-2" parses here without error and is only
                            // rejected by the range check before averaging.
                            s1 = Float.parseFloat(sem_1); // Sem 1 GetText & Changed Into Float
                            // Above 10 the field is cleared but s1 keeps the value, so the range
                            // check further down also fails and its toast follows this one.
                            if (s1 > 10) {
                                Toast.makeText(AverageActivity.this, "Sem 1 pointer is incorrect!", Toast.LENGTH_LONG).show();
                                sem1.setText("");
                            }
                        }

                        if ((TextUtils.isEmpty(sem_2) || sem_2.equals("0") || sem_2.equals("0.0") || sem_2.equals("0.00") || sem_2.equals("0.000"))) // Checking if user skipped the sem
                        {
                            divideBy++;
                            s2 = 0;

                        } else {
                            s2 = Float.parseFloat(sem_2); // Sem 2 GetText & Changed Into Float
                            if (s2 > 10) {
                                Toast.makeText(AverageActivity.this, "Sem 2 pointer is incorrect!", Toast.LENGTH_LONG).show();
                                sem2.setText("");
                            }
                        }


                        if ((TextUtils.isEmpty(sem_3) || sem_3.equals("0") || sem_3.equals("0.0") || sem_3.equals("0.00") || sem_3.equals("0.000"))) // Checking if user skipped the sem
                        {
                            divideBy++;
                            s3 = 0;

                        } else {
                            s3 = Float.parseFloat(sem_3); // Sem 3GetText & Changed Into Float
                            if (s3 > 10) {
                                Toast.makeText(AverageActivity.this, "Sem 3 pointer is incorrect!", Toast.LENGTH_LONG).show();
                                sem3.setText("");
                            }
                        }

                        if ((TextUtils.isEmpty(sem_4) || sem_4.equals("0") || sem_4.equals("0.0") || sem_4.equals("0.00") || sem_4.equals("0.000"))) // Checking if user skipped the sem
                        {
                            divideBy++;
                            s4 = 0;

                        } else {
                            s4 = Float.parseFloat(sem_4); // Sem 4 GetTextxt & Changed Into Float
                            if (s4 > 10) {
                                Toast.makeText(AverageActivity.this, "Sem 4 pointer is incorrect!", Toast.LENGTH_LONG).show();
                                sem4.setText("");
                            }
                        }

                        if ((TextUtils.isEmpty(sem_5) || sem_5.equals("0") || sem_5.equals("0.0") || sem_5.equals("0.00") || sem_5.equals("0.000"))) // Checking if user skipped the sem
                        {

                            divideBy++;
                            s5 = 0;

                        } else {
                            s5 = Float.parseFloat(sem_5); // Sem 5 GetText & Changed Into Float

                            if (s5 > 10) {
                                Toast.makeText(AverageActivity.this, "Sem 5 pointer is incorrect!", Toast.LENGTH_LONG).show();
                                sem5.setText("");
                            }
                        }

                        if ((TextUtils.isEmpty(sem_6) || sem_6.equals("0") || sem_6.equals("0.0") || sem_6.equals("0.00") || sem_6.equals("0.000"))) // Checking if user skipped the sem
                        {
                            divideBy++;
                            s6 = 0;

                        } else {
                            s6 = Float.parseFloat(sem_6); // Sem 6 GetText &  Changed Into Float
                            if (s6 > 10) {
                                Toast.makeText(AverageActivity.this, "Sem 6 pointer is incorrect!", Toast.LENGTH_LONG).show();
                                sem6.setText("");
                            }
                        }

                        if ((TextUtils.isEmpty(sem_7) || sem_7.equals("0") || sem_7.equals("0.0") || sem_7.equals("0.00") || sem_7.equals("0.000"))) // Checking if user skipped the sem
                        {
                            divideBy++;
                            s7 = 0;

                        } else {
                            s7 = Float.parseFloat(sem_7); // Sem 7 GetText & Changed Into Float
                            if (s7 > 10) {
                                Toast.makeText(AverageActivity.this, "Sem 7 pointer is incorrect!", Toast.LENGTH_LONG).show();
                                sem7.setText("");
                            }
                        }

                        if ((TextUtils.isEmpty(sem_8) || sem_8.equals("0") || sem_8.equals("0.0") || sem_8.equals("0.00") || sem_8.equals("0.000"))) // Checking if user skipped the sem
                        {
                            divideBy++;
                            s8 = 0;

                        } else {
                            s8 = Float.parseFloat(sem_8); // Sem 8 GetText & Changed Into Float

                            if (s8 > 10) {
                                Toast.makeText(AverageActivity.this, "Sem 8 pointer is incorrect!", Toast.LENGTH_LONG).show();
                                sem8.setText("");
                            }
                        }


                        // One pointer below 0 or above 10 blocks the whole result.
                        if (s1 >= 0 && s2 >= 0 && s3 >= 0 && s4 >= 0 && s5 >= 0 && s6 >= 0 && s7 >= 0 && s8 >= 0
                                && s1 <= 10 && s2 <= 10 && s3 <= 10 && s4 <= 10 && s5 <= 10 && s6 <= 10 && s7 <= 10 && s8 <= 10) {

                            // Example: sem 1 is 8, sem 2 is 6 and the rest are blank, so the float
                            // sum is 14 and divideBy is 6.
                            Average = (s1 + s2 + s3 + s4 + s5 + s6 + s7 + s8); // Sums SEM
                            // Continuing the example, 14 / (8 - 6) gives 7.0. If all eight fields
                            // hold zero spellings, divideBy is 8 and 0.0 / 0 yields NaN rather
                            // than throwing.
                            Average = Average / (8 - divideBy); // Dividing By 8 from Sem's entered
                            Average1 = (float) Average;

                            // Below 7.0 the slope is 7.1, from 7.0 up it is 7.4, both with an
                            // offset of 12. Example: 6.5 gives 6.5 * 7.1 + 12 = 58.15, and the 7.0
                            // above gives 7.0 * 7.4 + 12 = 63.8. A NaN average matches neither
                            // branch, so no percentage is written.
                            if (Average1 < 7.0) {
                                Percentage = (float) ((Average1 * 7.1) + 12.0);
                                // Only an average of 0 yields exactly 12, for instance a single
                                // "0.0000" entry; it is shown as 0.0 instead of 12.
                                if (Percentage == 12.0) {
                                    Percentage = 0f;
                                    percentAverageText = String.valueOf(Percentage);
                                    averagePercent.setText(percentAverageText);
                                } else {
                                    percentAverageText = String.valueOf(Percentage);
                                    averagePercent.setText(percentAverageText);
                                }

                            } else if (Average1 >= 7.0) {
                                Percentage = (float) ((Average1 * 7.4) + 12.0);
                                if (Percentage == 12.0) {
                                    Percentage = 0f;
                                    percentAverageText = String.valueOf(Percentage);
                                    averagePercent.setText(percentAverageText);
                                } else {
                                    percentAverageText = String.valueOf(Percentage);
                                    averagePercent.setText(percentAverageText);
                                }
                            }

                            // Runs after the percentage branches so that, when every semester was
                            // skipped, both outputs are overwritten with 00.00 instead of showing
                            // a NaN average.
                            if (divideBy == 8) {
                                averageCGPA.setText("00.00");
                                averagePercent.setText("00.00");
                            } else if (divideBy < 8) {
                                // The CGPA shown is the float average in Float.toString form, such
                                // as 7.0.
                                cgpaAverageText = String.valueOf(Average1);
                                averageCGPA.setText(cgpaAverageText);

                            }

                        } else {
                            // Reached when any parsed value is below 0 or above 10; nothing is
                            // averaged and the outputs keep their old text.
                            Toast.makeText(AverageActivity.this, "Please Enter Pointer between 0.0 to 10.0 only....", Toast.LENGTH_LONG).show();
                        }

                    }

                }
                catch (Exception e)
                {

                    // Fields parsed before the failing one may already have set their values and
                    // bumped divideBy; the reset below clears them.
                    Toast.makeText(AverageActivity.this, "Please Enter Only Number" ,Toast.LENGTH_SHORT).show();
                }


                // Runs after both the normal and the exception paths; without it divideBy and the
                // pointers would carry into the next click and skew the divisor.
                divideBy = 0; // To Actually DIVIDE SUMS By
                /*   Need to Set Float Point number to 0f   */
                s1= s2 = s3 = s4 = s5 = s6 = s7 = s8 = 0f;
            }

        });

    }



}
