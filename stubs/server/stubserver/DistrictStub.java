/*
 * Stand-in for the district services of the REST server (stubs/): the intro texts, service
 * categories and identity types from stubs/data/rest/district.json; volunteer registrations,
 * queue-pass applications (each with a token and an OTP sent by SMS: printed, as the phone receives
 * it, and kept where a test can read it), OTP checks, pass details and suggestions, all kept in memory.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Each call is registered as a handler with the RestStub in the constructor, and the data is
 * reseeded from district.json through the reset hook. No call can be answered before
 * RestStub.reset has run, because data stays null until then. The handlers run inside RestStub's
 * lock, so the accessors that tests call take the same lock and return copies. A pass is kept by
 * SaveTokenRequest, marked Verified by OTPVerifyTokenRequest with its token and OTP, and only
 * after that does GetTokenDetails return it.
 */
public final class DistrictStub {
    private final RestStub rest;
    private final Random random = new Random();
    private JsonObject data;
    private final List<JsonObject> volunteers = new ArrayList<>();
    /** Queue-pass applications by token, in the shape of the app's UserTokenDetails. */
    private final Map<String, JsonObject> passes = new LinkedHashMap<>();
    private final Map<String, String> otpByToken = new HashMap<>();
    /** The last OTP texted to each mobile number. */
    private final Map<String, String> sms = new HashMap<>();
    /** The text of the last SMS sent. */
    private String lastSms;
    private final List<JsonObject> suggestions = new ArrayList<>();

    DistrictStub(RestStub rest) {
        this.rest = rest;
        for (String intro : new String[]{"GetVolunteeringDetails", "GetQPassDetails", "GetQuarantineTrackerDetails"}) {
            rest.on(intro, (ex, p, body) -> Http.json(ex, 200, data.get(intro)));
        }
        rest.on("GetServiceCategories", (ex, p, body) -> Http.json(ex, 200, data.get("ServiceCategories")));
        rest.on("GetIdentificationTypes", (ex, p, body) -> Http.json(ex, 200, data.get("IdentificationTypes")));
        rest.on("saveVolunteers", this::saveVolunteers);
        rest.on("SaveTokenRequest", this::saveTokenRequest);
        rest.on("OTPVerifyTokenRequest", this::verifyOtp);
        rest.on("GetTokenDetails", this::tokenDetails);
        rest.on("saveSuggestions", this::saveSuggestion);
        rest.onReset(this::reset);
    }

    private void reset() {
        data = rest.read("district.json").getAsJsonObject();
        volunteers.clear();
        passes.clear();
        otpByToken.clear();
        sms.clear();
        lastSms = null;
        suggestions.clear();
    }

    public List<JsonObject> volunteers() {
        synchronized (rest) {
            return new ArrayList<>(volunteers);
        }
    }

    public List<JsonObject> passes() {
        synchronized (rest) {
            return new ArrayList<>(passes.values());
        }
    }

    public String lastOtp(String mobile) {
        synchronized (rest) {
            return sms.get(mobile);
        }
    }

    public String lastSms() {
        synchronized (rest) {
            return lastSms;
        }
    }

    public List<JsonObject> suggestions() {
        synchronized (rest) {
            return new ArrayList<>(suggestions);
        }
    }

    private static JsonObject reply(String code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("ResponseCode", code);
        reply.addProperty("ResponseMessage", message);
        return reply;
    }

    private void saveVolunteers(HttpExchange ex, Map<String, String> p, byte[] body) throws IOException {
        JsonObject entry = new JsonParser().parse(p.getOrDefault("savejson", "{}")).getAsJsonObject();
        if (!entry.has("ProgramName") || entry.get("ProgramName").getAsString().isEmpty() || !entry.has("VoluntoryDates")) {
            RestStub.refuse(ex, 400, "Program name and dates are required");
            return;
        }
        volunteers.add(entry);
        Http.json(ex, 200, reply("1", "Saved"));
    }

