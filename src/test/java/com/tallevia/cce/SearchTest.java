/*
 * Drives attendance search end to end. A signed-in teacher with one saved log on this Monday's
 * first class opens the search filter from the attendance menu and picks college, course, subject,
 * time slot and date through spinners and a date picker. The test then submits and checks the
 * results list. The system property is set before each test and cleared after, so it never leaks
 * into other test classes. select waits for a label to be listed before choosing it, and results
 * waits for the loading dialog to close before laying out the list.
 */
package com.tallevia.cce;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tallevia.cce.activities.AttendanceActivity;
import com.tallevia.cce.activities.AttendanceDetailsActivity;
import com.tallevia.cce.activities.AttendanceSearchFilterActivity;
import com.tallevia.cce.activities.SearchListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;

public class SearchTest extends AppTestBase {

    /**
     * This is the Monday of the current Monday-to-Sunday week. On a Sunday it is six days back,
     * not the following day.
     */
    private static final LocalDate MONDAY = LocalDate.now().with(DayOfWeek.MONDAY);

    /** Signed in, with a log on this Monday's first class (Mechanics): the search screen from the menu. */
    private AttendanceSearchFilterActivity filterWithOneEntry() throws Exception {
        // mondayTimetable is an instance method, so a TimetableTest is created and given this
        // test's app first. The log is saved on its adapter's first item.
        TimetableTest timetable = new TimetableTest();
        timetable.app = app;
        TimetableTest.login(this, "priya", "priya@123");
        TimetableTest.saveLog(TimetableTest.adapter(timetable.mondayTimetable()).getItem(0).getTimeTableEventID(), "Kinematics");
        AttendanceActivity menu = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
        click(menu, R.id.txt_search_attendance);
        return next(AttendanceSearchFilterActivity.class);
    }

    /** Spinners report a selection as the framework does, once, at layout (Robolectric's own spinner reports it at once and again at layout). */
    @Before
    public void realSpinnerSelection() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void shadowSpinnerSelection() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** Chooses a row once it is listed. */
    private void select(AttendanceSearchFilterActivity filter, int id, String label) {
        Spinner spinner = filter.findViewById(id);
        waitFor(() -> {
            // The lambda both searches and selects, so it returns true only once a matching label
            // exists. Items are compared through String.valueOf, which means by their toString.
            for (int i = 0; i < spinner.getCount(); i++) {
                if (label.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                    spinner.setSelection(i);
                    return true;
                }
            }
            return false;
        });
        // Idling 100 ms lets the selection listener and any work it posts run before the caller
        // continues.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** Submit: the results screen, its list loaded. */
    private RecyclerView results(AttendanceSearchFilterActivity filter) {
        click(filter, R.id.btn_submit);
        SearchListActivity list = next(SearchListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_attendance);
        // This relies on the results screen having shown a dialog: the latest one must exist and
        // be closed before the list is counted.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Layout at a phone-size frame is what gives findViewHolderForAdapterPosition a holder to
        // return.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    @Test
    public void searchByCollegeCourseSubjectAndClassDateListsTheEntryAndOpensItsDetails() throws Exception {
        AttendanceSearchFilterActivity filter = filterWithOneEntry();
        // Each filter matches the logged class, and only the from date is set, to that class's
        // Monday.
        select(filter, R.id.sp_college, "Government Arts College");
        select(filter, R.id.sp_course, "B.Sc Physics");
        select(filter, R.id.sp_subject, "Mechanics");
        select(filter, R.id.sp_timeslot, "Period 1");
        pickDate(filter, R.id.btn_from_date, MONDAY);
        RecyclerView rv = results(filter);
        assertEquals(1, rv.getAdapter().getItemCount());
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Period 1", ((TextView) row.findViewById(R.id.txt_time)).getText().toString());
        row.performClick();
        AttendanceDetailsActivity details = next(AttendanceDetailsActivity.class);
        waitFor(() -> "Kinematics".equals(((TextView) details.findViewById(R.id.txt_topic)).getText().toString()));
    }

    @Test
    public void otherSubjectOrClassDateFindsNoneAndTheEntryDateFindsTheEntry() throws Exception {
        AttendanceSearchFilterActivity filter = filterWithOneEntry();
        select(filter, R.id.sp_college, "Government Arts College");
        select(filter, R.id.sp_course, "B.Sc Physics");
        select(filter, R.id.sp_subject, "Optics");
        RecyclerView none = results(filter);
        assertEquals(0, none.getAdapter().getItemCount());
        // The empty view is looked up as a sibling of the list in the list's parent.
        assertEquals(View.VISIBLE, ((View) none.getParent()).findViewById(R.id.emptyView).getVisibility());

        // Setting the subject back to its placeholder leaves the date as the deciding filter, and
        // a week before the class finds nothing.
        select(filter, R.id.sp_subject, "--Select--");
        pickDate(filter, R.id.btn_from_date, MONDAY.minusWeeks(1));
        assertEquals(0, results(filter).getAdapter().getItemCount());
        // Entry-wise mode with today's date finds the log, which was entered today although its
        // class date is this Monday.
        pickDate(filter, R.id.btn_from_date, LocalDate.now());
        filter.findViewById(R.id.rb_entry_wise).performClick();
        assertEquals(1, results(filter).getAdapter().getItemCount());
    }
}
