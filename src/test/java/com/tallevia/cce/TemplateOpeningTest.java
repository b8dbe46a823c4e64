package com.tallevia.cce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tallevia.cce.activities.CovidMapActivity;
import com.tallevia.cce.activities.DistrictProfileActivity;
import com.tallevia.cce.activities.NewsDetailActivity;
import com.tallevia.cce.activities.Template3Activity;
import com.tallevia.cce.activities.UniqueProgramDetailActivity;
import com.tallevia.cce.activities.VolunteerIntroActivity;
import com.tallevia.cce.adapter.Template1Activity;
import com.tallevia.cce.helper.TemplateConstants;
import com.tallevia.cce.model.CovidMapBean;
import com.tallevia.cce.model.LoginResponse;
import com.tallevia.cce.utils.SettingsPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Templates opened through TemplateConstants.openTemplate. TemplateConstants names
 * VolunteerIntroActivity, which compiles once QueuePassActivity (district services) is in: until
 * then pom.xml keeps this file out of the test compile.
 */
public class TemplateOpeningTest extends AppTestBase {

    private Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Opens a template as a dashboard tile does, then starts the screen it asked for. */
    private <T extends Activity> T open(Class<T> screen, String targetId, String type, String json) {
        assertTrue(TemplateConstants.openTemplate(host(), targetId, "Tile", type, json));
        return next(screen);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private void waitForImage(ImageView view) {
        waitFor(() -> view.getDrawable() instanceof BitmapDrawable);
    }

    private RecyclerView list(Activity activity, int count) {
        RecyclerView rv = activity.findViewById(R.id.rv_amenities);
        waitFor(() -> rv.getAdapter().getItemCount() == count && rv.getChildCount() > 0);
        return rv;
    }

    @Test
    public void templateListShowsItsRowsOpensTheirDetailsAndMapsTheirLocations() {
        Template1Activity screen = open(Template1Activity.class, null, "details_template1", "colleges.json");
        RecyclerView rv = list(screen, 4);
        assertEquals("government arts college", text(rv.getChildAt(0), R.id.title));
        waitForImage(rv.getChildAt(0).findViewById(R.id.icon));
        rv.getChildAt(0).performClick();
        NewsDetailActivity detail = next(NewsDetailActivity.class);
        assertEquals("Government arts college", text(detail, R.id.txt_title));
        waitForImage(detail.findViewById(R.id.banner));

        click(screen, R.id.fab_map);
        Intent map = shadowOf(app).getNextStartedActivity();
        ArrayList<CovidMapBean> points = map.getParcelableArrayListExtra("data");
        assertEquals(2, points.size());
        assertEquals(CovidMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("8.7280,77.7080", points.get(1).getLatlong());
    }

    @Test
    public void aTargetIdOpensThatRowWhichOpensAnotherTemplate() {
        open(Template1Activity.class, "c3", "details_template2", "colleges.json");
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        DistrictProfileActivity profile = next(DistrictProfileActivity.class);
        assertEquals("District profile", profile.getSupportActionBar().getTitle());
    }


    @Test
    public void tabbedTemplateShowsBannersLinksGlanceAndProfileRowsThenItsListTab() {
        Template3Activity screen = open(Template3Activity.class, null, "details_template3", "campus.json");
        ViewPager pager = screen.findViewById(R.id.viewpager);
        waitFor(() -> pager.getAdapter() != null);
        assertEquals("Clean Campus", screen.getSupportActionBar().getTitle());
        assertEquals("Updates", pager.getAdapter().getPageTitle(1));
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rv_lead_banners)).getAdapter().getItemCount());
        ViewGroup tab1 = screen.findViewById(R.id.ll_dynamic_dashboard);
        waitFor(() -> tab1 != null && tab1.getChildCount() == 3);
        assertEquals("Portal", text(tab1.getChildAt(0), R.id.txt_item2));
        assertEquals("42 colleges", text(tab1.getChildAt(1), R.id.txt_text));
        assertEquals("1. Waste segregation", text(tab1.getChildAt(2), R.id.txt_title));
        assertEquals(2, ((ViewGroup) tab1.getChildAt(2).findViewById(R.id.stats_container)).getChildCount());
        tab1.getChildAt(0).findViewById(R.id.txt_item1).performClick();
        assertEquals("colleges.json", next(Template1Activity.class).getIntent().getStringExtra("template_type_json"));

        pager.setCurrentItem(1);
        RecyclerView updates = list(screen, 2);
        updates.getChildAt(0).performClick();
        NewsDetailActivity detail = next(NewsDetailActivity.class);
        assertEquals("Cleanliness drive held", text(detail, R.id.txt_title));
    }


    @Test
    public void aLinkOpensItsUrlWithTheUsersTokenWhereTheUrlAsksForIt() {
        String url = "https://portal.example.org/spms?paramAccesstoken=";
        assertTrue(TemplateConstants.openTemplate(app, null, "Portal", "link", url));
        assertEquals(url, shadowOf(app).getNextStartedActivity().getDataString());
        LoginResponse user = new LoginResponse();
        user.setAccess_Token("tok-501");
        SettingsPreferences.saveUser(app, user);
        TemplateConstants.openTemplate(app, null, "Portal", "link", url);
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url + "tok-501", view.getDataString());
        TemplateConstants.openTemplate(app, null, "Site", "link", "https://www.example.org/");
        assertEquals("https://www.example.org/", shadowOf(app).getNextStartedActivity().getDataString());
    }


    @Test
    public void openTemplateDispatchesEachTypeAndRefusesAnUnknownOne() {
        String[][] types = {
                {"details_template1", Template1Activity.class.getName()},
                {"DETAILS_TEMPLATE2", Template1Activity.class.getName()},
                {"details_template3", Template3Activity.class.getName()},
                {"details_template4", UniqueProgramDetailActivity.class.getName()},
                {"details_template5", DistrictProfileActivity.class.getName()},
                {"details_template3_2", NewsDetailActivity.class.getName()},
                {"volunteer_registration", VolunteerIntroActivity.class.getName()},
                {"qpass_registration", VolunteerIntroActivity.class.getName()},
                {"quarantine_registration", VolunteerIntroActivity.class.getName()},
        };
        Activity host = host();
        for (String[] type : types) {
            assertTrue(type[0], TemplateConstants.openTemplate(host, "7", "Tile", type[0], "x.json"));
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals(type[1], intent.getComponent().getClassName());
        }
        assertFalse(TemplateConstants.openTemplate(host, "7", "Tile", "details_template9", "x.json"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
