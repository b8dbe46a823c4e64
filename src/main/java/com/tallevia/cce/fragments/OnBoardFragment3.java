/*
 * Shows the last onboarding page, whose only button ends onboarding.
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
import com.tallevia.cce.utils.SettingsPreferences;

public class OnBoardFragment3 extends Fragment {


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_on_board3, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This page has no Skip; Next does what Skip does on the earlier pages.
        view.findViewById(R.id.iv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveToNext();
            }
        });


    }

    private void moveToNext() {
        // Marks onboarding as seen under "is_onboard_viewed", then opens LoginActivity and
        // finishes the host so Back cannot return to the slides.
        SettingsPreferences.saveBoolean(getActivity(), "is_onboard_viewed", true);
        startActivity(new Intent(getActivity(), LoginActivity.class));
        getActivity().finish();

    }
}
