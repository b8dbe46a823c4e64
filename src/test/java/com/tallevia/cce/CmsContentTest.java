/*
 * Tests the content that comes through the CMS library: the news list and its details, the
 * gallery, and the collector's desk pages. sync runs OmniKonnectService as the splash screen
 * starts it and waits for its update broadcast, so the synced data is stored before a screen reads
 * it. Tests can change stub.cms's data before syncing, or make it fail to show what is served from
 * the cache. Tests with native graphics check a loaded image by the colour of its first pixel; the
 * others check that the bitmap was not created from one of the app's own resources.
 */
package com.tallevia.cce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlalix.cmslibrary.OmniKonnectService;
import com.renlalix.cmslibrary.model.News;
import com.tallevia.cce.activities.CollectorDeskActivity;
import com.tallevia.cce.activities.CovidMapActivity;
import com.tallevia.cce.activities.GalleryActivity;
import com.tallevia.cce.activities.NewsDetailActivity;
import com.tallevia.cce.activities.NewsMediaActivity;
import com.tallevia.cce.adapter.NewsMediaAdapter;
import com.tallevia.cce.model.CovidMapBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CmsContentTest extends AppTestBase {

    /** The CMS sync as the splash starts it, run until its update broadcast. */
    private void sync() {
        // Broadcasts are counted before the start, so the wait ends only on one sent by this sync.
        int before = shadowOf(app).getBroadcastIntents().size();
        // startCommand is called with flags 0 and start ID 1, as for a first start.
        Robolectric.buildService(OmniKonnectService.class, new Intent(app, OmniKonnectService.class)).create().startCommand(0, 1);
        waitFor(() -> shadowOf(app).getBroadcastIntents().size() > before);
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private String text(android.app.Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private NewsMediaActivity newsList() {
        return Robolectric.buildActivity(NewsMediaActivity.class).setup().get();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void newsListShowsSyncedNewsAndRowOpensItsDetail() {
        sync();
        NewsMediaActivity list = newsList();
        RecyclerView rv = list.findViewById(R.id.rv_amenities);
        // The list shows one row per news item that the stub serves.
        assertEquals(stub.cms.news().size(), rv.getAdapter().getItemCount());
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Odd semester examination timetable published", text(row, R.id.txt_title));
        row.performClick();
        NewsDetailActivity detail = next(NewsDetailActivity.class);
        assertEquals("Odd semester examination timetable published", text(detail, R.id.txt_title));
        assertTrue(text(detail, R.id.txt_desc).startsWith("The university has published"));
        // The banner is loaded from the server, and its colour is the one of the image served for
        // this item.
        waitForImage(detail.findViewById(R.id.banner), Color.rgb(200, 60, 60));
        assertEquals("News & Media", detail.getSupportActionBar().getTitle());
    }

    @Test
    public void newsAreSortedNewestFirstWhateverTheServersOrder() {
        // Copies the item at index 3 and gives it a new ID, title and the latest date. It is
        // appended at the end, so the server's order is not date order.
        Map<String, Object> newest = new LinkedHashMap<>(stub.cms.news().get(3));
        newest.put("NewsID", "9");
        newest.put("Title", "Results of the sports meet");
        newest.put("CreatedOn", "2021-04-02T13:05:00");
        stub.cms.news().add(newest);
        sync();
        List<Object> items = ((NewsMediaAdapter) ((RecyclerView) newsList().findViewById(R.id.rv_amenities)).getAdapter()).getAllItems();
        List<String> dates = new ArrayList<>();
        for (Object item : items) {
            dates.add(((News) item).getCreatedOn());
        }
        // Five dates, newest first, with the added item at the top.
        assertEquals("[2021-04-02T13:05:00, 2021-03-22T09:30:00, 2021-03-15T16:45:00, 2021-02-26T11:00:00, 2021-01-18T08:15:00]", dates.toString());
    }

    @Test
    public void detailFromATemplateRowShowsItsMapButtonWhichOpensTheMap() {
        // These extras come from a template row instead of a news record. The title is taken from
        // sub_title with its first letter capitalised, the description is trimmed, and the space
        // after the comma in the location is dropped in the map point.
        Intent intent = new Intent(app, NewsDetailActivity.class)
                .putExtra("header_title", "Sanitary complexes")
                .putExtra("sub_title", "bus stand complex")
                .putExtra("desc", "  Open from 6 am to 10 pm.  ")
                .putExtra("location", "8.7139, 77.7567");
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        assertEquals("Bus stand complex", text(detail, R.id.txt_title));
        assertEquals("Open from 6 am to 10 pm.", text(detail, R.id.txt_desc));
        assertEquals("Sanitary complexes", detail.getSupportActionBar().getTitle());
        click(detail, R.id.fab_map);
        Intent map = shadowOf(app).getNextStartedActivity();
        assertEquals(CovidMapActivity.class.getName(), map.getComponent().getClassName());
        CovidMapBean point = map.<CovidMapBean>getParcelableArrayListExtra("data").get(0);
        assertEquals("8.7139,77.7567", point.getLatlong());
        assertEquals("Sanitary complexes", point.getTitle());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void recordIdOpensTheDetailFetchedByIdAndAnUnknownIdClosesIt() {
        // record_id makes the list start the detail for that record at once, while the list itself
        // stays open.
        NewsMediaActivity list = Robolectric.buildActivity(NewsMediaActivity.class,
                new Intent(app, NewsMediaActivity.class).putExtra("record_id", "2")).setup().get();
        NewsDetailActivity detail = next(NewsDetailActivity.class);
        waitFor(() -> text(detail, R.id.txt_title).length() > 0);
        assertEquals("Faculty development programme on online teaching", text(detail, R.id.txt_title));
        assertTrue(text(detail, R.id.txt_desc).startsWith("A five-day programme"));
        waitForImage(detail.findViewById(R.id.banner), Color.rgb(60, 160, 80));
        assertTrue(!list.isFinishing());

        // An ID that the server does not know makes the detail finish itself.
        NewsDetailActivity unknown = Robolectric.buildActivity(NewsDetailActivity.class,
                new Intent(app, NewsDetailActivity.class).putExtra("record_id", "77")).setup().get();
        waitFor(unknown::isFinishing);
    }

    @Test
    public void leavingTheDetailWhileItsNewsLoadsIsHarmless() throws Exception {
        // The detail is created and destroyed inside a synchronized block on stub.cms, then the
        // sleep and idle let any late reply reach the main looper. The test passes as long as
        // nothing throws.
        synchronized (stub.cms) {
            ActivityController<NewsDetailActivity> detail = Robolectric.buildActivity(NewsDetailActivity.class,
                    new Intent(app, NewsDetailActivity.class).putExtra("record_id", "2")).setup();
            detail.pause().stop().destroy();
        }
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void galleryShowsTheSyncedGalleryImages() {
        sync();
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        RecyclerView grid = gallery.findViewById(R.id.grid);
        // Both counts are required: four items in the adapter and four attached children, so that
        // every cell exists before its image is checked.
        waitFor(() -> grid.getAdapter().getItemCount() == 4 && grid.getChildCount() == 4);
        for (int i = 0; i < 4; i++) {
            waitForImage(grid.getChildAt(i).findViewById(R.id.image));
        }
        assertEquals(View.GONE, gallery.findViewById(R.id.emptyView).getVisibility());
        assertEquals("Gallery", gallery.getSupportActionBar().getTitle());
    }

    @Test
    public void galleryWithoutASyncShowsItsEmptyView() {
        // Without a sync, the empty view appears, the grid has no items and the progress bar is
        // hidden.
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        waitFor(() -> gallery.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) gallery.findViewById(R.id.grid)).getAdapter().getItemCount());
        assertEquals(View.GONE, gallery.findViewById(R.id.progressBar).getVisibility());
    }

    private CollectorDeskActivity desk() {
        return Robolectric.buildActivity(CollectorDeskActivity.class).setup().get();
    }

    @Test
    public void collectorsDeskShowsItsPageAndOpensTheJointDeskAndLinks() {
        CollectorDeskActivity desk = desk();
        // The desk's data arrives asynchronously, so the test waits for the name before checking
        // the other fields. "1/2" shows this desk has two pages.
        waitFor(() -> text(desk, R.id.txt_name).equals("Meena Krishnan"));
        assertEquals("District Collector", text(desk, R.id.txt_designation));
        assertEquals("Tirunelveli", text(desk, R.id.txt_city));
        assertEquals("1/2", text(desk, R.id.txt_pages));
        LinearLayout positions = desk.findViewById(R.id.ll_past_positions);
        assertEquals(2, positions.getChildCount());
        assertEquals("Rural Development Agency", text(positions.getChildAt(1), R.id.txt_organization));
        waitForImage(positions.getChildAt(0).findViewById(R.id.iv_logo));
        assertEquals("K. Anitha", text(((LinearLayout) desk.findViewById(R.id.ll_past_collectors)).getChildAt(1), R.id.txt_organization));

        click(desk, R.id.iv_fb);
        Intent fb = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, fb.getAction());
        // The social icon opens its link as an ACTION_VIEW intent.
        assertEquals("https://www.facebook.com/collector.desk.example", fb.getDataString());

        LinearLayout joint = desk.findViewById(R.id.ll_joint_collectors);
        assertEquals("Joint Collector", text(joint.getChildAt(0), R.id.txt_designation));
        // Tapping a joint collector row opens another desk with that person's data. On that desk
        // the joint collectors section is hidden, the past list is titled for joint collectors,
        // and the pages read "1/1".
        joint.getChildAt(0).performClick();
        CollectorDeskActivity jointDesk = next(CollectorDeskActivity.class);
        waitFor(() -> text(jointDesk, R.id.txt_name).equals("Arvind Kumar"));
        assertEquals("Past Joint Collectors", text(jointDesk, R.id.txt_past_collectors));
        assertEquals(View.GONE, jointDesk.findViewById(R.id.ll_joint_collectors_section).getVisibility());
        assertEquals("1/1", text(jointDesk, R.id.txt_pages));
    }

    @Test
    public void collectorsDeskIsShownFromTheCacheWhenTheServerIsDown() {
        // The first visit loads the desk from the server, which also fills the cache.
        CollectorDeskActivity first = desk();
        waitFor(() -> text(first, R.id.txt_name).equals("Meena Krishnan"));
        stub.cms.setFailing(true);
        CollectorDeskActivity again = desk();
        // Asserted with no wait: the cached desk is shown before the failing request is answered,
        // and it is still shown, past positions included, after the refusal.
        assertEquals("Meena Krishnan", text(again, R.id.txt_name));
        waitFor(() -> stub.cms.refused() > 0);
        assertEquals(2, ((LinearLayout) again.findViewById(R.id.ll_past_positions)).getChildCount());
    }
}
