/*
 * Drives a navigation-menu RecyclerView whose rows are HomeNavData entries, with an optional
 * profile header row at position 0. addItems replaces the whole list, addHeader puts a HEADER
 * entry in front of it, and addProfile stores the LoginResponse whose teacher name and role the
 * header row shows. getItemViewType returns each entry's own type, and onCreateViewHolder uses it
 * to choose the profile_header layout or nav_list_row. Every row, the header included, reports
 * taps through the OnItemClickListener with its HomeNavData. Because addItems discards the current
 * list, addHeader has to run after it for the header to stay.
 */
package com.tallevia.cce.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tallevia.cce.R;
import com.tallevia.cce.helper.DashboardViewHolder;
import com.tallevia.cce.model.HomeNavData;
import com.tallevia.cce.model.LoginResponse;

import java.util.ArrayList;
import java.util.List;

public class HomeMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context mContext;
  private OnItemClickListener onItemClickListener;
  /**
   * This class never edits the list in place; it only reassigns it, so each change is followed by
   * a full notifyDataSetChanged.
   */
  List<HomeNavData> mList = new ArrayList<>();
  private View headerView;
  private LoginResponse details;

  public HomeMenuAdapter(Context mContext, OnItemClickListener onItemClickListener) {
    this.mContext = mContext;
    this.onItemClickListener = onItemClickListener;
  }

  /**
   * Builds a new list with the HEADER entry first and the current entries after it, so a list of 5
   * becomes 6 with the header at position 0. Calling it twice adds a second header.
   */
  public void addHeader(View headerView) {
    this.headerView = headerView;
    List<HomeNavData> custData = new ArrayList<>();
    // getItemViewType must return HEADER for this entry so onCreateViewHolder inflates
    // profile_header for it.
    custData.add(new HomeNavData(HomeNavData.HEADER, "Header", -1));
    custData.addAll(mList);
    mList = new ArrayList<>(custData);
    notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == HomeNavData.HEADER) {
      View view = LayoutInflater.from(mContext).inflate(R.layout.profile_header, parent, false);
      return new HeaderViewHolder(view);
    }
    View view = LayoutInflater.from(mContext).inflate(R.layout.nav_list_row, parent, false);
    return new DashboardViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    if (holder instanceof DashboardViewHolder) {
      ((DashboardViewHolder) holder).getTitleView().setText(mList.get(position).title);
      ((DashboardViewHolder) holder).getIconView().setImageResource(mList.get(position).drawableId);
    }
    if (holder instanceof HeaderViewHolder) {
      // The header's views are looked up on each bind rather than held in HeaderViewHolder.
      TextView name = ((HeaderViewHolder) holder).itemView.findViewById(R.id.txt_name);
      name.setText("@"+details.getTeacherName());
      TextView role = ((HeaderViewHolder) holder).itemView.findViewById(R.id.txt_designation);
      role.setText(details.getRole());
    }
    // The listener captures the position at bind time and reads mList when tapped, so it reports
    // whatever entry sits at that index in the current list.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onItemClickListener.onItemClicked(holder, mList.get(position));
      }
    });
    if(mList.get(position).title.equalsIgnoreCase("login")) {
    }

  }

  @Override
  public int getItemViewType(int position) {
    return mList.get(position).type;
  }

  @Override
  public int getItemCount() {
    return mList.size();
  }

  public void addItems(List<HomeNavData> data) {
    mList = new ArrayList<>(data);
    notifyDataSetChanged();
  }

  class HeaderViewHolder extends RecyclerView.ViewHolder {
    public HeaderViewHolder(View itemView) {
      super(itemView);
    }

  }

  public void addProfile(LoginResponse details) {
    this.details = details;
    notifyDataSetChanged();
  }

}
