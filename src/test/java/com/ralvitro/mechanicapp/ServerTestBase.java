package com.ralvitro.mechanicapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import loyaltyserver.LoyaltyServer;

/**
 * Starts the server replacement on 127.0.0.1 for each test and points the app's base URL at it.
 * Replies come back on real threads, so waitFor runs the main looper until a condition holds.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {
    /** A mechanic of stubs/seed-data.json: KYC approved, 1550 points. */
    protected static final String MOBILE = "9876543210";
    protected static final String PASSWORD = "pass123";

    protected LoyaltyServer server;

    @Before
    public void startServer() throws Exception {
        installProviders();
        server = LoyaltyServer.start(0, "stubs/seed-data.json");
        System.setProperty("mechanicapp.baseUrl", "http://127.0.0.1:" + server.port() + "/");
    }

    /** Also resets the app's static flags, which outlive a test as they outlive a screen. */
    @After
    public void stopServer() {
        server.stop();
        LoginActivity.isFirstTime = false;
        BarCodeScannerActivity.isScanningPerformed = false;
    }

    /** Starts the manifest's content providers (Picasso's among them), as the device does. */
    static void installProviders() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    /** Opens the login screen and takes its storage-permission request, unanswered, off the started list. */
    protected static LoginActivity loginScreen() {
        LoginActivity login = launch(LoginActivity.class);
        nextStarted(login);
        return login;
    }

    /** Logs the seeded mechanic in through the login screen; returns the intent it opens home with. */
    protected static Intent signIn() {
        return signIn(loginScreen(), MOBILE, PASSWORD);
    }

    /** Logs a mechanic in on the given login screen; returns the intent it opens home with. */
    protected static Intent signIn(LoginActivity login, String mobile, String password) {
        login.etMobile.setText(mobile);
        login.etPassword.setText(password);
        login.btnLogin.performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return nextStarted(login);
    }

    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Sets the device's network (null: none); returns the one it had. */
    protected static NetworkInfo network(NetworkInfo info) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo was = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(info);
        return was;
    }

    /** A port on 127.0.0.1 that nothing listens on. */
    protected static int freePort() throws IOException {
        try (ServerSocket free = new ServerSocket(0)) {
            return free.getLocalPort();
        }
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
