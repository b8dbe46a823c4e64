/*
 * Runs as a background IntentService that refreshes a local database from a remote CMS each time
 * it handles an intent. It has two stages that share one OmniKonnectDbHelper. The content stage
 * fetches and parses category data, clears the content table, then writes one row per content
 * detail. The news stage, gated by NEWS_ENABLE, fetches news, clears the news table, writes one
 * row per item and broadcasts OMNIKONNECT_DATA_UPDATE. Each stage catches its own exceptions, so a
 * content failure still lets the news stage run.
 */
package com.renlalix.cmslibrary;

import android.app.IntentService;
import android.content.Intent;

import com.renlalix.cmslibrary.lib.CMSApi;
import com.renlalix.cmslibrary.lib.CMSHelper;
import com.renlalix.cmslibrary.model.ArrayOfNews;
import com.renlalix.cmslibrary.model.Content;
import com.renlalix.cmslibrary.model.ContentCategories;
import com.renlalix.cmslibrary.model.ContentDetails;
import com.renlalix.cmslibrary.model.News;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.client.Response;

public class OmniKonnectService extends IntentService {
    public static final boolean DEBUG = false;
    public static final String TAG = "OmniKonnectService";
    /**
     * Action string of the broadcast sent after news is stored; receivers must register an
     * IntentFilter with this exact value.
     */
    public static final String OMNIKONNECT_DATA_UPDATE = "com.renlalix.cmslibrary.OmniKonnectService";

    /**
     * The name passed to IntentService is used to name its worker thread.
     */
    public OmniKonnectService() {
        super("OmniKonnectService");
    }

    /**
     * IntentService runs this on its worker thread, one intent at a time, which is why the
     * blocking network calls below are allowed.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        // Both requests send this fixed date string along with the app id.
        String date = "11/20/2010";

        OmniKonnectDbHelper dbHelper = new OmniKonnectDbHelper(getApplicationContext());

        //CMS CONTENT
        try {
            Response response = new CMSApi().getCMSService()
                    .getCMSContentSync(CMSApi.APP_ID,
                            date);
            // The raw response body stream is parsed by CMSHelper. The delete call only runs after
            // the request and the parse succeed, so a network or parse exception leaves the
            // previous rows in place.
            List<ContentCategories> categories = CMSHelper.parse(
                    response.getBody().in()).getContentCategories();

            //  *** IMP ***  clear all the old content data
            dbHelper.deleteAllRows();
            dbHelper.getAllContentDetailsIds();
            List<String> newIds = new ArrayList<String>();


            Map<String, Content> mapContent = new HashMap<>();
            // Flattens category, content and detail into one row per detail, copying the category
            // name and content id and description into each row. A content with two details
            // therefore yields two rows. An exception partway through leaves only the rows
            // inserted since the delete.
            for (ContentCategories category : categories) {
                for (Content content : category.getContent()) {
                    for (ContentDetails contentDetails : content.getContentDetails()) {
                        newIds.add(contentDetails.getContentDetailsID());

                        dbHelper.insertOrUpdate(category.getCategoryName(),
                                content.getContentID(), content.getDescription(),
                                contentDetails.getContentDetailsID(),
                                contentDetails.getPropertyValue(),
                                contentDetails.getPropertyName(),
                                contentDetails.getPropertyDescription(),
                                contentDetails.getLastDateOfUpdation()
                        );

                    }
                }
            }
        } catch (Exception e) {
            // A failure here is only printed; control falls through to the news stage.
            e.printStackTrace();
        }
        // ENABLE THE NEWS FEATURE CODE BELOW
        if (OmniKonnectService.NEWS_ENABLE) {
            //NEWS AND NOTIFICATIONS
            try {
                // Unlike the content call, this request returns an already mapped ArrayOfNews
                // instead of a raw Response.
                ArrayOfNews news = new CMSApi().getCMSService()
                        .getAllNews(CMSApi.APP_ID,
                                date);
                List<News> listNews = news.getNews();

                //  *** IMP ***  clear all the old news data
                dbHelper.deleteAllNewsRows();

                // A null list from getNews throws here and is caught below, after the news rows
                // were already deleted.
                for (News item : listNews) {
                    dbHelper.insertOrUpdateNews(item.getNewsID(), item.getTitle(), item.getDescription(), item.getFullNewsImage(), item.getIConNewsImage(), item.getCreatedOn(), item.getNewsImage());
                }

                // notify broadcast to update ui since the content is fresh
                Intent broadcastIntent = new Intent(OmniKonnectService.OMNIKONNECT_DATA_UPDATE);
                // The broadcast is sent only if the whole news stage succeeds, so a content-only
                // refresh never notifies receivers.
                sendBroadcast(broadcastIntent);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }// End NEWS TAG
    }

    /**
     * Re-exports the CMS app id so callers need not depend on CMSApi.
     */
    public static final String APP_ID = CMSApi.APP_ID;

    /**
     * Compile-time switch; when false the news stage, and with it the broadcast, is skipped.
     */
    public static final boolean NEWS_ENABLE = true;
}
