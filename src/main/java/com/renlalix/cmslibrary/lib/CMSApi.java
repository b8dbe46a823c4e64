/*
 * Builds the Retrofit client for the CMS web service on first request and hands out the same
 * instance afterwards. Responses are parsed as XML by a Simple XML Persister that honours
 * converter annotations, and full HTTP logging is on only in debug builds.
 */
package com.renlalix.cmslibrary.lib;

import com.renlalix.cmslibrary.BuildConfig;

import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;

import retrofit.RestAdapter;

public class CMSApi {

    public static String APP_NAME = "CCE_SPMS";
    public static String APP_ID = "YOUR_APP_ID";
    public static String BASE_URL = "http://www.cms-server.example";
    /**
     * Cached service that stays null until the first getCMSService call, so later changes to
     * BASE_URL do not reach it.
     */
    private CMSService mCmsService;

    public CMSService getCMSService() {
        if (mCmsService != null) {
            return mCmsService;

        } else {
            Persister persister = new Persister(new AnnotationStrategy());
            mCmsService = new RestAdapter.Builder()
                    .setEndpoint(BASE_URL)
                    .setConverter(new SimpleXmlConverter(persister))
                    .setLogLevel(BuildConfig.DEBUG ? RestAdapter.LogLevel.FULL : RestAdapter.LogLevel.NONE)
                    .build()
                    .create(CMSService.class);
            return mCmsService;
        }
    }
}
