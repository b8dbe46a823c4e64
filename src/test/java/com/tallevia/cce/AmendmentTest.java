/*
 * Tests the amendment screens (cancel, reschedule and transfer) that are reached from a row of the
 * Monday timetable. Each test signs in and loads the timetable through a TimetableTest instance
 * that borrows this test's app and stub. open taps a row, picks a dialog option and records the
 * started intent, so that returnsToTimetable can hand that screen's result back to the timetable
 * as the system would. choose waits for a spinner's list and lets earlier replies settle, because
 * each selection starts the request for the next list. The system property that switches on the
 * framework's spinner selection behaviour is set before each test and cleared after it, so other
 * test classes keep Robolectric's default.
 */
package com.tallevia.cce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import com.tallevia.cce.activities.CancelActivity;
import com.tallevia.cce.activities.ReScheduledActivity;
import com.tallevia.cce.activities.TimeTableActivity;
import com.tallevia.cce.activities.TransferClassesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Locale;

public class AmendmentTest extends AppTestBase {

    /**
     * Used only for its timetable helpers; its app and stub fields are filled from this test's own
     * fields before each use.
     */
    private final TimetableTest timetable = new TimetableTest();
    /**
     * The intent of the screen that was last opened for a result, kept so that the result can be
     * delivered back to the timetable.
     */
    private Intent opened;

    /**
     * Spinners report a selection as the framework does, once, at layout. Robolectric's own spinner
     * reports it at once, even a position that a late reply sets on a list just emptied.
     */
    @Before
    public void realSpinnerSelection() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void shadowSpinnerSelection() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /**
     * Signs in with the given account and returns that teacher's timetable showing Monday.
     */
    private TimeTableActivity mondayTimetable(String user, String password) throws Exception {
        timetable.app = app;
        timetable.stub = stub;
        TimetableTest.login(this, user, password);
        return timetable.mondayTimetable();
    }

    /**
     * option is the index in the row's dialog; the tests here use 1 for cancel, 2 for reschedule
     * and 3 for transfer.
     */
    private <T extends Activity> T open(TimeTableActivity activity, int row, int option, Class<T> screen) {
        TimetableTest.row(activity, row).itemView.performClick();
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(option);
        // peek leaves the intent queued, so next below can still start the same screen.
        opened = shadowOf(activity).peekNextStartedActivityForResult().intent;
        T started = next(screen);
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }

    /** Chooses a spinner's row once the list has loaded, as a tap would. */
    private void choose(Activity activity, int id, int position) {
        Spinner spinner = activity.findViewById(id);
        // The lists load one after another (a selection starts the next list's request), so let
        // the earlier replies land before choosing.
        long settled = System.currentTimeMillis() + 300;
        // The deadline makes the wait last at least 300 ms even when the list is already long
        // enough. For position 1, the wait also needs at least two rows.
        waitFor(() -> spinner.getCount() > position && System.currentTimeMillis() > settled);
        spinner.setSelection(position);
        // Advancing the looper clock by 100 ms lets the selection be reported at layout and lets
        // the request it starts be posted.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    private void returnsToTimetable(TimeTableActivity activity, Activity screen) {
        // If the screen never finishes, the error carries the last toast, which is usually the
        // validation message that kept it open.
        try { waitFor(screen::isFinishing); } catch (AssertionError e) { throw new AssertionError("toast: " + lastToast()); }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        shadowOf(activity).receiveResult(opened, Activity.RESULT_OK, null);
        // The 200 ms idle lets the timetable start its reload after receiving the result.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
    }

    private String status(TimeTableActivity activity, int row) {
        // Returns an empty string while the row does not exist yet, so that waitFor can poll
        // without an index error.
        return TimetableTest.adapter(activity).getItemCount() > row ? TimetableTest.adapter(activity).getItem(row).getCurrentStatusName() : "";
    }

    @Test
    public void cancelIsRefusedWithoutCategoryThenMarksTheClassCancelled() throws Exception {
        TimeTableActivity activity = mondayTimetable("priya", "priya@123");
        CancelActivity cancel = open(activity, 0, 1, CancelActivity.class);
        choose(cancel, R.id.sp_amendment_types, 1);
        AttendanceTest.submit(cancel);
        // Checked with no wait: the missing category is refused on the device.
        assertEquals("Select Amendment Category.", lastToast());
        choose(cancel, R.id.sp_amendment_categories, 1);
        AttendanceTest.submit(cancel);
        returnsToTimetable(activity, cancel);
        waitFor(() -> "Cancelled".equals(status(activity, 0)));
    }

