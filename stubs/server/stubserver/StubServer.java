/*
 * Stand-in for the app's two servers (stubs/): one JDK HTTP server on 127.0.0.1 that answers the
 * REST API (under /CCE_SPMS/) and the CMS (/cmsmobile.asmx, /CMSApp), with state in memory seeded
 * from the data files in stubs/data.
 */
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

public final class StubServer {
    public static final File DATA = new File("stubs/data");

    private static StubServer instance;

    public final RestStub rest = new RestStub(new File(DATA, "rest"));
    public final CmsStub cms = new CmsStub(new File(DATA, "cms"));
    public final DistrictStub district = new DistrictStub(rest);
    public final TimetableStub timetable = new TimetableStub(rest);
    public final AttendanceStub attendance = new AttendanceStub(rest, timetable);
    private final NotificationStub notifications = new NotificationStub(rest, timetable);
    private final HttpServer server;

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        rest.register(server);
        cms.register(server);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    /** The one server of this JVM, started on a free port at the first call, its state fresh. */
    public static synchronized StubServer start() throws IOException {
        if (instance == null) {
            instance = new StubServer(0);
        }
        instance.reset();
        return instance;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The REST base URL, as the app's RestApi.BASE_URL takes it. */
    public String restUrl() {
        return url() + RestStub.PATH;
    }

    public void reset() {
        rest.reset();
        cms.reset();
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        stub.reset();
        System.out.println("stand-in listening on " + stub.url());
    }
}
