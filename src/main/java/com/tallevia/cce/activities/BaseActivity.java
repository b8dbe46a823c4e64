package com.tallevia.cce.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.tallevia.cce.model.ResponceMessage;

import java.io.File;

import retrofit2.Response;

/**
 * Common screen behaviour: the progress dialog, toasts, the server's refusal message and Up.
 */
public class BaseActivity extends AppCompatActivity {

    private ProgressDialog progressDialog;

    public File photoFile;

    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void hideDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A refusal comes as a non-2xx reply whose body is a ResponceMessage.
     */
    public ResponceMessage getErrorMessage(Response<?> response) {
        ResponceMessage message = null;
        try {
            message = new Gson().fromJson(response.errorBody().string(), ResponceMessage.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (message == null) {
            message = new ResponceMessage();
            message.setResponceMessage(response.message());
        }
        return message;
    }

    public void choosePhoto() {
    }

    public void startActivity(Class<?> activity) {
        startActivity(new Intent(this, activity));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
