/*
 * Declares the CMS web service endpoints as a Retrofit interface. Methods that take a Callback run
 * asynchronously and report through it, while methods that return a value block the calling thread
 * until the reply arrives. Typed replies are converted from XML by the converter set up in CMSApi,
 * but a raw Response return or callback type skips conversion and leaves the body to the caller.
 */
package com.renlalix.cmslibrary.lib;

import com.renlalix.cmslibrary.model.Applications;
import com.renlalix.cmslibrary.model.ArrayOfMobileAppReleases;
import com.renlalix.cmslibrary.model.ArrayOfNews;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

public interface CMSService {
    @GET("/cmsmobile.asmx/getApplicationsOnApplicationID")
    void getCMSContent(@Query("appid") String appid, @Query("updationchecktime") String updationchecktime, Callback<Applications> callback);

    /**
     * Calls the same endpoint as getCMSContent, but synchronously, and returns the unparsed
     * Response.
     */
    @GET("/cmsmobile.asmx/getApplicationsOnApplicationID")
    Response getCMSContentSync(@Query("appid") String appid, @Query("updationchecktime") String updationchecktime);

    @GET("/cmsmobile.asmx/getMobileAppReleases")
    ArrayOfMobileAppReleases getMobileReleases(@Query("appid") String appid);
    @GET("/cmsmobile.asmx/getMobileAppReleases")
    void getMobileReleasesAsync(@Query("appid") String appid, Callback<ArrayOfMobileAppReleases> callback);

    @POST("/cmsmobile.asmx/updateLocationDetails")
    @FormUrlEncoded
    void updateLocationDetails(@Field("imeino") String imeino, @Field("lat") double latitude, @Field("lon") double longitude, Callback<Response> callback);

    @GET("/cmsmobile.asmx/getAllNews")
    ArrayOfNews getAllNews(@Query("appid") String appid, @Query("lastnewsdatetime") String lastnewsdatetime);

    @POST("/cmsmobile.asmx/SaveapplicationInstall")
    @FormUrlEncoded
    void pushDeviceIdToOmniConnectASync(@Field("appname") String appname, @Field("gcmid") String gcmid, @Field("imeino") String imeino, Callback<Response> callback);

    /**
     * Overload of the call above that posts to a separate endpoint and adds a devicetype form
     * field.
     */
    @POST("/cmsmobile.asmx/SaveapplicationInstall_DeviceType")
    @FormUrlEncoded
    void pushDeviceIdToOmniConnectASync(@Field("appname") String appname, @Field("gcmid") String gcmid, @Field("imeino") String imeino, @Field("devicetype") String devicetype, Callback<Response> callback);


}
