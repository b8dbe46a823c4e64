/*
 * Robolectric tests that drive the student-wise and combined attendance entry screens from a
 * Monday timetable, submit them, and read the stored results back through the app's ApiService.
 * Each test starts with mondayTimetable, which hands this test's app and stub to the shared
 * AttendanceTest and TimetableTest helpers. It then opens an entry screen from timetable row 0,
 * fills it, attaches a picture and submits. Some tests feed the entry's result back to the
 * timetable by hand and wait for its reported count. Failure paths are forced through
 * stub.rest.setFailing just before a submit.
 */
package com.tallevia.cce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tallevia.cce.activities.AttendanceActivity;
import com.tallevia.cce.activities.AttendanceEntryForStudentsActivity;
import com.tallevia.cce.activities.CombinedAttendanceEntryActivity;
import com.tallevia.cce.activities.TimeTableActivity;
import com.tallevia.cce.activities.ViewStudentsForAttendanceActivity;
import com.tallevia.cce.api.ApiService;
import com.tallevia.cce.api.RestApi;
import com.tallevia.cce.model.LstSearch;
import com.tallevia.cce.model.StudentAttendance;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import javax.imageio.ImageIO;

public class StudentAndCombinedAttendanceTest extends AppTestBase {

    /**
     * Helper instances reused across every test. They run against this test's app and stub only
     * after mondayTimetable has copied those in, so each test must call mondayTimetable before any
     * other helper.
     */
    private final AttendanceTest attendance = new AttendanceTest();
    private final TimetableTest timetableTest = new TimetableTest();

    /**
     * Both helpers get this test's app, but only attendance also gets the stub. The timetable
     * itself is built by AttendanceTest.mondayTimetable.
     */
    private TimeTableActivity mondayTimetable() throws Exception {
        attendance.app = app;
        attendance.stub = stub;
        timetableTest.app = app;
        return attendance.mondayTimetable();
    }

    /**
     * Reads go through the RestApi singleton's service rather than the UI, so the assertions check
     * what was actually stored, not what the screen displays.
     */
    private static ApiService api() {
        return RestApi.getInstance().getService();
    }

