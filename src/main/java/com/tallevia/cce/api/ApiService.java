/*
 * Declares the REST calls as Retrofit methods, and RestApi builds a single implementation of them
 * with the Gson converter and main-thread callbacks. Each method returns an unstarted Call:
 * enqueue runs it asynchronously, and a Call runs only once, so a retry needs clone. Form methods
 * send @Field values url-encoded in the body, and GET methods send @Query values in the query
 * string. @Body methods send Gson-made JSON, and multipart methods send a file part plus text
 * parts. Methods that take @Url ignore any annotation path and use the address they are given.
 */
package com.tallevia.cce.api;

import com.tallevia.cce.model.AmendmentType;
import com.tallevia.cce.model.AttendanceEntryRequest;
import com.tallevia.cce.model.CollectorDeskBean;
import com.tallevia.cce.model.CombineAttendanceEntryTypes;
import com.tallevia.cce.model.CombineAttendanceRequestBody;
import com.tallevia.cce.model.CombineTimetableSchedule;
import com.tallevia.cce.model.CovidIntroBean;
import com.tallevia.cce.model.EducationalInstitutionsBean;
import com.tallevia.cce.model.LoginResponse;
import com.tallevia.cce.model.LstLogStatus;
import com.tallevia.cce.model.LstSearch;
import com.tallevia.cce.model.LstWeekDaySchedule;
import com.tallevia.cce.model.MGetAllCoursesSubjectsDDLResponse;
import com.tallevia.cce.model.MadeInNellaiBean;
import com.tallevia.cce.model.NotificationStatus;
import com.tallevia.cce.model.NotificationsModel;
import com.tallevia.cce.model.ResponceMessage;
import com.tallevia.cce.model.StudentAttendance;
import com.tallevia.cce.model.SubjectBean;
import com.tallevia.cce.model.TeacherBean;
import com.tallevia.cce.model.WeeklyWiseTimeTable;
import com.tallevia.cce.model.templates.DashBoardResponse;
import com.tallevia.cce.model.templates.Template1Response;
import com.tallevia.cce.model.templates.Template3Response;
import com.tallevia.cce.model.templates.Template3Tab2Response;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The app's REST API under RestApi.BASE_URL: each call's path is its method name.
 */
public interface ApiService {

    /**
     * Credentials travel url-encoded in the POST body, not in the URL, and the reply is parsed
     * into LoginResponse.
     */
    @FormUrlEncoded
    @POST("Login")
    Call<LoginResponse> Login(@Field("UserName") String userName, @Field("Password") String password);

    /**
     * The reply is left unparsed as ResponseBody, so callers judge success by the HTTP status or
     * read the text themselves.
     */
    @FormUrlEncoded
    @POST("registerGCMID")
    Call<ResponseBody> registerGCMID(@Field("UserID") String userId, @Field("GCMID") String regId, @Field("AppVersion") String version);

    /**
     * Old and new passwords go together as form fields; Retrofit leaves out any field whose value
     * is null instead of sending it empty.
     */
    @FormUrlEncoded
    @POST("Update_Password")
    Call<ResponceMessage> Update_Password(@Field("UserID") String userId, @Field("OldPassword") String oldPassword, @Field("NewPassword") String newPassword);

    /**
     * The caller supplies the whole address. A relative one is resolved against BASE_URL, and an
     * absolute one replaces it.
     */
    @GET
    Call<List<DashBoardResponse>> callSpotlight(@Url String url);

    /**
     * Addressed the same way as callSpotlight, but the reply comes back unparsed for the caller to
     * read.
     */
    @GET
    Call<ResponseBody> callDynamicUrl(@Url String url);

    /**
     * Passing null for either argument drops that query parameter from the URL.
     */
    @GET("M_GetRecentClassesinDB")
    Call<List<LstSearch>> M_GetRecentClassesinDB(@Query("TeacherID") String teacherId, @Query("UserID") String userId);

    @GET
    Call<List<NotificationStatus>> getNotificationPreferences(@Url String url);

