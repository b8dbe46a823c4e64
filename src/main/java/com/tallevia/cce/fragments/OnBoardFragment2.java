/*
 * Shows the second onboarding page. Next asks the host OnBoardingActivity for the third slide.
 * Skip marks onboarding as seen under "is_onboard_viewed", opens LoginActivity and finishes the
 * host.
 */
package com.tallevia.cce.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tallevia.cce.R;
import com.tallevia.cce.activities.LoginActivity;
import com.tallevia.cce.activities.OnBoardingActivity;
import com.tallevia.cce.utils.SettingsPreferences;

public class OnBoardFragment2 extends Fragment {


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_on_board2, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.iv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveToNext();
            }
        });

        view.findViewById(R.id.iv_skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the same skip sequence as on the first page: the flag is written first,
                // and then the login screen replaces this one.
                SettingsPreferences.saveBoolean(getActivity(), "is_onboard_viewed", true);
                startActivity(new Intent(getActivity(), LoginActivity.class));
                // Finishing the host stops Back on the login screen from returning to onboarding.
                getActivity().finish();
            }
        });
    }

    private void moveToNext() {
        // Throws ClassCastException on Next if hosted by anything other than OnBoardingActivity.
        OnBoardingActivity onBoardingActivity = (OnBoardingActivity) getActivity();

        onBoardingActivity.nextSlide3();
    }
}