    /** The students screen opened from the link, the given rows tapped, Done: its result handed back. */
    private ViewStudentsForAttendanceActivity markStudents(Activity entry, View link, int... taps) {
        link.performClick();
        // The peek leaves the started activity queued, so attendance.next can still take it. The
        // intent is kept so the result can be routed back to the entry screen below.
        Intent opened = shadowOf(entry).peekNextStartedActivityForResult().intent;
        ViewStudentsForAttendanceActivity students = attendance.next(ViewStudentsForAttendanceActivity.class);
        RecyclerView list = students.findViewById(R.id.rv_amenities);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The RecyclerView creates no view holders until it is measured and laid out. Without
        // these two calls findViewHolderForAdapterPosition would return null for the taps.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Taps are adapter positions. In these tests a tap flips that student's mark: tapping row
        // 1 of three gives "Student (2/3)", and tapping a stored absence turns it present again.
        for (int tap : taps) {
            list.findViewHolderForAdapterPosition(tap).itemView.performClick();
        }
        click(students, R.id.btn_submit);
        // The finished screen's result is delivered by hand to the entry's onActivityResult.
        // Idling the main looper then lets the entry apply it to its counts.
        shadowOf(entry).receiveResult(opened, shadowOf(students).getResultCode(), shadowOf(students).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return students;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The camera writes the picture into the screen's photoFile; Compressor and uCrop then run as the screen starts them. */
    private void takePhoto(AttendanceEntryForStudentsActivity entry, LocalDate taken) throws Exception {
        click(entry, R.id.ll_add_image);
        // Item 0 of the chooser dialog is the choice that starts the camera, which the next line
        // asserts through ACTION_IMAGE_CAPTURE.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        Intent camera = shadowOf(app).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        // The test writes the 64x48 JPEG itself into the file the screen handed to the camera, so
        // the screen finds a real image when the result arrives.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", entry.photoFile);
        // Sets the file's modified time to 10:00 in the device zone on the given day. The callers
        // pass this week's Monday, the timetable's day.
        entry.photoFile.setLastModified(taken.atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        // The camera result carries no data; the screen must work from photoFile alone.
        shadowOf(entry).receiveResult(camera, Activity.RESULT_OK, null);
        // Compression finishes asynchronously, so the crop intent only appears after some delay.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent crop = shadowOf(app).getNextStartedActivity();
        Uri cropped = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The crop input must be a separate, non-empty file, so the compressed copy never
        // overwrites the camera's original.
        assertTrue("compressed into a file of its own", !cropped.getPath().equals(entry.photoFile.getPath()) && new File(cropped.getPath()).length() > 0);
        // uCrop's reply is built by hand, pointing back at the same output Uri the screen asked
        // for.
        shadowOf(entry).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        shadowOf(Looper.getMainLooper()).idle();
        // The label change is the visible sign that the cropped image was accepted.
        assertEquals("Change Image", text(entry, R.id.txt_add_image));
    }

    /**
     * Returns the per-student marks for the event in the order the students screen lists them, so
     * index 1 is the row tapped at position 1. The other arguments are fixed values used
     * throughout this suite.
     */
    private List<StudentAttendance> storedMarks(String eventId) throws Exception {
        return api().GetStudentListsBySubjectPeriod("true", "101", "1", "11", "111", "", eventId, "501").execute().body();
    }

    /**
     * get(0) throws when no log is stored for the event, so callers rely on a submit having
     * succeeded first.
     */
    private LstSearch storedLog(String eventId) throws Exception {
        return api().GetAttendanceByCourse_search_New(eventId, "501", "", "", "", "", "", "", "101", "").execute().body().get(0);
    }

    @Test
    public void studentWiseEntryCountsTheMarksAndIsSavedWithThemAndAPhoto() throws Exception {
        TimeTableActivity timetable = mondayTimetable();
        String eventId = TimetableTest.adapter(timetable).getItem(0).getTimeTableEventID();
        // Row 0 is opened by a plain tap (false) with menu option 4, giving the student-wise
        // screen.
        AttendanceEntryForStudentsActivity entry = attendance.open(timetable, 0, false, 4, AttendanceEntryForStudentsActivity.class);
        ViewStudentsForAttendanceActivity students = markStudents(entry, entry.findViewById(R.id.txt_attendance_students), 1);
        // Three students with row 1 marked absent give the title count 2/3. The entry then shows
        // total 3, absent 1, present 2.
        assertEquals("Student (2/3)", students.getSupportActionBar().getTitle().toString());
        assertEquals("3", text(entry, R.id.et_total));
        assertEquals("1", text(entry, R.id.et_absent));
        assertEquals("2", text(entry, R.id.et_present));
        type(entry, R.id.et_full_class, "2");
        type(entry, R.id.et_topic, "Kinematics");
        type(entry, R.id.et_video, "https://meet.example.org/abc");
        takePhoto(entry, LocalDate.now().with(DayOfWeek.MONDAY));
        AttendanceTest.submit(entry);
        // Confirming the Info dialog closes the entry with RESULT_OK.
        AttendanceTest.waitForDialog(this, "Info").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(entry).getResultCode());

        assertEquals("A", storedMarks(eventId).get(1).getAttendanceStatus());
        assertEquals("P", storedMarks(eventId).get(0).getAttendanceStatus());
        assertEquals(1, storedLog(eventId).getLstAttachments_Images().size());
        // Robolectric does not pass the result back to the timetable, so it is delivered using the
        // intent the helper opened the entry with. The timetable then reloads and counts one
        // reported class.
        shadowOf(timetable).receiveResult(attendance.opened, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        waitFor(() -> text(timetable, R.id.txt_completed).endsWith("Reported 1"));
    }

    @Test
    public void changedMarksOfAStoredEntryChangeItsCounts() throws Exception {
        TimeTableActivity timetable = mondayTimetable();
        String eventId = TimetableTest.adapter(timetable).getItem(0).getTimeTableEventID();
        AttendanceEntryForStudentsActivity entry = attendance.open(timetable, 0, false, 4, AttendanceEntryForStudentsActivity.class);
        // Two of three students are marked absent, so the stored log starts with present 1.
        markStudents(entry, entry.findViewById(R.id.txt_attendance_students), 1, 2);
        type(entry, R.id.et_full_class, "1");
        type(entry, R.id.et_topic, "Kinematics");
        type(entry, R.id.et_video, "https://meet.example.org/abc");
        attendance.pickImage(entry, LocalDate.now().with(DayOfWeek.MONDAY));
        AttendanceTest.submit(entry);
        AttendanceTest.waitForDialog(this, "Info");
        // The first log's id is kept to prove that the later submit edits this log in place rather
        // than adding a second one.
        String logId = storedLog(eventId).getID();

        timetableTest.reload(timetable);
        // After the reload, a long press (true) with option 2 opens the stored entry for editing.
        entry = attendance.open(timetable, 0, true, 2, AttendanceEntryForStudentsActivity.class);
        AttendanceEntryForStudentsActivity update = entry;
        // The stored entry loads asynchronously. Marking only begins once its topic has appeared,
        // so the taps act on the stored marks.
        waitFor(() -> "Kinematics".equals(text(update, R.id.et_topic)));
        // Tapping the same rows again flips both stored absences back to present, which gives 3/3.
        ViewStudentsForAttendanceActivity students = markStudents(update, update.findViewById(R.id.txt_attendance_students), 1, 2);
        assertEquals("the two stored absences turned present", "Student (3/3)", students.getSupportActionBar().getTitle().toString());
        assertEquals("3", text(update, R.id.et_present));
        AttendanceTest.submit(update);
        AttendanceTest.waitForDialog(this, "Info");
        LstSearch log = storedLog(eventId);
        // The same id with counts 0 absent and 3 present shows the update replaced the stored
        // figures.
        assertEquals(logId, log.getID());
        assertEquals("0", log.getAbsentCount());
        assertEquals("3", log.getPresentCount());
        assertEquals("P", storedMarks(eventId).get(2).getAttendanceStatus());
    }

    /** The combined screen from row 0's menu with the first entry type chosen and its rows loaded. */
    private CombinedAttendanceEntryActivity combined(TimeTableActivity timetable, boolean longPress, int option) {
        CombinedAttendanceEntryActivity entry = attendance.open(timetable, 0, longPress, option, CombinedAttendanceEntryActivity.class);
        RadioGroup types = entry.findViewById(R.id.rg_options);
        waitFor(() -> types.getChildCount() == 2);
        assertEquals("All classes of the day", ((TextView) types.getChildAt(0)).getText().toString());
        types.getChildAt(0).performClick();
        LinearLayout rows = entry.findViewById(R.id.ll_attendance_entry);
        waitFor(() -> rows.getChildCount() == 2);
        return entry;
    }

    /**
     * Only total, absent and full-class are typed; the screen derives present as total minus
     * absent. For example, 40 and 10 give 30, and 40 and 4 give the stored 36.
     */
    private static void fillRow(View row, String total, String absent, String full) {
        ((EditText) row.findViewById(R.id.et_total)).setText(total);
        ((EditText) row.findViewById(R.id.et_absent)).setText(absent);
        ((EditText) row.findViewById(R.id.et_full_class)).setText(full);
    }

    @Test
    public void combinedEntrySavesTwoClassesWithOneScreenshot() throws Exception {
        TimeTableActivity timetable = mondayTimetable();
        CombinedAttendanceEntryActivity entry = combined(timetable, false, 5);
        LinearLayout rows = entry.findViewById(R.id.ll_attendance_entry);
        assertEquals("Period 1", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_class_timing)).getText().toString());
        assertEquals("Optics, Theory", ((TextView) rows.getChildAt(1).findViewById(R.id.txt_sname)).getText().toString());
        fillRow(rows.getChildAt(0), "40", "4", "30");
        fillRow(rows.getChildAt(1), "40", "10", "25");
        assertEquals("30", ((EditText) rows.getChildAt(1).findViewById(R.id.et_present)).getText().toString());
        type(entry, R.id.et_topic, "Waves");
        ((RadioGroup) entry.findViewById(R.id.rg_class_mode)).check(R.id.rb_online);
        type(entry, R.id.et_video, "https://meet.example.org/abc");
        attendance.pickImage(entry, R.id.txt_add_image, LocalDate.now().with(DayOfWeek.MONDAY));
        AttendanceTest.submit(entry);
        AttendanceTest.waitForDialog(this, "Info").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(entry).getResultCode());

        shadowOf(timetable).receiveResult(attendance.opened, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        // "Reported 2" shows that a single submit saved a log for each of the two classes.
        waitFor(() -> text(timetable, R.id.txt_completed).endsWith("Reported 2"));
        LstSearch first = storedLog(TimetableTest.adapter(timetable).getItem(0).getTimeTableEventID());
        LstSearch second = storedLog(TimetableTest.adapter(timetable).getItem(1).getTimeTableEventID());
        assertEquals("36", first.getPresentCount());
        assertEquals("30", second.getPresentCount());
        // Both logs point at the same public path, so the one screenshot was uploaded once and
        // shared between the classes.
        assertEquals(first.getLstAttachments_Images().get(0).getAttachmentPublicPath(), second.getLstAttachments_Images().get(0).getAttachmentPublicPath());
    }

    @Test
    public void combinedUpdateOfTwoReportedClassesKeepsTheirEntries() throws Exception {
        TimeTableActivity timetable = mondayTimetable();
        String first = TimetableTest.adapter(timetable).getItem(0).getTimeTableEventID();
        String second = TimetableTest.adapter(timetable).getItem(1).getTimeTableEventID();
        // Logs are stored directly for both events before the screen opens; their ids are kept to
        // check that the update keeps them.
        int firstLog = TimetableTest.saveLog(first, "Kinematics");
        int secondLog = TimetableTest.saveLog(second, "Lenses");
        timetableTest.reload(timetable);
        CombinedAttendanceEntryActivity entry = combined(timetable, true, 3);
        LinearLayout rows = entry.findViewById(R.id.ll_attendance_entry);
        // The combined screen fills its shared topic from the first class's stored log.
        assertEquals("Kinematics", text(entry, R.id.et_topic));
        assertEquals("36", ((EditText) rows.getChildAt(1).findViewById(R.id.et_present)).getText().toString());
        type(entry, R.id.et_topic, "Revision");
        // Total 40 minus absent 8 makes the present count 32, which is asserted for the second
        // class below.
        fillRow(rows.getChildAt(1), "40", "8", "30");
        AttendanceTest.submit(entry);
        // The first submit is refused because the stored entries have no image, and no log is
        // touched until a screenshot is picked.
        assertEquals("a stored entry without an image needs a new screenshot",
                "Add Screenshot of the online lesson showing attendees.", lastToast());
        attendance.pickImage(entry, R.id.txt_add_image, LocalDate.now().with(DayOfWeek.MONDAY));
        AttendanceTest.submit(entry);
        AttendanceTest.waitForDialog(this, "Info");
        assertEquals(String.valueOf(firstLog), storedLog(first).getID());
        assertEquals(String.valueOf(secondLog), storedLog(second).getID());
        assertEquals("Revision", storedLog(first).getTopic());
        assertEquals("32", storedLog(second).getPresentCount());
    }

    @Test
    public void studentWiseEntryForADayFindsTheStoredEntryOfItsFirstSlot() throws Exception {
        TimeTableActivity timetable = mondayTimetable();
        TimetableTest.saveLog(TimetableTest.adapter(timetable).getItem(0).getTimeTableEventID(), "Kinematics");
        // This path starts from the attendance menu with a date rather than a timetable row.
        // Picking Monday must still locate the log stored for that day's first slot.
        AttendanceActivity menu = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
        click(menu, R.id.txt_attendance_students);
        AttendanceEntryForStudentsActivity entry = attendance.next(AttendanceEntryForStudentsActivity.class);
        pickDate(entry, R.id.btn_from_date, LocalDate.now().with(DayOfWeek.MONDAY));
        waitFor(() -> "Kinematics".equals(text(entry, R.id.et_topic)));
    }

    @Test
    public void anEmptyStudentListReplyShowsNoStudents() throws Exception {
        TimeTableActivity timetable = mondayTimetable();
        AttendanceEntryForStudentsActivity entry = attendance.open(timetable, 0, false, 4, AttendanceEntryForStudentsActivity.class);
        // The student-list call is switched through setFailing before the link is tapped. The
        // screen must then dismiss its progress dialog and keep the plain "Students" title with no
        // count.
        stub.rest.setFailing("GetStudentListsBySubjectPeriod", false);
        entry.findViewById(R.id.txt_attendance_students).performClick();
        ViewStudentsForAttendanceActivity students = attendance.next(ViewStudentsForAttendanceActivity.class);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Students", students.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void studentWiseEntryNeedsAPickedScreenshotAndClosesWhenItsUploadIsCutOff() throws Exception {
        TimeTableActivity timetable = mondayTimetable();
        AttendanceEntryForStudentsActivity entry = attendance.open(timetable, 0, false, 4, AttendanceEntryForStudentsActivity.class);
        markStudents(entry, entry.findViewById(R.id.txt_attendance_students), 1);
        type(entry, R.id.et_full_class, "2");
        type(entry, R.id.et_topic, "Kinematics");
        type(entry, R.id.et_video, "https://meet.example.org/abc");
        // A cancelled pick leaves the entry without an image, so the following submit is refused
        // with the screenshot toast.
        attendance.cancelPick(entry, R.id.ll_add_image);
        AttendanceTest.submit(entry);
        assertEquals("Add Screenshot of the online lesson showing attendees.", lastToast());

        attendance.pickImage(entry, LocalDate.now().with(DayOfWeek.MONDAY));
        // With the attachment upload cut off, the screen shows "Failed." and finishes instead of
        // staying open.
        stub.rest.setFailing("M_Save_CumulativeLogAttachments", true);
        AttendanceTest.submit(entry);
        waitFor(entry::isFinishing);
        assertEquals("Failed.", lastToast());
    }

    @Test
    public void combinedEntryNeedsAPickedScreenshotAndClosesWhenItsUploadIsCutOff() throws Exception {
        TimeTableActivity timetable = mondayTimetable();
        CombinedAttendanceEntryActivity entry = combined(timetable, false, 5);
        LinearLayout rows = entry.findViewById(R.id.ll_attendance_entry);
        fillRow(rows.getChildAt(0), "40", "4", "30");
        fillRow(rows.getChildAt(1), "40", "10", "25");
        type(entry, R.id.et_topic, "Waves");
        ((RadioGroup) entry.findViewById(R.id.rg_class_mode)).check(R.id.rb_offline);
        attendance.cancelPick(entry, R.id.txt_add_image);
        AttendanceTest.submit(entry);
        assertEquals("Add Screenshot of the online lesson showing attendees.", lastToast());

        attendance.pickImage(entry, R.id.txt_add_image, LocalDate.now().with(DayOfWeek.MONDAY));
        // The combined screen uses its own upload call, which is the one cut off here.
        stub.rest.setFailing("M_Combine_Save_CumulativeLogAttachments", true);
        AttendanceTest.submit(entry);
        waitFor(entry::isFinishing);
        assertEquals("Failed.", lastToast());
    }
}
