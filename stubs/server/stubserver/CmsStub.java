// Stand-in for the CMS server (the .asmx web service and the /CMSApp file tree of CMSApi.BASE_URL).
/*
 * Calls: GET/POST /cmsmobile.asmx/<method> (also /CMSMobile.asmx/<method>; the method name is
 * matched without regard to case). Parameters come from the query and from a form body.
 *   getApplicationsOnApplicationID  -> <Applications> of the stored content (content.json)
 *   getAllNews                      -> <ArrayOfNews> of the stored news (news.json)
 *   getNews_by_id?newsid=           -> one stored news item as a flat JSON object; 404 if unknown
 *   getMobileAppReleases            -> <ArrayOfMobileAppReleases> (releases.json)
 *   SaveapplicationInstall, SaveapplicationInstall_DeviceType
 *                                   -> records the fields (see installs()); <int>count</int>
 *   anything else                   -> 404
 * setFailing(true) makes every .asmx call and every file answer 500 (the server is down).
 *
 * Data (dataDir = stubs/data/cms), read by reset():
 *   content.json  [{"CategoryName", "Content": [{"ContentID", "Description",
 *                  "ContentDetails": [{"ContentDetailsID", "PropertyName", "PropertyValue",
 *                  "PropertyDescription", "LastDateOfUpdation"}]}]}]
 *   news.json     [{"NewsID", "Title", "Description", "NewsImage", "FullNewsImage",
 *                  "IConNewsImage", "CreatedOn" ("yyyy-MM-dd'T'HH:mm:ss")}]; an item without
 *                  NewsID or CreatedOn gets the next id / the current time when first served.
 *   releases.json [{"UpdateType", "MobileApplicationID", "MobileAppReleaseID", "ReleaseNotes",
 *                  "Version", "DeviceType", "ReleaseDate"}]
 * All values are JSON strings. XML is written generically: an object is an element with one child
 * per key, a list repeats its key's element once per item (ASMX "ArrayOf" style, no wrapper).
 *
 * Image URLs: a value in the content or news data that starts with "/" (e.g.
 * "/CMSApp/YOUR_APP_ID/Gallery/g1.png") is answered as an absolute URL on this server,
 * "http://" + the request's Host header + value. Files under /CMSApp are served as stored.
 *
 * Files: GET /CMSApp/<appId>/<path> serves dataDir/CMSApp/YOUR_APP_ID/<path> for any <appId>
 * (the app sends CMSApi.APP_ID). The path is percent-decoded ("News%20Updates" -> "News Updates")
 * and each segment falls back to a case-insensitive match, as IIS does. Missing files: 404.
 * The app's JSON pages are such files: Collectors_Desk/Collectors_Desk.json (the collector's desk,
 * whose joint_collector_info rows name a joint desk's file in the same folder) with its images,
 * and the content templates under Dashboard_Additional_Sections/ (colleges.json: template 1/2
 * list whose rows target details, template 5 and template 4; campus.json: template 3 whose tab 2
 * is campus_updates.json; district_profile.json: template 5; programme.json: template 4).
 */
package stubserver;

