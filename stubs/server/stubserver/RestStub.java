/*
 * Stand-in for the app's REST server (stubs/): every call is a path under /CCE_SPMS/ named after
 * the app's ApiService method; the answers are computed from the state it keeps in memory, seeded
 * from stubs/data/rest. A refusal is a non-2xx reply with a ResponceMessage body.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class RestStub {
    public static final String PATH = "/CCE_SPMS/";

    private final File dataDir;
    /** Teachers by user name, each with its Password. */
    private final Map<String, JsonObject> teachers = new LinkedHashMap<>();
    /** Push-token registrations, as registerGCMID received them. */
    private final List<Map<String, String>> registrations = new ArrayList<>();
    /** The calls that the areas of the stand-in answer, by method name. */
    private final Map<String, Call> calls = new LinkedHashMap<>();
    private final List<Runnable> resets = new ArrayList<>();
    /** Calls that a test made fail, by method name: dropped (true) or answered with no body (false). */
    private final Map<String, Boolean> failing = new LinkedHashMap<>();

    /** One REST call: its query and form parameters and its raw body. */
    public interface Call {
        void answer(HttpExchange ex, Map<String, String> params, byte[] body) throws IOException;
    }

    public RestStub(File dataDir) {
        this.dataDir = dataDir;
    }

    /** An area of the stand-in adds its calls, and how its state is seeded again. */
    void on(String method, Call call) {
        calls.put(method, call);
    }

    void onReset(Runnable reset) {
        resets.add(reset);
    }

    public void register(HttpServer server) {
        server.createContext(PATH, this::handle);
    }

    public synchronized void reset() {
        failing.clear();
        teachers.clear();
        registrations.clear();
        for (JsonElement teacher : read("teachers.json").getAsJsonArray()) {
            teachers.put(teacher.getAsJsonObject().get("UserName").getAsString(), teacher.getAsJsonObject());
        }
        resets.forEach(Runnable::run);
    }

    /** Until the next reset the call fails: its connection is closed unanswered (dropped), or it gets HTTP 204 with no body. */
    public synchronized void setFailing(String method, boolean dropped) {
        failing.put(method, dropped);
    }

    public synchronized List<Map<String, String>> registrations() {
        return new ArrayList<>(registrations);
    }

    JsonElement read(String name) {
        try {
            return new JsonParser().parse(new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestURI().getPath().substring(PATH.length());
        byte[] body = Http.body(ex);
        Map<String, String> p = Http.params(ex, body);
        try {
            synchronized (this) {
                answer(ex, method, p, body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            refuse(ex, 500, String.valueOf(e));
        }
    }

    private void answer(HttpExchange ex, String method, Map<String, String> p, byte[] body) throws IOException {
        if (failing.containsKey(method)) {
            if (!failing.get(method)) {
                ex.sendResponseHeaders(204, -1);
            }
            ex.close();
            return;
        }
        switch (method) {
            case "Login":
                login(ex, p.get("UserName"), p.get("Password"));
                break;
            case "Update_Password":
                JsonObject teacher = teacherBy("UserID", p.get("UserID"));
                if (teacher == null || !teacher.get("Password").getAsString().equals(p.get("OldPassword"))) {
                    refuse(ex, 400, "Old password is incorrect");
                } else {
                    teacher.addProperty("Password", p.get("NewPassword"));
                    Http.json(ex, 200, message(1, "Password updated successfully"));
                }
                break;
            case "registerGCMID":
                registrations.add(p);
                System.out.println("   (the stand-in) registered push token " + p.get("GCMID") + " for user " + p.get("UserID"));
                Http.json(ex, 200, message(1, "Registered"));
                break;
            default:
                Call call = calls.get(method);
                if (call == null) {
                    refuse(ex, 404, "Unknown method " + method);
                } else {
                    call.answer(ex, p, body);
                }
        }
    }

    private void login(HttpExchange ex, String userName, String password) throws IOException {
        JsonObject teacher = userName == null ? null : teachers.get(userName);
        if (teacher == null || !teacher.get("Password").getAsString().equals(password)) {
            refuse(ex, 401, "Invalid user name or password");
            return;
        }
        JsonObject user = teacher.deepCopy();
        user.addProperty("Access_Token", UUID.randomUUID().toString());
        teacher.addProperty("Access_Token", user.get("Access_Token").getAsString());
        Http.json(ex, 200, user);
    }

    /** The teacher whose key (UserID or TeacherID) has this value. */
    JsonObject teacherBy(String key, String value) {
        for (JsonObject teacher : teachers.values()) {
            if (teacher.get(key).getAsString().equals(value)) {
                return teacher;
            }
        }
        return null;
    }

    static JsonObject message(int code, String text) {
        JsonObject message = new JsonObject();
        message.addProperty("ResponceCode", code);
        message.addProperty("ResponceMessage", text);
        return message;
    }

    static void refuse(HttpExchange ex, int status, String text) throws IOException {
        Http.json(ex, status, message(-1, text));
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }
}
