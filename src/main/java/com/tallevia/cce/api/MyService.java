/*
 * Declares a second set of Retrofit calls. RestApi creates it from the same Retrofit instance, so
 * it shares the base URL, the Gson converter and the main-thread callbacks. SaveTokenRequest sends
 * text fields and files in one multipart request. OTPVerifyTokenRequest and GetTokenDetails
 * identify a request by its QTokenID.
 */
package com.tallevia.cce.api;

import com.tallevia.cce.model.CommonResponse;
import com.tallevia.cce.model.IdentificationData;
import com.tallevia.cce.model.ServiceCategory;
import com.tallevia.cce.model.UserTokenDetails;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * The district services' calls (queue pass and its OTP), under the same base URL.
 */
public interface MyService {

    @GET("GetServiceCategories")
    Call<List<ServiceCategory>> GetServiceCategories();

    @GET("GetIdentificationTypes")
    Call<List<IdentificationData>> GetIdentificationTypes();

    /**
     * Each map entry becomes a named text part, and each list element a file part that carries its
     * own name; an empty list sends only the fields.
     */
    @Multipart
    @POST("SaveTokenRequest")
    Call<Map<String, String>> SaveTokenRequest(@PartMap Map<String, RequestBody> fields, @Part List<MultipartBody.Part> files);

    @FormUrlEncoded
    @POST("OTPVerifyTokenRequest")
    Call<CommonResponse> OTPVerifyTokenRequest(@Field("QTokenID") String token, @Field("OTP") String otp);

    /**
     * Any of the three lookup values passed as null is left out of the query string.
     */
    @GET("GetTokenDetails")
    Call<List<UserTokenDetails>> GetTokenDetails(@Query("QTokenID") String token, @Query("MobileNo") String mobileNo, @Query("TokenRefNo") String tokenRefNo);
}
