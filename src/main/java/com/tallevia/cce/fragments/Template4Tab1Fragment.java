/*
 * Builds one scrolling dashboard inside the single container `ll_dynamic_dashboard` from the
 * `Tabs` object passed to the constructor. First comes a grid of link buttons, then one "glance"
 * row per tab content item, then one numbered profile row per table entry, each with its own
 * key/value stats list. Views are bound in `onViewCreated`, and all content is built in
 * `onActivityCreated`. The grid step empties the container and the later steps append to it, so
 * they must run in that order. Images load asynchronously through Glide and show up whenever each
 * load finishes.
 */
package com.tallevia.cce.fragments;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.tallevia.cce.R;
import com.tallevia.cce.helper.ApiHelper;
import com.tallevia.cce.helper.TemplateConstants;
import com.tallevia.cce.model.templates.DistrictProfileBean;
import com.tallevia.cce.model.templates.Links_buttons;
import com.tallevia.cce.model.templates.Stats_values;
import com.tallevia.cce.model.templates.Tabcontent;
import com.tallevia.cce.model.templates.Tabs;

import java.util.List;

public class Template4Tab1Fragment extends BaseFragment {

  /**
   * Shared parent for every section; the generated binding fills it in `onViewCreated`, so it is
   * null before that and after unbind.
   */
  @BindView(R.id.ll_dynamic_dashboard) LinearLayout ll_dynamic_dashboard;
  /**
   * Held until `onActivityCreated`; all three sections read their lists from it.
   */
  private Tabs tabs;

  public Template4Tab1Fragment(Tabs tabs) {
    this.tabs = tabs;
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    View view =
        LayoutInflater.from(getActivity()).inflate(R.layout.frag_tab1_swachhata, null);

    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Must run before `onActivityCreated`, because every render method adds views to
    // `ll_dynamic_dashboard`.
    ButterKnife.bind(this, view);
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Runs first because it calls `removeAllViews`; moving it after the other two would wipe out
    // the glance and profile rows.
    renderDynamicDashboard(tabs.getLinks_buttons());

    renderReportAtGlance(tabs.getTabcontent());
    setTableData(tabs.getTablecontent());
  }

  private void renderReportAtGlance(List<Tabcontent> tabcontent) {

    // Each item appends one row below the grid; an empty list adds nothing, and a null list throws
    // a `NullPointerException` at `size()`.
    for (int i = 0; i < tabcontent.size(); i++) {

      View view = LayoutInflater.from(getActivity()).inflate(R.layout.row_tab1_swachhata_glance, null);

      TextView txt_title = view.findViewById(R.id.txt_title);
      TextView txt_text = view.findViewById(R.id.txt_text);
      final ImageView iv_image = view.findViewById(R.id.iv_image);

      txt_title.setText(tabcontent.get(i).getTitle());
      txt_text.setText(tabcontent.get(i).getText());

     // The bitmap arrives later on the main thread and goes into the captured `iv_image`; until
     // then the row shows no picture.
     Glide.with(getActivity()).asBitmap().load(ApiHelper.getDashboardIconUrl(tabcontent.get(i).getImage())).into(new CustomTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
          iv_image.setImageBitmap(resource);
        }

        // Left empty, so the view keeps whatever bitmap it already shows when Glide clears the
        // request.
        @Override
        public void onLoadCleared(Drawable placeholder) {

        }
      });

