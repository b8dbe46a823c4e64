/*
 * Lazily builds one Retrofit client from BASE_URL and hands out the two service implementations
 * created from it, with every callback posted to the main thread. The static helpers build the
 * multipart pieces the upload calls need: a file part from a path, and a map of plain-text parts
 * from string fields.
 */
package com.tallevia.cce.api;

import android.os.Handler;
import android.os.Looper;

import com.tallevia.cce.BuildConfig;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestApi {

    /** The REST server; a setting, so a run can point it at another server (it must end with "/"). */
    public static String BASE_URL = BuildConfig.BASE_URL;

    /**
     * Created on the first getInstance call, which is also the only time BASE_URL is read;
     * changing BASE_URL afterwards does not affect the services already built.
     */
    private static RestApi instance;

    private final ApiService service;
    private final MyService myService;

    private RestApi() {
        // Each callback is posted through a main-looper handler, so onResponse and onFailure run
        // on the UI thread and callers can update views directly.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        mainHandler.post(command);
                    }
                })
                .build();
        // Both interfaces come from the same Retrofit instance and so share its base URL,
        // converter and executor.
        service = retrofit.create(ApiService.class);
        myService = retrofit.create(MyService.class);
    }

    /**
     * Synchronized so that two threads calling at the same moment cannot build two clients.
     */
    public static synchronized RestApi getInstance() {
        if (instance == null) {
            instance = new RestApi();
        }
        return instance;
    }

    public ApiService getService() {
        return service;
    }

    public MyService getMyService() {
        return myService;
    }

    public static MultipartBody.Part prepareFilePart(String partName, String filePath, String mimeType) {
        File file = new File(filePath);
        RequestBody body = RequestBody.create(MediaType.parse(mimeType == null ? "image/*" : mimeType), file);
        // The part's filename is the last segment of the path; a path ending in pics/a.jpg, for
        // example, sends a.jpg.
        return MultipartBody.Part.createFormData(partName, file.getName(), body);
    }

    public static Map<String, RequestBody> prepareBodyPart(Map<String, String> fields) {
        Map<String, RequestBody> parts = new HashMap<>();
        for (Map.Entry<String, String> entry : fields.entrySet()) {
            // Each value becomes a text/plain body, and @PartMap later uses the map key as the
            // part's name.
            parts.put(entry.getKey(), RequestBody.create(MediaType.parse("text/plain"), entry.getValue()));
        }
        return parts;
    }
}
