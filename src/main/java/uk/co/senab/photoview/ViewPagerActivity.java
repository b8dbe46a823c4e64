/*
 * Shows a swipeable gallery of images whose URLs arrive in the launching intent, opening at a
 * requested position. onCreate reads the URL list, title and start index from the intent. It
 * attaches an adapter that inflates one page per URL and loads each with Glide, and a page-change
 * listener keeps the counter in the toolbar title in step with the pager. The toolbar back arrow
 * closes the activity.
 */
package uk.co.senab.photoview;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.tallevia.cce.R;
import com.tallevia.cce.activities.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerActivity extends BaseActivity {
    String s;
    public Toolbar toolbar;
    TextView nav_title;
    ImageView nav_logo;
    private static final String ISLOCKED_ARG = "isLocked";

    private ViewPager mViewPager;
    private List<String> imageUrls = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_view_pager);
        mViewPager = findViewById(R.id.view_pager);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(Color.parseColor("#aa000000"));
        setSupportActionBar(toolbar);

        // The list backs the adapter's count and lookups, so a missing "data" extra is replaced by
        // an empty list to keep getCount and the listener from hitting null.
        imageUrls = getIntent().getStringArrayListExtra("data");
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
        }
        nav_logo = toolbar.findViewById(R.id.actionbar_logo);
        nav_logo.setVisibility(View.GONE);
        nav_title = toolbar.findViewById(R.id.actionbar_title);
        nav_title.setVisibility(View.VISIBLE);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        nav_title.setTextColor(Color.WHITE);
        mViewPager.setAdapter(new SamplePagerAdapter());
        String title = getIntent().getStringExtra("title");
        if (title == null) {
            title = "Attachments";
        }
        // The counter appears only when there are two or more images. For the title "Attachments"
        // and three URLs, the text starts as "Attachments (1/3)".
        if (imageUrls.size() > 1) {
            nav_title.setText(String.format(title + " (%d/%d)", 1, mViewPager.getAdapter().getCount()));
        } else {
            nav_title.setText(title);
        }


        // Restore the zoom lock state of the pager
        if (savedInstanceState != null) {
            // The cast requires the view_pager element in the layout to be a HackyViewPager. The
            // lock flag defaults to false when the bundle lacks it.
            boolean isLocked = savedInstanceState.getBoolean(ISLOCKED_ARG, false);
            ((HackyViewPager) mViewPager).setLocked(isLocked);
        }
        final String finalTitle = title;
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (imageUrls.size() > 1) {
                    nav_title.setText(String.format(finalTitle + " (%d/%d)", position + 1, mViewPager.getAdapter().getCount()));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // This runs after the listener is attached so that a non-zero start position fires
        // onPageSelected and the counter shows it. For example, IMAGE_POSITION 2 of 3 gives
        // "(3/3)". ViewPager clamps out-of-range positions into the valid page range.
        mViewPager.setCurrentItem(getIntent().getIntExtra("IMAGE_POSITION", 0));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar navigation icon, so tapping the back arrow finishes the
        // activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    class SamplePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(ViewPagerActivity.this).inflate(R.layout.item_pager_image, container, false);
            ImageView image = view.findViewById(R.id.image);
            // Pages map by position into imageUrls, and a failed load shows the placeholder_h
            // drawable instead.
            String url = imageUrls.get(position);
            Glide.with(view.getContext())
                    .load(url)
                    .fitCenter().error(R.drawable.placeholder_h)
                    .dontAnimate()
                    .into(image);

            container.addView(view, 0);
            // The inflated view itself is returned as the page key, which is why isViewFromObject
            // compares by identity and destroyItem casts the key back to a View.
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        public void stopPlayback() {
        }

    }
}