    @Test
    public void rescheduleMovesTheClassToItsNewDate() throws Exception {
        TimeTableActivity activity = mondayTimetable("priya", "priya@123");
        ReScheduledActivity reschedule = open(activity, 1, 2, ReScheduledActivity.class);
        // The same formatted date is typed into the date field and expected in the row's status
        // text.
        String tuesday = TimetableTest.DATE.format(LocalDate.now().with(DayOfWeek.TUESDAY));
        // Sets the date button's text directly instead of going through the date picker.
        type(reschedule, R.id.btn_from_date, tuesday);
        choose(reschedule, R.id.sp_timeslot, 3);
        choose(reschedule, R.id.sp_amendment_types, 2);
        choose(reschedule, R.id.sp_amendment_categories, 1);
        AttendanceTest.submit(reschedule);
        returnsToTimetable(activity, reschedule);
        waitFor(() -> ("Rescheduled to " + tuesday).equals(status(activity, 1)));
        // After the status changes, selecting rb_2 shows a list with exactly one class, the moved
        // one, in its new slot with starting hour "11".
        activity.findViewById(R.id.rb_2).performClick();
        waitFor(() -> TimetableTest.adapter(activity).getItemCount() == 1);
        assertEquals("Optics", TimetableTest.adapter(activity).getItem(0).getParameterName());
        assertEquals("11", TimetableTest.adapter(activity).getItem(0).getStartingHour());
    }

    /**
     * The spinners are filled in the order college, course, subject, teacher, timeslot because
     * each selection loads the next list. The class is then moved to next Monday and shows up in
     * the other teacher's following week.
     */
    @Test
    public void transferLandsInTheOtherTeachersWeek() throws Exception {
        TimeTableActivity activity = mondayTimetable("priya", "priya@123");
        TransferClassesActivity transfer = open(activity, 0, 3, TransferClassesActivity.class);
        choose(transfer, R.id.sp_college, 1);
        choose(transfer, R.id.sp_course, 2);
        choose(transfer, R.id.sp_subject, 1);
        choose(transfer, R.id.sp_teacher, 2);
        choose(transfer, R.id.sp_timeslot, 2);
        // Picked on a French phone: the date is still sent in the server's English month names.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.FRANCE);
        try {
            pickDate(transfer, R.id.btn_from_date, LocalDate.now().with(DayOfWeek.MONDAY).plusWeeks(1));
        } finally {
            // Restores the default locale even if picking the date throws, so later tests are not
            // affected.
            Locale.setDefault(locale);
        }
        choose(transfer, R.id.sp_amendment_types, 1);
        choose(transfer, R.id.sp_amendment_categories, 2);
        AttendanceTest.submit(transfer);
        returnsToTimetable(activity, transfer);
        waitFor(() -> "Transferred to Arun Kumar".equals(status(activity, 0)));

        // Signs in again with the other account through the same helper.
        TimeTableActivity arun = mondayTimetable("arun", "arun@123");
        arun.findViewById(R.id.txt_next).performClick();
        // The other teacher's next week lists two rows; the transferred class appears as the
        // second row, while the first row carries the "Transferred from" status.
        waitFor(() -> TimetableTest.adapter(arun).getItemCount() == 2);
        assertEquals("Quantum Mechanics", TimetableTest.adapter(arun).getItem(1).getParameterName());
        assertEquals("Transferred from Priya Raman", TimetableTest.adapter(arun).getItem(0).getCurrentStatusName());
    }

    @Test
    public void transferWithAnEmptyCollegeReplyStaysOpenWithoutColleges() throws Exception {
        TimeTableActivity activity = mondayTimetable("priya", "priya@123");
        // Configures the stub's institution dropdown request before the screen opens, so the
        // screen's first college request is the one affected.
        stub.rest.setFailing("GetInstitutionDDL", false);
        TransferClassesActivity transfer = open(activity, 0, 3, TransferClassesActivity.class);
        choose(transfer, R.id.sp_amendment_types, 1);
        // No colleges are offered, yet the screen stays open instead of closing on the empty
        // reply.
        assertEquals(0, ((Spinner) transfer.findViewById(R.id.sp_college)).getCount());
        assertFalse(transfer.isFinishing());
    }
}
