/*
 * Robolectric tests of the district service flows: volunteer registration, a queue pass confirmed
 * by OTP, and suggestions. Each flow opens its template through TemplateConstants.openTemplate and
 * follows the started activity with next(). It fills fields with type, click and pickDate,
 * submits, then checks the toast and what the stub server's district part recorded. The helpers
 * chain: intro feeds volunteerForm and applyForPass, which the tests then finish in different
 * ways.
 */
package com.tallevia.cce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tallevia.cce.activities.QueuePassActivity;
import com.tallevia.cce.activities.SuggestionsActivity;
import com.tallevia.cce.activities.VerifiedActivity;
import com.tallevia.cce.activities.VerifyOtpActivity;
import com.tallevia.cce.activities.VolunteerIntroActivity;
import com.tallevia.cce.helper.TemplateConstants;
import com.tallevia.cce.activities.VolunteerRegistrationActivity;
import com.tallevia.cce.model.LoginResponse;
import com.tallevia.cce.utils.SettingsPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

public class DistrictServicesTest extends AppTestBase {

    /**
     * Casts the found view to TextView, so an id of a non-text view throws ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The intro as the service's template opens it, once its texts have loaded. */
    private VolunteerIntroActivity intro(String templateType, String loadedTitle) {
        // openTemplate needs a context, so a bare Activity is built just to call it; the other
        // arguments are null. The intro is only returned once its subtitle equals the loaded
        // title, so later clicks act on the texts the server supplied.
        TemplateConstants.openTemplate(Robolectric.buildActivity(Activity.class).setup().get(), null, "District services", templateType, null);
        VolunteerIntroActivity intro = next(VolunteerIntroActivity.class);
        waitFor(() -> text(intro, R.id.et_sub_title).equals(loadedTitle));
        return intro;
    }

