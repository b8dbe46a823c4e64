/*
 * Shows one image from the "url" extra full-screen, loaded by Glide.
 */
package com.tallevia.cce.activities;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tallevia.cce.R;

/**
 * Shows one attachment, given by its "url" extra, over the whole screen.
 */
public class ImagePreviewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        getSupportActionBar().setTitle("Image");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ImageView iv_image = findViewById(R.id.iv_image);
        // The placeholder shows while Glide loads the URL.
        Glide.with(this).load(getIntent().getStringExtra("url")).placeholder(R.drawable.placeholder_bg).into(iv_image);
    }
}
