/*
 * Receives push messages, turns the JSON in their data payload into a system notification, and
 * sends each refreshed device token to the app server. The screen the notification opens on tap
 * depends on login state and message type. onMessageReceived parses the payload and calls
 * sendNotification, and onNewToken calls sendRegistrationToServer. Both paths read the user token
 * saved in Prefrences: it decides whether registration is posted, and when it is empty a tapped
 * notification opens the login screen.
 */
package com.ralvitro.mechanicapp;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ralvitro.mechanicapp.Constants.ApplicationConstants;
import com.ralvitro.mechanicapp.common.Prefrences;
import com.ralvitro.mechanicapp.serverrequesthandler.PostRequests;
import com.ralvitro.mechanicapp.serverrequesthandler.models.ResponseModel;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

            try {
                // The "message" entry must hold JSON text with "title" and "body". If either key
                // is missing or the text is not JSON, getString or the constructor throws
                // JSONException, which is printed, and no notification is shown.
                JSONObject json = new JSONObject(remoteMessage.getData().get("message"));
                // "type" is optional. When it is left empty, sendNotification falls through to its
                // default screen.
                String status="";
                if(json.has("type")) {
                     status= json.getString("type");
                }
                sendNotification(json.getString("title"), json.getString("body"),status);
                Log.i("json_object_response", json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            // A notification payload is only logged here; only the data payload reaches
            // sendNotification.
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token received");
        // The new token is passed on at once, but sendRegistrationToServer drops it when no user
        // token is saved.
        sendRegistrationToServer(token);
    }

    private void scheduleJob() {
    }

    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    /**
     * Registers the device's FCM token with the app server for the logged-in user.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {

        // The saved user token is both this gate and the second argument of registerDevice, so a
        // device is registered only against a logged-in account.
        if(!TextUtils.isEmpty(Prefrences.getInstance().getToken(this))) {

            // The BODY level logs the full request and response, including headers and bodies.
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel( HttpLoggingInterceptor.Level.BODY);

            // A new client and a new Retrofit instance are built on every call, with 60-second
            // read, write and connect timeouts.
            OkHttpClient httpClient= new OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60,TimeUnit.SECONDS).connectTimeout(60,TimeUnit.SECONDS)
                    .addInterceptor(interceptor).build();

            Retrofit retrofit = new Retrofit.Builder()
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient)
                    .baseUrl(ApplicationConstants.getBaseUrl())
                    .build();
            PostRequests postRequests= retrofit.create(PostRequests.class);
            // enqueue runs the call asynchronously. Both callbacks are empty, so the outcome of
            // the registration is not acted on.
            postRequests.registerDevice(ApplicationConstants.AUTHORIZATION
                    , Prefrences.getInstance().getToken(this), token)
                    .enqueue(new Callback<ResponseModel>() {
                        @Override
                        public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {

                        }

                        @Override
                        public void onFailure(Call<ResponseModel> call, Throwable t) {

                        }
                    });

        }
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private void sendNotification(String messageTitle,String messageBody,String status) {
        Intent intent;
        // When the saved user token is empty, a tap opens LoginActivity. Otherwise type picks the
        // screen, ignoring case: "approved" opens RedemptionActivity, "PENDING" opens
        // HomeActivity, and "" or any other value opens SplashActivity.
        if(Prefrences.getInstance().getToken(this).equalsIgnoreCase("") && TextUtils.isEmpty(Prefrences.getInstance().getToken(this))){

            intent = new Intent(this, LoginActivity.class);
        }
        else {
            if(status.equalsIgnoreCase("PENDING")) {
                intent = new Intent(this, HomeActivity.class);
            }
            else if(status.equalsIgnoreCase("APPROVED")) {
                intent = new Intent(this, RedemptionActivity.class);
            }
            else {
                intent = new Intent(this, SplashActivity.class);
            }

        }
        // CLEAR_TOP brings an existing instance of the target to the front and closes the
        // activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With FLAG_ONE_SHOT the pending intent can be used only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        // The channel id is fixed, so all messages share one channel. Further down, the channel is
        // given the current message body as its name.
        String channelId = "greaves_cotton";
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setContentTitle(messageTitle)
                        .setContentText(messageBody)
                        .setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                                R.drawable.logo))
                        .setSmallIcon(R.drawable.gc)
                        .setAutoCancel(true)
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(messageBody))
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    messageBody,
                    NotificationManager.IMPORTANCE_DEFAULT);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        if (notificationManager != null) {
            // Because the id is always 0, each new message replaces the notification still showing
            // instead of adding another.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
        }
    }
}
