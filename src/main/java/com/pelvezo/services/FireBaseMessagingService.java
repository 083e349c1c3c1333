/*
 * Turns each incoming Firebase push message into a system notification that opens MainActivity
 * when tapped. onMessageReceived reads body, title, type and record_id from the message extras and
 * passes them to sendNotification. sendNotification picks the launch intent, wraps it in a pending
 * intent, makes sure the channel exists on Android 8.0 and later, and posts the notification.
 */
package com.pelvezo.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.pelvezo.R;
import com.pelvezo.views.activities.MainActivity;

public class FireBaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";
    private static final String ADMIN_CHANNEL_ID ="1";
    private static int count = 0;
    private NotificationManager notificationManager;
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // All four values come from the message's intent extras under the "gcm.notification."
        // prefix. When present, type must parse as an int and record_id as a long, otherwise parsing
        // throws in sendNotification.
        sendNotification(remoteMessage.toIntent().getExtras().getString("gcm.notification.body"),remoteMessage.toIntent().getExtras().getString("gcm.notification.title"),remoteMessage.toIntent().getExtras().getString("gcm.notification.type")
                ,remoteMessage.toIntent().getExtras().getString("gcm.notification.record_id"));
    }

    private void sendNotification( String messageBody,String title,String type,String record_id) {
        // A record-specific intent is built only when both type and record_id are present. For
        // example, type "2" and record_id "15" become startFromNotificatio(this, 2, 15L). If
        // either value is missing, MainActivity is opened by a plain intent with no extras.
        Intent intent = (type != null && record_id != null)
                ? MainActivity.startFromNotificatio(this,Integer.parseInt(type), Long.parseLong(record_id))
                : new Intent(this, MainActivity.class);
        // If MainActivity is already in the task, the activities above it are closed and that
        // instance receives this intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_ONE_SHOT means the pending intent can be sent only once.
        // FLAG_UPDATE_CURRENT gives an unsent one this message's type and id.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        // The same id names the builder's channel and the channel created below, so the
        // notification is posted to that channel.
        String channelId= getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this,channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creating one that already exists keeps the user's
        // settings for it, so repeating this on every message does not reset them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        // The fixed id 0 means each new notification replaces the one still showing rather than
        // stacking.
        notificationManager.notify(0, notificationBuilder.build());
    }
    /**
     * Builds a low-importance channel under ADMIN_CHANNEL_ID with red light and vibration. It is
     * registered only when the notificationManager field is non-null, and the local manager in
     * sendNotification does not set that field.
     */
    private void setupChannels(){
        CharSequence adminChannelName = "Channel 1";
        String adminChannelDescription = "adminChannelDescription";
        NotificationChannel notificationChannel= new NotificationChannel(ADMIN_CHANNEL_ID,adminChannelName, NotificationManager.IMPORTANCE_LOW);
        notificationChannel.setDescription(adminChannelDescription);
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.RED);
        notificationChannel.enableVibration(true);
        if(notificationManager !=null){
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }
}
