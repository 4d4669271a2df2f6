/*
 * About screen with four tappable images: a social profile opened in its own app when installed
 * and on the web otherwise, a code-hosting profile and an email composer, plus a logo that turns a
 * quarter turn per tap. onCreate inflates the layout before coloring the status bar, setting up
 * the toolbar and wiring listeners, since the view lookups need it. Each tap logs its own
 * analytics event before acting.
 */
package com.calbedex.randomnamegenerator;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AboutActivity extends AppCompatActivity {

    ImageView twitter;
    ImageView gmail;
    ImageView github;
    ImageView logo;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Angle in degrees where the logo rests after the last tap; shared across taps and wrapped by
     * the click handler.
     */
    private int mCurrRotation = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hakkinda);
        changeStatusBarColor();
        initToolbar();
        initItem();



    }

    private void initItem() {

        twitter = findViewById(R.id.twitter);
        github = findViewById(R.id.github);
        gmail = findViewById(R.id.gmail);
        logo = findViewById(R.id.logom);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFirebaseAnalytics.logEvent("aboutActivity_twitter_click",null);
                Intent intent;
                try {
                    // getPackageInfo throws when the package is not installed, so reaching the
                    // next line means the app exists and its own URI scheme can be used; any
                    // exception falls back to the web profile.
                    getApplicationContext().getPackageManager().getPackageInfo("com.twitter.android", 0);
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=exampledev"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } catch (Exception e) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/exampledev"));
                }
                startActivity(intent);
            }
        });

        github.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFirebaseAnalytics.logEvent("aboutActivity_github_click",null);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://github.com/exampledev"));
                startActivity(intent);
            }
        });

        gmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFirebaseAnalytics.logEvent("aboutActivity_gmail_click",null);
                // ACTION_SENDTO with a mailto URI limits the choice to email apps; the subject
                // comes from the konu string and the chooser title from the email string.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto","contact@mail.example", null));
                intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.konu));
                startActivity(Intent.createChooser(intent,getResources().getString(R.string.email)));
            }
        });

        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFirebaseAnalytics.logEvent("aboutActivity_logo_click",null);
                // Taps 1 to 4 animate 0 to 90, 90 to 180, 180 to 270, 270 to 360; tap 5 wraps 360
                // to 0 and animates 0 to 90 again. The second argument passes the end angle and
                // also stores it for the next tap; the pivot is the view centre in pixels.
                mCurrRotation = mCurrRotation % 360;
                RotateAnimation rotateAnimation = new RotateAnimation(mCurrRotation,
                        mCurrRotation = mCurrRotation + 90,
                        logo.getWidth() / 2,
                        logo.getHeight() / 2);

                rotateAnimation.setDuration(1000);

                // Holds the view at the end angle, so the next tap, which starts from the stored
                // angle, continues without a jump back.
                rotateAnimation.setFillAfter(true);

                logo.startAnimation(rotateAnimation);

            }
        });
    }

    private void initToolbar(){
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar; the up arrow
        // enabled here arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setCollapsible(false);
    }
    private void changeStatusBarColor(){
        // Status bar color can be set only from API 21, and only with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS on; older versions keep the theme default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color

            window.setStatusBarColor(getResources().getColor(R.color.baslikRenk));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the options menu show, though nothing is added to it.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow acts as back; super still runs afterwards for every item.
        if (id==android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
