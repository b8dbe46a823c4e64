/*
 * Attendance menu screen: it shows its layout under an action bar titled "Attendance" with an up
 * button, and connects three entries to the attendance entry, search filter and student entry
 * screens.
 */
package com.tallevia.cce.activities;

import android.os.Bundle;
import android.view.View;

import com.tallevia.cce.R;

public class AttendanceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance);

        // getSupportActionBar() is used without a null check, so the activity theme must supply an
        // action bar or these lines throw.
        getSupportActionBar().setTitle("Attendance");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Each listener passes only a screen class to BaseActivity's startActivity(Class) helper,
        // so this screen gives no data to the screens it opens.
        findViewById(R.id.txt_attendance_entery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(AttendanceEntryActivity.class);
            }
        });

        findViewById(R.id.txt_search_attendance).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(AttendanceSearchFilterActivity.class);
            }
        });

        findViewById(R.id.txt_attendance_students).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(AttendanceEntryForStudentsActivity.class);
            }
        });


    }
}