      ll_dynamic_dashboard.addView(view);
    }
  }

  /**
   * Example: 7 buttons give `i` = 0, 3, 6, so three grid rows; the last row fills only its first
   * cell, for `k` = 6.
   */
  private void renderDynamicDashboard(List<Links_buttons> data) {
    View view;

    // Clears earlier content so that a second `onActivityCreated` builds the page afresh instead
    // of adding a duplicate.
    ll_dynamic_dashboard.removeAllViews();

    // Three buttons per grid row; unused cells in the last row are hidden
    for (int i = 0; i < data.size(); i = i + 3) {
      view = LayoutInflater.from(getActivity()).inflate(R.layout.dashboard_grid, null);

      final TextView[] textView = {
          view.findViewById(R.id.txt_item1), view.findViewById(R.id.txt_item2),
          view.findViewById(R.id.txt_item3)
      };

      // `j` picks the cell within the row and `k` is the matching index into `data`, starting at
      // the row's first item `i`.
      for (int j = 0, k = i; j < 3; j++, k++) {
        if (k < data.size()) {
          // Copied into final locals so the anonymous Glide target and click listener can capture
          // this cell and item.
          final Links_buttons item = data.get(k);
          final TextView cell = textView[j];

          textView[j].setText(data.get(k).getButton_text());

          Glide.with(getActivity()).asBitmap().load(ApiHelper.getDashboardIconUrl(data.get(k).getButton_icon())).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
              // The loaded icon becomes the cell's top compound drawable, drawn above the button
              // text at its own size.
              cell.setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(
                      cell.getResources(), resource), null, null);

            }

            @Override public void onLoadCleared(Drawable placeholder) {

            }
          });
          textView[j].setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {

              // Buttons without a link do nothing when tapped; others open with a null id, using
              // the button text as the title.
              if (item.getButton_link() != null) {
                TemplateConstants.openTemplate(getActivity(), null, item.getButton_text(),
                    item.getButton_link_type(), item.getButton_link());
              }
            }
          });
        } else {
          // `INVISIBLE` keeps the cell's space, so the remaining cells stay in their grid columns.
          textView[j].setVisibility(View.INVISIBLE);
        }
      }

      ll_dynamic_dashboard.addView(view);
    }
  }

  /**
   * Rows are numbered from 1 in list order, so the second bean is titled "2. " followed by its
   * segment name.
   */
  private void setTableData(List<DistrictProfileBean> body) {
    int sNo=1;
    for (DistrictProfileBean bean : body) {
      View view = LayoutInflater.from(getActivity())
          .inflate(R.layout.row_district_profiles, null);

      TextView title = view.findViewById(R.id.txt_title);
      TextView desc = view.findViewById(R.id.txt_desc);
      ImageView image = view.findViewById(R.id.image);

      TextView txt_stats_title = view.findViewById(R.id.txt_stats_title);

      LinearLayout stats_container = view.findViewById(R.id.stats_container);

      title.setText(sNo+". "+bean.getSegment_name());
      desc.setText(bean.getText());


      // `TextUtils.isEmpty` treats both null and "" as empty, so a missing description removes the
      // view entirely.
      if (TextUtils.isEmpty(bean.getText())) {
        desc.setVisibility(View.GONE);
      }

      if (!TextUtils.isEmpty(bean.getImage())) {
        // Loads at the image's own size, scaled with fit-centre, and shows the loading thumbnail
        // both while waiting and if the load fails.
        Glide.with(getActivity())
            .load(ApiHelper.getDashboardIconUrl(bean.getImage()))
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .fitCenter()
            .placeholder(R.drawable.thumbnail_loading)
            .error(R.drawable.thumbnail_loading)
            .into(image);
      } else {
        image.setVisibility(View.GONE);
      }
      // `getStats()` must not be null here; only the heading text may be empty, in which case the
      // title is hidden.
      txt_stats_title.setText(bean.getStats().getHeading_text());

      if (TextUtils.isEmpty(bean.getStats().getHeading_text())) {
        txt_stats_title.setVisibility(View.GONE);
      }

      List<Stats_values> statsList = bean.getStats().getStats_values();

      // A null stats list is allowed and leaves the container empty.
      setStatsData(stats_container, statsList);

      ll_dynamic_dashboard.addView(view);
      sNo++;
    }
  }

  /**
   * Rows alternate in colour by position: `count` starts at 0, so rows 0, 2, 4 get the tinted
   * colour and rows 1, 3 are white.
   */
  private void setStatsData(LinearLayout stats_container, List<Stats_values> statsList) {
    if (statsList != null) {
      int count = 0;
      for (Stats_values values : statsList) {

        View statview = LayoutInflater.from(getActivity())
            .inflate(R.layout.row_stats, null);

        TextView key = statview.findViewById(R.id.txt_key);
        TextView value = statview.findViewById(R.id.txt_value);

        key.setText(values.getParam());
        value.setText(values.getValue());

        if (count % 2 == 0) {
          statview.setBackgroundColor(Color.parseColor("#e9f3faff"));
        } else {
          statview.setBackgroundColor(Color.WHITE);
        }

        stats_container.addView(statview);
        count++;
      }
    }
  }
}
