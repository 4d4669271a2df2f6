/*
 * Builds the start screen from two parallel resource arrays: each entry of ulkeler is paired with
 * the flag at the same index of bayraklar into a UlkeModel row, and the rows are shown in a
 * RecyclerView through UlkeRecylerviewAdap. The settings button opens AyarlarActivity. Both the
 * row click and the button click log a Firebase Analytics event first; the row click here does
 * nothing but log.
 */
package com.calbedex.randomnamegenerator;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Start screen: the country list, each name with its flag, and a button to the settings screen.
 */
public class MainActivity extends AppCompatActivity {

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initItem();
    }

    private void initItem() {
        // Set before either listener is registered, because both click handlers read this field.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        String[] ulkeler = getResources().getStringArray(R.array.ulkeler);
        TypedArray bayraklar = getResources().obtainTypedArray(R.array.bayraklar);
        List<UlkeModel> items = new ArrayList<>();
        for (int i = 0; i < ulkeler.length; i++) {
            UlkeModel model = new UlkeModel();
            model.ulkeAdi = ulkeler[i];
            // The flag is matched to the name by index alone, so both arrays must keep the same
            // order; an entry that is not a resource gives 0.
            model.image = bayraklar.getResourceId(i, 0);
            // The id is the row's position in the list.
            model.id = i;
            items.add(model);
        }
        // Recycled only after every id is read; the ids are plain ints, so they stay valid
        // afterwards.
        bayraklar.recycle();

        UlkeRecylerviewAdap adapter = new UlkeRecylerviewAdap(this, items);
        adapter.setOnItemClickListener(new UlkeRecylerviewAdap.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mFirebaseAnalytics.logEvent("main_ulke_click", null);
            }
        });
        RecyclerView recyclerView = findViewById(R.id.ulkeRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        findViewById(R.id.ayarlarButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFirebaseAnalytics.logEvent("main_ayarlar_click", null);
                startActivity(new Intent(MainActivity.this, AyarlarActivity.class));
            }
        });
    }
}
