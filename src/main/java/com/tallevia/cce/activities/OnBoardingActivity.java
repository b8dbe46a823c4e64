package com.tallevia.cce.activities;

import android.os.Bundle;
import android.os.Handler;

import com.tallevia.cce.fragments.OnBoardFragment1;
import com.tallevia.cce.fragments.OnBoardFragment2;
import com.tallevia.cce.fragments.OnBoardFragment3;

/**
 * Shows three slides in the content frame, each replacing the previous. Nothing goes on the back
 * stack, so Back leaves the activity.
 */
public class OnBoardingActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportFragmentManager().beginTransaction().replace(android.R.id
                .content,new OnBoardFragment1()).commit();
        // The action bar stays hidden for the whole onboarding.
        getSupportActionBar().hide();
    }

    public void nextSlide2() {
        // The Handler binds to the calling thread's looper, so call from the main thread. The
        // slide swaps 200 ms later, even when the app was left meanwhile and its state saved.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getSupportFragmentManager().beginTransaction().replace(android.R.id
                        .content, new OnBoardFragment2()).commitAllowingStateLoss();
            }
        }, 200);

    }

    public void nextSlide3() {
        // Same 200 ms delay as nextSlide2, and the same main-thread requirement.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getSupportFragmentManager().beginTransaction().replace(android.R.id
                        .content, new OnBoardFragment3()).commitAllowingStateLoss();
            }
        }, 200);
    }
}
