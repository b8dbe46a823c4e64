/*
 * Builds the URL strings the app loads its content from, using plain string concatenation with no
 * encoding or checking of the arguments. Most methods append a folder and file name to BASE_URL,
 * the app's folder on the CMS host. Others target web-service endpoints under CMSApi.BASE_URL or
 * RestApi.BASE_URL, and the shrine image uses a fixed host of its own. Nothing is fetched here,
 * and BASE_URL is the only stored value, so the methods can be called in any order.
 */
package com.tallevia.cce.helper;

import com.tallevia.cce.api.RestApi;
import com.renlalix.cmslibrary.lib.CMSApi;

public class ApiHelper {

    /**
     * Computed once when the class loads, so later changes to CMSApi.BASE_URL or CMSApi.APP_ID are
     * not seen through it. It has no trailing slash, which is why every path appended below starts
     * with '/'.
     */
    private static String BASE_URL = CMSApi.BASE_URL+"/CMSApp/" + CMSApi.APP_ID;

    public static String getShrineImage(String shrine_id) {
        // Uses its own host and port rather than BASE_URL, and shrine_id appears twice, as a
        // folder and inside the file name; for example, id "7" gives
        // .../Shrine_Images/7/Shrines/Images/shrine_7_temple_image_1.jpg.
        return "http://203.0.113.42:195/Shrine_Images/" + shrine_id + "/Shrines/Images/shrine_" + shrine_id + "_temple_image_1.jpg";
    }

    public static String getTempleInfoUrl(String shrineId, String language) {
        // One JSON file per shrine and language; for example, shrineId "12" with language "en"
        // gives BASE_URL/TempleInfo/12_info_en.json.
        return BASE_URL + "/TempleInfo/" + shrineId + "_info_" + language + ".json";
    }

    public static String getPointOfInterestByShrineId(String shrineId, String language) {
        return BASE_URL + "/POI/" + shrineId + "_poi_list_" + language + ".json";
    }

    public static String getPointOfInterestThumb(String shrineId, String poiID) {
        // The thumbnail number is fixed at 1; for example, shrineId "3" and poiID "5" give
        // .../POIThumbnails/POI_3_5_thumb_1.jpg.
        return BASE_URL + "/POIThumbnails/POI_" + shrineId + "_" + poiID + "_thumb_" + 1 + ".jpg";
    }

    public static String getPointOfInterestThumb(String shrineId) {
        // Unlike the two-argument overload, the file name has no POI_ prefix and no index:
        // .../POIThumbnails/<shrineId>_thumbnail.jpg.
        return BASE_URL + "/POIThumbnails/" + shrineId + "_thumbnail.jpg";
    }

    public static String getVideo(String shrineId, String poiID) {
        // The video number is written zero-padded as 01, while the thumbnails use an unpadded 1.
        return BASE_URL + "/POIVideos/" + "POI_" + shrineId + "_" + poiID + "_video_01.mp4";
    }

    public static String getDashBoard(String lang) {
        return BASE_URL + "/TempleInfo/dashboard_" + lang + ".json";
    }

    public static String getCreditsUrl(String lang) {
        return BASE_URL + "/Others/credits_" + lang + ".json";
    }

    public static String getSponsorsUrl(String lang) {
        return BASE_URL + "/Others/sponsors_" + lang + ".json";
    }

    public static String getPublicUtilities() {
        // Joined to RestApi.BASE_URL with no slash, so any separator has to be part of that base
        // value.
        return RestApi.BASE_URL + "GetListofPublicUtilities?utilitytypeid=0";
    }

    public static String getRuralSanity() {
        // Same endpoint as getPublicUtilities; only the utilitytypeid query value differs.
        return RestApi.BASE_URL + "GetListofPublicUtilities?utilitytypeid=12";
    }

    public static String getDistrictMaps() {
        // Folder names that contain spaces are written already encoded as %20, because nothing
        // here encodes them.
        return BASE_URL + "/District%20Maps/maps.json";
    }

