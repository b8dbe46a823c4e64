/*
 * Stand-in area (stubs/): attendance logs. Saves, updates and deletes a log against a timetable
 * event (TimetableStub), returning its id in ResponceCode; keeps per-student marks (students from
 * attendance.json); stores uploaded attachments and serves them at the AttachmentPublicPath it puts
 * on the log (AttachmentFile?name=, under the REST path); checks an image's capture time against
 * the class date; answers the search, the recent classes and the combined entry from what it keeps.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class AttendanceStub {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("dd-MMM-yyyy HH:mm:ss", Locale.ENGLISH);
    private static final String[] SEARCH_KEYS = {"CourseID", "SubjectID", "TimetableSlotID", "InstitutionID"};

    private final RestStub rest;
    private final TimetableStub timetable;
    private JsonObject data;
    /** Logs by id: the fields the app sent, plus lstAttachments_Images, lstStudentAttendance, EntryDateStr. */
    private final Map<Integer, JsonObject> logs = new LinkedHashMap<>();
    /** The log ids of each combined save, by the id returned in its OTP. */
    private final Map<String, List<Integer>> batches = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private int nextId;

    AttendanceStub(RestStub rest, TimetableStub timetable) {
        this.rest = rest;
        this.timetable = timetable;
        rest.onReset(this::reset);
        rest.on("M_Save_CumulativeAttandance", (ex, p, b) -> save(ex, b, false));
        rest.on("M_Update_CumulativeAttandance", (ex, p, b) -> save(ex, b, true));
        rest.on("M_SaveStudentAttendanceLog", (ex, p, b) -> save(ex, b, null));
        rest.on("M_Delete_CumulativeAttandance_ByID", this::delete);
        rest.on("M_Save_CumulativeLogAttachments", this::attach);
        rest.on("M_Combine_Save_CumulativeLogAttachments", this::attach);
        rest.on("AttachmentFile", (ex, p, b) -> {
            byte[] file = files.get(p.get("name"));
            if (file == null) {
                RestStub.refuse(ex, 404, "No such file");
            } else {
                Http.send(ex, 200, "image/png", file);
            }
        });
        rest.on("getRemarksforUploadingImage", this::imageCheck);
        rest.on("GetAttendanceByCourse_search_New", this::search);
        rest.on("M_GetRecentClassesinDB", this::recent);
        rest.on("getAllCourses_SubjectsDDL", this::coursesOfDay);
        rest.on("GetStudentListsBySubjectPeriod", (ex, p, b) -> Http.json(ex, 200, students(p.get("CourseID"), p.get("EventID"))));
        rest.on("getCombineAttendanceEntryTypes", (ex, p, b) -> Http.json(ex, 200, data.get("entryTypes")));
        rest.on("getCombineTimetableSchedules", this::schedules);
        rest.on("M_Combine_SaveAttendanceLog", this::combineSave);
    }

    private void reset() {
        data = rest.read("attendance.json").getAsJsonObject();
        logs.clear();
        batches.clear();
        files.clear();
        nextId = 1;
    }

    private static String s(JsonObject o, String key) {
        return TimetableStub.s(o, key);
    }

    /** Stores a log for its event: a new one, an update by ID, or (null) either, found by ID or by event. */
    private void save(HttpExchange ex, byte[] body, Boolean update) throws IOException {
        JsonObject request = new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject input = request.getAsJsonObject("objInput");
        Integer id = store(ex, input, update, request.getAsJsonArray("lstAttendence"));
        if (id != null) {
            Http.json(ex, 200, RestStub.message(id, update == Boolean.TRUE ? "Attendance updated successfully" : "Attendance saved successfully"));
        }
    }

    /** The id of the stored log, or null after a refusal was sent. */
    private Integer store(HttpExchange ex, JsonObject input, Boolean update, JsonArray students) throws IOException {
        JsonObject event = timetable.events.get(s(input, "TimeTableEventID"));
        if (event == null) {
            RestStub.refuse(ex, 404, "No such class");
            return null;
        }
        Integer id = s(input, "ID").isEmpty() || "0".equals(s(input, "ID")) ? timetable.logOfEvent.get(s(event, "TimeTableEventID")) : Integer.valueOf(s(input, "ID"));
        if (update == Boolean.FALSE && id != null) {
            RestStub.refuse(ex, 409, "Attendance is already entered for this class");
            return null;
        }
        if (update == Boolean.TRUE && (id == null || !logs.containsKey(id))) {
            RestStub.refuse(ex, 404, "No such attendance entry");
            return null;
        }
        if (s(input, "TotalStudents").isEmpty() || s(input, "Topic").isEmpty()) {
            RestStub.refuse(ex, 400, "Enrolled students and topic are required");
            return null;
        }
        JsonObject log = id == null ? new JsonObject() : logs.get(id);
        if (id == null) {
            id = nextId++;
            log.add("lstAttachments_Images", new JsonArray());
            log.addProperty("EntryDateStr", TimetableStub.DATE.format(LocalDate.now()));
        }
        for (Map.Entry<String, JsonElement> field : input.entrySet()) {
            if (!field.getValue().isJsonArray()) {
                log.add(field.getKey(), field.getValue());
            }
        }
        if (students != null) {
            log.add("lstStudentAttendance", students);
        }
        log.addProperty("ID", String.valueOf(id));
        log.addProperty("AttendanceLogID", id);
        logs.put(id, log);
        timetable.logOfEvent.put(s(event, "TimeTableEventID"), id);
        return id;
    }

    private void delete(HttpExchange ex, Map<String, String> p, byte[] body) throws IOException {
        JsonObject log = logs.remove(Integer.valueOf(p.get("LogID")));
        if (log == null) {
            RestStub.refuse(ex, 404, "No such attendance entry");
            return;
        }
        timetable.logOfEvent.remove(s(log, "TimeTableEventID"));
        Http.json(ex, 200, RestStub.message(1, "Attendance deleted successfully"));
    }

    /** A multipart upload: the "file" part is stored and added to the log(s) named by LogID. */
    private void attach(HttpExchange ex, Map<String, String> p, byte[] body) throws IOException {
        Map<String, Http.Part> parts = Http.multipart(ex, body);
        String logId = parts.containsKey("LogID") ? parts.get("LogID").text() : "";
        List<Integer> ids = batches.get(logId);
        if (ids == null) {
            ids = new ArrayList<>();
            if (logId.matches("\\d+") && logs.containsKey(Integer.valueOf(logId))) {
                ids.add(Integer.valueOf(logId));
            }
        }
        if (ids.isEmpty() || !parts.containsKey("file")) {
            RestStub.refuse(ex, 400, "No such attendance entry or no file");
            return;
        }
        String name = "log" + logId + "_" + files.size() + "." + (parts.containsKey("Extension") ? parts.get("Extension").text() : "png");
        files.put(name, parts.get("file").bytes);
        String url = "http://" + ex.getRequestHeaders().getFirst("Host") + RestStub.PATH + "AttachmentFile?name=" + name;
        for (Integer id : ids) {
            JsonObject image = new JsonObject();
            image.addProperty("AttachmentName", name);
            image.addProperty("AttachmentPath", name);
            image.addProperty("AttachmentPublicPath", url);
            logs.get(id).getAsJsonArray("lstAttachments_Images").add(image);
        }
        Http.json(ex, 200, RestStub.message(1, "Attendance saved successfully"));
    }

    /** Accepts an image taken on the class date (OTP "1"); any other gives a negative code (OTP "0"). */
    private void imageCheck(HttpExchange ex, Map<String, String> p, byte[] body) throws IOException {
        LocalDate classDate;
        LocalDateTime captured;
        try {
            classDate = LocalDate.parse(p.get("ClassDate"), TimetableStub.DATE);
            captured = LocalDateTime.parse(p.get("CaptureDate"), TIME);
        } catch (RuntimeException e) {
            RestStub.refuse(ex, 400, "Invalid class date or capture time");
            return;
        }
        JsonObject answer = captured.toLocalDate().equals(classDate)
                ? RestStub.message(1, "Image accepted")
                : RestStub.message(-1, "The image was taken on " + TimetableStub.DATE.format(captured) + ", not on the class date " + p.get("ClassDate") + ".");
        answer.addProperty("OTP", answer.get("ResponceCode").getAsInt() > 0 ? "1" : "0");
        Http.json(ex, 200, answer);
    }

    /** A log as the app's LstSearch row, with the names of its course, subject and slot. */
    private JsonObject row(JsonObject log) {
        JsonObject r = log.deepCopy();
        JsonObject event = timetable.events.get(s(log, "TimeTableEventID"));
        JsonObject slot = timetable.row(event);
        r.addProperty("CourseID", s(slot, "CourseID"));
        r.addProperty("CourseName", s(slot, "CourseName"));
        r.addProperty("SubLevelName", s(slot, "SubLevelName"));
        r.addProperty("SubjectID", s(slot, "SubjectID"));
        r.addProperty("SubjectName", s(slot, "SubjectName"));
        r.addProperty("Period", s(slot, "TimeSlot_Name"));
        r.addProperty("TimetableSlotID", s(event, "SlotID"));
        r.addProperty("ClassfortheDateStr", s(event, "Date"));
        r.addProperty("InstitutionID", s(slot, "InstitutionID"));
        r.addProperty("StartingHour", s(slot, "StartingHour"));
        r.addProperty("EndingHour", s(slot, "EndingHour"));
        r.remove("lstStudentAttendance");
        return r;
    }

    private void search(HttpExchange ex, Map<String, String> p, byte[] body) throws IOException {
        JsonArray rows = new JsonArray();
        for (JsonObject log : logs.values()) {
            JsonObject r = row(log);
            boolean match;
            if (!p.getOrDefault("LogID", "").isEmpty()) {
                match = s(log, "ID").equals(p.get("LogID"));
            } else if (!p.getOrDefault("EventID", "").isEmpty()) {
                match = s(log, "TimeTableEventID").equals(p.get("EventID"));
            } else {
                match = s(log, "TeacherID").equals(p.get("TeacherID"));
                for (String key : SEARCH_KEYS) {
                    String wanted = p.getOrDefault(key, "");
                    match &= wanted.isEmpty() || wanted.equals("0") || wanted.equals(s(r, key));
                }
                String date = p.getOrDefault("AttendanceDate", "");
                match &= date.isEmpty() || date.equals(s(r, "EntryWise".equals(p.get("DateType")) ? "EntryDateStr" : "ClassfortheDateStr"));
            }
            if (match) {
                rows.add(r);
            }
        }
        Http.json(ex, 200, rows);
    }

    private void recent(HttpExchange ex, Map<String, String> p, byte[] body) throws IOException {
        JsonArray rows = new JsonArray();
        List<JsonObject> all = new ArrayList<>(logs.values());
        for (int i = all.size() - 1; i >= 0 && rows.size() < 5; i--) {
            if (s(all.get(i), "TeacherID").equals(p.get("TeacherID"))) {
                rows.add(row(all.get(i)));
            }
        }
        Http.json(ex, 200, rows);
    }

    /** The teacher's classes on a date as course > subjects (lstTeacherLevelMapper) > slots (lstTimetable). */
    private void coursesOfDay(HttpExchange ex, Map<String, String> p, byte[] body) throws IOException {
        LocalDate date;
        try {
            date = LocalDate.parse(p.get("ClassDate"), TimetableStub.DATE);
        } catch (RuntimeException e) {
            RestStub.refuse(ex, 400, "Invalid date " + p.get("ClassDate"));
            return;
        }
        Map<String, JsonObject> courses = new LinkedHashMap<>();
        Map<String, JsonObject> subjects = new LinkedHashMap<>();
        for (JsonObject event : timetable.eventsOn(p.get("TeacherID"), date)) {
            JsonObject r = timetable.row(event);
            JsonObject course = courses.computeIfAbsent(s(r, "LevelMasterID"), k -> {
                JsonObject c = new JsonObject();
                c.addProperty("LevelMasterID", k);
                c.addProperty("LevelName", s(r, "CourseName"));
                c.addProperty("SubLevelName", s(r, "SubLevelName"));
                c.add("lstTeacherLevelMapper", new JsonArray());
                return c;
            });
            JsonObject subject = subjects.computeIfAbsent(s(r, "LevelMasterID") + "/" + s(r, "LevelMasterParameterID"), k -> {
                JsonObject m = new JsonObject();
                m.addProperty("LevelMasterID", s(r, "LevelMasterID"));
                m.addProperty("LevelMasterParameterID", s(r, "LevelMasterParameterID"));
                m.addProperty("ParameterName", s(r, "ParameterName"));
                m.addProperty("TeacherID", s(r, "TeacherID"));
                m.add("lstTimetable", new JsonArray());
                course.getAsJsonArray("lstTeacherLevelMapper").add(m);
                return m;
            });
            JsonObject slot = new JsonObject();
            for (String key : new String[]{"TimetableID", "TimeTableEventID", "TeacherID", "StartingHour", "EndingHour"}) {
                slot.addProperty(key, s(r, key));
            }
            slot.addProperty("ParameterName", s(r, "TimeSlot_Name"));
            subject.getAsJsonArray("lstTimetable").add(slot);
        }
        JsonArray array = new JsonArray();
        courses.values().forEach(array::add);
        Http.json(ex, 200, array);
    }

    /** The students of a course with their marks stored for the event ("P" when none is stored). */
    private JsonArray students(String courseId, String eventId) {
        Integer logId = timetable.logOfEvent.get(eventId);
        JsonArray marks = logId == null ? null : logs.get(logId).getAsJsonArray("lstStudentAttendance");
        JsonArray students = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("students")) {
            JsonObject student = e.getAsJsonObject();
            if (!s(student, "LevelMasterID").equals(courseId)) {
                continue;
            }
            JsonObject item = new JsonObject();
            for (String key : new String[]{"StudentID", "StudentName", "TRollNo"}) {
                item.addProperty(key, s(student, key));
            }
            item.addProperty("AttendanceStatus", "P");
            if (marks != null) {
                for (JsonElement mark : marks) {
                    if (s(mark.getAsJsonObject(), "StudentID").equals(s(student, "StudentID"))) {
                        item.addProperty("AttendanceStatus", s(mark.getAsJsonObject(), "AttendanceStatus"));
                    }
                }
            }
            students.add(item);
        }
        return students;
    }

    /**
     * The classes to enter together with an event: the teacher's classes on its date ("1") or those of
     * its subject ("2"), each with its stored log and, when asked, its students.
     */
    private void schedules(HttpExchange ex, Map<String, String> p, byte[] body) throws IOException {
        JsonObject event = timetable.events.get(p.get("EventID"));
        if (event == null) {
            RestStub.refuse(ex, 404, "No such class");
            return;
        }
        JsonObject teacher = timetable.teacher(s(event, "TeacherID"));
        JsonArray rows = new JsonArray();
        for (JsonObject e : timetable.eventsOn(s(event, "TeacherID"), LocalDate.parse(s(event, "Date"), TimetableStub.DATE))) {
            if (!"Scheduled".equals(s(e, "CurrentStatusName"))
                    || "2".equals(p.get("StatusValue")) && !s(e, "LevelMasterParameterID").equals(s(event, "LevelMasterParameterID"))) {
                continue;
            }
            JsonObject r = timetable.row(e);
            r.addProperty("InstitutionName", s(teacher, "InstitutionName"));
            r.addProperty("TeacherName", s(teacher, "TeacherName"));
            r.addProperty("AttendanceLogID", String.valueOf(r.get("AttendanceLogID").getAsInt()));
            JsonArray stored = new JsonArray();
            Integer logId = timetable.logOfEvent.get(s(e, "TimeTableEventID"));
            if (logId != null) {
                stored.add(logs.get(logId));
            }
            r.add("lstAttendanceLog", stored);
            r.add("lstClassStudents", "true".equals(p.get("IsStudents")) ? students(s(e, "LevelMasterID"), s(e, "TimeTableEventID")) : new JsonArray());
            rows.add(r);
        }
        Http.json(ex, 200, rows);
    }

    /** Stores one log per class (by its event) and returns in OTP the id that the one upload attaches to all. */
    private void combineSave(HttpExchange ex, Map<String, String> p, byte[] body) throws IOException {
        JsonObject request = new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray entries = request.getAsJsonArray("lstAttendenceLog");
        if (entries == null || entries.size() == 0) {
            RestStub.refuse(ex, 400, "No classes to save");
            return;
        }
        List<Integer> ids = new ArrayList<>();
        for (JsonElement entry : entries) {
            Integer id = store(ex, entry.getAsJsonObject(), null, entry.getAsJsonObject().getAsJsonArray("lstStudentAttendance"));
            if (id == null) {
                return;
            }
            ids.add(id);
        }
        String batch = "B" + (batches.size() + 1);
        batches.put(batch, ids);
        JsonObject answer = RestStub.message(ids.size(), "Attendance saved for " + ids.size() + " classes");
        answer.addProperty("OTP", batch);
        Http.json(ex, 200, answer);
    }
}
