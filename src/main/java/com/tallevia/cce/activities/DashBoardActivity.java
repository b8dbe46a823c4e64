package com.tallevia.cce.activities;

import android.os.Bundle;

/**
 * The home screen that login and the splash open.
 */
public class DashBoardActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
