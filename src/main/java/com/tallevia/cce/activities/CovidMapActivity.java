/*
 * Shows a map with a marker for each point passed in the intent, after the map loads
 * asynchronously. onCreate reads the points and starts the map load, and onMapReady adds the
 * markers. Every activity lifecycle call is forwarded to the embedded MapView, which needs them to
 * draw and to save its state.
 */
package com.tallevia.cce.activities;

import android.os.Bundle;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.tallevia.cce.R;
import com.tallevia.cce.model.CovidMapBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the "data" points (CovidMapBean, latlong as "lat,lng") as markers, titled "title".
 */
public class CovidMapActivity extends BaseActivity implements OnMapReadyCallback {

    MapView mapView;
    List<CovidMapBean> points;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_map);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A missing "data" extra becomes an empty list, so onMapReady then adds no markers.
        points = getIntent().getParcelableArrayListExtra("data");
        if (points == null) {
            points = new ArrayList<>();
        }
        mapView = findViewById(R.id.map);
        // The MapView must get onCreate with the saved state before getMapAsync. onMapReady runs
        // later, by which time points is already set.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        for (CovidMapBean point : points) {
            // Spaces are stripped before splitting, so "12.5, 80.1" becomes parts "12.5" and
            // "80.1". Text without a comma gives a single part, and reading parts[1] then throws
            // inside the try below.
            String[] parts = point.getLatlong().replaceAll(" ", "").split(",");
            try {
                LatLng latLng = new LatLng(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]));
                googleMap.addMarker(new MarkerOptions().position(latLng).title(point.getTitle()));
            } catch (Exception e) {
                // A point without a readable "lat,lng" gets no marker.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        // On the way down the map is paused before super runs, the reverse of onStart and
        // onResume, which call super first.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        mapView.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }
}
