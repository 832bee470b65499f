package com.ralvitro.mechanicapp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StartTest extends ServerTestBase {
    @Test
    public void launcherOpensLoginWithoutSession() {
        SplashActivity splash = launch(SplashActivity.class);
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void launcherOpensHomeWithStoredSession() {
        signIn();
        SplashActivity splash = launch(SplashActivity.class);
        assertEquals(HomeActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }
}