    /**
     * The click opens the picker, and the latest shown dialog is taken as that picker. The month
     * is zero-based as in DatePickerDialog, so (2030, 0, 10) is 10 January 2030;
     * volunteerRegistrationIsStored reads it back as "2030-01-10".
     */
    private static void pickDate(Activity activity, int id, int year, int month, int day) {
        click(activity, id);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Leaves the program choice unset, so one test can pick rb_2 and another can check that the
     * form is refused without it.
     */
    private VolunteerRegistrationActivity volunteerForm() {
        click(intro("volunteer_registration", "Volunteer Registration"), R.id.btn_submit);
        VolunteerRegistrationActivity form = next(VolunteerRegistrationActivity.class);
        type(form, R.id.et_entity_name, "Nellai Youth Club");
        pickDate(form, R.id.et_vol_date_from, 2030, 0, 10);
        pickDate(form, R.id.et_vol_date_to, 2030, 0, 12);
        return form;
    }

    /** A photo taken with the camera for the attachment behind this view. */
    private void attach(QueuePassActivity pass, int id, String name) throws Exception {
        click(pass, id);
        // The file is assigned to the activity and written before the result is delivered, so the
        // result handler finds a 4-byte photo. That size is read back as the IDCard attachment
        // size of 4. The result uses request code 300, RESULT_OK and no data intent.
        pass.photoFile = new File(app.getCacheDir(), name);
        Files.write(pass.photoFile.toPath(), new byte[]{1, 2, 3, 4});
        shadowOf(pass).callOnActivityResult(300, Activity.RESULT_OK, null);
    }

    /** Applies for a queue pass from its template's intro, through to the OTP screen. */
    private VerifyOtpActivity applyForPass() throws Exception {
        click(intro("qpass_registration", "Queue Pass"), R.id.btn_submit);
        QueuePassActivity pass = next(QueuePassActivity.class);
        Spinner category = pass.findViewById(R.id.sp_service_category);
        // Both spinners get their adapters once the asynchronous loads answer. Idling afterwards
        // lets the selection callbacks run before the relation field's visibility is asserted.
        waitFor(() -> category.getAdapter() != null && ((Spinner) pass.findViewById(R.id.sp_identity_type)).getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        // The relation is asked only for the categories that the intro's "MandatoryIDs" name.
        assertEquals(View.GONE, pass.findViewById(R.id.ll_applicant_relation).getVisibility());
        // Index 1 is the category that the stored pass later reports as "Medical Emergency".
        category.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        type(pass, R.id.et_name, "Meena");
        type(pass, R.id.et_mobile, "9876543210");
        type(pass, R.id.et_identity_no, "1234 5678 9012");
        type(pass, R.id.et_date, "20-Jan-2030");
        type(pass, R.id.et_from, "Palayamkottai");
        attach(pass, R.id.iv_attachments, "photo.jpg");
        attach(pass, R.id.iv_fileid, "id.jpg");
        // txt_add appends a person row to ll_additional_persons, and the test names the row at
        // index 0.
        click(pass, R.id.txt_add);
        View person = ((LinearLayout) pass.findViewById(R.id.ll_additional_persons)).getChildAt(0);
        ((TextView) person.findViewById(R.id.et_name)).setText("Ravi");
        // "Medical Emergency" is one of the categories whose relation field the intro made mandatory.
        click(pass, R.id.btn_submit);
        // The first submit is refused because the relation is still empty. A second submit with
        // the relation filled finishes the form and starts the OTP screen.
        assertEquals("Please Enter Relationship", lastToast());
        type(pass, R.id.et_relation, "Mother");
        click(pass, R.id.btn_submit);
        waitFor(pass::isFinishing);
        return next(VerifyOtpActivity.class);
    }

    @Test
    public void quarantineIntroShowsTheServerTextAndCloses() {
        VolunteerIntroActivity intro = intro("quarantine_registration", "Quarantine Tracker");
        assertTrue(text(intro, R.id.txt_description).contains("followed up by health workers."));
        assertTrue(text(intro, R.id.txt_description).contains("Deputy Director of Health Services"));
        click(intro, R.id.btn_submit);
        assertTrue(intro.isFinishing());
    }

    @Test
    public void volunteerRegistrationIsStored() {
        VolunteerRegistrationActivity form = volunteerForm();
        click(form, R.id.rb_2);
        type(form, R.id.et_mobile_number, "9876500000");
        click(form, R.id.btn_submit);
        waitFor(form::isFinishing);
        assertEquals("Request Submitted Successfully.", lastToast());
        JsonObject stored = stub.district.volunteers().get(0);
        assertEquals("Nellai Youth Club", stored.get("EntityName").getAsString());
        assertEquals(text(form, R.id.rb_2), stored.get("ProgramName").getAsString());
        assertEquals("2030-01-10 to 2030-01-12", stored.get("VoluntoryDates").getAsString());
    }

    @Test
    public void volunteerFormWithoutProgramIsRefused() {
        VolunteerRegistrationActivity form = volunteerForm();
        click(form, R.id.btn_submit);
        assertEquals("Please Select Program Name", lastToast());
        assertFalse(form.isFinishing());
        assertTrue(stub.district.volunteers().isEmpty());
    }

    @Test
    public void queuePassApplicationIsStoredAndAnOtpSent() throws Exception {
        VerifyOtpActivity otp = applyForPass();
        JsonObject stored = stub.district.passes().get(0);
        // The token extra handed to the OTP screen must match the stored pass's QTokenID, which
        // ties the OTP screen to the stored application.
        assertEquals(otp.getIntent().getStringExtra("token"), stored.get("QTokenID").getAsString());
        assertEquals("Medical Emergency", stored.get("CategoryName").getAsString());
        assertEquals("Mother", stored.get("Relationship").getAsString());
        assertEquals("Ravi", stored.getAsJsonArray("AdditionalPersons").get(0).getAsJsonObject().get("Name").getAsString());
        // The IDCard attachment's Size of 4 is the byte count written by attach for "id.jpg".
        assertEquals(4, stored.getAsJsonObject("Attachments").getAsJsonObject("IDCard").get("Size").getAsInt());
        assertEquals(6, stub.district.lastOtp("9876543210").length());
    }

    @Test
    public void verifiedOtpShowsThePass() throws Exception {
        VerifyOtpActivity otp = applyForPass();
        type(otp, R.id.et_otp, stub.district.lastOtp("9876543210"));
        click(otp, R.id.btn_submit);
        waitFor(otp::isFinishing);
        VerifiedActivity pass = next(VerifiedActivity.class);
        // The pass screen fills asynchronously, so the test waits for the reference number before
        // reading the other fields.
        waitFor(() -> text(pass, R.id.txt_token_refno).equals("QP-1001"));
        assertEquals("Medical Emergency", text(pass, R.id.txt_category));
        assertEquals("Aadhaar Card", text(pass, R.id.txt_proof));
        // The date typed as "20-Jan-2030" comes back with a 00:00 time.
        assertEquals("20-Jan-2030 00:00", text(pass, R.id.txt_permit_start_time));
        assertEquals("Pending", text(pass, R.id.txt_approval_status));
        // A "Pending" status is shown in yellow.
        assertEquals(Color.YELLOW, ((TextView) pass.findViewById(R.id.txt_approval_status)).getCurrentTextColor());
    }

    @Test
    public void wrongOtpIsRefused() throws Exception {
        VerifyOtpActivity otp = applyForPass();
        // Picks a code that cannot equal the real one: "111111" if the sent code is "000000",
        // otherwise "000000". The stored pass must then stay "Not Verified".
        type(otp, R.id.et_otp, stub.district.lastOtp("9876543210").equals("000000") ? "111111" : "000000");
        click(otp, R.id.btn_submit);
        waitFor(() -> "Invalid OTP".equals(lastToast()));
        assertFalse(otp.isFinishing());
        assertEquals("Not Verified", stub.district.passes().get(0).get("VerificationStatus").getAsString());
    }

    private SuggestionsActivity suggestions() {
        // Saves a user straight into the preferences, with no sign-in. UserID "101" is what
        // suggestionIsStored expects in the stored record.
        SettingsPreferences.saveUser(app, new Gson().fromJson("{\"UserID\":\"101\",\"TeacherID\":\"501\"}", LoginResponse.class));
        return Robolectric.buildActivity(SuggestionsActivity.class).setup().get();
    }

    @Test
    public void suggestionIsStored() {
        SuggestionsActivity activity = suggestions();
        type(activity, R.id.et_suggestion, "More buses to the college, please.");
        click(activity, R.id.btn_submit);
        waitFor(activity::isFinishing);
        assertEquals("Thank you for your suggestion.", lastToast());
        assertEquals("More buses to the college, please.", stub.district.suggestions().get(0).get("Suggestion").getAsString());
        assertEquals("101", stub.district.suggestions().get(0).get("UserID").getAsString());
    }

    @Test
    public void emptySuggestionIsRefused() {
        SuggestionsActivity activity = suggestions();
        // A suggestion of only spaces counts as empty: it is refused and nothing is stored.
        type(activity, R.id.et_suggestion, "   ");
        click(activity, R.id.btn_submit);
        assertEquals("Please Enter Your Suggestion", lastToast());
        assertFalse(activity.isFinishing());
        assertTrue(stub.district.suggestions().isEmpty());
    }
}