    public static String getDistrictProfile() {
        return BASE_URL + "/district%20profile/district_profile.json";
    }

    public static String getSwachatha() {
        return BASE_URL + "/Swachata/Swachata.json";
    }

    public static String getSwachatha(String id) {
        // With an id, this overload returns that item's image instead of the Swachata list JSON.
        return BASE_URL + "/Swachata/" + id + "_swachata_image_1.jpg";
    }

    public static String getPressReleases() {
        return BASE_URL + "/Press%20Releases%20Details/Press_Releases.json";
    }

    public static String getPeopleRepresentatives() {
        return BASE_URL + "/Peoples%20Representatives/people_representatives.json";
    }

    public static String getPeopleRepresentativesImage(String index) {
        return BASE_URL + "/Peoples%20Representatives/" + index +"_pr_profile.jpg";
    }

    public static String getWelfareSchemes() {
        // Like the public-utilities URLs, this is built on RestApi.BASE_URL with no added
        // separator.
        return RestApi.BASE_URL + "GetAllGovtSchemes_List?depid=0";
    }

    public static String getMadeInNellai() {
        return BASE_URL + "/madeinnellai/MadeInNellai.json";
    }

    public static String getProjectSpark() {
        return BASE_URL + "/Project%20Spark/Project_Spark.json";
    }

    public static String getMadeInNellaiImage(String image) {
        // Same as the two-argument overload called with index 1.
        return BASE_URL + "/MadeInNellai/" + image + "_made_lead_image_" + 1 + ".jpg";
    }

    public static String getMadeInNellaiImage(String image, int index) {
        // The index chooses the lead image; for example, image "abc" and index 2 give
        // .../MadeInNellai/abc_made_lead_image_2.jpg. The gallery and content variants differ only
        // in the middle of the file name.
        return BASE_URL + "/MadeInNellai/" + image + "_made_lead_image_" + index + ".jpg";
    }

    public static String getMadeInNellaiGalleryImage(String image, int index) {
        return BASE_URL + "/MadeInNellai/" + image + "_made_gallery_image_" + index + ".jpg";
    }

    public static String getMadeInNellaiContentImage(String image, int index) {
        return BASE_URL + "/MadeInNellai/" + image + "_made_content_image_" + index + ".jpg";
    }

    public static String getUniquePrograms() {
        return BASE_URL + "/Unique%20Programs/unique_programs.json";
    }

    public static String getUniqueProgramsImage(String image) {
        // Follows the same lead, gallery and content naming scheme as the MadeInNellai images,
        // with _up_ in place of _made_.
        return BASE_URL + "/Unique%20Programs/" + image + "_up_lead_image_" + 1 + ".jpg";
    }

    public static String getUniqueProgramsImage(String image, int index) {
        return BASE_URL + "/Unique%20Programs/" + image + "_up_lead_image_" + index + ".jpg";
    }

    public static String getUniqueProgramsGalleryImage(String image, int index) {
        return BASE_URL + "/Unique%20Programs/" + image + "_up_gallery_image_" + index + ".jpg";
    }

    public static String getUniqueProgramsContentImage(String image, int index) {
        return BASE_URL + "/Unique%20Programs/" + image + "_up_content_image_" + index + ".jpg";
    }

    public static String getCollectorsdesk() {
        return BASE_URL + "/Collectors_Desk/Collectors_Desk.json";
    }

    public static String getJointCollectorsDesk(String path) {
        // The path is appended exactly as given, so the caller must supply the full file name
        // including its extension.
        return BASE_URL + "/Collectors_Desk/" + path;
    }

    public static String getCollectorsDeskPastPositionLogo(String id) {
        return BASE_URL + "/Collectors_Desk/" + id + ".jpg";
    }

    public static String getCollectorsDeskLeadImages(String image) {
        // A name that already contains a dot is taken to carry its own extension and is used
        // unchanged; any other name gets .jpg added. For example, "lead.png" stays
        // .../Collectors_Desk/lead.png and "lead" becomes .../lead.jpg, while null fails the check
        // and yields .../Collectors_Desk/null.jpg.
        if (image != null && image.contains("."))
            return BASE_URL + "/Collectors_Desk/" + image;

        return BASE_URL + "/Collectors_Desk/" + image + ".jpg";
    }