    private static JsonObject find(JsonElement list, String key, String value) {
        for (JsonElement item : list.getAsJsonArray()) {
            if (item.getAsJsonObject().get(key).getAsString().equals(value)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private void saveTokenRequest(HttpExchange ex, Map<String, String> p, byte[] body) throws IOException {
        Map<String, String> fields = new HashMap<>();
        JsonObject files = new JsonObject();
        for (Map.Entry<String, Http.Part> part : Http.multipart(ex, body).entrySet()) {
            if (part.getValue().fileName == null) {
                fields.put(part.getKey(), part.getValue().text());
            } else {
                JsonObject file = new JsonObject();
                file.addProperty("FileName", part.getValue().fileName);
                file.addProperty("Size", part.getValue().bytes.length);
                files.add(part.getKey(), file);
            }
        }
        JsonObject category = find(data.get("ServiceCategories"), "SCID", fields.getOrDefault("SCID", ""));
        JsonObject identity = find(data.get("IdentificationTypes"), "IdentificationTypeMasterID", fields.getOrDefault("IdentificationTypeMasterID", ""));
        String mobile = fields.getOrDefault("MobileNo", "");
        if (category == null || identity == null || fields.getOrDefault("Name", "").isEmpty() || mobile.length() != 10
                || !files.has("Photo") || !files.has("IDCard")) {
            RestStub.refuse(ex, 400, "Incomplete application");
            return;
        }
        JsonObject pass = new JsonObject();
        fields.forEach(pass::addProperty);
        String token = "QT" + (1001 + passes.size());
        pass.addProperty("QTokenID", token);
        pass.addProperty("TokenRefNo", "QP-" + (1001 + passes.size()));
        pass.addProperty("CategoryName", category.get("CategoryName").getAsString());
        for (String key : new String[]{"SPName", "SPMobileNo", "Address", "SP_Address"}) {
            pass.add(key, category.get(key));
        }
        pass.addProperty("DOS_Str", fields.get("DOS"));
        pass.addProperty("PermitStartTime_Str", fields.get("DOS") + " " + category.get("PermitStartTime").getAsString());
        pass.addProperty("PermitEndTime_Str", fields.get("DOS") + " " + category.get("PermitEndTime").getAsString());
        pass.addProperty("IdentityTypeName", identity.get("IdentificationType").getAsString());
        pass.add("AdditionalPersons", new JsonParser().parse(fields.getOrDefault("AdditionalPersons", "[]")));
        pass.add("Attachments", files);
        pass.addProperty("ApprovalStatus", "Pending");
        pass.addProperty("VerificationStatus", "Not Verified");
        passes.put(token, pass);
        String otp = String.format("%06d", random.nextInt(1000000));
        otpByToken.put(token, otp);
        sms.put(mobile, otp);
        lastSms = "Your queue pass OTP is " + otp;
        System.out.println("   SMS from the stand-in to " + mobile + ": " + lastSms);
        JsonObject reply = reply("1", "OTP sent to " + mobile);
        reply.addProperty("QTokenID", token);
        Http.json(ex, 200, reply);
    }

    private void verifyOtp(HttpExchange ex, Map<String, String> p, byte[] body) throws IOException {
        String otp = otpByToken.get(p.getOrDefault("QTokenID", ""));
        if (otp == null || !otp.equals(p.get("OTP"))) {
            Http.json(ex, 200, reply("0", otp == null ? "Invalid Token" : "Invalid OTP"));
            return;
        }
        passes.get(p.get("QTokenID")).addProperty("VerificationStatus", "Verified");
        Http.json(ex, 200, reply("1", "OTP Verified"));
    }

    private void tokenDetails(HttpExchange ex, Map<String, String> p, byte[] body) throws IOException {
        JsonObject pass = passes.get(p.getOrDefault("QTokenID", ""));
        if (pass == null || !"Verified".equals(pass.get("VerificationStatus").getAsString())) {
            RestStub.refuse(ex, 404, "No verified pass for this token");
            return;
        }
        JsonArray list = new JsonArray();
        list.add(pass);
        Http.json(ex, 200, list);
    }

    private void saveSuggestion(HttpExchange ex, Map<String, String> p, byte[] body) throws IOException {
        if (p.getOrDefault("Suggestion", "").trim().isEmpty() || rest.teacherBy("UserID", p.getOrDefault("UserID", "")) == null) {
            RestStub.refuse(ex, 400, "Suggestion and user are required");
            return;
        }
        JsonObject suggestion = new JsonObject();
        suggestion.addProperty("UserID", p.get("UserID"));
        suggestion.addProperty("Suggestion", p.get("Suggestion"));
        suggestions.add(suggestion);
        Http.json(ex, 200, reply("1", "Thank you"));
    }
}