import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CmsStub implements HttpHandler {
    /** The one data folder that every app id in /CMSApp/<appId>/... reads. */
    public static final String APP_FOLDER = "YOUR_APP_ID";

    private final File dataDir;
    private List<Map<String, Object>> content;
    private List<Map<String, Object>> news;
    private List<Map<String, Object>> releases;
    private final List<Map<String, String>> installs = new ArrayList<>();
    private List<Map<String, Object>> topics;
    /** Notification-topic subscriptions: device id to topic id to "Yes"/"No". */
    private final Map<String, Map<String, String>> subscriptions = new LinkedHashMap<>();
    private boolean failing;
    private int refused;

    public CmsStub(File dataDir) {
        this.dataDir = dataDir;
        reset();
    }

    public void register(HttpServer server) {
        server.createContext("/cmsmobile.asmx", this);
        server.createContext("/CMSMobile.asmx", this);
        server.createContext("/CMSApp", this::serveFile);
    }

    /** Re-reads the data files and forgets installs and failing. */
    public synchronized void reset() {
        content = load("content.json");
        news = load("news.json");
        releases = load("releases.json");
        installs.clear();
        topics = load("topics.json");
        subscriptions.clear();
        failing = false;
        refused = 0;
    }

    public synchronized void setFailing(boolean failing) {
        this.failing = failing;
    }

    /** How many calls were refused since setFailing(true). */
    public synchronized int refused() {
        return refused;
    }

    /** The installs recorded since the last reset, oldest first (a copy). */
    public synchronized List<Map<String, String>> installs() {
        return new ArrayList<>(installs);
    }

    /** A device's stored topic subscriptions (a copy). */
    public synchronized Map<String, String> subscriptions(String deviceId) {
        return new LinkedHashMap<>(subscriptions.getOrDefault(deviceId, Collections.emptyMap()));
    }

    /** The stored news, live: a test may add, change or remove items. */
    public synchronized List<Map<String, Object>> news() {
        return news;
    }

    /** The stored content categories, live: a test may add, change or remove items. */
    public synchronized List<Map<String, Object>> content() {
        return content;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = Http.body(ex);
            Map<String, String> params = Http.params(ex, body);
            String path = ex.getRequestURI().getPath();
            String method = path.substring(path.lastIndexOf('/') + 1).toLowerCase(Locale.ROOT);
            String base = "http://" + ex.getRequestHeaders().getFirst("Host");
            synchronized (this) {
                if (failing) {
                    refused++;
                    Http.send(ex, 500, "text/plain; charset=utf-8", "failing".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                switch (method) {
                    case "getapplicationsonapplicationid":
                        Http.xml(ex, document("Applications", "ContentCategories", content, base));
                        return;
                    case "getallnews":
                        Http.xml(ex, document("ArrayOfNews", "News", completedNews(), base));
                        return;
                    case "getmobileappreleases":
                        Http.xml(ex, document("ArrayOfMobileAppReleases", "MobileAppReleases", releases, base));
                        return;
                    case "getnews_by_id":
                        for (Map<String, Object> item : completedNews()) {
                            if (String.valueOf(item.get("NewsID")).equals(params.get("newsid"))) {
                                Map<String, Object> flat = new LinkedHashMap<>();
                                for (Map.Entry<String, Object> e : item.entrySet()) {
                                    flat.put(e.getKey(), expand(e.getValue(), base));
                                }
                                Http.json(ex, 200, flat);
                                return;
                            }
                        }
                        Http.json(ex, 404, Collections.singletonMap("Message", "No news " + params.get("newsid")));
                        return;
                    case "gettopic_subscriptions_by_user":
                        Map<String, String> subscribed = subscriptions.getOrDefault(params.get("deviceid"), Collections.emptyMap());
                        List<Map<String, Object>> statuses = new ArrayList<>();
                        for (Map<String, Object> topic : topics) {
                            Map<String, Object> status = new LinkedHashMap<>(topic);
                            status.put("SubscriptionStatus", subscribed.get(String.valueOf(topic.get("N_TopicID"))));
                            statuses.add(status);
                        }
                        Http.json(ex, 200, statuses);
                        return;
                    case "updatenotificationtopicsubscriber":
                        for (Map<?, ?> row : Http.GSON.fromJson(params.get("jsondata"), Map[].class)) {
                            subscriptions.computeIfAbsent(String.valueOf(row.get("DeviceID")), k -> new LinkedHashMap<>())
                                    .put(String.valueOf(row.get("N_TopicID")), String.valueOf(row.get("SubscriptionStatus")));
                        }
                        Http.json(ex, 200, Collections.singletonMap("ResponseMessage", "Success"));
                        return;
                    case "saveapplicationinstall":
                    case "saveapplicationinstall_devicetype":
                        Map<String, String> install = new LinkedHashMap<>(params);
                        install.put("method", path.substring(path.lastIndexOf('/') + 1));
                        installs.add(install);
                        Http.xml(ex, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<int>" + installs.size() + "</int>");
                        return;
                    default:
                        Http.send(ex, 404, "text/plain; charset=utf-8", ("Unknown method " + method).getBytes(StandardCharsets.UTF_8));
                }
            }
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex) throws IOException {
        try {
            // getPath() is already percent-decoded; segment 0 is "", 1 is "CMSApp", 2 the app id.
            synchronized (this) {
                if (failing) {
                    refused++;
                    Http.send(ex, 500, "text/plain; charset=utf-8", "failing".getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            String[] segments = ex.getRequestURI().getPath().split("/");
            File file = new File(new File(dataDir, "CMSApp"), APP_FOLDER);
            for (int i = 3; i < segments.length && file != null; i++) {
                file = child(file, segments[i]);
            }
            if (segments.length < 4 || file == null || !file.isFile()) {
                Http.send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Http.send(ex, 200, contentType(file.getName()), Files.readAllBytes(file.toPath()));
        } finally {
            ex.close();
        }
    }

    private static File child(File dir, String name) {
        if (name.isEmpty() || name.equals(".") || name.equals("..")) {
            return null;
        }
        File exact = new File(dir, name);
        if (exact.exists()) {
            return exact;
        }
        String[] names = dir.list();
        if (names != null) {
            for (String candidate : names) {
                if (candidate.equalsIgnoreCase(name)) {
                    return new File(dir, candidate);
                }
            }
        }
        return null;
    }

    private static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "png":
                return "image/png";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "gif":
                return "image/gif";
            case "json":
                return "application/json; charset=utf-8";
            case "xml":
                return "text/xml; charset=utf-8";
            case "html":
            case "htm":
                return "text/html; charset=utf-8";
            case "txt":
                return "text/plain; charset=utf-8";
            case "pdf":
                return "application/pdf";
            case "mp4":
                return "video/mp4";
            default:
                return "application/octet-stream";
        }
    }

    /** The stored news, each given a NewsID and a CreatedOn if it has none yet. */
    private List<Map<String, Object>> completedNews() {
        int maxId = 0;
        for (Map<String, Object> item : news) {
            try {
                maxId = Math.max(maxId, Integer.parseInt(String.valueOf(item.get("NewsID"))));
            } catch (NumberFormatException ignored) {
            }
        }
        for (Map<String, Object> item : news) {
            if (item.get("NewsID") == null) {
                item.put("NewsID", String.valueOf(++maxId));
            }
            if (item.get("CreatedOn") == null) {
                item.put("CreatedOn", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(new Date()));
            }
        }
        return news;
    }

    private static String document(String root, String entry, List<Map<String, Object>> items, String base) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<").append(root).append('>');
        element(entry, items, base, xml);
        return xml.append("</").append(root).append('>').toString();
    }

    private static void element(String name, Object value, String base, StringBuilder xml) {
        if (value == null) {
            return;
        }
        if (value instanceof List) {
            for (Object item : (List<?>) value) {
                element(name, item, base, xml);
            }
            return;
        }
        xml.append('<').append(name).append('>');
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                element(String.valueOf(e.getKey()), e.getValue(), base, xml);
            }
        } else {
            xml.append(escape(String.valueOf(expand(value, base))));
        }
        xml.append("</").append(name).append('>');
    }

    private static Object expand(Object value, String base) {
        if (value instanceof String && ((String) value).startsWith("/")) {
            return base + value;
        }
        return value;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private List<Map<String, Object>> load(String name) {
        File file = new File(dataDir, name);
        if (!file.isFile()) {
            return new ArrayList<>();
        }
        try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            List<Map<String, Object>> list = Http.GSON.fromJson(in, new TypeToken<List<Map<String, Object>>>() {
            }.getType());
            return list == null ? new ArrayList<>() : list;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }
}
