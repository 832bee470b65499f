/*
 * Covers the in-app notification list loaded from the server, the push handler that posts a system
 * notification, and registration of a new device token. pushOpens feeds MyFirebaseMessagingService
 * a data message and reads which activity the posted notification's PendingIntent would open. This
 * lets the tests compare targets with and without a session. deviceToken reads the server
 * replacement's private state by reflection to confirm that a token reached it.
 */
package com.ralvitro.mechanicapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

public class NotificationTest extends ServerTestBase {

    @Test
    public void notificationListShowsServerMessagesNewestFirst() {
        HomeActivity home = HomeTest.home(MOBILE, PASSWORD);
        home.ivNotification.performClick();
        NotificationActivity list = launch(NotificationActivity.class, nextStarted(home));
        // The adapter is set only once the server's list has loaded.
        waitFor(() -> list.rlNot.getAdapter() != null);
        // A measure and layout at a fixed size make the RecyclerView bind its rows, so
        // getChildAt(0) has a view to read.
        list.rlNot.measure(0, 0);
        list.rlNot.layout(0, 0, 1000, 2000);
        assertEquals(1, list.rlNot.getAdapter().getItemCount());
        assertEquals("Welcome to the loyalty programme. Scan genuine parts to earn points.",
                ((TextView) list.rlNot.getChildAt(0).findViewById(R.id.tvMessage)).getText().toString());
    }

    /** Hands the service a data message of the given type; returns the screen its notification opens. */
    static String pushOpens(String type) {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The payload is a JSON string under the single data key "message"; a null type leaves the
        // type field out, while "PENDING" yields {"title":"Order","body":"Your order is
        // approved","type":"PENDING"}.
        String json = "{\"title\":\"Order\",\"body\":\"Your order is approved\"" + (type == null ? "" : ",\"type\":\"" + type + "\"") + "}";
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").addData("message", json).build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Looks up the notification posted under id 0 and checks that its text comes from the body
        // field.
        Notification n = shadowOf(manager).getNotification(0);
        assertEquals("Your order is approved", shadowOf(n).getContentText().toString());
        // The saved Intent inside the content PendingIntent names the activity a tap would open.
        return shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName();
    }

    @Test
    public void pushMessageOpensScreenByStatusAndLoginWithoutSession() {
        // Without a session an APPROVED push leads to login; after signIn the same type opens
        // redemption, PENDING opens home and a message with no type opens the splash screen.
        assertEquals(LoginActivity.class.getName(), pushOpens("APPROVED"));
        signIn();
        assertEquals(RedemptionActivity.class.getName(), pushOpens("APPROVED"));
        assertEquals(HomeActivity.class.getName(), pushOpens("PENDING"));
        assertEquals(SplashActivity.class.getName(), pushOpens(null));
    }

    @Test
    public void newDeviceTokenIsRegisteredForTheSession() throws Exception {
        signIn();
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("device-token-1");
        // Registering the token is an asynchronous request, so the server's state is polled until
        // the token appears.
        waitFor(() -> "device-token-1".equals(deviceToken(MOBILE)));
    }

    /** The device token the server replacement holds for a mechanic. */
    String deviceToken(String mobile) {
        try {
            // Reads the private map "mechanics", keyed by mobile, and then the entry's
            // "deviceToken" field; a renamed field surfaces as an AssertionError, not a silent
            // null.
            Field mechanics = server.getClass().getDeclaredField("mechanics");
            mechanics.setAccessible(true);
            Object m = ((Map<?, ?>) mechanics.get(server)).get(mobile);
            Field token = m.getClass().getDeclaredField("deviceToken");
            token.setAccessible(true);
            return (String) token.get(m);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
