/*
 * Runs a modal dialog that lists the device's notification topics as switches and saves them back
 * to the server. After the view is bound, onActivityCreated installs MyAdapter, and callApi()
 * fetches the statuses for this device's Android ID. Each switch writes "Yes" or "No" straight
 * into its NotificationStatus, and Save sends every item, changed or not, as one JSON array. The
 * dialog closes on Cancel, on a successful save, when a request cannot reach the server, and when
 * the load yields no topics.
 */
package com.tallevia.cce.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallevia.cce.R;
import com.tallevia.cce.api.RestApi;
import com.tallevia.cce.helper.ApiHelper;
import com.tallevia.cce.helper.Helper;
import com.tallevia.cce.model.NotificationStatus;
import com.renlalix.cmslibrary.lib.CMSApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationPreferencesFragment extends DialogFragment {

    /**
     * Filled by ButterKnife.bind in onViewCreated, which runs before onActivityCreated uses it.
     */
    @BindView(R.id.listView)
    ListView listView;

    MyAdapter myAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_notifications, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Back presses and outside taps are disabled, so only Cancel or one of the network
        // callbacks can close the dialog.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
        }

        myAdapter = new MyAdapter(getActivity());
        listView.setAdapter(myAdapter);

        // The adapter must exist before the request is sent, because the response callback writes
        // into myAdapter.
        callApi();
    }

    @OnClick(R.id.btn_save)
    public void onclickSave() {
        saveData();
    }

    public void saveData() {
        // This is the adapter's live list, whose items the switches have already updated, so no
        // separate read of the switch states is needed.
        List<NotificationStatus> allStatus = myAdapter.getAllItems();

        JSONArray jsonArray = new JSONArray();

        String deviceId = Helper.getAndroid_ID(getActivity());
        for (NotificationStatus status : allStatus) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("N_TopicID", status.getN_TopicID());
                jsonObject.put("DeviceID", deviceId);
                // A mandatory topic is sent as on, as it is drawn; one with no stored status that
                // was never toggled is sent as "No".
                jsonObject.put("SubscriptionStatus", !status.isEnable() ? "Yes" : status.getSubscriptionStatus() == null ? "No" : status.getSubscriptionStatus());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // An item whose put failed is still sent, holding whatever keys were set before the
            // exception.
            jsonArray.put(jsonObject);
        }

        // Sends the app id and the array as a string. The body's ResponseMessage must equal
        // "Success" ignoring case, so "SUCCESS" counts but a map without that key does not.
        RestApi.getInstance().getService().updateNotificationTopicSubscriber(ApiHelper.getUpdateNotificationTopicSubscriberUrl(), CMSApi.APP_ID, jsonArray.toString()).enqueue(new Callback<Map<String, String>>() {
            @Override
            public void onResponse(Call<Map<String, String>> call, Response<Map<String, String>> response) {
                if (response.isSuccessful() && "Success".equalsIgnoreCase(response.body().get("ResponseMessage"))) {
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), "Preferences saved.", Toast.LENGTH_SHORT).show();
                    }
                    dismiss();
                } else {
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), "Failed.", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<Map<String, String>> call, Throwable t) {
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Failed.", Toast.LENGTH_SHORT).show();
                }
                dismiss();
            }
        });
    }

    @OnClick(R.id.btn_cancel)
    public void onclickCancel() {
        dismiss();
    }

    private void callApi() {
        String deviceId = Helper.getAndroid_ID(getActivity());
        // Loads the topics and their statuses for this device's Android ID, which is built into
        // the request URL.
        RestApi.getInstance().getService().getNotificationPreferences(ApiHelper.getTopic_Subscriptions_by_User(deviceId)).enqueue(new Callback<List<NotificationStatus>>() {
            @Override
            public void onResponse(Call<List<NotificationStatus>> call, Response<List<NotificationStatus>> response) {
                if (response.isSuccessful()) {
                    // addItems replaces the list, so a repeated call shows only the latest
                    // response.
                    myAdapter.addItems(response.body());
                }

                // Also runs after unsuccessful responses, so an error or an empty list both close
                // the dialog, as a failed call does.
                if (myAdapter.getCount() == 0) {
                    // The dialog may be closed already (Cancel), so the toast is guarded.
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), "No Settings are available.", Toast.LENGTH_SHORT).show();
                    }
                    dismiss();
                }
            }

            @Override
            public void onFailure(Call<List<NotificationStatus>> call, Throwable t) {
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Failed.", Toast.LENGTH_SHORT).show();
                }
                dismiss();
            }
        });
    }

    /**
     * Shows one switch per NotificationStatus. A row is disabled when its item's isEnable() is
     * false, and such rows are drawn switched on and cannot be toggled.
     */
    class MyAdapter extends BaseAdapter {

        final Context mContext;
        private List<NotificationStatus> mList = new ArrayList<>();

        MyAdapter(Context context) {
            this.mContext = context;
        }

        public void addItems(List<NotificationStatus> allItems) {
            // Copies the list so later changes to the caller's list do not reach the adapter; the
            // NotificationStatus objects themselves are shared.
            mList = new ArrayList<>(allItems);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public NotificationStatus getItem(int position) {
            return mList.get(position);
        }

        /**
         * Returns the backing list itself, which saveData reads after the switches have written
         * into its items.
         */
        public List<NotificationStatus> getAllItems() {
            return mList;
        }

        @Override
        public boolean isEnabled(int position) {
            // A false value also makes ListView treat the row as unselectable.
            return getItem(position).isEnable();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {

            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(mContext);
                view = inflater.inflate(R.layout.frag_notification_row, null);
            }

            final NotificationStatus item = getItem(position);

            SwitchCompat _switch = view.findViewById(R.id._switch);

            _switch.setText(item.getTopic());

            _switch.setClickable(isEnabled(position));
            _switch.setFocusable(isEnabled(position));

            // The listener is removed before the state is set because a recycled view still
            // carries the listener of the row it showed before; firing it would write this row's
            // state into that other item.
            _switch.setOnCheckedChangeListener(null);

            _switch.setChecked(false);

            if (!isEnabled(position)) {
                _switch.setChecked(true);
            } else {
                // Any stored value other than "No" (ignoring case) counts as on: "Yes" is on,
                // while null or "no" is off.
                if (getItem(position).getSubscriptionStatus() != null && !"No".equalsIgnoreCase(getItem(position).getSubscriptionStatus())) {
                    _switch.setChecked(true);
                } else {
                    _switch.setChecked(false);
                }
            }

            _switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // Writes into the shared item, which saveData later sends; nothing reaches the
                    // server until Save.
                    item.setSubscriptionStatus(isChecked ? "Yes" : "No");
                }
            });

            return view;
        }
    }
}
