package com.tallevia.cce;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.renlalix.cmslibrary.lib.CMSApi;
import com.tallevia.cce.api.RestApi;
import com.tallevia.cce.app.BaseApp;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import stubserver.StubServer;

/**
 * Runs the app under Robolectric against the servers' stand-in, started in this JVM.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected StubServer stub;
    protected BaseApp app;

    @Before
    public void startStub() throws Exception {
        stub = StubServer.start();
        RestApi.BASE_URL = stub.restUrl();
        CMSApi.BASE_URL = stub.url();
        app = (BaseApp) RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds, while the stand-in answers on its own threads. */
    protected void waitFor(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the main looper until the view shows a bitmap that was loaded, not one of the app's own
     * drawables such as its placeholder (legacy graphics).
     */
    protected void waitForImage(ImageView view) {
        waitFor(() -> view.getDrawable() instanceof BitmapDrawable
                && shadowOf(((BitmapDrawable) view.getDrawable()).getBitmap()).getCreatedFromResId() == -1);
    }

    /** Runs the main looper until the view shows a bitmap of the colour of the served image (native graphics). */
    protected void waitForImage(ImageView view, int colour) {
        waitFor(() -> view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0) == colour);
    }

    /** The activity that the app started last, started as the system would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Class<T> expected) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but got " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The app's push service, found as Firebase finds it: the manifest's MESSAGING_EVENT service. */
    static FirebaseMessagingService pushService(Context app) throws Exception {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        Class<?> type = Class.forName(app.getPackageManager().resolveService(event, 0).serviceInfo.name);
        return (FirebaseMessagingService) Robolectric.buildService(type.asSubclass(Service.class), event).create().get();
    }

    /** The notification posted last (the shadow's list is not in posting order). */
    static Notification lastNotification(Context app) {
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        return Collections.max(shown, Comparator.comparingLong(n -> n.when));
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the date picker of the view and sets the date, as OK on the picker does. */
    protected static void pickDate(Activity activity, int id, java.time.LocalDate date) {
        click(activity, id);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
