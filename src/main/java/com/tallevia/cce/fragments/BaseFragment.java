package com.tallevia.cce.fragments;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * A screen part that can name itself in its host's action bar.
 */
public class BaseFragment extends Fragment {

    /**
     * Shows the fragment's "title" argument, when it has one, as the host's title.
     */
    public void setActionBarTitle(Fragment fragment) {
        if (fragment.getArguments() != null && getActivity() instanceof AppCompatActivity
                && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(fragment.getArguments().getString("title"));
        }
    }
}
