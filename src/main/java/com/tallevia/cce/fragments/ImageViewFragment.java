/*
 * Displays one image as a slide; it is built by one of two factories. With a DashBoardResponse
 * argument, the image comes from that banner's icon URL and tapping it opens the banner's target
 * template. With plain strings, the "image" argument is loaded and tapping does nothing.
 */
package com.tallevia.cce.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.tallevia.cce.R;
import com.tallevia.cce.helper.ApiHelper;
import com.tallevia.cce.helper.TemplateConstants;
import com.tallevia.cce.model.templates.DashBoardResponse;

public class ImageViewFragment extends Fragment {
    public static ImageViewFragment newInstance(String title, String image, String url) {
        Bundle b = new Bundle();
        b.putString("title", title);
        b.putString("image", image);
        b.putString("url", url);

        ImageViewFragment fragment = new ImageViewFragment();
        fragment.setArguments(b);

        return fragment;
    }

    public static ImageViewFragment newInstance(DashBoardResponse data) {
        Bundle b = new Bundle();
        // onActivityCreated tells the two kinds of instance apart only by whether this key is
        // present.
        b.putParcelable("data", data);

        ImageViewFragment fragment = new ImageViewFragment();
        fragment.setArguments(b);

        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.slidingimages_row, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ImageView imageView = getView().findViewById(R.id.image);
        DashBoardResponse data = getArguments().getParcelable("data");
        // The same placeholder shows while loading and on failure, so a missing or bad URL leaves
        // the placeholder rather than an empty view; dontAnimate skips the transition when the
        // image arrives.
        Glide.with(getActivity()).load((data != null) ? ApiHelper.getDashboardMobileLeadBannersUrl(data.getDashboard_icon()) : getArguments().getString("image")).placeholder(R.drawable.placeholder_h).error(R.drawable.placeholder_h).fitCenter().dontAnimate().into(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both checks are needed: string-built instances have no data, and a banner
                // without a target link has nothing to open.
                if (data != null && data.getDashboard_icon_target_link() != null) {
                    TemplateConstants.openTemplate(getActivity(), data.getTargetid(),
                            data.getDashboard_icon_caption(),
                            data.getDashboard_icon_target_link().getTarget_view_type(),
                            data.getDashboard_icon_target_link().getTarget_view_content_json());
                }
            }
        });
    }
}
