/*
 * Collects a queue-pass application and uploads it as multipart fields plus up to four image
 * attachments. Butter Knife binds the form in onCreate. loadMasters then fills the
 * service-category and identity-type spinners from two parallel requests. Each attachment click
 * records a slot in attachmentSlot before choosePhoto, and onActivityResult puts the chosen file
 * into that slot. Submitting runs createRequest, which validates and returns null on the first
 * problem, then sends the fields and the filled slots. A successful reply passes the returned
 * token to VerifyOtpActivity.
 */
package com.tallevia.cce.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tallevia.cce.R;
import com.tallevia.cce.api.RestApi;
import com.tallevia.cce.model.IdentificationData;
import com.tallevia.cce.model.ServiceCategory;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MultipartBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The queue-pass application: the applicant, the service category, identity, travel, vehicle,
 * extra persons and four attachments. The server answers with a token and sends an OTP, which
 * VerifyOtpActivity then checks.
 */
public class QueuePassActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.et_app_locality)
    EditText et_app_locality;
    @BindView(R.id.et_date)
    EditText et_date;
    @BindView(R.id.et_doorno)
    EditText et_doorno;
    @BindView(R.id.et_postal)
    EditText et_postal;
    @BindView(R.id.et_street)
    EditText et_street;
    @BindView(R.id.sp_service_category)
    Spinner sp_service_category;
    @BindView(R.id.sp_vehicle_type)
    Spinner sp_vehicle_type;
    @BindView(R.id.sp_identity_type)
    Spinner sp_identity_type;
    @BindView(R.id.et_vehicle_no)
    EditText et_vehicle_no;
    @BindView(R.id.et_identity_no)
    EditText et_identity_no;
    @BindView(R.id.et_organisation_name)
    EditText et_organisation_name;
    @BindView(R.id.et_organisation_address)
    EditText et_organisation_address;
    @BindView(R.id.et_purpose)
    EditText et_purpose;
    @BindView(R.id.et_from)
    EditText et_from;
    @BindView(R.id.et_to)
    EditText et_to;
    @BindView(R.id.ll_photo_container)
    LinearLayout ll_photo_container;
    @BindView(R.id.ll_identity_container)
    LinearLayout ll_identity_container;
    @BindView(R.id.ll_doc1)
    LinearLayout ll_doc1;
    @BindView(R.id.ll_doc2)
    LinearLayout ll_doc2;
    @BindView(R.id.ll_additional_persons)
    LinearLayout ll_additional_persons;
    @BindView(R.id.sp_gender)
    Spinner sp_gender;
    @BindView(R.id.et_age)
    EditText et_age;
    @BindView(R.id.et_relation)
    EditText et_relation;
    @BindView(R.id.ll_applicant_relation)
    LinearLayout ll_applicant_relation;

    /**
     * Used for the applicant's gender spinner and for the spinner in every additional-person row.
     */
    static final String[] GENDERS = {"Male", "Female", "Other"};
    static final String[] VEHICLE_TYPES = {"Two Wheeler", "Four Wheeler", "Auto", "Goods Vehicle"};
    /**
     * The four attachments by slot: photo, ID card, document 1 and document 2, with the part name
     * each is sent under and the row that shows it.
     */
    static final int PHOTO = 0, ID_CARD = 1, DOC1 = 2, DOC2 = 3;
    static final String[] ATTACHMENT_PARTS = {"Photo", "IDCard", "Document1", "Document2"};
    /**
     * One file path per slot, or null when empty. Submit sends only the non-null ones.
     */
    String[] attachments = new String[4];
    /**
     * The row currently shown for each slot, so a new file or a delete can remove the right view.
     */
    View[] attachmentRows = new View[4];
    /** The slot that the photo being chosen goes to. */
    int attachmentSlot;
    /** Service category ids for which the relation to the applicant must be given. */
    List<String> mandatoryIds;
    /**
     * Holds the chosen travel date. The picker opens on it, so it opens on today until a date is
     * picked.
     */
    Calendar travelCalendar = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_queue_pass);
        ButterKnife.bind(this);
        getSupportActionBar().setTitle("Queue Pass");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String ids = getIntent().getStringExtra("MandatoryIDs");
        // The split also drops spaces around commas, so "4, 7 ,9" gives "4", "7" and "9". A
        // missing extra is split as an empty string, giving a one-item list holding an empty
        // entry.
        mandatoryIds = Arrays.asList((ids == null ? "" : ids).split("\\s*,\\s*"));
        sp_gender.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, GENDERS));
        sp_vehicle_type.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, VEHICLE_TYPES));
        // Showing or hiding the relation row here is what makes the relation required, because
        // createRequest checks only the row's visibility.
        sp_service_category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The cast holds because loadMasters fills this spinner with ServiceCategory
                // items.
                ServiceCategory category = (ServiceCategory) parent.getItemAtPosition(position);
                ll_applicant_relation.setVisibility(mandatoryIds.contains(category.getSCID()) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        et_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(QueuePassActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Month and day arrive as DatePicker gives them, month counted from zero,
                        // which is what Calendar.set expects. Locale.ENGLISH keeps the month
                        // abbreviation in English whatever the device language, and this text is
                        // sent as "DOS".
                        travelCalendar.set(year, monthOfYear, dayOfMonth);
                        et_date.setText(new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(travelCalendar.getTime()));
                    }
                }, travelCalendar.get(Calendar.YEAR), travelCalendar.get(Calendar.MONTH), travelCalendar.get(Calendar.DAY_OF_MONTH));
                // A pass is for today or a later day.
                dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                dialog.show();
            }
        });
        loadMasters();
    }

    private void loadMasters() {
        // Only the service-category callback hides the progress dialog. The identity-type request
        // runs at the same time and never touches it.
        showProgress();
        RestApi.getInstance().getMyService().GetServiceCategories().enqueue(new Callback<List<ServiceCategory>>() {
            @Override
            public void onResponse(Call<List<ServiceCategory>> call, Response<List<ServiceCategory>> response) {
                hideDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // Spinner labels come from each ServiceCategory's toString. On failure the
                    // spinner stays empty, and createRequest then refuses to submit.
                    sp_service_category.setAdapter(new ArrayAdapter<>(QueuePassActivity.this, android.R.layout.simple_list_item_1, response.body()));
                }
            }

            @Override
            public void onFailure(Call<List<ServiceCategory>> call, Throwable t) {
                hideDialog();
            }
        });
        RestApi.getInstance().getMyService().GetIdentificationTypes().enqueue(new Callback<List<IdentificationData>>() {
            @Override
            public void onResponse(Call<List<IdentificationData>> call, Response<List<IdentificationData>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    sp_identity_type.setAdapter(new ArrayAdapter<>(QueuePassActivity.this, android.R.layout.simple_list_item_1, response.body()));
                }
            }

            @Override
            public void onFailure(Call<List<IdentificationData>> call, Throwable t) {
            }
        });
    }

    @OnClick(R.id.txt_add)
    public void onAddClick() {
        // Inflated against the list for layout parameters but attached by addView below.
        // createRequest reads rows by child index, so this list must hold only these rows.
        final View row = getLayoutInflater().inflate(R.layout.row_additional_info, ll_additional_persons, false);
        ((Spinner) row.findViewById(R.id.sp_gender)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, GENDERS));
        row.findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_additional_persons.removeView(row);
            }
        });
        ll_additional_persons.addView(row);
    }

    @OnClick(R.id.iv_attachments)
    public void onAttachmentClick() {
        // The four attachment handlers differ only in the slot they set before choosing a photo.
        attachmentSlot = PHOTO;
        choosePhoto();
    }

    @OnClick(R.id.iv_fileid)
    public void onAttachmentIDCardClick() {
        attachmentSlot = ID_CARD;
        choosePhoto();
    }

    @OnClick(R.id.iv_doc1)
    public void onAttachmentDoc1Click() {
        attachmentSlot = DOC1;
        choosePhoto();
    }

    @OnClick(R.id.iv_doc2)
    public void onAttachmentDoc2Click() {
        attachmentSlot = DOC2;
        choosePhoto();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 300: taken with the camera, 400: picked from the gallery; either way it is in photoFile.
        if ((requestCode == 300 || requestCode == 400) && resultCode == RESULT_OK && photoFile != null) {
            setAttachment(attachmentSlot, photoFile.getAbsolutePath());
        }
    }

    /**
     * Shows the file in its slot's container, replacing the slot's earlier file.
     */
    private void setAttachment(final int slot, String path) {
        // A new array is built on each call, in the same PHOTO, ID_CARD, DOC1, DOC2 order as the
        // slot numbers.
        final LinearLayout container = new LinearLayout[]{ll_photo_container, ll_identity_container, ll_doc1, ll_doc2}[slot];
        // The slot's previous row is removed first, so each slot shows at most one file.
        if (attachmentRows[slot] != null) {
            container.removeView(attachmentRows[slot]);
        }
        final View row = getLayoutInflater().inflate(R.layout.attachment_row, container, false);
        Glide.with(this).load(new File(path)).placeholder(R.drawable.placeholder_bg).into((ImageView) row.findViewById(R.id.iv_icon));
        // Deleting clears both arrays, so submit skips the slot and validation treats it as empty
        // again.
        row.findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                container.removeView(row);
                attachments[slot] = null;
                attachmentRows[slot] = null;
            }
        });
        container.addView(row);
        attachments[slot] = path;
        attachmentRows[slot] = row;
    }

    @OnClick(R.id.btn_submit)
    public void onBtnSubmit() {
        // fields stays null both when validation fails, which has already shown a toast, and on a
        // JSONException. In either case nothing is sent.
        Map<String, String> fields = null;
        try {
            fields = createRequest();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (fields == null) return;
        List<MultipartBody.Part> files = new ArrayList<>();
        // Only filled slots become parts. For example, a photo and an ID card alone give two
        // parts, "Photo" and "IDCard". The two documents are optional.
        for (int i = 0; i < attachments.length; i++) {
            if (attachments[i] != null) {
                files.add(RestApi.prepareFilePart(ATTACHMENT_PARTS[i], attachments[i], null));
            }
        }
        showProgress();
        RestApi.getInstance().getMyService().SaveTokenRequest(RestApi.prepareBodyPart(fields), files).enqueue(new Callback<Map<String, String>>() {
            @Override
            public void onResponse(Call<Map<String, String>> call, Response<Map<String, String>> response) {
                hideDialog();
                // Success needs the string "1" in ResponseCode. Any other code goes to the error
                // toast.
                if (response.isSuccessful() && response.body() != null && "1".equals(response.body().get("ResponseCode"))) {
                    showToast(response.body().get("ResponseMessage"));
                    Intent intent = new Intent(QueuePassActivity.this, VerifyOtpActivity.class);
                    // The server's QTokenID is passed on as "token". finish removes the filled
                    // form from the back stack.
                    intent.putExtra("token", response.body().get("QTokenID"));
                    startActivity(intent);
                    finish();
                } else {
                    showToast(getErrorMessage(response).getResponceMessage());
                }
            }

            @Override
            public void onFailure(Call<Map<String, String>> call, Throwable t) {
                hideDialog();
                showToast("Failed to Submit.");
            }
        });
    }

    /**
     * The form's fields, or null (after a toast) when a required one is missing.
     */
    private Map<String, String> createRequest() throws JSONException {
        // The checks run in this order, and the first one that fails shows its toast and stops, so
        // the user sees one problem at a time.
        if (sp_service_category.getSelectedItem() == null) {
            showToast("Please Select Service Category");
            return null;
        }
        if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
            showToast("Please Enter Name");
            return null;
        }
        // Only the length of the trimmed text is checked, which must be exactly 10. The characters
        // themselves are not checked here.
        if (et_mobile.getText().toString().trim().length() != 10) {
            showToast("Please Enter Valid Mobile Number");
            return null;
        }
        // The relation is required only while the category listener keeps its row visible.
        if (ll_applicant_relation.getVisibility() == View.VISIBLE && TextUtils.isEmpty(et_relation.getText().toString().trim())) {
            showToast("Please Enter Relationship");
            return null;
        }
        if (sp_identity_type.getSelectedItem() == null || TextUtils.isEmpty(et_identity_no.getText().toString().trim())) {
            showToast("Please Enter Identity No");
            return null;
        }
        // The date is not trimmed because it is only ever set by the picker's formatter.
        if (TextUtils.isEmpty(et_date.getText().toString())) {
            showToast("Please Select Date");
            return null;
        }
        // The photo and ID card are mandatory. Document 1 and document 2 may be left empty.
        if (attachments[PHOTO] == null) {
            showToast("Please Attach Photo");
            return null;
        }
        if (attachments[ID_CARD] == null) {
            showToast("Please Attach ID Card");
            return null;
        }
        JSONArray persons = new JSONArray();
        for (int i = 0; i < ll_additional_persons.getChildCount(); i++) {
            View row = ll_additional_persons.getChildAt(i);
            String name = ((EditText) row.findViewById(R.id.et_name)).getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                // Rows are numbered from one in the message, so an empty name in the second row
                // reads "Person 2".
                showToast("Please Enter Name of Person " + (i + 1));
                return null;
            }
            JSONObject person = new JSONObject();
            person.put("Name", name);
            person.put("Age", ((EditText) row.findViewById(R.id.et_age)).getText().toString().trim());
            // Each row's spinner was given GENDERS in onAddClick, so it has a selected item to
            // read.
            person.put("Gender", ((Spinner) row.findViewById(R.id.sp_gender)).getSelectedItem().toString());
            persons.put(person);
        }
        // Every value is a string. The additional persons go as JSON array text, for example
        // [{"Name":"Ravi","Age":"30","Gender":"Male"}], or "[]" when there are none.
        Map<String, String> fields = new HashMap<>();
        fields.put("SCID", ((ServiceCategory) sp_service_category.getSelectedItem()).getSCID());
        fields.put("Name", et_name.getText().toString().trim());
        fields.put("MobileNo", et_mobile.getText().toString().trim());
        // The applicant's age is not validated and may be sent empty.
        fields.put("Age", et_age.getText().toString().trim());
        fields.put("Gender", sp_gender.getSelectedItem().toString());
        // While the row is hidden an empty string is sent, even if a relation was typed before the
        // category changed.
        fields.put("Relationship", ll_applicant_relation.getVisibility() == View.VISIBLE ? et_relation.getText().toString().trim() : "");
        fields.put("DoorNo", et_doorno.getText().toString().trim());
        fields.put("Street", et_street.getText().toString().trim());
        fields.put("Locality", et_app_locality.getText().toString().trim());
        fields.put("Pincode", et_postal.getText().toString().trim());
        // The cast holds because loadMasters fills this spinner with IdentificationData items. The
        // null check above guarantees a selection.
        fields.put("IdentificationTypeMasterID", ((IdentificationData) sp_identity_type.getSelectedItem()).getIdentificationTypeMasterID());
        fields.put("IdentityNo", et_identity_no.getText().toString().trim());
        fields.put("OrganisationName", et_organisation_name.getText().toString().trim());
        fields.put("OrganisationAddress", et_organisation_address.getText().toString().trim());
        fields.put("Purpose", et_purpose.getText().toString().trim());
        fields.put("DOS", et_date.getText().toString());
        fields.put("FromLocation", et_from.getText().toString().trim());
        fields.put("ToLocation", et_to.getText().toString().trim());
        fields.put("VehicleType", sp_vehicle_type.getSelectedItem().toString());
        fields.put("VehicleNo", et_vehicle_no.getText().toString().trim());
        fields.put("AdditionalPersons", persons.toString());
        return fields;
    }
}
