/*
 * Settings screen: rows open the about screen, a store listing and an email composer, a switch
 * persists a boolean preference, and the theme row only shows a toast. onCreate sets the layout,
 * status-bar color and toolbar before wiring views, since those lookups need the inflated layout.
 * Every tap or toggle is logged to Firebase Analytics under its own event name, and the switch
 * state lives in the private preferences file named main.
 */
package com.calbedex.randomnamegenerator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import es.dmoral.toasty.Toasty;

public class AyarlarActivity extends AppCompatActivity {
    MaterialRippleLayout hakkinda;
    MaterialRippleLayout digerApp;
    MaterialRippleLayout iletisim;
    MaterialRippleLayout temaLayout;
    SwitchCompat tema;
    SwitchCompat bildirim;

    SharedPreferences sharedPreferences;
    Boolean bildirimSwitch;
    Boolean temaSwitch;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ayarlar);
        changeStatusBarColor();
        initToolbar();
        initItem();


    }

    private void initItem() {
        sharedPreferences = getSharedPreferences("main",MODE_PRIVATE);
        // The notification switch reflects the temaAyar key, defaulting to checked when the key
        // has never been written.
        bildirimSwitch = sharedPreferences.getBoolean("temaAyar",true);

        hakkinda = findViewById(R.id.hakkındaCardLayout);
        digerApp = findViewById(R.id.digerCardLayout);
        iletisim = findViewById(R.id.iletisimCardLayout);
        temaLayout = findViewById(R.id.temaAyarCardLayout);
        tema = findViewById(R.id.temaSwitch);
        bildirim = findViewById(R.id.bildirimSwitch);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        hakkinda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFirebaseAnalytics.logEvent("ayarlar_hakkında_click",null);
                // Explicit intent to the about screen in this app.
                Intent intent = new Intent(AyarlarActivity.this,AboutActivity.class);
                startActivity(intent);


            }
        });

        digerApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFirebaseAnalytics.logEvent("ayarlar_digerapp_click",null);
                // ACTION_VIEW on an https URL is handled by whatever app resolves it, such as a
                // browser.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example.Dev"));
                startActivity(intent);

            }
        });

        iletisim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFirebaseAnalytics.logEvent("ayarlar_iletisim_clik",null);
                // Same email flow as the about screen: ACTION_SENDTO with mailto, subject from
                // konu, chooser title from email.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto","contact@mail.example", null));
                intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.konu));
                startActivity(Intent.createChooser(intent,getResources().getString(R.string.email)));
            }
        });

        // Restored before the listener is attached below, so setting the initial state neither
        // logs an event nor writes the preference back.
        if (bildirimSwitch){
            bildirim.setChecked(true);
        }else {
            bildirim.setChecked(false);
        }

        bildirim.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Each toggle writes the new state under temaAyar, the key read above; apply saves
                // asynchronously, so the write does not block the UI thread.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                mFirebaseAnalytics.logEvent("ayarlar_bildirim_clik",null);
                if (isChecked){
                    editor.putBoolean("temaAyar", true);
                    editor.apply();
                }
                else {
                    editor.putBoolean("temaAyar", false);
                    editor.apply();
                }
            }
        });



        temaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFirebaseAnalytics.logEvent("ayarlar_tema_clik",null);
                // The theme row changes nothing; it only shows a long custom toast with the
                // eklemedim text, an icon and two colors from resources.
                Toasty.custom(AyarlarActivity.this, getResources().getString(R.string.eklemedim), getResources().getDrawable(R.drawable.ic_androidveben_fav),
                        getResources().getColor(R.color.textKutusu), getResources().getColor(R.color.turuncu), Toast.LENGTH_LONG,true,true).show();
            }
        });

    }

    /**
     * Same toolbar setup as the about screen: set as action bar first so getSupportActionBar is
     * non-null, then title cleared and up arrow enabled.
     */
    private void initToolbar(){
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setCollapsible(false);
    }
    private void changeStatusBarColor(){
        // Runs only on API 21 and above, where the window must draw system bar backgrounds for the
        // status bar color to apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color

            window.setStatusBarColor(getResources().getColor(R.color.baslikRenk));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the options menu, to which nothing is added.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up arrow behaves like back; super still handles every item afterwards.
        if (id==android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
