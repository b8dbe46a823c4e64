package com.tallevia.cce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tallevia.cce.activities.DashBoardActivity;
import com.tallevia.cce.activities.LoginActivity;
import com.tallevia.cce.activities.OnBoardingActivity;
import com.tallevia.cce.activities.SplashScreenActivity;
import com.tallevia.cce.utils.SettingsPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class StartTest extends AppTestBase {

    private void splash() {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void firstStartOnboardsThenLoginSignsInAndOpensDashboard() {
        splash();
        OnBoardingActivity onBoarding = next(OnBoardingActivity.class);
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
        assertTrue(login.isFinishing());
    }
}
