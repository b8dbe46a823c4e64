/*
 * Tests app start. The splash routes to onboarding, login or the dashboard depending on stored
 * state. The file also covers the login flow, push-token registration with both stub backends, and
 * the content sync service that the splash starts. Tests read the requests recorded by the stub's
 * rest and cms parts after waiting for them to arrive. The user stored in SettingsPreferences
 * decides where the splash goes. splash idles the main looper for one second so delayed work
 * posted by the splash screen can run before the next screen is taken.
 */
package com.tallevia.cce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.renlalix.cmslibrary.OmniKonnectDbHelper;
import com.renlalix.cmslibrary.OmniKonnectService;

import com.tallevia.cce.activities.DashBoardActivity;
import com.tallevia.cce.activities.LoginActivity;
import com.tallevia.cce.activities.OnBoardingActivity;
import com.tallevia.cce.activities.SplashScreenActivity;
import com.tallevia.cce.fragments.OnBoardFragment2;
import com.tallevia.cce.model.LoginResponse;
import com.tallevia.cce.utils.SettingsPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Map;

public class StartTest extends AppTestBase {

    /** The service that the splash started, run as the system runs it, until its broadcast. */
    private void runSync() {
        // Takes the service intent the splash queued and runs it in-process with start id 1.
        // Recording the broadcast count first lets the wait spot the first new broadcast and check
        // that its action is the data-update one.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(OmniKonnectService.class.getName(), started.getComponent().getClassName());
        int before = shadowOf(app).getBroadcastIntents().size();
        Robolectric.buildService(OmniKonnectService.class, started).create().startCommand(0, 1);
        waitFor(() -> shadowOf(app).getBroadcastIntents().size() > before);
        assertEquals(OmniKonnectService.OMNIKONNECT_DATA_UPDATE, shadowOf(app).getBroadcastIntents().get(before).getAction());
    }

    private void splash() {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void firstStartOnboardsThenLoginSignsInAndOpensDashboard() throws Exception {
        // The token arrives while no user is stored. The end of the test expects it to be
        // registered once with user id 101 after login completes.
        pushService(app).onNewToken("token-1");
        splash();
        OnBoardingActivity onBoarding = next(OnBoardingActivity.class);
        // There are three Next taps, each followed by a 200 ms idle so the slide change finishes;
        // after the third tap the login screen follows.
        for (int slide = 0; slide < 3; slide++) {
            click(onBoarding, R.id.iv_next);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.et_username, "priya");
        type(login, R.id.et_password, "priya@123");
        click(login, R.id.btn_login);
        waitFor(() -> SettingsPreferences.getUser(app) != null);
        assertEquals("Priya Raman", SettingsPreferences.getUser(app).getTeacherName());
        next(DashBoardActivity.class);
        // Login must finish itself when the dashboard opens.
        assertTrue(login.isFinishing());
        waitFor(() -> stub.rest.registrations().size() == 1 && stub.cms.installs().size() == 1);
        Map<String, String> registration = stub.rest.registrations().get(0);
        assertEquals("101", registration.get("UserID"));
        assertEquals("token-1", registration.get("GCMID"));
        assertEquals("token-1", stub.cms.installs().get(0).get("gcmid"));
    }

    @Test
    public void leavingRightAfterNextShowsTheNextSlideOnReturn() {
        ActivityController<OnBoardingActivity> controller = Robolectric.buildActivity(OnBoardingActivity.class).setup();
        click(controller.get(), R.id.iv_next);
        // Stopping right after Next, before the 200 ms idle, puts the slide change inside the
        // stopped period. On return the second slide must still be the content fragment.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof OnBoardFragment2);
    }

    @Test
    public void skipOpensLoginAndLaterStartsGoStraightThere() {
        splash();
        click(next(OnBoardingActivity.class), R.id.iv_skip);
        next(LoginActivity.class);
        // The skip must be remembered, so the second splash goes straight to login.
        splash();
        next(LoginActivity.class);
    }

    @Test
    public void storedUserOpensDashboardWithoutLogin() {
        // Only a user id is set, and that alone must make the splash skip onboarding and login.
        LoginResponse user = new LoginResponse();
        user.setUserID("101");
        SettingsPreferences.saveUser(app, user);
        splash();
        next(DashBoardActivity.class);
    }

    @Test
    public void newTokenOfASignedInUserIsRegisteredAtOnce() throws Exception {
        LoginResponse user = new LoginResponse();
        user.setUserID("101");
        SettingsPreferences.saveUser(app, user);
        // With a user stored, a new token is registered with both backends without any screen
        // running.
        pushService(app).onNewToken("token-2");
        waitFor(() -> stub.rest.registrations().size() == 1 && stub.cms.installs().size() == 1);
        assertEquals("token-2", stub.rest.registrations().get(0).get("GCMID"));
    }

    @Test
    public void refusedLoginShowsServerMessageAndStays() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_username, "priya");
        type(login, R.id.et_password, "wrong");
        click(login, R.id.btn_login);
        waitFor(() -> lastToast() != null);
        assertEquals("Invalid user name or password", lastToast());
        // A refused login leaves no stored user and starts no screen.
        assertEquals(null, SettingsPreferences.getUser(app));
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void registerWithoutTokenSendsNothing() throws Exception {
        LoginResponse user = new LoginResponse();
        user.setUserID("101");
        SettingsPreferences.saveUser(app, user);
        // register is called with a stored user but no token ever delivered. The sleep and idle
        // give any background request time to land before both lists are checked empty.
        SplashScreenActivity.register(app);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(stub.rest.registrations().isEmpty());
        assertTrue(stub.cms.installs().isEmpty());
    }

    @Test
    public void syncStoresContentAndNewsAndFailedFetchKeepsThem() {
        splash();
        runSync();
        OmniKonnectDbHelper db = new OmniKonnectDbHelper(app);
        // Stored news rows must match the stub's news list in count, and at least one Gallery
        // content row must exist.
        assertEquals(stub.cms.news().size(), db.getNewsContentName().size());
        int gallery = db.getContentDetailsContentName("Gallery").size();
        assertTrue(gallery > 0);

        // A second sync runs with the cms stub failing. Once at least two requests have been
        // refused, the stored Gallery and news counts must be unchanged.
        stub.cms.setFailing(true);
        splash();
        Robolectric.buildService(OmniKonnectService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        waitFor(() -> stub.cms.refused() >= 2);
        assertEquals(gallery, db.getContentDetailsContentName("Gallery").size());
        assertEquals(stub.cms.news().size(), db.getNewsContentName().size());
    }
}
