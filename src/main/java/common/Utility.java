/*
 * Small static helpers used across the SDK for logging, background work, JSON conversion, batch
 * checks and stream reading; the only state they touch is the SDK's own settings and executor.
 */
package common;

import android.util.Log;

import diagnostics.ExceptionFormatter;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;

import sdk.BatchRequests;
import sdk.FacebookSdk;
import sdk.UserSettings;

public final class Utility {
    public static void logd(String tag, Exception e) {
        // Logs at debug level as "SimpleName: message", for example "IOException: closed".
        Log.d(tag, ExceptionFormatter.describe(e));
    }

    /**
     * The task runs on the executor the SDK supplies, not on the caller's thread.
     */
    public static void runInBackground(Runnable task) { FacebookSdk.getExecutor().execute(task); }

    // The array's items as strings; null for a missing or empty array.
    public static HashSet<String> toHashSet(JSONArray array) {
        if (array == null || array.length() == 0) return null;
        HashSet<String> set = new HashSet<>();
        // optString turns each item into text, so numbers keep their string form and duplicate
        // values collapse into one entry.
        for (int i = 0; i < array.length(); i++) set.add(array.optString(i));
        return set;
    }

    public static boolean isDataProcessingRestricted() { return UserSettings.limitedDataUse; }

    public static void validateBatch(BatchRequests batch) {
        // Rejects an empty batch, or one holding a null request, before any work starts.
        if (batch.isEmpty() || batch.contains(null)) throw new IllegalArgumentException("A batch needs one request or more and no nulls");
    }

    public static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Reads in 4096-byte chunks until read returns -1 at the end of the stream; this method
        // does not close the stream.
        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        // The bytes are decoded as UTF-8 only once all of them are read, so a multibyte character
        // split across two chunks stays intact.
        return out.toString("UTF-8");
    }
}
