/*
 * Robolectric tests of TemplateConstants.openTemplate and the screens it starts, each fed a JSON
 * file name that the started screen loads. A test opens a template from a bare host activity,
 * takes the started screen, waits for its lists or containers to fill, then checks texts, images
 * and the intents that row taps start. The tests also cover link opening with the saved user's
 * access token and the type-to-screen table with its refusal of unknown types. The map screen's
 * markers are checked through a proxied map delegate.
 */
package com.tallevia.cce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.MarkerOptions;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.ViewPagerActivity;

/**
 * Templates opened through TemplateConstants.openTemplate, as the dashboard's tiles, banners and
 * spotlight cards and the template screens' own rows open them.
 */
public class TemplatesTest extends AppTestBase {

    /**
     * A bare activity set up to act as the caller, since openTemplate starts screens from a
     * context.
     */
    private Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Opens a template as a dashboard tile does, then starts the screen it asked for. */
    private <T extends Activity> T open(Class<T> screen, String targetId, String type, String json) {
        // openTemplate returns true only for a type it dispatches; the assertion fails early on an
        // unknown type.
        assertTrue(TemplateConstants.openTemplate(host(), targetId, "Tile", type, json));
        return next(screen);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Waits for both the adapter count and at least one laid-out child, so getChildAt(0) is not
     * null when callers use it.
     */
    private RecyclerView list(Activity activity, int count) {
        RecyclerView rv = activity.findViewById(R.id.rv_amenities);
        waitFor(() -> rv.getAdapter().getItemCount() == count && rv.getChildCount() > 0);
        return rv;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void templateListShowsItsRowsOpensTheirDetailsAndMapsTheirLocations() {
        Template1Activity screen = open(Template1Activity.class, null, "details_template1", "colleges.json");
        RecyclerView rv = list(screen, 4);
        assertEquals("government arts college", text(rv.getChildAt(0), R.id.title));
        waitForImage(rv.getChildAt(0).findViewById(R.id.icon), Color.rgb(200, 60, 60));
        rv.getChildAt(0).performClick();
        NewsDetailActivity detail = next(NewsDetailActivity.class);
        // The row shows the lower-case title while the detail screen shows it capitalised.
        assertEquals("Government arts college", text(detail, R.id.txt_title));
        // the detail shows the row's thumbnail, as the row does
        waitForImage(detail.findViewById(R.id.banner), Color.rgb(200, 60, 60));

        click(screen, R.id.fab_map);
        Intent map = shadowOf(app).getNextStartedActivity();
        ArrayList<CovidMapBean> points = map.getParcelableArrayListExtra("data");
        // Of the four rows only two appear in the map intent, and each keeps its
        // latitude,longitude string as given.
        assertEquals(2, points.size());
        assertEquals(CovidMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("8.7280,77.7080", points.get(1).getLatlong());
    }

    @Test
    public void aTargetIdOpensThatRowWhichOpensAnotherTemplate() {
        // A target id of c3 opens the list, which opens row c3 by itself. That row's own template
        // is a district profile.
        open(Template1Activity.class, "c3", "details_template2", "colleges.json");
        // The row opens only after the list has loaded, so the started activity appears late.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        DistrictProfileActivity profile = next(DistrictProfileActivity.class);
        assertEquals("District profile", profile.getSupportActionBar().getTitle());
    }


    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tabbedTemplateShowsBannersLinksGlanceAndProfileRowsThenItsListTab() {
        Template3Activity screen = open(Template3Activity.class, null, "details_template3", "campus.json");
        ViewPager pager = screen.findViewById(R.id.viewpager);
        waitFor(() -> pager.getAdapter() != null);
        assertEquals("Clean Campus", screen.getSupportActionBar().getTitle());
        assertEquals("Updates", pager.getAdapter().getPageTitle(1));
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rv_lead_banners)).getAdapter().getItemCount());
        ViewGroup tab1 = screen.findViewById(R.id.ll_dynamic_dashboard);
        // The first page's container exists only once the pager has built that page. Its three
        // children are a links row, a glance card and a numbered profile segment.
        waitFor(() -> tab1 != null && tab1.getChildCount() == 3);
        assertEquals("Portal", text(tab1.getChildAt(0), R.id.txt_item2));
        assertEquals("42 colleges", text(tab1.getChildAt(1), R.id.txt_text));
        assertEquals("1. Waste segregation", text(tab1.getChildAt(2), R.id.txt_title));
        assertEquals(2, ((ViewGroup) tab1.getChildAt(2).findViewById(R.id.stats_container)).getChildCount());
        // A link item inside the tab opens another template, passing its JSON name through the
        // template_type_json extra.
        tab1.getChildAt(0).findViewById(R.id.txt_item1).performClick();
        assertEquals("colleges.json", next(Template1Activity.class).getIntent().getStringExtra("template_type_json"));

        // Switching to page 1 shows the two updates, whose rows open news details.
        pager.setCurrentItem(1);
        RecyclerView updates = list(screen, 2);
        updates.getChildAt(0).performClick();
        NewsDetailActivity detail = next(NewsDetailActivity.class);
        assertEquals("Cleanliness drive held", text(detail, R.id.txt_title));

        updates.getChildAt(1).performClick();
        NewsDetailActivity entry = next(NewsDetailActivity.class);
        // The second update's detail loads its content asynchronously, so its title starts empty.
        waitFor(() -> text(entry, R.id.txt_title).length() > 0);
        assertEquals("Compost unit opened", text(entry, R.id.txt_title));
        assertEquals("The hostel kitchen's waste now goes to compost.", text(entry, R.id.txt_desc));
        waitForImage(entry.findViewById(R.id.banner), Color.rgb(60, 160, 80));
    }