    /**
     * A POST to an address the caller gives, with two form fields; the json argument goes as one
     * encoded text field, not as a JSON body.
     */
    @FormUrlEncoded
    @POST
    Call<Map<String, String>> updateNotificationTopicSubscriber(@Url String url, @Field("appid") String appId, @Field("jsondata") String json);

    @GET
    Call<List<Template1Response>> getTemplates1(@Url String url);

    @GET
    Call<Template3Response> getTemplates4(@Url String url);

    @GET
    Call<List<Template3Tab2Response>> getTemplates3Tab2(@Url String url);

    @GET
    Call<MadeInNellaiBean> getTemplate4(@Url String url);

    @GET
    Call<CollectorDeskBean> getCollectorDeskBean(@Url String url);

    /**
     * Only a flat JSON object fits this string-to-string map; a nested object or array in a value
     * makes conversion fail.
     */
    @GET
    Call<Map<String, String>> getNewsById(@Url String url);

    /**
     * These three GETs take no arguments and share the CovidIntroBean model.
     */
    @GET("GetVolunteeringDetails")
    Call<CovidIntroBean> GetVolunteeringDetails();

    @GET("GetQPassDetails")
    Call<CovidIntroBean> GetQPassDetails();

    @GET("GetQuarantineTrackerDetails")
    Call<CovidIntroBean> GetQuarantineTrackerDetails();

    /**
     * FieldMap sends each entry as a form field, with values turned to text by toString. A null
     * key or a null value makes the call fail instead of sending the request.
     */
    @FormUrlEncoded
    @POST("saveVolunteers")
    Call<Map<String, String>> saveVolunteers(@FieldMap Map<String, Object> fields);

    /**
     * This is the endpoint SuggestionsActivity posts to; the activity checks the reply map for
     * ResponseCode.
     */
    @FormUrlEncoded
    @POST("saveSuggestions")
    Call<Map<String, String>> saveSuggestions(@Field("UserID") String userId, @Field("Suggestion") String suggestion);

    /**
     * Ten string query parameters. Any argument passed as null is left out of the URL, so the
     * server sees it as absent, not as empty.
     */
    @GET("GetAttendanceByCourse_search_New")
    Call<List<LstSearch>> GetAttendanceByCourse_search_New(@Query("EventID") String eventId, @Query("TeacherID") String teacherId,
                                                          @Query("CourseID") String courseId, @Query("SubjectID") String subjectId,
                                                          @Query("TimetableSlotID") String slotId, @Query("DateType") String dateType,
                                                          @Query("AttendanceDate") String date, @Query("InstitutionID") String institutionId,
                                                          @Query("UserID") String userId, @Query("LogID") String logId);

    /**
     * IsActive and IsTeacher are plain strings here, so callers pass the exact text the server
     * expects instead of a boolean.
     */
    @GET("getAllCourses_SubjectsDDL")
    Call<List<MGetAllCoursesSubjectsDDLResponse>> getAllCourses_SubjectsDDL(@Query("IsActive") String isActive, @Query("TeacherID") String teacherId,
                                                                           @Query("InstitutionID") String institutionId, @Query("ClassDate") String date,
                                                                           @Query("IsTeacher") String isTeacher);

    /**
     * A GET that sends its five values as query parameters and parses the reply into the shared
     * ResponceMessage model.
     */
    @GET("getRemarksforUploadingImage")
    Call<ResponceMessage> getRemarksforUploadingImage(@Query("EventID") String eventId, @Query("TeacherID") String teacherId,
                                                      @Query("StatusValue") String statusValue, @Query("ClassDate") String classDate,
                                                      @Query("CaptureDate") String captureDate);

    /**
     * The Gson converter turns the request object into JSON and sends it as the body; Update, Save
     * and the log save below all take the same AttendanceEntryRequest type.
     */
    @POST("M_Update_CumulativeAttandance")
    Call<ResponceMessage> M_Update_CumulativeAttandance(@Body AttendanceEntryRequest request);