    public static String getSwachataLeadImages(String image) {
        return BASE_URL + "/Swachata/" + image;
    }

    public static String getWallPaintingImage(String name) {
        return BASE_URL + "/WallPaintings/" + name;
    }

    public static String getWallPaintings() {
        return BASE_URL + "/WallPaintings/Wallpaintings.json";
    }

    public static String getSanitary() {
        return BASE_URL + "/sanitory/sanitorycomplex.json";
    }

    public static String getContactImageUrl(String ID) {
        return BASE_URL + "/Contacts/" + ID + "_contact_image.jpg";
    }

    public static String getGeofencesUrl() {
        // These web-service URLs sit directly under CMSApi.BASE_URL and pass the app id as a query
        // parameter rather than as a path segment.
        return CMSApi.BASE_URL + "/CMSMobile.asmx/getGeoFences?appid=" + CMSApi.APP_ID;
    }

    public static String getNewsById(String newsId) {
        // newsId is inserted into the query string without URL encoding.
        return CMSApi.BASE_URL + "/CMSMobile.asmx/getNews_by_id?newsid=" + newsId;
    }

    public static String getNotificationPreferences() {
        return CMSApi.BASE_URL + "/CMSMobile.asmx/getTopics?appid=" + CMSApi.APP_ID;
    }

    public static String getUpdateNotificationTopicSubscriberUrl() {
        // Returns only the endpoint with no query string, so any parameters must come from the
        // caller's request.
        return CMSApi.BASE_URL + "/CMSMobile.asmx/UpdateNotificationTopicSubscriber";
    }

    public static String getTopic_Subscriptions_by_User(String deviceid) {
        // Both appid and deviceid go into the query string, and deviceid is not encoded.
        return CMSApi.BASE_URL + "/CMSMobile.asmx/getTopic_Subscriptions_by_User?appid=" + CMSApi.APP_ID + "&deviceid=" + deviceid;
    }

    public static String getNewsImage(String NewsImage) {
        // Prepends full_ to the given image name, which must already include its extension.
        return BASE_URL + "/News%20Updates/full_" + NewsImage;
    }


    public static String getDashboardUrl(){
        // Builds the same prefix as BASE_URL, but reads the CMSApi values on each call instead of
        // once at class load.
        return CMSApi.BASE_URL + "/CMSApp/" + CMSApi.APP_ID + "/Dashboard_Additional_Sections/additional_dashboard_icons.json";
    }

    public static String getDashboardIconUrl(String iconId){
        return CMSApi.BASE_URL + "/CMSApp/" + CMSApi.APP_ID + "/Dashboard_Additional_Sections/"+iconId;
    }

    public static String getDashboardMobileLeadBannersUrl(String iconId){
        return CMSApi.BASE_URL + "/CMSApp/" + CMSApi.APP_ID + "/MobileLeadBanners/"+iconId;
    }

    public static String getSpotlightUrl() {
        return CMSApi.BASE_URL + "/CMSApp/" + CMSApi.APP_ID + "/SpotlightContent/dashboard_spotlight.json";
    }

    public static String getMobileLeadBannersUrl() {
        return CMSApi.BASE_URL + "/CMSApp/" + CMSApi.APP_ID + "/MobileLeadBanners/Mobile_Lead_Banners.json";
    }

    public static String getSpotlightIconUrl(String iconId) {
        return CMSApi.BASE_URL + "/CMSApp/" + CMSApi.APP_ID + "/SpotlightContent/" + iconId;
    }

    public static String getTemplateJSONUrl(String urlEndpoint) {
        // urlEndpoint is appended under Dashboard_Additional_Sections unchanged, so it must be a
        // relative file path.
        return CMSApi.BASE_URL + "/CMSApp/"+CMSApi.APP_ID+"/Dashboard_Additional_Sections/"+urlEndpoint;
    }
}
