/*
 * Covers attendance entry from the timetable: menu navigation, a full entry with a cropped gallery
 * screenshot that is saved, uploaded, reported and shown in the details, updating an existing log,
 * validation order, and recovery after a cancelled pick or a dismissed warning. The helpers act
 * like a user: open taps or long-presses a row and picks a dialog option, pickImage replays the
 * gallery and uCrop results as a phone would return them, and submit moves the clock past the
 * screen's one-second tap guard. submit and waitForDialog are static and take no instance state,
 * so other test classes reuse them (AmendmentTest calls submit). Results go back to the timetable
 * through the intent recorded in opened.
 */
package com.tallevia.cce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallevia.cce.activities.AttendanceActivity;
import com.tallevia.cce.activities.AttendanceDetailsActivity;
import com.tallevia.cce.activities.AttendanceEntryActivity;
import com.tallevia.cce.activities.AttendanceEntryForStudentsActivity;
import com.tallevia.cce.activities.AttendanceSearchFilterActivity;
import com.tallevia.cce.activities.ImagePreviewActivity;
import com.tallevia.cce.activities.TimeTableActivity;
import com.tallevia.cce.utils.SettingsPreferences;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;

public class AttendanceTest extends AppTestBase {

    private final TimetableTest timetable = new TimetableTest();
    /** The screen that a timetable row opened for a result. */
    Intent opened;

    /**
     * Signs in with the fixed account and returns its timetable showing Monday.
     */
    TimeTableActivity mondayTimetable() throws Exception {
        timetable.app = app;
        timetable.stub = stub;
        TimetableTest.login(this, "priya", "priya@123");
        return timetable.mondayTimetable();
    }

    /** Tap on the row, then the dialog's option: the screen it starts, started. */
    <T extends Activity> T open(TimeTableActivity activity, int row, boolean longPress, int option, Class<T> screen) {
        // A long press opens a different dialog from a tap; the update test uses it to reach the
        // entry of an already saved log.
        if (longPress) {
            TimetableTest.row(activity, row).itemView.performLongClick();
        } else {
            TimetableTest.row(activity, row).itemView.performClick();
        }
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(option);
        // peek leaves the intent queued, so next below can still start the screen.
        opened = shadowOf(activity).peekNextStartedActivityForResult().intent;
        T started = next(screen);
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }

    private static void fill(AttendanceEntryActivity entry, String topic) {
        // With 40 in total and 5 absent, the screen fills the present field with 35, as the first
        // entry test asserts.
        type(entry, R.id.et_total, "40");
        type(entry, R.id.et_absent, "5");
        type(entry, R.id.et_full_class, "30");
        type(entry, R.id.et_topic, topic);
        type(entry, R.id.et_video, "https://meet.example.org/abc");
    }

    /** Picks a picture from the gallery and crops it, the other apps' results handed back as a phone would. */
    File pickImage(Activity entry, LocalDate taken) throws Exception {
        return pickImage(entry, R.id.ll_add_image, taken);
    }

