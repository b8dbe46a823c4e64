package com.tallevia.cce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.MarkerOptions;
import com.tallevia.cce.activities.CovidMapActivity;
import com.tallevia.cce.activities.DistrictProfileActivity;
import com.tallevia.cce.activities.NewsDetailActivity;
import com.tallevia.cce.activities.UniqueProgramDetailActivity;
import com.tallevia.cce.model.CovidMapBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.ViewPagerActivity;

public class TemplatesTest extends AppTestBase {

    /**
     * Starts a template screen with the extras TemplateConstants.openTemplate gives it (TemplateConstants
     * itself is tested in TemplateOpeningTest).
     */
    private <T extends Activity> T open(Class<T> screen, String targetId, String json, String extra, Object value) {
        Intent intent = new Intent(app, screen).putExtra("template_type_json", json).putExtra("template_title", "Tile").putExtra("target_Id", targetId);
        if (value instanceof Boolean) {
            intent.putExtra(extra, (Boolean) value);
        } else if (value != null) {
            intent.putExtra(extra, (String) value);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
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

    @Test
    public void mapScreenRunsItsLifecycleAndAddsOneMarkerPerPoint() {
        ArrayList<CovidMapBean> points = new ArrayList<>();
        points.add(new CovidMapBean("c1", "Government arts college", "8.7139, 77.7567"));
        points.add(new CovidMapBean("c2", "Women's college", "8.7280,77.7080"));
        Intent map = new Intent(app, CovidMapActivity.class).putParcelableArrayListExtra("data", points).putExtra("title", "Colleges");
        ActivityController<CovidMapActivity> controller = Robolectric.buildActivity(CovidMapActivity.class, map).setup();
        List<MarkerOptions> markers = new ArrayList<>();
        IGoogleMapDelegate delegate = (IGoogleMapDelegate) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{IGoogleMapDelegate.class}, (proxy, method, args) -> {
            if (method.getName().equals("addMarker")) {
                markers.add((MarkerOptions) args[0]);
            }
            return null;
        });
        controller.get().onMapReady(new GoogleMap(delegate));
        assertEquals(2, markers.size());
        assertEquals(77.708, markers.get(1).getPosition().longitude, 1e-9);
        assertEquals("Women's college", markers.get(1).getTitle());
        controller.pause().stop().destroy();
    }


    @Test
    public void districtProfileShowsNumberedSegmentsWithTheirStats() {
        DistrictProfileActivity profile = open(DistrictProfileActivity.class, null, "district_profile.json", null, null);
        waitFor(() -> profile.findViewById(R.id.ll_dynamic_dashboard) != null
                && ((ViewGroup) profile.findViewById(R.id.ll_dynamic_dashboard)).getChildCount() == 2);
        ViewGroup container = profile.findViewById(R.id.ll_dynamic_dashboard);
        View first = container.getChildAt(0);
        assertEquals("1. Higher education", text(first, R.id.txt_title));
        assertEquals("Institutions", text(first, R.id.txt_stats_title));
        View stat = ((ViewGroup) first.findViewById(R.id.stats_container)).getChildAt(1);
        assertEquals("Universities", text(stat, R.id.txt_key));
        assertEquals("2", text(stat, R.id.txt_value));
        waitForImage(first.findViewById(R.id.image));
        View second = container.getChildAt(1);
        assertEquals(View.GONE, second.findViewById(R.id.txt_desc).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.txt_stats_title).getVisibility());
    }


    @Test
    public void programPageShowsItsSectionsAndThePhotoPagerOpensOnTheTappedImage() {
        UniqueProgramDetailActivity page = open(UniqueProgramDetailActivity.class, null, "programme.json", "template", true);
        ViewGroup content = page.findViewById(R.id.content_container);
        waitFor(() -> content.getChildCount() == 2);
        assertEquals("Teaching Fellowship", page.getSupportActionBar().getTitle());
        assertEquals("What it offers", text(content.getChildAt(1), R.id.txt_title));
        RecyclerView gallery = page.findViewById(R.id.rv_gallery);
        assertEquals(3, gallery.getAdapter().getItemCount());
        gallery.scrollToPosition(1);
        waitFor(() -> gallery.findViewHolderForAdapterPosition(1) != null);
        gallery.findViewHolderForAdapterPosition(1).itemView.performClick();
        ViewPagerActivity pager = next(ViewPagerActivity.class);
        ViewPager viewPager = pager.findViewById(R.id.view_pager);
        assertEquals(1, viewPager.getCurrentItem());
        assertEquals("Teaching Fellowship (2/3)", text(pager, R.id.actionbar_title));
        assertTrue(pager.getIntent().getStringArrayListExtra("data").get(1).endsWith("/Dashboard_Additional_Sections/tpl_blue.png"));
    }


    @Test
    public void aTemplateListEntryOpensInTheNewsDetailByItsId() {
        NewsDetailActivity detail = open(NewsDetailActivity.class, "U2", "campus_updates.json", "from", "details_template3_2");
        waitFor(() -> text(detail, R.id.txt_title).length() > 0);
        assertEquals("Compost unit opened", text(detail, R.id.txt_title));
        assertEquals("Compost unit opened", detail.getSupportActionBar().getTitle());
        waitForImage(detail.findViewById(R.id.banner));
    }

}
