package com.tallevia.cce.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.tallevia.cce.model.ResponceMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import retrofit2.Response;

/**
 * Common screen behaviour: the progress dialog, toasts, the server's refusal message and Up.
 */
public class BaseActivity extends AppCompatActivity {

    private ProgressDialog progressDialog;
    /** The picture being added: the camera writes it (request 300), a gallery pick is copied into it (400). */
    public File photoFile;
    /** When the picture was taken or last changed, in milliseconds. */
    protected long lastModifiedTime;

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

    /**
     * Offers the camera (request 300) or the gallery (request 400); either way the picture ends up
     * in photoFile, which the screen then crops and uploads.
     */
    public void choosePhoto() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo");
        builder.setItems(new CharSequence[]{"Camera", "Gallery"}, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                photoFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
                if (which == 0) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(BaseActivity.this, getPackageName() + ".fileprovider", photoFile));
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    startActivityForResult(intent, 300);
                } else {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, 400);
                }
            }
        });
        builder.setNegativeButton("Close", null);
        builder.create().show();
    }

    /**
     * A picked picture is copied into photoFile before the screen's own handling of request 400;
     * lastModifiedTime is the picture's own time, so the server can check when it was taken.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 400 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(photoFile)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            lastModifiedTime = photoFile.lastModified();
            if ("file".equals(uri.getScheme())) {
                lastModifiedTime = new File(uri.getPath()).lastModified();
            } else {
                try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATE_MODIFIED}, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        lastModifiedTime = cursor.getLong(0) * 1000;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