    File pickImage(Activity entry, int addImage, LocalDate taken) throws Exception {
        // The file's modification time is set to the given date at 10:00 local time, which is what
        // makes a picture count as taken on another day in the warning tests.
        File picture = File.createTempFile("picked", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        picture.setLastModified(taken.atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        click(entry, addImage);
        // The second option of the add-image chooser opens the gallery, as the ACTION_PICK
        // assertion confirms.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        Intent pick = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Handing back the picked file's Uri makes the screen start uCrop next.
        shadowOf(entry).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(app).getNextStartedActivity();
        // Fails if uCrop's activity is not declared in the manifest, which on a phone would crash
        // the crop step.
        assertNotNull("uCrop's screen is declared", app.getPackageManager().resolveActivity(crop, 0));
        Uri output = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The crop result returns the output Uri that the screen itself passed to uCrop.
        shadowOf(entry).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        shadowOf(Looper.getMainLooper()).idle();
        // The label switches to "Change Image" once an image is attached.
        assertEquals("Change Image", ((TextView) entry.findViewById(R.id.txt_add_image)).getText().toString());
        // Returns the crop output file, so that callers can compare its bytes with what was
        // uploaded.
        return new File(output.getPath());
    }

    /** Opens the gallery and comes back without a picture, as Back in the gallery does. */
    void cancelPick(Activity entry, int addImage) {
        click(entry, addImage);
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        // A cancelled result with no data, as pressing Back in the gallery returns.
        shadowOf(entry).receiveResult(shadowOf(app).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A submit tap; the screen ignores taps within a second of the last (Robolectric's clock starts near 0). */
    static void submit(Activity entry) {
        // Moves the looper clock forward one second so that two submits in a row are not taken as
        // one double tap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        click(entry, R.id.btn_submit);
    }

    /**
     * Waits for a showing alert dialog with exactly this title. The dialog is looked up again on
     * each poll, because an earlier dialog can still be the latest one.
     */
    static AlertDialog waitForDialog(AppTestBase test, String title) {
        test.waitFor(() -> ShadowAlertDialog.getLatestDialog() != null && ShadowAlertDialog.getLatestDialog().isShowing()
                && title.equals(shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getTitle().toString()));
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void menuOpensEntrySearchAndStudentWiseEntry() throws Exception {
        TimetableTest.login(this, "priya", "priya@123");
        AttendanceActivity menu = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
        click(menu, R.id.txt_attendance_entery);
        assertEquals(AttendanceEntryActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        click(menu, R.id.txt_search_attendance);
        assertEquals(AttendanceSearchFilterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        click(menu, R.id.txt_attendance_students);
        assertEquals(AttendanceEntryForStudentsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void entryWithScreenshotIsSavedUploadedReportedAndShownInDetails() throws Exception {
        TimeTableActivity activity = mondayTimetable();
        // The entry screen is opened by tapping row 0 and choosing the dialog's first option.
        AttendanceEntryActivity entry = open(activity, 0, false, 0, AttendanceEntryActivity.class);
        fill(entry, "Kinematics");
        assertEquals("35", ((EditText) entry.findViewById(R.id.et_present)).getText().toString());
        File cropped = pickImage(entry, LocalDate.now().with(DayOfWeek.MONDAY));
        submit(entry);
        waitFor(() -> ShadowAlertDialog.getLatestDialog() != null && "Info".equals(shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getTitle().toString()));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(entry).getResultCode());
        assertTrue(SettingsPreferences.getBoolean(app, "is_recents_refresh"));

        // Hands the entry's result back to the timetable, which then reloads. Its counter text
        // ends in "Reported 1", and the list shows two rows.
        shadowOf(activity).receiveResult(opened, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        waitFor(() -> ((TextView) activity.findViewById(R.id.txt_completed)).getText().toString().endsWith("Reported 1"));
        waitFor(() -> activity.findViewById(R.id.rv_attendance) != null && TimetableTest.adapter(activity).getItemCount() == 2);

        // Now that row 0 has a report, tapping it opens the details screen instead of the options
        // dialog.
        TimetableTest.row(activity, 0).itemView.performClick();
        AttendanceDetailsActivity details = next(AttendanceDetailsActivity.class);
        LinearLayout images = details.findViewById(R.id.ll_images);
        waitFor(() -> images.getChildCount() == 1);
        assertEquals("Online", ((TextView) details.findViewById(R.id.txt_class_mode)).getText().toString());
        images.getChildAt(0).findViewById(R.id.iv_image).performClick();
        Intent preview = shadowOf(app).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        Robolectric.buildActivity(ImagePreviewActivity.class, preview).setup();
        // Fetches the image through the preview's URL and compares it byte for byte with the
        // cropped file, which shows that the cropped file is what was uploaded.
        try (InputStream in = new URL(preview.getStringExtra("url")).openStream()) {
            assertTrue(Arrays.equals(Files.readAllBytes(cropped.toPath()), in.readAllBytes()));
        }
    }

    @Test
    public void updateByLogIdKeepsTheEntryAndChangesItsValues() throws Exception {
        TimeTableActivity activity = mondayTimetable();
        // Saves a log for row 0's event with the stub and reloads the timetable, so that row
        // already has an entry to update.
        int logId = TimetableTest.saveLog(TimetableTest.adapter(activity).getItem(0).getTimeTableEventID(), "Kinematics");
        timetable.reload(activity);
        AttendanceEntryActivity entry = open(activity, 0, true, 0, AttendanceEntryActivity.class);
        // The entry screen loads the saved log and prefills its topic, so the wait ends only when
        // that value arrives.
        waitFor(() -> "Kinematics".equals(((EditText) entry.findViewById(R.id.et_topic)).getText().toString()));
        type(entry, R.id.et_topic, "Projectile motion");
        submit(entry);
        AlertDialog info = waitForDialog(this, "Info");
        assertEquals("Attendance updated successfully", shadowOf(info).getMessage().toString());
        // Opens the details of the same log ID and waits for the new topic, which shows that the
        // existing log was changed and not a new one added.
        AttendanceDetailsActivity details = detailsOf(logId);
        waitFor(() -> "Projectile motion".equals(((TextView) details.findViewById(R.id.txt_topic)).getText().toString()));
    }

    private AttendanceDetailsActivity detailsOf(int logId) {
        // The details screen only needs the log ID from SearchData to fetch the entry.
        com.tallevia.cce.model.SearchData data = new com.tallevia.cce.model.SearchData();
        data.setLogId(String.valueOf(logId));
        return Robolectric.buildActivity(AttendanceDetailsActivity.class, new Intent(app, AttendanceDetailsActivity.class).putExtra("data", data)).setup().get();
    }

    /**
     * Checks run in this order: the topic first, then the screenshot, then the date of the image.
     * A picture from three days before the Monday class brings up a Warning, and confirming it
     * still submits, ending in the Info dialog.
     */
    @Test
    public void submitIsRefusedWithoutTopicOrScreenshotAndAnImageOfAnotherDayWarns() throws Exception {
        TimeTableActivity activity = mondayTimetable();
        AttendanceEntryActivity entry = open(activity, 1, false, 0, AttendanceEntryActivity.class);
        fill(entry, "");
        submit(entry);
        assertEquals("Enter Topic", lastToast());
        type(entry, R.id.et_topic, "Lenses");
        submit(entry);
        assertEquals("Add Screenshot of the online lesson showing attendees.", lastToast());

        pickImage(entry, LocalDate.now().with(DayOfWeek.MONDAY).minusDays(3));
        submit(entry);
        AlertDialog warning = waitForDialog(this, "Warning");
        assertTrue(shadowOf(warning).getMessage().toString().contains("not on the class date"));
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitForDialog(this, "Info");
    }

    @Test
    public void aCancelledGalleryPickAddsNoScreenshotAndAWarningClosedWithBackLetsTheEntryBeSentAgain() throws Exception {
        TimeTableActivity activity = mondayTimetable();
        AttendanceEntryActivity entry = open(activity, 1, false, 0, AttendanceEntryActivity.class);
        fill(entry, "Lenses");
        // A cancelled pick attaches nothing, so the next submit still asks for a screenshot.
        cancelPick(entry, R.id.ll_add_image);
        submit(entry);
        assertEquals("Add Screenshot of the online lesson showing attendees.", lastToast());

        pickImage(entry, LocalDate.now().with(DayOfWeek.MONDAY).minusDays(3));
        submit(entry);
        // Closing the Warning with Back instead of a button must re-enable submit, so the entry
        // can be sent again.
        waitForDialog(this, "Warning").onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(entry.findViewById(R.id.btn_submit).isEnabled());
    }
}