    @POST("M_Save_CumulativeAttandance")
    Call<ResponceMessage> M_Save_CumulativeAttandance(@Body AttendanceEntryRequest request);

    /**
     * A multipart upload. The file part carries its own field name and filename, as
     * RestApi.prepareFilePart builds it, and each map key becomes the name of one text part from
     * RestApi.prepareBodyPart.
     */
    @Multipart
    @POST("M_Save_CumulativeLogAttachments")
    Call<ResponceMessage> M_Save_CumulativeLogAttachments(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> fields);

    /**
     * Uses the same JSON body type as the cumulative attendance save and update.
     */
    @POST("M_SaveStudentAttendanceLog")
    Call<ResponceMessage> M_SaveStudentAttendanceLog(@Body AttendanceEntryRequest request);

    @GET("getCombineAttendanceEntryTypes")
    Call<List<CombineAttendanceEntryTypes>> getCombineAttendanceEntryTypes(@Query("UserID") String userId, @Query("TeacherID") String teacherId);

    @GET("getCombineTimetableSchedules")
    Call<List<CombineTimetableSchedule>> getCombineTimetableSchedules(@Query("UserID") String userId, @Query("TeacherID") String teacherId,
                                                                     @Query("StatusValue") String statusValue, @Query("EventID") String eventId,
                                                                     @Query("ClassDate") String date, @Query("IsStudents") String isStudents);

    /**
     * Follows the same JSON-body pattern as the attendance saves, but with the combined request
     * model.
     */
    @POST("M_Combine_SaveAttendanceLog")
    Call<ResponceMessage> M_Combine_SaveAttendanceLog(@Body CombineAttendanceRequestBody request);

    /**
     * Uses the same multipart layout as M_Save_CumulativeLogAttachments: one file part plus named
     * text parts.
     */
    @Multipart
    @POST("M_Combine_Save_CumulativeLogAttachments")
    Call<ResponceMessage> M_Combine_Save_CumulativeLogAttachments(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> fields);

    @GET("GetStudentListsBySubjectPeriod")
    Call<List<StudentAttendance>> GetStudentListsBySubjectPeriod(@Query("IsActive") String isActive, @Query("UserID") String userId,
                                                                 @Query("InstitutionID") String institutionId, @Query("CourseID") String courseId,
                                                                 @Query("SubjectID") String subjectId, @Query("ClassDate") String classDate,
                                                                 @Query("EventID") String eventId, @Query("TeacherID") String teacherId);

    @GET("getNeedRescheduleOption")
    Call<ResponceMessage> getNeedRescheduleOption();

    /**
     * weekCount is an int, so it is always sent, as its decimal text; the string parameters can
     * still be dropped by passing null.
     */
    @GET("GetTeacherTimeTable_WeekDayWise")
    Call<List<WeeklyWiseTimeTable>> GetTeacherTimeTable_WeekDayWise(@Query("TeacherID") String teacherId, @Query("UserID") String userId,
                                                                   @Query("WeekCount") int weekCount, @Query("Day") String day);

    /**
     * The delete is a form POST keyed only by the log ID.
     */
    @FormUrlEncoded
    @POST("M_Delete_CumulativeAttandance_ByID")
    Call<ResponceMessage> M_Delete_CumulativeAttandance_ByID(@Field("LogID") String logId);

    /**
     * Six form fields; the _ATM variant below sends the same six plus the two amendment IDs.
     */
    @FormUrlEncoded
    @POST("M_SaveTimeTableEventStatus")
    Call<ResponceMessage> M_SaveTimeTableEventStatus(@Field("EventID") String eventId, @Field("Status") String status, @Field("UserID") String userId,
                                                     @Field("Date") String date, @Field("TimeSlotID") String timeSlotId, @Field("Remarks") String remarks);

