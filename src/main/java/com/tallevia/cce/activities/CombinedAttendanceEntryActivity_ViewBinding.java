/*
 * Binds the attendance-entry screen's views into fields of CombinedAttendanceEntryActivity and
 * wires its add-image and submit clicks to the activity's methods. The one-argument constructor
 * hands the window's decor view to the two-argument one, which looks up every id under that root.
 * Butter Knife's Utils throws if an id is absent or has the wrong view type, so the layout and
 * these ids must match. The two clickable views are also kept in fields of this class so that
 * unbind can detach their listeners. unbind clears every field it set and can run only once per
 * binding.
 */
package com.tallevia.cce.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.cce.R;

public class CombinedAttendanceEntryActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled in; unbind sets it to null, and that null is how a second unbind
     * is detected.
     */
    private CombinedAttendanceEntryActivity target;

    /**
     * Kept only so unbind can remove the click listener set on this view.
     */
    private View txtAddImageView;

    private View btnSubmitView;

    @UiThread
    public CombinedAttendanceEntryActivity_ViewBinding(CombinedAttendanceEntryActivity target) {
        // Searches the whole window, so the activity's content view must already be set when this
        // binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CombinedAttendanceEntryActivity_ViewBinding(final CombinedAttendanceEntryActivity target, View source) {
        this.target = target;

        View view;
        target.txt_ins_name = Utils.findRequiredViewAsType(source, R.id.txt_ins_name, "field 'txt_ins_name'", TextView.class);
        target.txt_teacher_name = Utils.findRequiredViewAsType(source, R.id.txt_teacher_name, "field 'txt_teacher_name'", TextView.class);
        target.txt_clss_date = Utils.findRequiredViewAsType(source, R.id.txt_clss_date, "field 'txt_clss_date'", TextView.class);
        target.rg_options = Utils.findRequiredViewAsType(source, R.id.rg_options, "field 'rg_options'", RadioGroup.class);
        target.ll_attendance_entry = Utils.findRequiredViewAsType(source, R.id.ll_attendance_entry, "field 'll_attendance_entry'", LinearLayout.class);
        target.et_topic = Utils.findRequiredViewAsType(source, R.id.et_topic, "field 'et_topic'", EditText.class);
        target.et_topic_desc = Utils.findRequiredViewAsType(source, R.id.et_topic_desc, "field 'et_topic_desc'", EditText.class);
        target.et_add_tools = Utils.findRequiredViewAsType(source, R.id.et_add_tools, "field 'et_add_tools'", EditText.class);
        target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", EditText.class);
        target.et_video = Utils.findRequiredViewAsType(source, R.id.et_video, "field 'et_video'", EditText.class);
        target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
        // findRequiredView plus castView is used here instead of findRequiredViewAsType because
        // the same view is needed twice: as the typed field and as the untyped listener target
        // stored below.
        view = Utils.findRequiredView(source, R.id.txt_add_image, "field 'txt_add_image' and method 'addImageClick'");
        target.txt_add_image = Utils.castView(view, R.id.txt_add_image, "field 'txt_add_image'", TextView.class);
        txtAddImageView = view;
        // Butter Knife's debouncing listener drops a click that arrives before the previous one's
        // re-enable has been posted, so a quick double tap calls addImageClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addImageClick();
            }
        });
        target.rg_class_mode = Utils.findRequiredViewAsType(source, R.id.rg_class_mode, "field 'rg_class_mode'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'addSubmitClick'");
        target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
        btnSubmitView = view;
        // Debounced the same way, so a double tap on submit reaches addSubmitClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addSubmitClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CombinedAttendanceEntryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind call fails at the check above instead of
        // clearing again.
        this.target = null;

        target.txt_ins_name = null;
        target.txt_teacher_name = null;
        target.txt_clss_date = null;
        target.rg_options = null;
        target.ll_attendance_entry = null;
        target.et_topic = null;
        target.et_topic_desc = null;
        target.et_add_tools = null;
        target.et_remarks = null;
        target.et_video = null;
        target.iv_image = null;
        target.txt_add_image = null;
        target.rg_class_mode = null;
        target.btn_submit = null;

        // Listeners are removed so the views no longer hold the anonymous listeners, which
        // reference the activity through target.
        txtAddImageView.setOnClickListener(null);
        txtAddImageView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
