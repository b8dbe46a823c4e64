/*
 * Checks what the notifications screen shows and opens, against the test backend. A teacher is
 * signed in, Monday's timetable is fetched through the REST service, and attendance logs are saved
 * for some classes. Then the list is loaded or a push is sent. A push goes straight into the
 * messaging service and its posted notification is tapped. The intent that the notifications
 * screen then starts is returned, so each test can check which screen a class leads to and with
 * which extras. The app, waiting and activity hand-off come from the helpers inherited from
 * AppTestBase.
 */
package com.tallevia.cce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.tallevia.cce.activities.AttendanceDetailsActivity;
import com.tallevia.cce.activities.AttendanceEntryActivity;
import com.tallevia.cce.activities.AttendanceEntryForStudentsActivity;
import com.tallevia.cce.activities.DashBoardActivity;
import com.tallevia.cce.activities.NotificationsActivity;
import com.tallevia.cce.api.RestApi;
import com.tallevia.cce.model.LstWeekDaySchedule;
import com.tallevia.cce.model.SearchData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationsTest extends AppTestBase {

    private List<LstWeekDaySchedule> monday() throws Exception {
        // Signs in before the call, then asks for Monday's week-day schedule with fixed ids and
        // keeps the schedule list of the response's first entry. Callers index it as their first
        // and second class, so it must hold at least two rows or get(1) throws.
        TimetableTest.login(this, "priya", "priya@123");
        return RestApi.getInstance().getService().GetTeacherTimeTable_WeekDayWise("501", "101", 0, "Monday")
                .execute().body().get(0).getLstWeekDaySchedule();
    }

    /** The screen that a push for a class's event opens when its notification is tapped. */
    private Intent push(String eventId, String deepLink) throws Exception {
        // The event id goes under pn_id and the deep link may be null. The title is asserted back
        // from the notification to prove that this message produced it.
        Map<String, String> data = new HashMap<>();
        data.put("pn_id", eventId);
        data.put("deepLink", deepLink);
        data.put("title", "Class");
        pushService(app).onMessageReceived(new RemoteMessage.Builder("cce").setData(data).build());
        Notification notification = lastNotification(app);
        assertEquals("Class", notification.extras.getCharSequence(Notification.EXTRA_TITLE));
        // Sending the content intent acts as the tap, and the notifications screen must be what it
        // opens. The screen that it in turn starts is waited for and then taken off the
        // started-activity queue, so a later push in the same test sees only its own start.
        notification.contentIntent.send();
        next(NotificationsActivity.class);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void listShowsThisWeeksClassesAndClosingReturnsToTheDashboard() throws Exception {
        // A log is saved on the first class only, so the list must show that class as reported and
        // the second as pending, in that order.
        TimetableTest.saveLog(monday().get(0).getTimeTableEventID(), "Optics");
        ActivityController<NotificationsActivity> controller = Robolectric.buildActivity(NotificationsActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() >= 2);
        // The list has no child views until it is measured and laid out, and getChildAt would
        // return null before that.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("Attendance reported", ((TextView) list.getChildAt(0).findViewById(R.id.txt_title)).getText().toString());
        assertEquals("Attendance pending", ((TextView) list.getChildAt(1).findViewById(R.id.txt_title)).getText().toString());
        // Tearing the screen down must start the dashboard, which is read from the application's
        // started-activity queue.
        controller.pause().stop().destroy();
        assertEquals(DashBoardActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pushOpensDetailsOfAReportedClassAndTheEntryScreenOfAnother() throws Exception {
        List<LstWeekDaySchedule> classes = monday();
        // saveLog returns the new log's id, and the details screen must carry that id as a string
        // inside its SearchData extra.
        int logId = TimetableTest.saveLog(classes.get(0).getTimeTableEventID(), "Optics");

        Intent details = push(classes.get(0).getTimeTableEventID(), null);
        assertEquals(AttendanceDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(String.valueOf(logId), ((SearchData) details.getParcelableExtra("data")).getLogId());

        // The second class has no log. With this deep link set it opens the entry screen carrying
        // its own timetable row; without a deep link, the same class opens the per-student entry
        // screen.
        Intent entry = push(classes.get(1).getTimeTableEventID(), "cummulative_attendance");
        assertEquals(AttendanceEntryActivity.class.getName(), entry.getComponent().getClassName());
        assertEquals(classes.get(1).getTimeTableEventID(), ((LstWeekDaySchedule) entry.getParcelableExtra("timetable")).getTimeTableEventID());

        Intent students = push(classes.get(1).getTimeTableEventID(), null);
        assertEquals(AttendanceEntryForStudentsActivity.class.getName(), students.getComponent().getClassName());
    }

    @Test
    public void rotatingTheScreenOpenedByAPushKeepsTheUserOnIt() throws Exception {
        // The screen is started directly with an unlogged class's pn_id, and the per-student
        // screen it starts is consumed from the queue before rotation.
        Intent opened = new Intent(app, NotificationsActivity.class).putExtra("pn_id", monday().get(1).getTimeTableEventID());
        ActivityController<NotificationsActivity> controller = Robolectric.buildActivity(NotificationsActivity.class, opened).setup();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(AttendanceEntryForStudentsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // After recreation the same extras are still present, yet no second start may happen. The
        // sleep and main-looper idle give any delayed start time to appear before the queue is
        // checked for null.
        controller.recreate();
        RecyclerView list = controller.get().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() >= 2);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
