package com.tallevia.cce.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.tallevia.cce.R;
import com.tallevia.cce.activities.NotificationsActivity;
import com.tallevia.cce.activities.SplashScreenActivity;
import com.tallevia.cce.utils.SettingsPreferences;

import java.util.Map;

/**
 * The app's push service. A new token is stored, and registered at once when a user is stored
 * (otherwise login registers it). A push is shown as a notification whose tap opens
 * NotificationsActivity with the push's "pn_id" and "deepLink".
 */
public class PushService extends FirebaseMessagingService {

    private static final String CHANNEL_ID = "cce_push";

    @Override
    public void onNewToken(String token) {
        SettingsPreferences.saveRegId(this, token);
        if (SettingsPreferences.getUser(this) != null) {
            SplashScreenActivity.register(this);
        }
    }

    /** Title and body come from the push's data, which also holds "pn_id" and "deepLink". */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        Intent intent = new Intent(this, NotificationsActivity.class)
                .putExtra("pn_id", data.get("pn_id"))
                .putExtra("deepLink", data.get("deepLink"));
        // each notification keeps its own extras
        int id = (int) System.currentTimeMillis();
        PendingIntent tap = PendingIntent.getActivity(this, id, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.notification), NotificationManager.IMPORTANCE_HIGH));
        }
        manager.notify(id, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.app_icon)
                .setContentTitle(data.get("title"))
                .setContentText(data.get("body"))
                .setAutoCancel(true)
                .setContentIntent(tap)
                .build());
    }
}
