/*
 * Shows an introduction screen for one of three flows, chosen by the integer type in the launching
 * intent, and then forwards to that flow's next screen. newInstance packs title, subtitle, message
 * and type as extras. onCreate reads them, wires the submit button and starts loadData, which
 * fetches the flow's intro content from the REST service and renders it as HTML. The fetched bean
 * is kept in a field so moveToNextScreen can pass data from it onward; until the request
 * completes, that field is null.
 */
package com.tallevia.cce.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallevia.cce.R;
import com.tallevia.cce.api.RestApi;
import com.tallevia.cce.model.CovidIntroBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VolunteerIntroActivity extends BaseActivity {
    @BindView(R.id.txt_description)
    TextView txt_description;
    @BindView(R.id.et_sub_title)
    TextView et_sub_title;
    @BindView(R.id.txt_title)
    TextView txt_title;
    int mType;
    /**
     * These are the type codes carried in the type extra. onCreate reads a missing extra as -1,
     * which matches none of them.
     */
    public static final int VOLUNTEER = 1, QUEUE_PASS = 2, QUARANTINE = 3;
    CovidIntroBean bean;
    public static Intent newInstance(Context context, String title, String subtitle, String message, int type) {
        Intent intent = new Intent(context, VolunteerIntroActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("message", message);
        intent.putExtra("sub_title", subtitle);
        intent.putExtra("type", type);
        return intent;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volunteer_intro);
        ButterKnife.bind(this);
        mType = getIntent().getIntExtra("type", -1);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        et_sub_title.setText(getIntent().getStringExtra("sub_title"));
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveToNextScreen();
            }
        });
        loadData();
    }

    private void loadData() {
        showProgress();
        // Only the three known types pick a request. For any other type, call stays null and
        // nothing is sent.
        Call<CovidIntroBean> call=null;
        if(mType==VOLUNTEER){
            call = RestApi.getInstance().getService().GetVolunteeringDetails();
        } else if(mType==QUEUE_PASS){
            call = RestApi.getInstance().getService().GetQPassDetails();
        }else if(mType==QUARANTINE){
            call = RestApi.getInstance().getService().GetQuarantineTrackerDetails();
        }
        if(call!=null){
            call.enqueue(new Callback<CovidIntroBean>() {
                @Override
                public void onResponse(Call<CovidIntroBean> call, Response<CovidIntroBean> response) {
                    hideDialog();
                    // On an unsuccessful reply or an empty body, the screen keeps the subtitle
                    // from the intent and the layout's own description text.
                    if (response.isSuccessful()){
                        if(response.body()!=null) {
                            bean = response.body();
                            // Both the tab title and the assembled description are rendered as
                            // HTML, so tags in the service's strings format the text.
                            et_sub_title.setText(Html.fromHtml(bean.getTabTitle()));
                            // The description is the alert followed directly by the body, then a
                            // blank line, the signature title, a line break and the signature.
                            String data = (bean.getTabAlert()+bean.getTabDescription()+"<br/><br/>"+bean.getTabSignatureTitle()+"<br/>"+bean.getTabSignature());
                            // Html.fromHtml treats a raw newline as plain whitespace. Each one
                            // becomes a br tag so the service's line breaks stay visible.
                            data=data.replaceAll("\n","<br/>");
                            txt_description.setText(Html.fromHtml(data));
                        }
                    }
                }

                @Override
                public void onFailure(Call<CovidIntroBean> call, Throwable t) {
                    hideDialog();
                }
            });
        }

    }

    private void moveToNextScreen() {
        if(mType==VOLUNTEER){
            startActivity(new Intent(VolunteerIntroActivity.this, VolunteerRegistrationActivity.class));
            finish();
        } else if(mType==QUEUE_PASS){
            Intent intent=new Intent(VolunteerIntroActivity.this, QueuePassActivity.class);
            // If the button is tapped before the intro has loaded, bean is still null and the next
            // screen receives an empty string for MandatoryIDs.
            intent.putExtra("MandatoryIDs", bean==null?"":bean.getRelationShipMandaterySCIDs());
            startActivity(intent);
            finish();
        }else if(mType==QUARANTINE){
            // The quarantine flow has no next screen here, so the button just closes this one.
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action bar's up arrow closes the activity and consumes the event.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
