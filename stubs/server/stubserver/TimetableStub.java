/*
 * Stand-in area (stubs/): the timetable. Keeps the teachers' weekly slots (timetable.json) and
 * makes dated events from them for any week asked, each with an id that stays the same for its
 * slot and date; keeps amendments (cancel "C", reschedule "D", transfer) as event states and new
 * events; answers the lists (institutions, courses, subjects, teachers, time slots, amendment
 * types), each led by a "--Select--" row. Weeks run Monday to Sunday; dates are "dd-MMM-yyyy".
 * AttendanceStub links logs to the events kept here.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Registers its handlers with RestStub in the constructor and reseeds through RestStub's reset
 * hook, so data stays null until the first reset. An event id is 1001 plus the number of events
 * made so far, so ids beyond the current week depend on the order in which weeks are asked for.
 * Each amendment first passes amendable, then the date and slot checks. A refusal at any of these
 * steps leaves the events unchanged. A successful reschedule or transfer relabels the old event
 * and adds a new one whose ReferenceEventID names the old one.
 */
public final class TimetableStub {
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH);

    private final RestStub rest;
    private JsonObject data;
    /** Events by TimeTableEventID: TimetableID (or ""), TeacherID, LevelMasterID, LevelMasterParameterID, SlotID, Date, CurrentStatusName. */
    final Map<String, JsonObject> events = new LinkedHashMap<>();
    /** Which log an event has (AttendanceStub sets it): event id -> log id. */
    final Map<String, Integer> logOfEvent = new LinkedHashMap<>();

    TimetableStub(RestStub rest) {
        this.rest = rest;
        rest.onReset(this::reset);
        rest.on("GetTeacherTimeTable_WeekDayWise", this::week);
        rest.on("getNeedRescheduleOption", (ex, p, b) -> Http.json(ex, 200, RestStub.message(data.get("rescheduleOption").getAsInt(), "Reschedule option")));
        rest.on("M_GetAmendmentTypesDDL", this::amendmentTypes);
        rest.on("M_GetAttendanceTimeSlots", (ex, p, b) -> Http.json(ex, 200, select(list("slots", null, null), "GlobalParameterValue", "GlobalParameterName")));
        rest.on("GetInstitutionDDL", (ex, p, b) -> Http.json(ex, 200, select(list("institutions", null, null), "EducationalInstitutionsMasterID", "InstitutionName")));
        rest.on("GetCoursesByInstitutionsDDL", this::courses);
        rest.on("GetSubjectsByCourcesDDL", (ex, p, b) -> Http.json(ex, 200, select(list("subjects", "LevelMasterID", p.get("CourseID")), "LevelMasterParameterID", "ParameterName")));
        rest.on("GetTeacherBySubjectsDDL", this::teachers);
        rest.on("M_SaveTimeTableEventStatus_ATM", this::saveStatus);
        rest.on("SaveTimeTableEvents_ClassTransfer_ATM", this::transfer);
    }

    private void reset() {
        data = rest.read("timetable.json").getAsJsonObject();
        events.clear();
        logOfEvent.clear();
        // this week's classes have their events from the start, numbered from 1001 day by day, so a
        // push can name one before any screen lists it (README)
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        for (int day = 0; day < 7; day++) {
            for (JsonObject slot : list("timetable", "DayName", monday.plusDays(day).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH))) {
                eventOf(slot, monday.plusDays(day));
            }
        }
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The items of a data list, those whose key equals value when a key is given. */
    List<JsonObject> list(String name, String key, String value) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(name)) {
            if (key == null || s(e.getAsJsonObject(), key).equals(value)) {
                items.add(e.getAsJsonObject());
            }
        }
        return items;
    }

    JsonObject find(String name, String key, String value) {
        List<JsonObject> items = list(name, key, value);
        return items.isEmpty() ? null : items.get(0);
    }

    /** A list led by the "--Select--" row that the screens expect at position 0. */
    static JsonArray select(List<JsonObject> items, String idKey, String nameKey) {
        JsonObject first = new JsonObject();
        first.addProperty(idKey, "0");
        first.addProperty(nameKey, "--Select--");
        JsonArray array = new JsonArray();
        array.add(first);
        items.forEach(array::add);
        return array;
    }

    JsonObject teacher(String teacherId) {
        return rest.teacherBy("TeacherID", teacherId);
    }

    /** The event of a weekly slot on a date, made when first asked for. */
    private JsonObject eventOf(JsonObject slot, LocalDate date) {
        for (JsonObject e : events.values()) {
            if (s(e, "TimetableID").equals(s(slot, "TimetableID")) && s(e, "Date").equals(DATE.format(date))) {
                return e;
            }
        }
        return newEvent(slot, s(slot, "TimetableID"), date, s(slot, "SlotID"), "Scheduled");
    }

    JsonObject newEvent(JsonObject from, String timetableId, LocalDate date, String slotId, String status) {
        JsonObject e = new JsonObject();
        e.addProperty("TimeTableEventID", String.valueOf(1001 + events.size()));
        e.addProperty("TimetableID", timetableId);
        e.addProperty("TeacherID", s(from, "TeacherID"));
        e.addProperty("LevelMasterID", s(from, "LevelMasterID"));
        e.addProperty("LevelMasterParameterID", s(from, "LevelMasterParameterID"));
        e.addProperty("SlotID", slotId);
        e.addProperty("Date", DATE.format(date));
        e.addProperty("CurrentStatusName", status);
        events.put(s(e, "TimeTableEventID"), e);
        return e;
    }

    /** The events of a teacher on a date: the weekly slots of that day and the events amendments made. */
    List<JsonObject> eventsOn(String teacherId, LocalDate date) {
        String day = date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
        for (JsonObject slot : list("timetable", "TeacherID", teacherId)) {
            if (s(slot, "DayName").equals(day)) {
                eventOf(slot, date);
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject e : events.values()) {
            if (s(e, "TeacherID").equals(teacherId) && s(e, "Date").equals(DATE.format(date))) {
                found.add(e);
            }
        }
        found.sort((a, b) -> Integer.compare(Integer.parseInt(s(a, "SlotID")), Integer.parseInt(s(b, "SlotID"))));
        return found;
    }

    /** An event as the app's LstWeekDaySchedule row. */
    JsonObject row(JsonObject e) {
        JsonObject course = find("courses", "LevelMasterID", s(e, "LevelMasterID"));
        JsonObject subject = find("subjects", "LevelMasterParameterID", s(e, "LevelMasterParameterID"));
        JsonObject slot = find("slots", "GlobalParameterValue", s(e, "SlotID"));
        JsonObject r = new JsonObject();
        for (String key : new String[]{"TimeTableEventID", "TimetableID", "TeacherID", "LevelMasterID", "LevelMasterParameterID", "CurrentStatusName"}) {
            r.addProperty(key, s(e, key));
        }
        r.addProperty("ClassfortheDateStr", s(e, "Date"));
        r.addProperty("DayName", LocalDate.parse(s(e, "Date"), DATE).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
        r.addProperty("CourseID", s(course, "LevelMasterID"));
        r.addProperty("CourseName", s(course, "LevelName"));
        r.addProperty("LevelName", s(course, "LevelName"));
        r.addProperty("SubLevelName", s(course, "SubLevelName"));
        r.addProperty("InstitutionID", s(course, "InstitutionID"));
        r.addProperty("EducationalInstitutionsMasterID", s(course, "InstitutionID"));
        r.addProperty("SubjectID", s(subject, "LevelMasterParameterID"));
        r.addProperty("SubjectName", s(subject, "ParameterName"));
        r.addProperty("ParameterName", s(subject, "ParameterName"));
        r.addProperty("SubjectType", s(subject, "SubjectType"));
        r.addProperty("SequenceID", s(slot, "GlobalParameterValue"));
        r.addProperty("TimeSlot_Name", s(slot, "GlobalParameterName"));
        r.addProperty("StartingHour", s(slot, "StartingHour"));
        r.addProperty("EndingHour", s(slot, "EndingHour"));
        Integer log = logOfEvent.get(s(e, "TimeTableEventID"));
        r.addProperty("AttendanceLogID", log == null ? 0 : log);
        return r;
    }

    private void week(HttpExchange ex, Map<String, String> p, byte[] body) throws IOException {
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY).plusWeeks(Integer.parseInt(p.get("WeekCount")));
        JsonArray days = new JsonArray();
        for (int i = 0; i < 7; i++) {
            LocalDate date = monday.plusDays(i);
            JsonArray rows = new JsonArray();
            int scheduled = 0;
            int reported = 0;
            for (JsonObject e : eventsOn(p.get("TeacherID"), date)) {
                JsonObject r = row(e);
                rows.add(r);
                scheduled++;
                reported += r.get("AttendanceLogID").getAsInt() > 0 ? 1 : 0;
            }
            JsonObject day = new JsonObject();
            day.addProperty("WeekDayName", date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
            day.addProperty("WeekDayDate", DATE.format(date));
            day.addProperty("WeekDayScheduledClassesCount", String.valueOf(scheduled));
            day.addProperty("WeekDayCompletedClassesCount", String.valueOf(reported));
            day.addProperty("WeekDayNotCompletedClassesCount", String.valueOf(scheduled - reported));
            day.add("lstWeekDaySchedule", rows);
            days.add(day);
        }
        Http.json(ex, 200, days);
    }

    private void amendmentTypes(HttpExchange ex, Map<String, String> p, byte[] body) throws IOException {
        List<JsonObject> types = new ArrayList<>();
        for (JsonObject type : list("amendmentTypes", null, null)) {
            JsonObject copy = type.deepCopy();
            List<JsonObject> categories = new ArrayList<>();
            copy.getAsJsonArray("lstAmendmentMasters").forEach(c -> categories.add(c.getAsJsonObject()));
            JsonArray led = select(categories, "AMID", "AMName");
            led.get(0).getAsJsonObject().addProperty("PAMID", "0");
            copy.add("lstAmendmentMasters", led);
            types.add(copy);
        }
        Http.json(ex, 200, select(types, "ATypeID", "ATypeName"));
    }

    private void courses(HttpExchange ex, Map<String, String> p, byte[] body) throws IOException {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject course : list("courses", "InstitutionID", p.get("InstitutionID"))) {
            boolean taught = list("timetable", "LevelMasterID", s(course, "LevelMasterID")).stream()
                    .anyMatch(t -> s(t, "TeacherID").equals(p.get("TeacherID")));
            if ("true".equals(p.get("IsTeacher")) && !taught) {
                continue;
            }
            rows.add(course);
        }
        Http.json(ex, 200, select(rows, "LevelMasterID", "LevelName"));
    }

    private void teachers(HttpExchange ex, Map<String, String> p, byte[] body) throws IOException {
        Map<String, JsonObject> found = new LinkedHashMap<>();
        for (JsonObject slot : list("timetable", "LevelMasterParameterID", p.get("SubjectID"))) {
            JsonObject t = teacher(s(slot, "TeacherID"));
            JsonObject item = new JsonObject();
            item.addProperty("TeacherID", s(t, "TeacherID"));
            item.addProperty("TeacherName", s(t, "TeacherName"));
            found.put(s(t, "TeacherID"), item);
        }
        Http.json(ex, 200, select(new ArrayList<>(found.values()), "TeacherID", "TeacherName"));
    }

    /** The event an amendment may change, or null after a refusal was sent. */
    private JsonObject amendable(HttpExchange ex, Map<String, String> p) throws IOException {
        JsonObject e = events.get(p.get("EventID"));
        if (e == null) {
            RestStub.refuse(ex, 404, "No such class");
            return null;
        }
        if (!"Scheduled".equals(s(e, "CurrentStatusName")) || logOfEvent.containsKey(s(e, "TimeTableEventID"))) {
            RestStub.refuse(ex, 409, "This class is already " + (logOfEvent.containsKey(s(e, "TimeTableEventID")) ? "reported" : s(e, "CurrentStatusName")));
            return null;
        }
        // The app sends the category's AMID as AmendmentTypeID and its PAMID as AmendmentCategoryID.
        boolean category = false;
        for (JsonObject type : list("amendmentTypes", null, null)) {
            for (JsonElement c : type.getAsJsonArray("lstAmendmentMasters")) {
                category |= s(c.getAsJsonObject(), "AMID").equals(p.get("AmendmentTypeID"))
                        && s(c.getAsJsonObject(), "PAMID").equals(p.get("AmendmentCategoryID"));
            }
        }
        if (!category) {
            RestStub.refuse(ex, 400, "Select a valid amendment category");
            return null;
        }
        return e;
    }

    private LocalDate date(HttpExchange ex, String text) throws IOException {
        try {
            return LocalDate.parse(text, DATE);
        } catch (RuntimeException e) {
            RestStub.refuse(ex, 400, "Invalid date " + text);
            return null;
        }
    }

    private void saveStatus(HttpExchange ex, Map<String, String> p, byte[] body) throws IOException {
        JsonObject e = amendable(ex, p);
        if (e == null) {
            return;
        }
        if ("C".equals(p.get("Status"))) {
            e.addProperty("CurrentStatusName", "Cancelled");
            Http.json(ex, 200, RestStub.message(1, "Class cancelled"));
            return;
        }
        LocalDate date = date(ex, p.get("Date"));
        if (date == null) {
            return;
        }
        if (find("slots", "GlobalParameterValue", p.get("TimeSlotID")) == null) {
            RestStub.refuse(ex, 400, "Select a valid time slot");
            return;
        }
        JsonObject moved = newEvent(e, "", date, p.get("TimeSlotID"), "Rescheduled from " + s(e, "Date"));
        moved.addProperty("ReferenceEventID", s(e, "TimeTableEventID"));
        e.addProperty("CurrentStatusName", "Rescheduled to " + p.get("Date"));
        Http.json(ex, 200, RestStub.message(1, "Class rescheduled"));
    }

    private void transfer(HttpExchange ex, Map<String, String> p, byte[] body) throws IOException {
        JsonObject e = amendable(ex, p);
        if (e == null) {
            return;
        }
        LocalDate date = date(ex, p.get("Date"));
        JsonObject to = teacher(p.get("ToTeacherID"));
        if (date == null) {
            return;
        }
        if (to == null || find("slots", "GlobalParameterValue", p.get("TimeSlotID")) == null) {
            RestStub.refuse(ex, 400, "Select a valid teacher and time slot");
            return;
        }
        JsonObject from = new JsonObject();
        from.addProperty("TeacherID", p.get("ToTeacherID"));
        from.addProperty("LevelMasterID", p.get("CourseID"));
        from.addProperty("LevelMasterParameterID", p.get("SubjectID"));
        JsonObject moved = newEvent(from, "", date, p.get("TimeSlotID"), "Transferred from " + s(teacher(s(e, "TeacherID")), "TeacherName"));
        moved.addProperty("ReferenceEventID", s(e, "TimeTableEventID"));
        e.addProperty("CurrentStatusName", "Transferred to " + s(to, "TeacherName"));
        Http.json(ex, 200, RestStub.message(1, "Class transferred"));
    }
}
