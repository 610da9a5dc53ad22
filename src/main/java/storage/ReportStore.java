/*
 * Stores reports as JSON files and uploads them. save writes a file named by the kind's prefix
 * plus the time, readReport parses one back, and sendReports posts a batch to the app's
 * instruments path on the SDK executor. Every method needs FacebookSdk.sdkInitialize first,
 * because the directory comes from its context.
 */
package storage;

import android.util.Log;

import common.FilterByPrefix;
import common.Utility;
import requests.RequestFactory;
import sdk.FacebookSdk;
import sdk.GraphRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

// Reports are JSON files in the cache's instrument directory, named by their kind's prefix (see FilterByPrefix).
public final class ReportStore {
    public static File getReportDir() {
        File dir = new File(FacebookSdk.getContext().getCacheDir(), "instrument");
        // The directory is created on demand at every call; mkdirs returning false because the
        // directory already exists does no harm.
        dir.mkdirs();
        return dir;
    }

    // The report's JSON; null when the file can't be read as JSON.
    public static JSONObject readReport(String name) {
        try (InputStream in = new FileInputStream(new File(getReportDir(), name))) {
            return new JSONObject(Utility.readAll(in));
        } catch (IOException | JSONException e) {
            // A missing file, a read error and bad JSON all give null, which
            // InstrumentReport.isValid treats as invalid.
            return null;
        }
    }

    // Saves a report of the given kind with the throwable's call stack.
    public static void save(int kind, Throwable e) {
        long now = System.currentTimeMillis();
        // kind indexes FilterByPrefix.PREFIXES, so it must lie within that array. Two saves of one
        // kind in the same millisecond share a name, and the later write replaces the earlier
        // file.
        File file = new File(getReportDir(), FilterByPrefix.PREFIXES[kind] + now + ".json");
        try (OutputStream out = new FileOutputStream(file)) {
            // The file name uses milliseconds, but the stored timestamp is in seconds, so 5123 ms
            // is stored as 5.
            JSONObject json = new JSONObject().put("callstack", Log.getStackTraceString(e)).put("reason", e.toString()).put("timestamp", now / 1000);
            out.write(json.toString().getBytes("UTF-8"));
        } catch (IOException | JSONException ex) {
            // A failed write is only logged, and the caller never hears of it.
            Log.w("ReportStore", "Could not save report", ex);
        }
    }

    // Posts the reports under key to the app's instruments path, in the background.
    public static void sendReports(String key, JSONArray reports, GraphRequest.Callback callback) {
        // The whole array is sent as one JSON string under key, not as a nested array.
        JSONObject params = new JSONObject(Collections.singletonMap(key, reports.toString()));
        // No token is passed, so the request carries no Authorization header.
        GraphRequest request = RequestFactory.newPost(null, FacebookSdk.getAppId() + "/instruments", params, callback);
        // Returns before the upload finishes; the callback runs later on an executor thread.
        FacebookSdk.getExecutor().execute(request::execute);
    }
}
