/*
 * Hosts the gallery grid fragment in the activity's root content view, passing the gallery title
 * as its "title" argument.
 */
package com.tallevia.cce.activities;

import android.os.Bundle;

import com.tallevia.cce.R;
import com.tallevia.cce.fragments.GalleryAllFragment;

/**
 * Hosts the gallery grid, titled by the fragment.
 */
public class GalleryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Only on first creation; after recreation the restored fragment is reused instead of
        // adding a second one on top.
        if (savedInstanceState == null) {
            GalleryAllFragment fragment = new GalleryAllFragment();
            Bundle args = new Bundle();
            args.putString("title", getString(R.string.gallery));
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
