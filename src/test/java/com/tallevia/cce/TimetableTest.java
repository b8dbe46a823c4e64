/*
 * Robolectric tests of the weekly timetable screen against the server that RestApi reaches. Every
 * test first signs in with login and only then builds the screen with mondayTimetable. Logs are
 * created by calling the REST save directly through saveLog, and reload makes the screen fetch the
 * week again so that it shows them. Rows and dialogs are then checked through adapter, row and
 * items. The tests use waitFor to poll until a condition holds before they assert.
 */
package com.tallevia.cce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.tallevia.cce.activities.AttendanceDetailsActivity;
import com.tallevia.cce.activities.TimeTableActivity;
import com.tallevia.cce.adapter.TimeTableAdapter;
import com.tallevia.cce.api.RestApi;
import com.tallevia.cce.model.AttendanceEntryRequest;
import com.tallevia.cce.model.AttendanceInput;
import com.tallevia.cce.model.LstWeekDaySchedule;
import com.tallevia.cce.utils.SettingsPreferences;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public class TimetableTest extends AppTestBase {

    /**
     * Formats dates the way txt_date shows them. The English locale keeps the month abbreviation
     * independent of the JVM's default locale.
     */
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH);

    /** Signs in as the login screen does: the server's user is stored. */
    static void login(AppTestBase test, String user, String password) throws Exception {
        // execute() runs the call synchronously on the test thread. Whatever body it returns is
        // stored as the signed-in user.
        SettingsPreferences.saveUser(test.app, RestApi.getInstance().getService().Login(user, password).execute().body());
    }

    /** The timetable on this week's Monday, loaded. */
    TimeTableActivity mondayTimetable() {
        // setup() takes the activity through create, start and resume.
        TimeTableActivity activity = Robolectric.buildActivity(TimeTableActivity.class).setup().get();
        // Idling the main looper runs the tasks the activity posted while it was being set up.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.rb_1).performClick();
        // Requires both rows and a non-empty date range, so the screen is not returned half
        // loaded.
        waitFor(() -> adapter(activity).getItemCount() > 0 && !((TextView) activity.findViewById(R.id.txt_date)).getText().toString().isEmpty());
        return activity;
    }

    static TimeTableAdapter adapter(TimeTableActivity activity) {
        return (TimeTableAdapter) ((RecyclerView) activity.findViewById(R.id.rv_attendance)).getAdapter();
    }

    static RecyclerView.ViewHolder row(TimeTableActivity activity, int position) {
        RecyclerView rv = activity.findViewById(R.id.rv_attendance);
        // measure(0, 0) passes UNSPECIFIED specs. Without the measure and the layout, the
        // RecyclerView has no view holders and findViewHolderForAdapterPosition gives null.
        rv.measure(0, 0);
        // The 1080 by 1920 bounds are large enough for both of the timetable's rows to be laid
        // out.
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position);
    }

    /** Reloads as the app does when a sub-screen returns RESULT_OK, and waits for the rows. */
    void reload(TimeTableActivity activity) {
        // Moving forward one week and straight back again makes the screen fetch the same week
        // afresh, so logs saved since the last load appear.
        activity.findViewById(R.id.txt_next).performClick();
        activity.findViewById(R.id.txt_prev).performClick();
        waitFor(() -> adapter(activity).getItemCount() > 0);
    }

    /** A log stored for the event as the entry screen stores it; its id. */
    static int saveLog(String eventId, String topic) throws Exception {
        // The counts are consistent: 36 present plus 4 absent equals the 40 total. The details
        // test expects the 36 as ": 36".
        AttendanceInput input = new AttendanceInput();
        input.setTimeTableEventID(eventId);
        input.setTeacherID("501");
        input.setUserID("101");
        input.setTotalStudents("40");
        input.setAbsentCount("4");
        input.setPresentCount("36");
        input.setFullClassPresentedCount("30");
        input.setTopic(topic);
        input.setClassMode("Offline");
        AttendanceEntryRequest request = new AttendanceEntryRequest();
        request.setObjInput(input);
        // The save's response code is taken as the new log's id. The details test asserts that it
        // is positive.
        return RestApi.getInstance().getService().M_Save_CumulativeAttandance(request).execute().body().getResponceCode();
    }

    /**
     * Reads the dialog's options in order, so tests can check both how many there are and the
     * label at a given index.
     */
    static String[] items(AlertDialog dialog) {
        ListView list = dialog.getListView();
        String[] items = new String[list.getCount()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(list.getItemAtPosition(i));
        }
        return items;
    }

    @Test
    public void weekShowsTheDayWithCountsAndDateRangeAndMovesByWeeks() throws Exception {
        login(this, "priya", "priya@123");
        TimeTableActivity activity = mondayTimetable();
        // with(MONDAY) moves to the Monday of the current ISO week, which runs Monday to Sunday.
        // That is why the range ends at monday.plusDays(6).
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        assertEquals(2, adapter(activity).getItemCount());
        assertEquals("Scheduled 2 / Reported 0", ((TextView) activity.findViewById(R.id.txt_completed)).getText().toString());
        assertEquals(DATE.format(monday) + " TO " + DATE.format(monday.plusDays(6)), ((TextView) activity.findViewById(R.id.txt_date)).getText().toString());
        LstWeekDaySchedule first = adapter(activity).getItem(0);
        assertEquals("Mechanics", first.getParameterName());

        activity.findViewById(R.id.txt_next).performClick();
        // The wait is on the date first, because the old week's two rows would already satisfy the
        // count check.
        waitFor(() -> ((TextView) activity.findViewById(R.id.txt_date)).getText().toString().startsWith(DATE.format(monday.plusWeeks(1))));
        waitFor(() -> adapter(activity).getItemCount() == 2);
        // The next week's first slot must have a different event id from this week's first slot.
        assertTrue(!adapter(activity).getItem(0).getTimeTableEventID().equals(first.getTimeTableEventID()));
        activity.findViewById(R.id.txt_prev).performClick();
        waitFor(() -> adapter(activity).getItemCount() == 2 && ((TextView) activity.findViewById(R.id.txt_date)).getText().toString().startsWith(DATE.format(monday)));
        // Coming back to this week must give the same event id, so ids stay stable across loads.
        assertEquals("the same slot keeps its event id", first.getTimeTableEventID(), adapter(activity).getItem(0).getTimeTableEventID());
    }

    @Test
    public void aSlotWithoutLogOffersEntryOptionsAndOneWithLogOffersUpdateAndOpensDetails() throws Exception {
        login(this, "priya", "priya@123");
        TimeTableActivity activity = mondayTimetable();
        row(activity, 0).itemView.performClick();
        // A slot without a log offers seven options on a tap, with "Reschedule" third.
        assertEquals(7, items((AlertDialog) ShadowAlertDialog.getLatestDialog()).length);
        assertEquals("Reschedule", items((AlertDialog) ShadowAlertDialog.getLatestDialog())[2]);
        ShadowAlertDialog.getLatestDialog().dismiss();

        int logId = saveLog(adapter(activity).getItem(0).getTimeTableEventID(), "Kinematics");
        reload(activity);
        // After the log is saved and the week reloaded, the reported count rises from 0 to 1.
        assertEquals("Scheduled 2 / Reported 1", ((TextView) activity.findViewById(R.id.txt_completed)).getText().toString());
        row(activity, 0).itemView.performLongClick();
        // A long press on a slot that has a log offers "Delete" as its second option.
        assertEquals("Delete", items((AlertDialog) ShadowAlertDialog.getLatestDialog())[1]);
        ShadowAlertDialog.getLatestDialog().dismiss();

        row(activity, 0).itemView.performClick();
        // Once the slot has a log, a tap opens the details screen instead of the options dialog.
        AttendanceDetailsActivity details = next(AttendanceDetailsActivity.class);
        waitFor(() -> "Kinematics".equals(((TextView) details.findViewById(R.id.txt_topic)).getText().toString()));
        assertEquals("Mechanics", ((TextView) details.findViewById(R.id.txt_subject)).getText().toString());
        assertEquals(": 36", ((TextView) details.findViewById(R.id.txt_present)).getText().toString());
        assertTrue(logId > 0);
    }

    @Test
    public void deleteAfterConfirmationRemovesTheLogFromTheRow() throws Exception {
        login(this, "priya", "priya@123");
        TimeTableActivity activity = mondayTimetable();
        saveLog(adapter(activity).getItem(1).getTimeTableEventID(), "Lenses");
        reload(activity);
        row(activity, 1).itemView.performLongClick();
        // Item 1 is "Delete", as the previous test shows. Choosing it opens a confirmation dialog,
        // which is the latest dialog on the next line.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Attendance deleted successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The row count stays at two: deleting removes only the log, not the slot.
        waitFor(() -> adapter(activity).getItemCount() == 2);
        // A log id of 0 means the row has no log.
        assertEquals(0, adapter(activity).getItem(1).getAttendanceLogID());
        assertEquals("Scheduled 2 / Reported 0", ((TextView) activity.findViewById(R.id.txt_completed)).getText().toString());
    }
}