    @Test
    public void aLinkOpensItsUrlWithTheUsersTokenWhereTheUrlAsksForIt() {
        // A URL ending in paramAccesstoken= is opened unchanged while no user is saved. Once a
        // user is saved, the user's token is appended. A URL without that parameter is never
        // changed.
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
        // Matching ignores case, as DETAILS_TEMPLATE2 shows. Template1 and template2 share one
        // screen, and the three registration types share another.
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
            // getNextStartedActivity removes the intent it returns, so each loop pass checks only
            // the screen that its own type started.
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals(type[1], intent.getComponent().getClassName());
        }
        // An unknown type returns false and starts nothing.
        assertFalse(TemplateConstants.openTemplate(host, "7", "Tile", "details_template9", "x.json"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void mapScreenRunsItsLifecycleAndAddsOneMarkerPerPoint() {
        ArrayList<CovidMapBean> points = new ArrayList<>();
        points.add(new CovidMapBean("c1", "Government arts college", "8.7139, 77.7567"));
        points.add(new CovidMapBean("c2", "Women's college", "8.7280,77.7080"));
        Intent map = new Intent(app, CovidMapActivity.class).putParcelableArrayListExtra("data", points).putExtra("title", "Colleges");
        ActivityController<CovidMapActivity> controller = Robolectric.buildActivity(CovidMapActivity.class, map).setup();
        List<MarkerOptions> markers = new ArrayList<>();
        // The proxy records every addMarker argument and returns null for all other calls. This
        // lets GoogleMap run onMapReady without a real map.
        IGoogleMapDelegate delegate = (IGoogleMapDelegate) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{IGoogleMapDelegate.class}, (proxy, method, args) -> {
            if (method.getName().equals("addMarker")) {
                markers.add((MarkerOptions) args[0]);
            }
            return null;
        });
        controller.get().onMapReady(new GoogleMap(delegate));
        assertEquals(2, markers.size());
        // The second point's string "8.7280,77.7080" yields longitude 77.708; the first point's
        // string has a space after the comma.
        assertEquals(77.708, markers.get(1).getPosition().longitude, 1e-9);
        assertEquals("Women's college", markers.get(1).getTitle());
        // The remaining lifecycle runs to check that the screen stops and is destroyed with the
        // proxied map in place.
        controller.pause().stop().destroy();
    }

    @Test
    public void districtProfileShowsNumberedSegmentsWithTheirStats() {
        DistrictProfileActivity profile = open(DistrictProfileActivity.class, null, "details_template5", "district_profile.json");
        waitFor(() -> profile.findViewById(R.id.ll_dynamic_dashboard) != null
                && ((ViewGroup) profile.findViewById(R.id.ll_dynamic_dashboard)).getChildCount() == 2);
        ViewGroup container = profile.findViewById(R.id.ll_dynamic_dashboard);
        View first = container.getChildAt(0);
        assertEquals("1. Higher education", text(first, R.id.txt_title));
        assertEquals("Institutions", text(first, R.id.txt_stats_title));
        View stat = ((ViewGroup) first.findViewById(R.id.stats_container)).getChildAt(1);
        assertEquals("Universities", text(stat, R.id.txt_key));
        assertEquals("2", text(stat, R.id.txt_value));
        // Only checks that the segment image was set, with no colour.
        waitForImage(first.findViewById(R.id.image));
        View second = container.getChildAt(1);
        // The second segment has no description or stats title, so both views are hidden rather
        // than left blank.
        assertEquals(View.GONE, second.findViewById(R.id.txt_desc).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.txt_stats_title).getVisibility());
    }

    @Test
    public void programPageShowsItsSectionsAndThePhotoPagerOpensOnTheTappedImage() {
        UniqueProgramDetailActivity page = open(UniqueProgramDetailActivity.class, null, "details_template4", "programme.json");
        ViewGroup content = page.findViewById(R.id.content_container);
        waitFor(() -> content.getChildCount() == 2);
        assertEquals("Teaching Fellowship", page.getSupportActionBar().getTitle());
        assertEquals("What it offers", text(content.getChildAt(1), R.id.txt_title));
        RecyclerView gallery = page.findViewById(R.id.rv_gallery);
        assertEquals(3, gallery.getAdapter().getItemCount());
        // Scrolling to position 1 makes the gallery bind that item, since otherwise its view
        // holder would be null.
        gallery.scrollToPosition(1);
        waitFor(() -> gallery.findViewHolderForAdapterPosition(1) != null);
        gallery.findViewHolderForAdapterPosition(1).itemView.performClick();
        ViewPagerActivity pager = next(ViewPagerActivity.class);
        ViewPager viewPager = pager.findViewById(R.id.view_pager);
        // The pager opens on the tapped index 1, and its title counts from one: 2 of 3.
        assertEquals(1, viewPager.getCurrentItem());
        assertEquals("Teaching Fellowship (2/3)", text(pager, R.id.actionbar_title));
        assertTrue(pager.getIntent().getStringArrayListExtra("data").get(1).endsWith("/Dashboard_Additional_Sections/tpl_blue.png"));
    }
}
