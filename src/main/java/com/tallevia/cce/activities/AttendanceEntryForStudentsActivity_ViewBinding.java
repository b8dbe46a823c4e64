/*
 * Butterknife binding for AttendanceEntryForStudentsActivity. It works the same way as the plain
 * entry binding and adds one more required label, txt_attendance_students. The constructor finds
 * and type-checks each view under a root, stores it in the activity, and attaches debounced
 * handlers for showToTime, addSubmitClick and addImageClick. unbind nulls every field, detaches
 * those three listeners, and throws if it is called again.
 */
package com.tallevia.cce.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.cce.R;

public class AttendanceEntryForStudentsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, and that null is what marks the bindings as
     * cleared.
     */
    private AttendanceEntryForStudentsActivity target;

    /**
     * The three clickable views are kept so unbind can remove their listeners after the activity
     * fields are nulled.
     */
    private View view7f08006e;

    private View view7f080071;

    private View view7f08014d;

    @UiThread
    public AttendanceEntryForStudentsActivity_ViewBinding(AttendanceEntryForStudentsActivity target) {
        // The root is the window's decor view, so the activity's content must already be set when
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AttendanceEntryForStudentsActivity_ViewBinding(final AttendanceEntryForStudentsActivity target, View source) {
        this.target = target;

        View view;
        // Throws if btn_from_date is absent; the quoted text names the field and the bound method
        // in the error.
        view = Utils.findRequiredView(source, R.id.btn_from_date, "field 'btn_from_date' and method 'showToTime'");
        // castView confirms the view is a TextView before it is stored in the activity field.
        target.btn_from_date = Utils.castView(view, R.id.btn_from_date, "field 'btn_from_date'", TextView.class);
        view7f08006e = view;
        // Debounced listener: rapid repeat taps on the date field call showToTime only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showToTime();
            }
        });
        // Handler-free views are looked up and type-checked in one call; a missing or mistyped one
        // throws.
        target.sp_course = Utils.findRequiredViewAsType(source, R.id.sp_course, "field 'sp_course'", Spinner.class);
        target.sp_subject = Utils.findRequiredViewAsType(source, R.id.sp_subject, "field 'sp_subject'", Spinner.class);
        target.sp_timeslot = Utils.findRequiredViewAsType(source, R.id.sp_timeslot, "field 'sp_timeslot'", Spinner.class);
        target.et_total = Utils.findRequiredViewAsType(source, R.id.et_total, "field 'et_total'", EditText.class);
        target.et_absent = Utils.findRequiredViewAsType(source, R.id.et_absent, "field 'et_absent'", EditText.class);
        target.et_full_class = Utils.findRequiredViewAsType(source, R.id.et_full_class, "field 'et_full_class'", EditText.class);
        target.et_present = Utils.findRequiredViewAsType(source, R.id.et_present, "field 'et_present'", EditText.class);
        target.et_topic = Utils.findRequiredViewAsType(source, R.id.et_topic, "field 'et_topic'", EditText.class);
        target.et_topic_desc = Utils.findRequiredViewAsType(source, R.id.et_topic_desc, "field 'et_topic_desc'", EditText.class);
        target.et_add_tools = Utils.findRequiredViewAsType(source, R.id.et_add_tools, "field 'et_add_tools'", EditText.class);
        target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", EditText.class);
        target.et_video = Utils.findRequiredViewAsType(source, R.id.et_video, "field 'et_video'", EditText.class);
        target.txt_add_image = Utils.findRequiredViewAsType(source, R.id.txt_add_image, "field 'txt_add_image'", TextView.class);
        // This label is the one field that only this binding has, and it is required like the
        // rest.
        target.txt_attendance_students = Utils.findRequiredViewAsType(source, R.id.txt_attendance_students, "field 'txt_attendance_students'", TextView.class);
        target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
        target.rg_class_mode = Utils.findRequiredViewAsType(source, R.id.rg_class_mode, "field 'rg_class_mode'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'addSubmitClick'");
        target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
        view7f080071 = view;
        // Debouncing here guards addSubmitClick against a fast double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addSubmitClick();
            }
        });
        // ll_add_image is bound only to its click handler and gets no activity field.
        view = Utils.findRequiredView(source, R.id.ll_add_image, "method 'addImageClick'");
        view7f08014d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addImageClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AttendanceEntryForStudentsActivity target = this.target;
        // Guards against a second unbind by throwing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled, txt_attendance_students included, so the activity no longer
        // references the views.
        target.btn_from_date = null;
        target.sp_course = null;
        target.sp_subject = null;
        target.sp_timeslot = null;
        target.et_total = null;
        target.et_absent = null;
        target.et_full_class = null;
        target.et_present = null;
        target.et_topic = null;
        target.et_topic_desc = null;
        target.et_add_tools = null;
        target.et_remarks = null;
        target.et_video = null;
        target.txt_add_image = null;
        target.txt_attendance_students = null;
        target.iv_image = null;
        target.rg_class_mode = null;
        target.btn_submit = null;

        // Each anonymous listener captured the activity, so detaching it removes the view's hold
        // on that activity.
        view7f08006e.setOnClickListener(null);
        view7f08006e = null;
        view7f080071.setOnClickListener(null);
        view7f080071 = null;
        view7f08014d.setOnClickListener(null);
        view7f08014d = null;
    }
}
