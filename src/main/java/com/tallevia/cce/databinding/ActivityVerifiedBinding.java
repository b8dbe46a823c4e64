/*
 * Wraps the activity_verified layout so callers reach its submit button and twenty text views
 * through typed fields instead of repeated lookups. Callers either inflate the layout through one
 * of the inflate overloads, both of which end in bind, or hand an already inflated tree to bind
 * directly. bind looks up every required view in a fixed order and builds the instance only when
 * all are found; otherwise it throws, naming the first missing ID. All fields are final, so an
 * instance always refers to the same views.
 */
package com.tallevia.cce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallevia.cce.R;

public final class ActivityVerifiedBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot; bind casts the view it receives to
   * ScrollView, so the layout's root must be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView txtApprovalStatus;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtIdentity;

  @NonNull
  public final TextView txtLocality;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOrgAddress;

  @NonNull
  public final TextView txtOrgName;

  @NonNull
  public final TextView txtPermitEndTime;

  @NonNull
  public final TextView txtPermitStartTime;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtProof;

  @NonNull
  public final TextView txtSpAddress;

  @NonNull
  public final TextView txtSpMobile;

  @NonNull
  public final TextView txtSpname;

  @NonNull
  public final TextView txtStreet;

  @NonNull
  public final TextView txtTo;

  @NonNull
  public final TextView txtTokenRefno;

  @NonNull
  public final TextView txtVehicle;

  @NonNull
  public final TextView txtVehicleNo;

  private ActivityVerifiedBinding(@NonNull ScrollView rootView, @NonNull Button btnSubmit,
      @NonNull TextView txtApprovalStatus, @NonNull TextView txtCategory, @NonNull TextView txtFrom,
      @NonNull TextView txtIdentity, @NonNull TextView txtLocality, @NonNull TextView txtName,
      @NonNull TextView txtOrgAddress, @NonNull TextView txtOrgName,
      @NonNull TextView txtPermitEndTime, @NonNull TextView txtPermitStartTime,
      @NonNull TextView txtPhone, @NonNull TextView txtProof, @NonNull TextView txtSpAddress,
      @NonNull TextView txtSpMobile, @NonNull TextView txtSpname, @NonNull TextView txtStreet,
      @NonNull TextView txtTo, @NonNull TextView txtTokenRefno, @NonNull TextView txtVehicle,
      @NonNull TextView txtVehicleNo) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.txtApprovalStatus = txtApprovalStatus;
    this.txtCategory = txtCategory;
    this.txtFrom = txtFrom;
    this.txtIdentity = txtIdentity;
    this.txtLocality = txtLocality;
    this.txtName = txtName;
    this.txtOrgAddress = txtOrgAddress;
    this.txtOrgName = txtOrgName;
    this.txtPermitEndTime = txtPermitEndTime;
    this.txtPermitStartTime = txtPermitStartTime;
    this.txtPhone = txtPhone;
    this.txtProof = txtProof;
    this.txtSpAddress = txtSpAddress;
    this.txtSpMobile = txtSpMobile;
    this.txtSpname = txtSpname;
    this.txtStreet = txtStreet;
    this.txtTo = txtTo;
    this.txtTokenRefno = txtTokenRefno;
    this.txtVehicle = txtVehicle;
    this.txtVehicleNo = txtVehicleNo;
  }

  /**
   * Returns the same object that was passed to bind, ready for setContentView or for adding to a
   * parent.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and the tree comes back
   * detached.
   */
  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the caller must pass a non-null parent, because addView is called on
   * it directly.
   */
  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is what bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_verified, parent, false);
    // Attaching after inflation gives the same tree as inflating with attach true, while root
    // still points at the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds these IDs, including one inflated elsewhere; findViewById
   * searches rootView and all its descendants.
   */
  @NonNull
  public static ActivityVerifiedBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be named in the exception.
    int id;
    // Each lookup breaks out of this labeled block on its first null, so the code after the block
    // runs only when a view is missing and the return inside runs only when all twenty-one are
    // found.
    missingId: {
      // Lookups run in field order, which fixes the reported ID: if both txt_phone and txt_proof
      // are absent, only txt_phone is named because the block exits there.
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.txt_approval_status;
      TextView txtApprovalStatus = rootView.findViewById(id);
      if (txtApprovalStatus == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextView txtCategory = rootView.findViewById(id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txt_from;
      TextView txtFrom = rootView.findViewById(id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txt_identity;
      TextView txtIdentity = rootView.findViewById(id);
      if (txtIdentity == null) {
        break missingId;
      }

      id = R.id.txt_locality;
      TextView txtLocality = rootView.findViewById(id);
      if (txtLocality == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_org_address;
      TextView txtOrgAddress = rootView.findViewById(id);
      if (txtOrgAddress == null) {
        break missingId;
      }

      id = R.id.txt_org_name;
      TextView txtOrgName = rootView.findViewById(id);
      if (txtOrgName == null) {
        break missingId;
      }

      id = R.id.txt_permit_end_time;
      TextView txtPermitEndTime = rootView.findViewById(id);
      if (txtPermitEndTime == null) {
        break missingId;
      }

      id = R.id.txt_permit_start_time;
      TextView txtPermitStartTime = rootView.findViewById(id);
      if (txtPermitStartTime == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_proof;
      TextView txtProof = rootView.findViewById(id);
      if (txtProof == null) {
        break missingId;
      }

      id = R.id.txt_sp_address;
      TextView txtSpAddress = rootView.findViewById(id);
      if (txtSpAddress == null) {
        break missingId;
      }

      id = R.id.txt_sp_mobile;
      TextView txtSpMobile = rootView.findViewById(id);
      if (txtSpMobile == null) {
        break missingId;
      }

      id = R.id.txt_spname;
      TextView txtSpname = rootView.findViewById(id);
      if (txtSpname == null) {
        break missingId;
      }

      id = R.id.txt_street;
      TextView txtStreet = rootView.findViewById(id);
      if (txtStreet == null) {
        break missingId;
      }

      id = R.id.txt_to;
      TextView txtTo = rootView.findViewById(id);
      if (txtTo == null) {
        break missingId;
      }

      id = R.id.txt_token_refno;
      TextView txtTokenRefno = rootView.findViewById(id);
      if (txtTokenRefno == null) {
        break missingId;
      }

      id = R.id.txt_vehicle;
      TextView txtVehicle = rootView.findViewById(id);
      if (txtVehicle == null) {
        break missingId;
      }

      id = R.id.txt_vehicle_no;
      TextView txtVehicleNo = rootView.findViewById(id);
      if (txtVehicleNo == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ScrollView, even when every child
      // view was found.
      return new ActivityVerifiedBinding((ScrollView) rootView, btnSubmit, txtApprovalStatus,
          txtCategory, txtFrom, txtIdentity, txtLocality, txtName, txtOrgAddress, txtOrgName,
          txtPermitEndTime, txtPermitStartTime, txtPhone, txtProof, txtSpAddress, txtSpMobile,
          txtSpname, txtStreet, txtTo, txtTokenRefno, txtVehicle, txtVehicleNo);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout that lacks a required view fail at bind time rather than at the
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
