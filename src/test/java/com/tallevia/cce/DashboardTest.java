/*
 * Robolectric tests of the dashboard screen. Each test signs a user in through TimetableTest's
 * helper and builds DashBoardActivity. It then waits for the lists and pagers, which load
 * asynchronously from the stub server, to fill. The tests check the welcome text, the activity
 * that each tile, banner and row starts, the broadcast receiver's registration across pause and
 * resume, and the banner pager's automatic advance. Starts are read one at a time from the
 * application's shadow, oldest first, so each click must be checked before the next one.
 */
package com.tallevia.cce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renlalix.cmslibrary.OmniKonnectService;
import com.tallevia.cce.activities.AttendanceActivity;
import com.tallevia.cce.activities.AttendanceDetailsActivity;
import com.tallevia.cce.activities.CollectorDeskActivity;
import com.tallevia.cce.activities.DashBoardActivity;
import com.tallevia.cce.activities.GalleryActivity;
import com.tallevia.cce.activities.NewsMediaActivity;
import com.tallevia.cce.activities.SuggestionsActivity;
import com.tallevia.cce.activities.TimeTableActivity;
import com.tallevia.cce.activities.UniqueProgramDetailActivity;
import com.tallevia.cce.adapter.Template1Activity;
import com.tallevia.cce.api.RestApi;
import com.tallevia.cce.model.SearchData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class DashboardTest extends AppTestBase {

    private DashBoardActivity dashboard;

    /**
     * Signs in before building the activity, so the dashboard's setup already finds a saved user.
     * It keeps the activity in the field for the tests' lookups and returns the controller so
     * tests can drive the lifecycle.
     */
    private ActivityController<DashBoardActivity> open() throws Exception {
        TimetableTest.login(this, "priya", "priya@123");
        ActivityController<DashBoardActivity> controller = Robolectric.buildActivity(DashBoardActivity.class).setup();
        dashboard = controller.get();
        return controller;
    }

    private void opens(Class<? extends Activity> screen) {
        // getNextStartedActivity removes and returns the oldest start not yet read. If the click
        // started nothing it returns null, and the getComponent call then throws.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void dashboardShowsRecentClassBannersSpotlightAndTilesThatOpenTheirScreens() throws Exception {
        TimetableTest.login(this, "priya", "priya@123");
        // Takes the first schedule of the stub's Monday timetable for teacher 501 and user 101.
        // Saving a log for that event before the dashboard opens is what gives the recents list
        // the single entry waited for below.
        String eventId = RestApi.getInstance().getService().GetTeacherTimeTable_WeekDayWise("501", "101", 0, "Monday")
                .execute().body().get(0).getLstWeekDaySchedule().get(0).getTimeTableEventID();
        int logId = TimetableTest.saveLog(eventId, "Optics");
        open();
        assertEquals("Welcome , Priya Raman", ((TextView) dashboard.findViewById(R.id.txt_welcome)).getText().toString());

        RecyclerView recents = dashboard.findViewById(R.id.rv_attendance);
        ViewPager banners = dashboard.findViewById(R.id.pager);
        ViewPager spotlight = dashboard.findViewById(R.id.social_feed);
        ViewGroup tiles = dashboard.findViewById(R.id.ll_dynamic_dashboard);
        // The expected counts come from the stub server's data: one recent log, two banners, two
        // spotlight pages and two dynamic tiles. waitFor polls until every adapter reports them.
        waitFor(() -> recents.getAdapter().getItemCount() == 1 && banners.getAdapter().getCount() == 2
                && spotlight.getAdapter().getCount() == 2 && tiles.getChildCount() == 2);

        // Without a measure and layout pass the RecyclerView has no view holders, and
        // findViewHolderForAdapterPosition(0) would return null. Here the list is laid out 1080 by
        // 400.
        recents.measure(0, 0);
        recents.layout(0, 0, 1080, 400);
        recents.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(AttendanceDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The row hands its log to the details screen as the parcelable "data" extra. The log id
        // is compared as a string because getLogId returns one.
        assertEquals(String.valueOf(logId), ((SearchData) details.getParcelableExtra("data")).getLogId());

        tiles.getChildAt(0).findViewById(R.id.txt_item1).performClick();
        opens(Template1Activity.class);
        banners.findViewById(R.id.image).performClick();
        opens(Template1Activity.class);
        spotlight.findViewById(R.id.iv_icon).performClick();
        opens(UniqueProgramDetailActivity.class);

        // The two arrays are paired by index: the Nth fixed dashboard button must start the Nth
        // activity class, and each click reads exactly one start.
        int[] fixed = {R.id.dashboard_gallery, R.id.dashboard_suggestions, R.id.dashboard_collectors_desk,
                R.id.dashboard_news_media, R.id.dashboard_time_table, R.id.dashboard_attendance};
        Class<?>[] screens = {GalleryActivity.class, SuggestionsActivity.class, CollectorDeskActivity.class,
                NewsMediaActivity.class, TimeTableActivity.class, AttendanceActivity.class};
        for (int i = 0; i < fixed.length; i++) {
            click(dashboard, fixed[i]);
            opens(screens[i].asSubclass(Activity.class));
        }
    }

    @Test
    public void syncBroadcastReachesTheDashboardOnlyWhileItIsShown() throws Exception {
        ActivityController<DashBoardActivity> controller = open();
        Intent update = new Intent(OmniKonnectService.OMNIKONNECT_DATA_UPDATE);
        // Registration is checked through the application's shadow: the receiver must be present
        // after setup, gone after pause and present again after resume. Idling the main looper
        // lets anything resume posted run before the last check.
        assertTrue(shadowOf(app).hasReceiverForIntent(update));
        controller.pause();
        assertTrue(!shadowOf(app).hasReceiverForIntent(update));
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(app).hasReceiverForIntent(update));
    }

    @Test
    public void bannersAdvanceOnePageAfterTheDashboardIsLeftAndShownAgain() throws Exception {
        ActivityController<DashBoardActivity> controller = open();
        ViewPager banners = dashboard.findViewById(R.id.pager);
        waitFor(() -> banners.getAdapter().getCount() == 2);
        // Leaving and showing the dashboard again restarts the banner rotation. The test then
        // waits 5.5 real seconds and idles the main looper so the work posted by then runs, and
        // expects one move from page 0 to page 1.
        controller.pause().resume();
        Thread.sleep(5500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, banners.getCurrentItem());
    }
}