    @GET("M_GetAmendmentTypesDDL")
    Call<List<AmendmentType>> M_GetAmendmentTypesDDL(@Query("IsActive") String isActive, @Query("UserID") String userId, @Query("TypeID") String typeId);

    @GET("M_GetAttendanceTimeSlots")
    Call<List<LstLogStatus>> M_GetAttendanceTimeSlots();

    @FormUrlEncoded
    @POST("M_SaveTimeTableEventStatus_ATM")
    Call<ResponceMessage> M_SaveTimeTableEventStatus_ATM(@Field("EventID") String eventId, @Field("Status") String status, @Field("UserID") String userId,
                                                         @Field("Date") String date, @Field("TimeSlotID") String timeSlotId, @Field("Remarks") String remarks,
                                                         @Field("AmendmentTypeID") String amendmentTypeId, @Field("AmendmentCategoryID") String amendmentCategoryId);

    /**
     * These lookups each narrow by the level above: the course, subject and teacher calls take
     * InstitutionID, CourseID and SubjectID respectively, on top of the shared IsActive and UserID
     * filters.
     */
    @GET("GetInstitutionDDL")
    Call<List<EducationalInstitutionsBean>> GetInstitutionDDL(@Query("IsActive") String isActive, @Query("UserID") String userId, @Query("InstitutionID") String institutionId);

    @GET("GetCoursesByInstitutionsDDL")
    Call<List<LstWeekDaySchedule>> GetCoursesByInstitutionsDDL(@Query("IsActive") String isActive, @Query("UserID") String userId, @Query("InstitutionID") String institutionId,
                                                               @Query("TeacherID") String teacherId, @Query("IsTeacher") String isTeacher);

    @GET("GetSubjectsByCourcesDDL")
    Call<List<SubjectBean>> GetSubjectsByCourcesDDL(@Query("IsActive") String isActive, @Query("CourseID") String courseId, @Query("UserID") String userId,
                                                    @Query("InstitutionID") String institutionId, @Query("TeacherID") String teacherId, @Query("IsTeacher") String isTeacher);

    @GET("GetTeacherBySubjectsDDL")
    Call<List<TeacherBean>> GetTeacherBySubjectsDDL(@Query("IsActive") String isActive, @Query("SubjectID") String subjectId, @Query("UserID") String userId,
                                                    @Query("InstitutionID") String institutionId, @Query("TeacherID") String teacherId, @Query("IsTeacher") String isTeacher);

    /**
     * Twelve form fields. The target teacher is sent under ToTeacherID, even though the parameter
     * is named teacherId.
     */
    @FormUrlEncoded
    @POST("SaveTimeTableEvents_ClassTransfer_ATM")
    Call<ResponceMessage> SaveTimeTableEvents_ClassTransfer_ATM(@Field("EventID") String eventId, @Field("TimetableID") String timetableId, @Field("Date") String date,
                                                                @Field("ToTeacherID") String teacherId, @Field("Remarks") String remarks, @Field("UserID") String userId,
                                                                @Field("TimeSlotID") String timeSlotId, @Field("AmendmentTypeID") String amendmentTypeId,
                                                                @Field("AmendmentCategoryID") String amendmentCategoryId, @Field("SubjectID") String subjectId,
                                                                @Field("InstitutionID") String institutionId, @Field("CourseID") String courseId);

    /**
     * Returns the NotificationsModel list that NotificationsAdapter can display; an empty JSON
     * array gives an empty list.
     */
    @GET("GetUserNotificationsList")
    Call<List<NotificationsModel>> GetUserNotificationsList(@Query("UserID") String userId, @Query("TeacherID") String teacherId);

    /**
     * Returns a list even though it is keyed by one event ID, so callers read elements from it
     * instead of a single object.
     */
    @GET("M_GetTimeTableDetailsByEventID")
    Call<List<LstWeekDaySchedule>> M_GetTimeTableDetailsByEventID(@Query("EventID") String eventId, @Query("TeacherID") String teacherId,
                                                                  @Query("UserID") String userId, @Query("ClassDate") String date);
}
