/*
 * A background job that uploads every file in the storage manager's images directory, then every
 * file in its recordings directory. Each file goes as a multipart form to the object-recognition
 * path under the shared base URL, images as image/jpeg and recordings as audio/mp4. Both passes
 * run one after the other on the job's thread and share one OkHttp client.
 */
package cz.dalrenix.eticket.service;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import cz.dalrenix.eticket.v3.base.network.RetrofitClient;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import unnamed.InternalStorageManager;
import unnamed.Log2;

/**
 * Uploads the object scans' inspection images and sound recordings that are waiting on the
 * device; each file uploaded is deleted, one that fails stays for the next run.
 */
public class UploadScanImagesAndAudioRecordingsService extends JobIntentService {
    public static final String TAG = UploadScanImagesAndAudioRecordingsService.class.getSimpleName();
    public static final String PATH = "v3/object-recognition/upload";
    public final OkHttpClient client = new OkHttpClient();

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        InternalStorageManager storage = InternalStorageManager.getInstance(this);
        upload(storage.imagesDir, "image/jpeg");
        upload(storage.recordingsDir, "audio/mp4");
    }

    public void upload(File dir, String contentType) {
        // listFiles returns null when the directory does not exist or cannot be read; that counts
        // as nothing to upload.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Each file gets its own request, with a single part named "file" carrying the file's
            // own name.
            RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse(contentType), file)).build();
            Request request = new Request.Builder().url(RetrofitClient.baseUrl() + PATH).post(body).build();
            // try-with-resources closes each response, so no connection is left open between
            // files.
            try (Response response = client.newCall(request).execute()) {
                if (response.isSuccessful()) {
                    // A file is deleted only after a 2xx status; the result of delete is not
                    // checked.
                    file.delete();
                }
            } catch (IOException e) {
                // After an I/O failure the file stays in place, and the loop goes on with the next
                // file.
                Log2.logError("Scan file upload failed: " + e.getMessage());
            }
        }
    }
}
