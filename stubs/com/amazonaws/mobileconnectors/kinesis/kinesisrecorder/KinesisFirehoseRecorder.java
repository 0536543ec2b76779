// Stand-in for AWS Kinesis Firehose's recorder (aws-android-sdk-kinesis, not served). Saved
// records are kept in a file under the given directory; submitting posts them, per stream, to the
// app's server ({base URL}firehose/{stream}, body {"records": [...]}) and removes the ones the
// server took. A failed submit keeps them and throws AmazonClientException.
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Regions;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class KinesisFirehoseRecorder {
    private static final String BASE_URL_PROPERTY = "cz.dalrenix.eticket.apiBaseUrl";
    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    private final File recordsFile;

    /**
     * Region and credentials are ignored: nothing is signed, and records go to the app's own
     * server. The public recorder uses them to send records to the Firehose service in that
     * region.
     */
    public KinesisFirehoseRecorder(File directory, Regions region, AWSCredentialsProvider credentialsProvider) {
        File dir = new File(directory, "kinesis_firehose_recorder");
        dir.mkdirs();
        this.recordsFile = new File(dir, "records");
    }

    /** Appends one record for the stream to the records file. */
    public synchronized void saveRecord(String data, String streamName) {
        String line = streamName + "\t" + Base64.getEncoder().encodeToString(data.getBytes(StandardCharsets.UTF_8)) + "\n";
        try {
            Files.write(recordsFile.toPath(), line.getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new AmazonClientException("Cannot save record", e);
        }
    }

    public synchronized void submitAllRecords() {
        Map<String, List<String>> byStream = new LinkedHashMap<>();
        try {
            if (recordsFile.exists()) {
                for (String line : Files.readAllLines(recordsFile.toPath(), StandardCharsets.UTF_8)) {
                    int tab = line.indexOf('\t');
                    if (tab < 0) {
                        continue;
                    }
                    String data = new String(Base64.getDecoder().decode(line.substring(tab + 1)), StandardCharsets.UTF_8);
                    byStream.computeIfAbsent(line.substring(0, tab), k -> new ArrayList<>()).add(data);
                }
            }
        } catch (IOException e) {
            throw new AmazonClientException("Cannot read saved records", e);
        }
        Map<String, List<String>> failed = new LinkedHashMap<>();
        AmazonClientException error = null;
        for (Map.Entry<String, List<String>> stream : byStream.entrySet()) {
            try {
                // One POST carries all saved records of a stream. If the post fails, the whole
                // stream is kept for the next submit, while streams that succeeded are dropped
                // from the file.
                post(stream.getKey(), stream.getValue());
            } catch (IOException | RuntimeException e) {
                failed.put(stream.getKey(), stream.getValue());
                error = new AmazonClientException("Cannot submit records of " + stream.getKey(), e);
            }
        }
        StringBuilder kept = new StringBuilder();
        for (Map.Entry<String, List<String>> stream : failed.entrySet()) {
            for (String data : stream.getValue()) {
                kept.append(stream.getKey()).append('\t')
                        .append(Base64.getEncoder().encodeToString(data.getBytes(StandardCharsets.UTF_8))).append('\n');
            }
        }
        try {
            Files.write(recordsFile.toPath(), kept.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new AmazonClientException("Cannot update saved records", e);
        }
        if (error != null) {
            throw error;
        }
    }

    private static void post(String stream, List<String> records) throws IOException {
        JSONArray array = new JSONArray();
        for (String record : records) {
            array.put(record);
        }
        byte[] body;
        try {
            body = new JSONObject().put("records", array).toString().getBytes(StandardCharsets.UTF_8);
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
        URL url = new URL(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL) + "firehose/" + stream);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new IOException("HTTP " + status);
            }
        } finally {
            connection.disconnect();
        }
    }
}
