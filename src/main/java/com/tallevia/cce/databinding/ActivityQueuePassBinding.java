/*
 * Maps a long form layout, rooted in a ScrollView, to 32 typed fields: one Button, sixteen
 * EditTexts, five TextViews, six LinearLayouts and four Spinners. inflate creates the tree and
 * hands it to bind. bind resolves every ID in field order and stops at the first one missing. The
 * private constructor receives the root plus all 32 views as positional arguments, so the order in
 * bind's final call must match the constructor's parameter list exactly. Whenever an instance
 * exists, every field holds a view found in that root.
 */
package com.tallevia.cce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallevia.cce.R;

/**
 * Instances never outlive their meaning beyond the root they were bound to. Each field refers to a
 * view inside rootView, so the binding is only as current as that tree.
 */
public final class ActivityQueuePassBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etAppLocality;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final EditText etDoorno;

  @NonNull
  public final EditText etFrom;

  @NonNull
  public final EditText etIdentityNo;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etOrganisationAddress;

  @NonNull
  public final EditText etOrganisationName;

  @NonNull
  public final EditText etPostal;

  @NonNull
  public final EditText etPurpose;

  @NonNull
  public final EditText etRelation;

  @NonNull
  public final EditText etStreet;

  @NonNull
  public final EditText etTo;

  @NonNull
  public final EditText etVehicleNo;

  /**
   * These four fields are typed TextView, so any view under their IDs must be a TextView or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivAttachments;

  @NonNull
  public final TextView ivDoc1;

  @NonNull
  public final TextView ivDoc2;

  @NonNull
  public final TextView ivFileid;

  /**
   * Six LinearLayout fields follow. Code that adds or removes children must work on these
   * references, since bind looks each one up only once.
   */
  @NonNull
  public final LinearLayout llAdditionalPersons;

  @NonNull
  public final LinearLayout llApplicantRelation;

  @NonNull
  public final LinearLayout llDoc1;

  @NonNull
  public final LinearLayout llDoc2;

  @NonNull
  public final LinearLayout llIdentityContainer;

  @NonNull
  public final LinearLayout llPhotoContainer;

  /**
   * The four Spinner lookups come after all the layouts in bind. A missing spinner is therefore
   * reported only if every earlier view was found.
   */
  @NonNull
  public final Spinner spGender;

  @NonNull
  public final Spinner spIdentityType;

  @NonNull
  public final Spinner spServiceCategory;

  @NonNull
  public final Spinner spVehicleType;

  @NonNull
  public final TextView txtAdd;

  /**
   * The parameters are all positional and many share a type, so swapping two EditText arguments
   * compiles but binds fields to the wrong views. Keep this order in step with the call at the end
   * of bind.
   */
  private ActivityQueuePassBinding(@NonNull ScrollView rootView, @NonNull Button btnSubmit,
      @NonNull EditText etAge, @NonNull EditText etAppLocality, @NonNull EditText etDate,
      @NonNull EditText etDoorno, @NonNull EditText etFrom, @NonNull EditText etIdentityNo,
      @NonNull EditText etMobile, @NonNull EditText etName,
      @NonNull EditText etOrganisationAddress, @NonNull EditText etOrganisationName,
      @NonNull EditText etPostal, @NonNull EditText etPurpose, @NonNull EditText etRelation,
      @NonNull EditText etStreet, @NonNull EditText etTo, @NonNull EditText etVehicleNo,
      @NonNull TextView ivAttachments, @NonNull TextView ivDoc1, @NonNull TextView ivDoc2,
      @NonNull TextView ivFileid, @NonNull LinearLayout llAdditionalPersons,
      @NonNull LinearLayout llApplicantRelation, @NonNull LinearLayout llDoc1,
      @NonNull LinearLayout llDoc2, @NonNull LinearLayout llIdentityContainer,
      @NonNull LinearLayout llPhotoContainer, @NonNull Spinner spGender,
      @NonNull Spinner spIdentityType, @NonNull Spinner spServiceCategory,
      @NonNull Spinner spVehicleType, @NonNull TextView txtAdd) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAge = etAge;
    this.etAppLocality = etAppLocality;
    this.etDate = etDate;
    this.etDoorno = etDoorno;
    this.etFrom = etFrom;
    this.etIdentityNo = etIdentityNo;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etOrganisationAddress = etOrganisationAddress;
    this.etOrganisationName = etOrganisationName;
    this.etPostal = etPostal;
    this.etPurpose = etPurpose;
    this.etRelation = etRelation;
    this.etStreet = etStreet;
    this.etTo = etTo;
    this.etVehicleNo = etVehicleNo;
    this.ivAttachments = ivAttachments;
    this.ivDoc1 = ivDoc1;
    this.ivDoc2 = ivDoc2;
    this.ivFileid = ivFileid;
    this.llAdditionalPersons = llAdditionalPersons;
    this.llApplicantRelation = llApplicantRelation;
    this.llDoc1 = llDoc1;
    this.llDoc2 = llDoc2;
    this.llIdentityContainer = llIdentityContainer;
    this.llPhotoContainer = llPhotoContainer;
    this.spGender = spGender;
    this.spIdentityType = spIdentityType;
    this.spServiceCategory = spServiceCategory;
    this.spVehicleType = spVehicleType;
    this.txtAdd = txtAdd;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueuePassBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueuePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind casts and searches. The manual addView afterwards gives the same
    // attachment. attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_queue_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueuePassBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that its last assigned value, the ID that was being
    // looked up, is still available after a break.
    int id;
    // The label shares its name with the String declared after the block. Java keeps labels and
    // variables in separate namespaces, so both are legal.
    missingId: {
      // Each step sets id first and then looks the view up, so when a null breaks out, id names
      // exactly the view that failed.
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_age;
      EditText etAge = rootView.findViewById(id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.et_app_locality;
      EditText etAppLocality = rootView.findViewById(id);
      if (etAppLocality == null) {
        break missingId;
      }

      id = R.id.et_date;
      EditText etDate = rootView.findViewById(id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.et_doorno;
      EditText etDoorno = rootView.findViewById(id);
      if (etDoorno == null) {
        break missingId;
      }

      id = R.id.et_from;
      EditText etFrom = rootView.findViewById(id);
      if (etFrom == null) {
        break missingId;
      }

      id = R.id.et_identity_no;
      EditText etIdentityNo = rootView.findViewById(id);
      if (etIdentityNo == null) {
        break missingId;
      }

      // Lookups run one by one in field order. A layout missing both et_mobile and et_postal
      // reports only et_mobile, because the break happens at the first null.
      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_organisation_address;
      EditText etOrganisationAddress = rootView.findViewById(id);
      if (etOrganisationAddress == null) {
        break missingId;
      }

      id = R.id.et_organisation_name;
      EditText etOrganisationName = rootView.findViewById(id);
      if (etOrganisationName == null) {
        break missingId;
      }

      id = R.id.et_postal;
      EditText etPostal = rootView.findViewById(id);
      if (etPostal == null) {
        break missingId;
      }

      id = R.id.et_purpose;
      EditText etPurpose = rootView.findViewById(id);
      if (etPurpose == null) {
        break missingId;
      }

      id = R.id.et_relation;
      EditText etRelation = rootView.findViewById(id);
      if (etRelation == null) {
        break missingId;
      }

      id = R.id.et_street;
      EditText etStreet = rootView.findViewById(id);
      if (etStreet == null) {
        break missingId;
      }

      id = R.id.et_to;
      EditText etTo = rootView.findViewById(id);
      if (etTo == null) {
        break missingId;
      }

      id = R.id.et_vehicle_no;
      EditText etVehicleNo = rootView.findViewById(id);
      if (etVehicleNo == null) {
        break missingId;
      }

      // findViewById infers its return type from the target, so this is where a non-TextView
      // carrying iv_attachments would throw ClassCastException rather than the missing-view
      // exception.
      id = R.id.iv_attachments;
      TextView ivAttachments = rootView.findViewById(id);
      if (ivAttachments == null) {
        break missingId;
      }

      id = R.id.iv_doc1;
      TextView ivDoc1 = rootView.findViewById(id);
      if (ivDoc1 == null) {
        break missingId;
      }

      id = R.id.iv_doc2;
      TextView ivDoc2 = rootView.findViewById(id);
      if (ivDoc2 == null) {
        break missingId;
      }

      id = R.id.iv_fileid;
      TextView ivFileid = rootView.findViewById(id);
      if (ivFileid == null) {
        break missingId;
      }

      // From here through llPhotoContainer, the six container lookups follow the same pattern.
      // Renaming an ID in the layout turns that lookup into the reported missing view at runtime.
      id = R.id.ll_additional_persons;
      LinearLayout llAdditionalPersons = rootView.findViewById(id);
      if (llAdditionalPersons == null) {
        break missingId;
      }

      id = R.id.ll_applicant_relation;
      LinearLayout llApplicantRelation = rootView.findViewById(id);
      if (llApplicantRelation == null) {
        break missingId;
      }

      id = R.id.ll_doc1;
      LinearLayout llDoc1 = rootView.findViewById(id);
      if (llDoc1 == null) {
        break missingId;
      }

      id = R.id.ll_doc2;
      LinearLayout llDoc2 = rootView.findViewById(id);
      if (llDoc2 == null) {
        break missingId;
      }

      id = R.id.ll_identity_container;
      LinearLayout llIdentityContainer = rootView.findViewById(id);
      if (llIdentityContainer == null) {
        break missingId;
      }

      id = R.id.ll_photo_container;
      LinearLayout llPhotoContainer = rootView.findViewById(id);
      if (llPhotoContainer == null) {
        break missingId;
      }

      id = R.id.sp_gender;
      Spinner spGender = rootView.findViewById(id);
      if (spGender == null) {
        break missingId;
      }

      id = R.id.sp_identity_type;
      Spinner spIdentityType = rootView.findViewById(id);
      if (spIdentityType == null) {
        break missingId;
      }

      id = R.id.sp_service_category;
      Spinner spServiceCategory = rootView.findViewById(id);
      if (spServiceCategory == null) {
        break missingId;
      }

      id = R.id.sp_vehicle_type;
      Spinner spVehicleType = rootView.findViewById(id);
      if (spVehicleType == null) {
        break missingId;
      }

      // The last of the 32 lookups. Reaching the return below means every required view was found.
      id = R.id.txt_add;
      TextView txtAdd = rootView.findViewById(id);
      if (txtAdd == null) {
        break missingId;
      }

      // The cast to ScrollView runs only after all lookups pass. A layout whose root is another
      // class throws ClassCastException here.
      return new ActivityQueuePassBinding((ScrollView) rootView, btnSubmit, etAge, etAppLocality,
          etDate, etDoorno, etFrom, etIdentityNo, etMobile, etName, etOrganisationAddress,
          etOrganisationName, etPostal, etPurpose, etRelation, etStreet, etTo, etVehicleNo,
          ivAttachments, ivDoc1, ivDoc2, ivFileid, llAdditionalPersons, llApplicantRelation, llDoc1,
          llDoc2, llIdentityContainer, llPhotoContainer, spGender, spIdentityType,
          spServiceCategory, spVehicleType, txtAdd);
    }
    // Reached only through a break. If the first eleven views exist but et_postal does not, id is
    // R.id.et_postal and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
