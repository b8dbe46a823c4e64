/*
 * Connects QueuePassActivity's form to its inflated layout through ButterKnife. The constructor
 * looks up each required view by id, assigns the typed ones straight into the activity's fields,
 * and attaches debounced click listeners that forward to the activity's handler methods. The
 * click-only views are kept here so that unbind can later detach their listeners. Binding must run
 * after the layout has been set, because every lookup is required and fails when its id is absent.
 * unbind reverses all of this once and rejects a second call.
 */
package com.tallevia.cce.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.cce.R;

public class QueuePassActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind, so it also marks whether the bindings are still
   * live.
   */
  private QueuePassActivity target;

  /**
   * This and the other View fields below are stored only so unbind can remove their click
   * listeners; the activity itself gets no field for them.
   */
  private View txtAddView;

  private View ivAttachmentsView;

  private View ivFileidView;

  private View ivDoc1View;

  private View ivDoc2View;

  private View btnSubmitView;

  /**
   * Uses the window's decor view as the search root, so the whole activity hierarchy is searched;
   * setContentView must already have run or the required lookups fail.
   */
  public QueuePassActivity_ViewBinding(QueuePassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QueuePassActivity_ViewBinding(final QueuePassActivity target, View source) {
    this.target = target;

    // One local is reused for each click-bound view in turn before it is copied into its dedicated
    // field.
    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the given description, when the
    // id is missing or the view is not an EditText, so a layout lacking any of these ids fails at
    // bind time instead of with a later NullPointerException.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.et_app_locality = Utils.findRequiredViewAsType(source, R.id.et_app_locality, "field 'et_app_locality'", EditText.class);
    target.et_date = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'et_date'", EditText.class);
    target.et_doorno = Utils.findRequiredViewAsType(source, R.id.et_doorno, "field 'et_doorno'", EditText.class);
    target.et_postal = Utils.findRequiredViewAsType(source, R.id.et_postal, "field 'et_postal'", EditText.class);
    target.et_street = Utils.findRequiredViewAsType(source, R.id.et_street, "field 'et_street'", EditText.class);
    target.sp_service_category = Utils.findRequiredViewAsType(source, R.id.sp_service_category, "field 'sp_service_category'", Spinner.class);
    target.sp_vehicle_type = Utils.findRequiredViewAsType(source, R.id.sp_vehicle_type, "field 'sp_vehicle_type'", Spinner.class);
    target.sp_identity_type = Utils.findRequiredViewAsType(source, R.id.sp_identity_type, "field 'sp_identity_type'", Spinner.class);
    target.et_vehicle_no = Utils.findRequiredViewAsType(source, R.id.et_vehicle_no, "field 'et_vehicle_no'", EditText.class);
    target.et_identity_no = Utils.findRequiredViewAsType(source, R.id.et_identity_no, "field 'et_identity_no'", EditText.class);
    target.et_organisation_name = Utils.findRequiredViewAsType(source, R.id.et_organisation_name, "field 'et_organisation_name'", EditText.class);
    target.et_organisation_address = Utils.findRequiredViewAsType(source, R.id.et_organisation_address, "field 'et_organisation_address'", EditText.class);
    target.et_purpose = Utils.findRequiredViewAsType(source, R.id.et_purpose, "field 'et_purpose'", EditText.class);
    target.et_from = Utils.findRequiredViewAsType(source, R.id.et_from, "field 'et_from'", EditText.class);
    target.et_to = Utils.findRequiredViewAsType(source, R.id.et_to, "field 'et_to'", EditText.class);
    target.ll_photo_container = Utils.findRequiredViewAsType(source, R.id.ll_photo_container, "field 'll_photo_container'", LinearLayout.class);
    target.ll_identity_container = Utils.findRequiredViewAsType(source, R.id.ll_identity_container, "field 'll_identity_container'", LinearLayout.class);
    target.ll_doc1 = Utils.findRequiredViewAsType(source, R.id.ll_doc1, "field 'll_doc1'", LinearLayout.class);
    target.ll_doc2 = Utils.findRequiredViewAsType(source, R.id.ll_doc2, "field 'll_doc2'", LinearLayout.class);
    target.ll_additional_persons = Utils.findRequiredViewAsType(source, R.id.ll_additional_persons, "field 'll_additional_persons'", LinearLayout.class);
    target.sp_gender = Utils.findRequiredViewAsType(source, R.id.sp_gender, "field 'sp_gender'", Spinner.class);
    target.et_age = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'et_age'", EditText.class);
    target.et_relation = Utils.findRequiredViewAsType(source, R.id.et_relation, "field 'et_relation'", EditText.class);
    target.ll_applicant_relation = Utils.findRequiredViewAsType(source, R.id.ll_applicant_relation, "field 'll_applicant_relation'", LinearLayout.class);
    // Click-only views are fetched untyped; the description string names the handler so a missing
    // id reports which method could not be wired.
    view = Utils.findRequiredView(source, R.id.txt_add, "method 'onAddClick'");
    txtAddView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous bound click has
    // been handled, so a fast double tap on Add calls onAddClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_attachments, "method 'onAttachmentClick'");
    ivAttachmentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachmentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fileid, "method 'onAttachmentIDCardClick'");
    ivFileidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachmentIDCardClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doc1, "method 'onAttachmentDoc1Click'");
    ivDoc1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachmentDoc1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doc2, "method 'onAttachmentDoc2Click'");
    ivDoc2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachmentDoc2Click();
      }
    });
    // Submit is wired the same way as the attachment icons, so rapid repeat taps reach onBtnSubmit
    // only once through this listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onBtnSubmit'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    QueuePassActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views that belong to the torn-down
    // layout.
    target.et_name = null;
    target.et_mobile = null;
    target.et_app_locality = null;
    target.et_date = null;
    target.et_doorno = null;
    target.et_postal = null;
    target.et_street = null;
    target.sp_service_category = null;
    target.sp_vehicle_type = null;
    target.sp_identity_type = null;
    target.et_vehicle_no = null;
    target.et_identity_no = null;
    target.et_organisation_name = null;
    target.et_organisation_address = null;
    target.et_purpose = null;
    target.et_from = null;
    target.et_to = null;
    target.ll_photo_container = null;
    target.ll_identity_container = null;
    target.ll_doc1 = null;
    target.ll_doc2 = null;
    target.ll_additional_persons = null;
    target.sp_gender = null;
    target.et_age = null;
    target.et_relation = null;
    target.ll_applicant_relation = null;

    // Removing each listener releases the anonymous listener, which captures the activity as
    // target, from the still-existing view.
    txtAddView.setOnClickListener(null);
    txtAddView = null;
    ivAttachmentsView.setOnClickListener(null);
    ivAttachmentsView = null;
    ivFileidView.setOnClickListener(null);
    ivFileidView = null;
    ivDoc1View.setOnClickListener(null);
    ivDoc1View = null;
    ivDoc2View.setOnClickListener(null);
    ivDoc2View = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
