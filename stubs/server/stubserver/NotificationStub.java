/*
 * Stand-in (stubs/) for the user's notifications, computed from the timetable this stand-in keeps:
 * each class of this week up to today is a notice, to enter its attendance while it has no log, or
 * that it was reported once it has one. The notice's deep link is its class's event, which
 * M_GetTimeTableDetailsByEventID gives back as its timetable row.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;

final class NotificationStub {

    NotificationStub(RestStub rest, TimetableStub timetable) {
        rest.on("GetUserNotificationsList", (ex, p, b) -> {
            JsonArray notices = new JsonArray();
            for (LocalDate date = LocalDate.now().with(DayOfWeek.MONDAY); !date.isAfter(LocalDate.now()); date = date.plusDays(1)) {
                for (JsonObject e : timetable.eventsOn(p.get("TeacherID"), date)) {
                    JsonObject row = timetable.row(e);
                    boolean reported = row.get("AttendanceLogID").getAsInt() > 0;
                    JsonObject notice = new JsonObject();
                    notice.addProperty("NotificationID", TimetableStub.s(e, "TimeTableEventID"));
                    notice.addProperty("NotificationTitle", reported ? "Attendance reported" : "Attendance pending");
                    notice.addProperty("NotificationDescription", TimetableStub.s(row, "SubjectName") + ", " + TimetableStub.s(row, "CourseName")
                            + ", " + TimetableStub.s(row, "TimeSlot_Name"));
                    notice.addProperty("CreatedDateStr", TimetableStub.s(e, "Date"));
                    notice.addProperty("DeepLinkID", TimetableStub.s(e, "TimeTableEventID"));
                    notice.addProperty("DeepLinkKey", "cummulative_attendance");
                    notices.add(notice);
                }
            }
            Http.json(ex, 200, notices);
        });
        rest.on("M_GetTimeTableDetailsByEventID", (ex, p, b) -> {
            JsonObject e = timetable.events.get(p.get("EventID"));
            JsonArray rows = new JsonArray();
            if (e != null) {
                rows.add(timetable.row(e));
            }
            Http.json(ex, 200, rows);
        });
    }
}
