/*
 * Builds the home screen: a navigation drawer whose list comes from HomeMenuAdapter, with the
 * dashboard fragment in the content frame. Menu clicks come back through onItemClicked and are
 * routed by comparing the item's title with the same constants used to build the list. A local
 * "LOGOUT" broadcast is received for as long as the activity exists. Both it and the Logout menu
 * item go through logout, which clears the stored user and opens the login screen.
 */
package com.tallevia.cce.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tallevia.cce.R;
import com.tallevia.cce.adapter.HomeMenuAdapter;
import com.tallevia.cce.adapter.OnItemClickListener;
import com.tallevia.cce.fragments.DashBoardFragment;
import com.tallevia.cce.fragments.NotificationPreferencesFragment;
import com.tallevia.cce.model.HomeNavData;
import com.tallevia.cce.utils.SettingsPreferences;

import java.util.Arrays;

/**
 * The home screen that login and the splash open: the dashboard, with the menu in a drawer. The
 * "LOGOUT" local broadcast (sent after a password change) signs the user out.
 */
public class DashBoardActivity extends BaseActivity implements OnItemClickListener<HomeNavData> {

    /**
     * Each title is both the menu label and the key onItemClicked matches on, so changing a
     * constant keeps both sides in step.
     */
    private static final String CHANGE_PASSWORD = "Change Password";
    private static final String NOTIFICATIONS = "Notifications";
    private static final String NOTIFICATION_PREFERENCES = "Notification Preferences";
    private static final String LOGOUT = "Logout";

    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;

    /**
     * Registered in onCreate and unregistered in onDestroy, so it also fires while the activity is
     * stopped behind another screen.
     */
    private final BroadcastReceiver logoutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            logout();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board);

        drawerLayout = findViewById(R.id.drawer_layout);
        // The app name string serves as both the open and the close description of the toggle.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.app_name, R.string.app_name);
        drawerLayout.addDrawerListener(drawerToggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Puts the toggle's icon in the state matching the drawer, which starts closed.
        drawerToggle.syncState();

        HomeMenuAdapter menuAdapter = new HomeMenuAdapter(this, this);
        menuAdapter.addItems(Arrays.asList(
                new HomeNavData(CHANGE_PASSWORD, android.R.drawable.ic_lock_lock),
                new HomeNavData(NOTIFICATIONS, android.R.drawable.ic_popup_reminder),
                new HomeNavData(NOTIFICATION_PREFERENCES, android.R.drawable.ic_menu_preferences),
                new HomeNavData(LOGOUT, android.R.drawable.ic_lock_power_off)));
        menuAdapter.addHeader(null);
        menuAdapter.addProfile(SettingsPreferences.getUser(this));
        RecyclerView navList = findViewById(R.id.nav_list);
        navList.setLayoutManager(new LinearLayoutManager(this));
        navList.setAdapter(menuAdapter);

        // After recreation the fragment manager restores the fragment itself. Replacing only on
        // first creation avoids building a second dashboard.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new DashBoardFragment()).commit();
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(logoutReceiver, new IntentFilter("LOGOUT"));
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(logoutReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home button to open or close the drawer. Any other item falls
        // through to the superclass.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, HomeNavData item) {
        // The drawer is shut before acting, so it is closed when the user comes back to this
        // screen.
        drawerLayout.closeDrawers();
        if (CHANGE_PASSWORD.equals(item.title)) {
            startActivity(ChangePasswordActivity.class);
        } else if (NOTIFICATIONS.equals(item.title)) {
            startActivity(NotificationsActivity.class);
        } else if (NOTIFICATION_PREFERENCES.equals(item.title)) {
            // Notification preferences open as a dialog over this screen rather than as a new
            // activity, tagged with the menu title.
            new NotificationPreferencesFragment().show(getSupportFragmentManager(), NOTIFICATION_PREFERENCES);
        } else if (LOGOUT.equals(item.title)) {
            logout();
        }
    }

    /**
     * The stored user is cleared before the login screen starts. finish takes the dashboard off
     * the back stack, so Back from the login screen does not come back here.
     */
    private void logout() {
        SettingsPreferences.clearUser(this);
        startActivity(LoginActivity.class);
        finish();
    }
}
