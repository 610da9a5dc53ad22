/*
 * Bundles many single-method callback interfaces into one class whose only field, the `int kind`
 * fixed at construction, picks which branch each method runs. The same number means different
 * things in different methods, so a given instance behaves according to whichever interface method
 * the caller invokes. `apply` handles SQLite work: it queries transport contexts, turns timeouts
 * into `TimeoutException`, reads counts and flags, and concatenates blobs. `b` reads one typed
 * cursor column, and `applyState` reacts to a feature toggle by switching on one reporting or
 * event-processing subsystem, mostly under `CrashShield` guards. `d` turns a serialized AES-CMAC
 * or HMAC key record into a key object. Apart from `kind`, every piece of state these methods
 * touch lives in static fields of other classes.
 */
package binding;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.firebase.components.ComponentRegistrar;

import common.Logger;
import common.Utility;
import common.FeatureManager;
import common.SettingsManager;
import common.AppSettings;
import common.Feature;
import common.FilterByPrefix;
import common.Initializer;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import flow.CursorReader;
import flow.Applier;
import flow.Slots;
import flow.Counters;

import app.trace.TraceListener;

import me.carda.awesome_notifications.core.databases.SQLitePrimitivesDB;

import sdk.GraphRequest;
import sdk.BatchAsync;
import sdk.BatchRequests;
import sdk.HttpMethod;
import sdk.LoggingBehavior;
import sdk.FacebookSdk;
import sdk.UserSettings;
import sdk.CrashCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import playback.Session;

import builders.BuilderTag;
import builders.HmacKeyBuilder;

import logging.ReportSender;

import anr.AnrDetector;
import anr.AnrHandler;
import attribution.Attribution;
import background.ExecutorTask;
import bridge.SettingsLoader;
import bytes.ByteArrays;
import crash.CrashHandler;
import debug.DebugLogger;
import diagnostics.ExceptionFormatter;
import errors.ErrorReport;
import functions.Invoker;
import functions.Mapper;
import handlers.Handler;
import inapp.PurchaseTracker;
import inapp.ReportReader;
import indexing.Indexer;
import integrity.EventBlocklist;
import integrity.EventRedaction;
import integrity.ParamFilter;
import integrity.ParamSchema;
import integrity.ProtectedMode;
import integrity.RuleMatching;
import integrity.SensitiveParams;
import keys.KeyBase;
import matching.AutoMatcher;
import modeling.ModelFallback;
import modeling.ModelManager;
import ondevice.OnDevice;
import persistence.EventStore;
import persistence.Producer;
import proto.AesCmacKeyProto;
import proto.HmacKeyProto;
import records.Record;
import registry.RegistrarProcessor;
import remote.GraphCallback;
import remote.RemoteSettings;
import reports.InstrumentReport;
import requests.RequestFactory;
import sandbox.TriggerRegistrar;
import secret.KeyMaterial;
import shield.CrashShield;
import sorting.Ordering;
import state.Evaluator;
import state.Validator;
import storage.ReportStore;
import suggestions.Suggestions;
import sync.TimeoutException;
import tracking.Tracker;
import transport.ContextFactory;
import transportutil.PriorityMapping;

// Each instance carries a kind that selects which callback body runs.
public final class DispatchTask implements
        com.google.crypto.tink.internal.l_2,
        com.google.crypto.tink.internal.b_2,
        RegistrarProcessor,
        Handler,
        Continuation,
        Invoker,
        Mapper,
        CursorReader,
        Applier,
        TraceListener,
        me.carda.awesome_notifications.core.databases.d_2,
        me.carda.awesome_notifications.core.databases.b_2,
        me.carda.awesome_notifications.core.databases.c_2,
        Initializer,
        Producer,
        Evaluator,
        Validator
{

    /**
     * Never changes after construction. Its meaning depends on the method: for example 22 runs a
     * transport-context query in `apply` but reads an int column in `b`, and 16 returns 403 from
     * `then` but toggles `PurchaseTracker` in `applyState`.
     */
    public final int kind;
    public DispatchTask(int kind) { this.kind = kind; }

    /**
     * Passes the instance's own kind to the session as its tag, so the tag value is whatever
     * number this instance was built with.
     */
    @Override
    public void invoke(Object value) {
        ((Session) value).setTag(kind);
    }

    /**
     * The runtime type of `value` depends on kind: `SQLiteDatabase` for 22, `Throwable` for 23 and
     * 25, `Cursor` for the rest. A mismatched argument fails with `ClassCastException`. Only kinds
     * 22 to 28 have their own branch, and every other kind falls through to the blob concatenation
     * in `default`.
     */
    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 22 ->{
                SQLiteDatabase database = (SQLiteDatabase) value;
                // The join with `events` plus DISTINCT returns each transport context once, and
                // only if at least one event references it. The selection-args array is empty
                // because the SQL has no placeholders. The kind-26 instance passed alongside the
                // cursor reads the columns by position 0 to 3, so the SELECT column order must not
                // change.
                return EventStore.tryWithCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]), new DispatchTask(26));
            } case 23 -> {
                Throwable error = (Throwable) value;
                // Never returns a value. It always throws, keeping the incoming throwable as the
                // cause so the original failure stays visible behind the timeout message.
                throw new TimeoutException("Timed out while trying to open db.", error);
            } case 24 -> {
                Cursor cursor = (Cursor) value;
                // Reads only column 0 of the first row. An empty result gives 0L, so a caller
                // cannot tell "no row" from a stored zero.
                return cursor.moveToNext() ? cursor.getLong(0) : 0L;
            } case 25 -> {
                Throwable error = (Throwable) value;
                // Same shape as kind 23, differing only in the message, for failures while waiting
                // on a lock rather than opening the database.
                throw new TimeoutException("Timed out while trying to acquire the lock.", error);
            } case 26 -> {
                Cursor cursor = (Cursor) value;
                ArrayList result = new ArrayList<>();

                // Builds one context per row of the kind-22 query, keeping row order. An empty
                // cursor yields an empty list, never null.
                while (cursor.moveToNext()) {
                    android.support.v4.media.session.m_2 contextBuilder = ContextFactory.newBuilder();
                    // Column 0 (`_id`) is selected but never read here. `backend_name` (column 1)
                    // and `priority` (column 2) are passed to the builder.
                    contextBuilder.P(cursor.getString(1));
                    // Priority is stored as an int and mapped back through
                    // `PriorityMapping.fromValue` before it reaches the builder.
                    contextBuilder.R(PriorityMapping.fromValue(cursor.getInt(2)));
                    // Extras are stored as Base64 text and decoded with `DEFAULT` flags before
                    // being placed on the builder.
                    String extras = cursor.getString(3);
                    // A null extras column stays null rather than becoming an empty array.
                    contextBuilder.c = extras == null ? null : Base64.decode(extras, Base64.DEFAULT);
                    result.add(contextBuilder.p());
                }

                return result;
            } case 27 -> {
                Cursor cursor = (Cursor) value;
                // True when the query produced at least one row. Checking the count does not move
                // the cursor.
                return cursor.getCount() > 0;
            }
            // Advances the cursor one row and reports whether a row was there, so a caller can
            // loop until it gets false.
            case 28 -> { return ((Cursor) value).moveToNext(); }
            default -> {
                // Concatenates column 0 of every row into one byte array, in row order. The first
                // pass gathers the chunks and sums their lengths so the result is allocated once
                // at its exact size. Each row must hold a non-null blob, because `chunk.length` is
                // read unconditionally.
                Cursor cursor = (Cursor) value;
                ArrayList<byte[]> byteList = new ArrayList<>();
                int totalLength = 0;

                while (cursor.moveToNext()) {
                    byte[] chunk = cursor.getBlob(0);
                    byteList.add(chunk);
                    totalLength += chunk.length;
                }

                // With chunks of 3 and 5 bytes, `totalLength` is 8. The first chunk lands at
                // offsets 0 to 2 and the second at 3 to 7. An empty cursor gives a zero-length
                // array.
                byte[] result = new byte[totalLength];
                int offset = 0;

                for (int i = 0; i < byteList.size(); i++) {
                    byte[] chunk = byteList.get(i);
                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    // Advancing `offset` by each chunk's length keeps the chunks back to back with
                    // no gaps or overlap.
                    offset += chunk.length;
                }

                return result;
            }
        }
    }

    /**
     * Reads the given column of the cursor's current row, so the caller must already have
     * positioned the cursor on a row. Kinds 17, 21 and 24 give a String; 19, 22 and 27 an Integer;
     * 26 a Float; 18 and 23 delegate to `SQLitePrimitivesDB`. Kind 20, and every other kind
     * including 25, gives a Long.
     */
    @Override
    public Object b(Cursor cursor, int column) {
        switch(kind){
            case 17: return cursor.getString(column);
            case 18: return SQLitePrimitivesDB.b(cursor, column);
            case 19: return cursor.getInt(column);
            case 20 : return cursor.getLong(column);
            case 21: return cursor.getString(column);
            case 22 : return cursor.getInt(column);
            case 23: return SQLitePrimitivesDB.a(cursor, column);
            case 24: return cursor.getString(column);
            case 26: return cursor.getFloat(column);
            case 27: return cursor.getInt(column);
            default: return cursor.getLong(column);
        }
    }

    /**
     * Stores this instance's kind as the record's state, so the kind number itself is the state
     * value written.
     */
    @Override
    public void accept(Object value) {((Record) value).setState(kind);}

    @Override
    public void handle(Object value) {
        switch(kind){
            case 0 -> { int slot = Slots.slot; }
            case 1 -> { int slot = Slots.slot; }
            case 2 -> { int slot = Slots.slot; }
            case 3 -> { int slot = Slots.slot; }
            case 4 -> { int slot = Slots.slot; }
            case 5 -> { int slot = Slots.slot; }
            case 6 -> { int slot = Slots.slot; }
            case 7 -> { int slot = Slots.slot; }
            case 8 -> { int slot = Slots.slot; }
            case 9 -> { }
            default -> { int count = Counters.count; }
        }
    }

    /**
     * Receives whether a feature is on, and kind selects which subsystem to configure. Only kind
     * 16 does anything when `featureEnabled` is false; every other branch is a no-op then. Most
     * branches first check `CrashShield.isCrashing` for the target class and catch any `Throwable`
     * into `CrashShield.handleThrowable`, so one subsystem's failure is recorded against that
     * class instead of propagating to the caller.
     */
    @Override
    public void applyState(boolean featureEnabled)
    {
        switch(kind)
        {
            case 0 -> {
                // Two layers of handling: an `Exception` from scheduling the task is only logged
                // through `Utility.logd`, while any other `Throwable` reaches the `CrashShield`
                // handler for `SettingsLoader`.
                if (featureEnabled && !CrashShield.isCrashing(SettingsLoader.class)) {
                    try {
                        try {
                            FacebookSdk.getExecutor().execute(new ExecutorTask(5));
                        } catch (Exception e) {
                            Utility.logd("q5.a", e);
                        }
                    } catch (Throwable e) {
                        CrashShield.handleThrowable(SettingsLoader.class, e);
                    }
                }
            }
            case 1 -> {
                if (featureEnabled) {
                    if (!CrashShield.isCrashing(EventBlocklist.class)) {
                        try {
                            // Blocking is switched on only when loading leaves at least one
                            // blocked event. This branch never sets the flag back to false.
                            EventBlocklist.instance.load();
                            if (!EventBlocklist.blockedEvents.isEmpty()) {
                                EventBlocklist.enabled = true;
                            }
                        } catch (Throwable e) {
                            CrashShield.handleThrowable(EventBlocklist.class, e);
                        }
                    }
                }
            }
            case 2 -> {
                if (featureEnabled) {
                    if (!CrashShield.isCrashing(EventRedaction.class)) {
                        try {
                            EventRedaction.instance.load();
                            // Redaction stays on if either the event set or the parameter set is
                            // non-empty. Unlike the blocklist branch, it is explicitly turned off
                            // when both are empty.
                            if (EventRedaction.redactedEvents.isEmpty() && EventRedaction.redactedParams.isEmpty()) {
                                EventRedaction.enabled = false;
                            } else {
                                EventRedaction.enabled = true;
                            }
                        } catch (Throwable e) {
                            CrashShield.handleThrowable(EventRedaction.class, e);
                        }
                    }
                }
            }
            case 3 -> {
                if (featureEnabled) {
                    LoggingBehavior behavior = LoggingBehavior.APP_EVENTS;

                    try {
                        // Keeps the JSONException handler below valid for the compiler.
                        if (false) {
                            throw (JSONException) null;
                        }
                        // Sends a GET request for the app ID with "/cloudbridge_settings" appended
                        // and handles the response through `GraphCallback(0)`. The request is
                        // logged before it runs. This branch has no `CrashShield` guard, so only a
                        // `JSONException` is caught.
                        GraphCallback callback = new GraphCallback(0);
                        GraphRequest request = new GraphRequest(null, FacebookSdk.getAppId().concat("/cloudbridge_settings"), null, HttpMethod.GET, callback);
                        Logger.instance.log(behavior, "r5.c", " \n\nCreating Graph Request: \n=============\n%s\n\n ", request);
                        request.execute();
                    } catch (JSONException ex) {
                        Logger.instance.log(behavior, "r5.c", " \n\nGraph Request Exception: \n=============\n%s\n\n ", ExceptionFormatter.describe(ex));
                    }
                }
            }
            case 4 -> {
                if (featureEnabled) {
                    if (!CrashShield.isCrashing(TriggerRegistrar.class)) {
                        try {
                            // The flag is set before the logger and endpoint, so if building the
                            // logger throws, the flag stays true while the endpoint keeps its
                            // previous value. The endpoint host is built from
                            // `FacebookSdk.domain`.
                            TriggerRegistrar.enabled = true;
                            TriggerRegistrar.logger = new DebugLogger(FacebookSdk.getContext());
                            TriggerRegistrar.endpoint = "https://www." + FacebookSdk.domain + "/privacy_sandbox/mobile/register/trigger";
                        } catch (Throwable e) {
                            CrashShield.handleThrowable(TriggerRegistrar.class, e);
                        }
                    }
                }
            }
            case 5 -> {
                if (featureEnabled) {
                    // Called directly with no `CrashShield` check, so any failure from
                    // `Attribution.enable` reaches the caller.
                    Attribution.enable();
                }
            }
            case 6 -> {
                if (featureEnabled) {
                    if (!CrashShield.isCrashing(Suggestions.class)) {
                        try {
                            // `Suggestions.enabled` is an atomic flag and is set through `set`
                            // rather than by assignment.
                            Suggestions.enabled.set(true);
                        } catch (Throwable e) {
                            CrashShield.handleThrowable(Suggestions.class, e);
                        }
                    }
                }
            }
            case 7 -> {
                if (featureEnabled) {
                    if (!CrashShield.isCrashing(Tracker.class)) {
                        try {
                            // The flag is raised before `start()`, so code that reads the flag may
                            // see tracking as on even if starting then throws.
                            Tracker.enabled = true;
                            Tracker.instance.start();
                        } catch (Throwable e) {
                            CrashShield.handleThrowable(Tracker.class, e);
                        }
                    }
                }
            }
            case 8 -> {
                if (featureEnabled) {
                    if (!CrashShield.isCrashing(Indexer.class)) {
                        try {
                            // The indexing work is handed to a background runner. The surrounding
                            // catch covers only failures while handing it off, not failures inside
                            // the background task.
                            Utility.runInBackground(new ExecutorTask(10));
                        } catch (Throwable e) {
                            CrashShield.handleThrowable(Indexer.class, e);
                        }
                    }
                }
            }
            case 9 -> {
                if (featureEnabled) {
                    if (!CrashShield.isCrashing(AutoMatcher.class)) {
                        try {
                            AutoMatcher.enabled = true;
                            AutoMatcher.instance.start();
                        } catch (Throwable e) {
                            CrashShield.handleThrowable(AutoMatcher.class, e);
                        }
                    }
                }
            }
            case 10 -> {
                if (featureEnabled) {
                    if (!CrashShield.isCrashing(ParamFilter.class)) {
                        try {
                            // Runs at most until it succeeds once: when `ParamFilter.enabled` is
                            // already true the whole load is skipped. The filter parameters come
                            // from the cached app settings for the current app ID, fetched with a
                            // `false` flag.
                            if (!ParamFilter.enabled) {
                                ParamFilter current = ParamFilter.instance;
                                if (!CrashShield.isCrashing(current)) {
                                    try {
                                        AppSettings settings = SettingsManager.querySettings(FacebookSdk.getAppId(), false);
                                        if (settings != null) {
                                            JSONArray params = settings.filterParams;
                                            HashSet set = null;
                                            if (!CrashShield.isCrashing(current)) {
                                                try {
                                                    HashSet converted;
                                                    try {
                                                        // A null conversion result or any `Exception` during
                                                        // conversion becomes an empty set, so malformed
                                                        // settings leave filtering off instead of failing.
                                                        // For example, `["a","b"]` gives a two-element set
                                                        // and turns filtering on.
                                                        converted = Utility.toHashSet(params);
                                                        if (converted == null) {
                                                            converted = new HashSet<>();
                                                        }
                                                    } catch (Exception e) {
                                                        converted = new HashSet<>();
                                                    }
                                                    set = converted;
                                                } catch (Throwable e) {
                                                    CrashShield.handleThrowable(current, e);
                                                }
                                            }
                                            ParamFilter.filteredParams = set;
                                        }
                                    } catch (Throwable e) {
                                        CrashShield.handleThrowable(current, e);
                                    }
                                }
                                // Filtering is on exactly when the stored parameter set has at
                                // least one entry.
                                ParamFilter.enabled = !ParamFilter.filteredParams.isEmpty();
                            }
                        } catch (Throwable e) {
                            CrashShield.handleThrowable(ParamFilter.class, e);
                        }
                    }
                }
            }
            case 11 -> {
                if(featureEnabled) {
                    if (!CrashShield.isCrashing(ModelManager.class)) {
                        try {
                            // On unsupported devices the fallback is disabled and no model loads.
                            // Otherwise the ready flag is raised before loading starts.
                            if (!OnDevice.isSupported()) {
                                ModelFallback.disable();
                            } else {
                                ModelManager.ready.set(true);
                                ModelManager.load();
                            }
                        } catch (Throwable e) {
                            CrashShield.handleThrowable(ModelManager.class, e);
                        }
                    }
                }
            }
            case 12 -> {
                if (featureEnabled) {
                    if (!CrashShield.isCrashing(ParamSchema.class)) {
                        try {
                            // Same run-once pattern as kind 10. The rules come from the settings'
                            // `paramSchemas`, and the feature turns on when either schemas or
                            // restrictions ended up non-empty.
                            if (!ParamSchema.enabled) {
                                ParamSchema current = ParamSchema.instance;
                                if (!CrashShield.isCrashing(current)) {
                                    try {
                                        AppSettings settings = SettingsManager.querySettings(FacebookSdk.getAppId(), false);
                                        if (settings != null) {
                                            current.loadRules(settings.paramSchemas);
                                        }
                                    } catch (Throwable e) {
                                        CrashShield.handleThrowable(current, e);
                                    }
                                }
                                ParamSchema.enabled = !ParamSchema.schemas.isEmpty() || !ParamSchema.restrictions.isEmpty();
                            }
                        } catch (Throwable e) {
                            CrashShield.handleThrowable(ParamSchema.class, e);
                        }
                    }
                }
            }
            case 13 -> {
                if (featureEnabled) {
                    if (!CrashShield.isCrashing(SensitiveParams.class)) {
                        try {
                            // Enabled first, then loaded, so the flag is already true while
                            // `load()` runs and stays true if it throws.
                            SensitiveParams.enabled = true;
                            SensitiveParams.instance.load();
                        } catch (Throwable e) {
                            CrashShield.handleThrowable(SensitiveParams.class, e);
                        }
                    }
                }
            }
            case 14 -> {
                if (featureEnabled && !CrashShield.isCrashing(RuleMatching.class)) {
                    try {
                        RuleMatching matcher = RuleMatching.instance;
                        if (!CrashShield.isCrashing(matcher)) {
                            try {
                                // The rules are replaced only when settings are available. If
                                // settings are null, any previously stored non-null rules still
                                // switch matching on below. Nothing here sets
                                // `RuleMatching.enabled` back to false.
                                AppSettings settings = SettingsManager.querySettings(FacebookSdk.getAppId(), false);
                                if (settings != null) {
                                    RuleMatching.rules = settings.crashReportingKeys;
                                }
                            } catch (Throwable e) {
                                CrashShield.handleThrowable(matcher, e);
                            }
                        }
                        if (RuleMatching.rules != null) {
                            RuleMatching.enabled = true;
                        }
                    } catch (Throwable e) {
                        CrashShield.handleThrowable(RuleMatching.class, e);
                    }
                }
            }
            case 15 -> {
                if(featureEnabled){
                    if (!CrashShield.isCrashing(ProtectedMode.class)) {
                        try {
                            ProtectedMode current = ProtectedMode.instance;
                            if (!CrashShield.isCrashing(current)) {
                                try {
                                    AppSettings settings = SettingsManager.querySettings(FacebookSdk.getAppId(), false);
                                    if (settings != null) {
                                        // The existing `standardParams` is kept whenever the
                                        // settings or their conversion yield null. Protected mode
                                        // switches on only when the resulting set has at least one
                                        // name.
                                        HashSet loaded = Utility.toHashSet(settings.ignoredNames);
                                        if (loaded != null) {
                                            ProtectedMode.standardParams = loaded;
                                        }
                                    }
                                } catch (Throwable e) {
                                    CrashShield.handleThrowable(current, e);
                                }
                            }
                            HashSet standardParams = ProtectedMode.standardParams;
                            if (standardParams != null && !standardParams.isEmpty()) {
                                ProtectedMode.enabled = true;
                            }
                        } catch (Throwable e) {
                            CrashShield.handleThrowable(ProtectedMode.class, e);
                        }
                    }
                }
            }
            case 16 -> {
                if (featureEnabled) {
                    // The only branch that also acts when the feature is off: the atomic flag
                    // always ends up equal to `featureEnabled`, so it mirrors the most recent
                    // toggle.
                    if (!CrashShield.isCrashing(PurchaseTracker.class)) {
                        try {
                            PurchaseTracker.active.set(true);
                        } catch (Throwable e) {
                            CrashShield.handleThrowable(PurchaseTracker.class, e);
                        }
                    }
                }
                else {
                    if (!CrashShield.isCrashing(PurchaseTracker.class)) {
                        try {
                            PurchaseTracker.active.set(false);
                        } catch (Throwable e) {
                            CrashShield.handleThrowable(PurchaseTracker.class, e);
                        }
                    }
                }
            }
            case 17 -> {
                if (featureEnabled) {
                    // Holding `CrashHandler.lock` keeps two concurrent calls from both installing
                    // a handler. Pending reports are sent first, when auto logging allows it. The
                    // handler is installed once; later calls only log a warning and keep the
                    // existing one. The new handler is constructed with the previous default
                    // handler.
                    synchronized(CrashHandler.lock){
                        if (UserSettings.isAutoLoggingEnabled()) {
                            ReportSender.sendPending();
                        }
                        if (CrashHandler.handler != null) {
                            Log.w(CrashHandler.tag, "Already enabled!");
                        }
                        else {
                            Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
                            CrashHandler.handler = new CrashHandler(defaultHandler);
                            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.handler);
                        }
                    }
                    // When the `CrashShield` feature is on, stored instrument reports are uploaded
                    // (subject to auto logging and data-processing checks) and then
                    // `CrashShield.enabled` is set. The flag is set even if those checks skip the
                    // upload.
                    if (FeatureManager.isEnabled(Feature.CrashShield)) {
                        RemoteSettings.shieldEnabled = true;
                        if (UserSettings.isAutoLoggingEnabled() && !Utility.isDataProcessingRestricted()) {
                            File reportDir = ReportStore.getReportDir();

                            File[] files;
                            // A missing report directory or a failed listing both become an empty
                            // array, so the loop below simply does nothing.
                            if (reportDir == null || (files = reportDir.listFiles(new FilterByPrefix(2))) == null) {
                                files = new File[0];
                            }

                            ArrayList requests = new ArrayList<>();
                            int length = files.length;

                            // Each valid report becomes one POST to "<app id>/instruments"
                            // carrying the report text under "crash_shield". A report whose JSON
                            // cannot be built is skipped silently. For example, three files with
                            // one invalid report produce a batch of two requests.
                            for (int i = 0; i < length; i++) {
                                InstrumentReport report = ReportReader.read(files[i]);
                                if (report.isValid()) {
                                    JSONObject params = new JSONObject();

                                    try {
                                        params.put("crash_shield", report.toString());
                                        String path = String.format("%s/instruments", FacebookSdk.getAppId());
                                        requests.add(RequestFactory.newPost(null, path, params, new CrashCallback(report, 3)));
                                    } catch (JSONException e) {
                                    }
                                }
                            }

                            // The batch is built, validated and run on the SDK executor only when
                            // at least one request exists, so an empty directory sends nothing.
                            if (!requests.isEmpty()) {
                                BatchRequests batch = new BatchRequests(requests);

                                Utility.validateBatch(batch);

                                new BatchAsync(batch).executeOnExecutor(FacebookSdk.getExecutor(), new Void[0]);

                            }
                        }

                        CrashShield.enabled = true;
                    }
                    FeatureManager.isEnabled(Feature.ThreadCheck);
                }
            }
            case 18 -> {
                if (featureEnabled){
                    // Collects stored error reports and sends them in one call under
                    // "error_reports", provided auto logging is on and data processing is not
                    // restricted.
                    if (UserSettings.isAutoLoggingEnabled() && !Utility.isDataProcessingRestricted()) {
                        File reportDir = ReportStore.getReportDir();

                        File[] files;

                        if (reportDir == null || (files = reportDir.listFiles(new FilterByPrefix(4))) == null) {
                            files = new File[0];
                        }

                        ArrayList reports = new ArrayList<>();
                        int length = files.length;

                        for (int i = 0; i < length; i++) {
                            File file = files[i];
                            ErrorReport report = new ErrorReport();
                            String name = file.getName();
                            report.name = name;
                            JSONObject object = ReportStore.readReport(name);
                            if (object != null) {
                                // A report missing its timestamp gets 0, and one missing its
                                // message gets null. Reports whose message or timestamp ends up
                                // null are left out.
                                report.timestamp = object.optLong("timestamp", 0L);
                                report.message = object.optString("error_message", null);
                            }
                            if (report.message != null && report.timestamp != null) {
                                reports.add(report);
                            }
                        }
                        Ordering comparator = new Ordering(23);
                        // Sorting is skipped for zero or one report, since the order is already
                        // trivial.
                        if (reports.size() > 1) {
                            Collections.sort(reports, comparator);
                        }
                        JSONArray array = new JSONArray();
                        // At most the first 1000 reports after sorting go into the array, while
                        // the callback receives the full list. With 1500 valid reports, 1000 are
                        // sent and the callback sees all 1500.
                        for (int i = 0; i < reports.size() && i < 1000; i++) {
                            array.put(reports.get(i));
                        }
                        ReportStore.sendReports("error_reports", array, new CrashCallback(reports, 4));
                    }
                }
            }
            // Reached for kind 19 and every other number without a case. The class lock plus
            // `started.getAndSet(true)` let only the first call with the feature on do the work;
            // later calls return without effect. `started` stays true even if scheduling fails, so
            // scheduling is not retried on a later call.
            default -> {
                if (featureEnabled) {
                    Class<AnrHandler> lockClass = AnrHandler.class;

                    synchronized (lockClass) {
                        if (!CrashShield.isCrashing(lockClass)) {
                            try {
                                if (!AnrHandler.started.getAndSet(true)) {
                                    if (UserSettings.isAutoLoggingEnabled()) {
                                        AnrHandler.sendReports();
                                    }
                                    if (!CrashShield.isCrashing(AnrDetector.class)) {
                                        try {
                                            // Schedules the ANR check immediately (initial delay
                                            // 0), then repeatedly with `AnrDetector.delay`
                                            // milliseconds between the end of one run and the
                                            // start of the next.
                                            AnrDetector.scheduler.scheduleWithFixedDelay(AnrDetector.check, 0L, AnrDetector.delay, TimeUnit.MILLISECONDS);
                                        } catch (Throwable e) {
                                            CrashShield.handleThrowable(AnrDetector.class, e);
                                        }
                                    }
                                }
                            } catch (Throwable e) {
                                CrashShield.handleThrowable(lockClass, e);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Ignores kind and reports the view's own focus state through `View.hasFocus`.
     */
    @Override
    public boolean isFocused(View view){

        return view.hasFocus();
    }

    /**
     * Never inspects the task. Kind 16 yields 403 and every other kind yields -1.
     */
    @Override
    public Object then(Task task) {
        switch(kind){
            case 16 -> {
                return 403;
            }
            default -> {
                return -1;
            }
        }
    }

    /**
     * Kind 4 parses an AES-CMAC key and every other kind parses an HMAC key. The type-URL check
     * sits outside the `try`, so a wrong URL escapes as `IllegalArgumentException`. The version
     * `GeneralSecurityException` is not caught by the handlers below, so it also propagates as is.
     * Proto parse errors and builder `IllegalArgumentException`s become a
     * `GeneralSecurityException` with a fixed message and no cause attached.
     */
    @Override
    public KeyBase d(com.google.crypto.tink.internal.r_2 serialization) throws GeneralSecurityException {
        switch(kind)
        {
            case 4 -> {
                com.google.crypto.tink.internal.p_2 serialized = (com.google.crypto.tink.internal.p_2) serialization;
                if (!serialized.a.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
                }
                try {
                    // Parsed with an empty extension registry, and only version 0 is accepted. Any
                    // other version throws before any builder runs.
                    AesCmacKeyProto proto = AesCmacKeyProto.parseFrom(serialized.c, ExtensionRegistryLite.getEmptyRegistry());
                    if (proto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    } else {
                        android.support.v4.media.session.m_2 paramsBuilder = new android.support.v4.media.session.m_2((android.support.v4.media.session.e_2) null);
                        // The key size comes from the length of the stored key bytes, so a 16-byte
                        // key value gives size 16, regardless of any other size field.
                        paramsBuilder.Q(proto.getKeyValue().size());
                        paramsBuilder.S(proto.getParams().getTagSize());
                        paramsBuilder.d = AesCmacSerialization.toVariant(serialized.e);
                        AesCmacParams params = paramsBuilder.n();
                        android.support.v4.media.session.m_2 keyBuilder = new android.support.v4.media.session.m_2((android.support.v4.media.session.h_2) null);
                        keyBuilder.b = params;
                        byte[] keyBytes = proto.getKeyValue().g();
                        keyBuilder.c = new KeyMaterial(ByteArrays.copy(keyBytes), 20);
                        keyBuilder.d = serialized.f;
                        return keyBuilder.m();
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing AesCmacKey failed");
                } catch (IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing AesCmacKey failed");
                }
            }
            default -> {
                com.google.crypto.tink.internal.p_2 serialized = (com.google.crypto.tink.internal.p_2) serialization;
                if (!serialized.a.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
                }
                try {
                    // Same steps as the AES-CMAC branch, with the hash type also taken from the
                    // proto parameters through `HmacSerialization.toHashType`.
                    HmacKeyProto proto = HmacKeyProto.parseFrom(serialized.c, ExtensionRegistryLite.getEmptyRegistry());
                    if (proto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    } else {
                        HmacKeyBuilder paramsBuilder = new HmacKeyBuilder((BuilderTag) null);
                        // As in the AES-CMAC branch, the key size comes from the stored key bytes;
                        // a 32-byte value gives `keySize` 32.
                        paramsBuilder.keySize = proto.getKeyValue().size();
                        paramsBuilder.tagSize = proto.getParams().getTagSize();
                        paramsBuilder.hashType = HmacSerialization.toHashType(proto.getParams().getHash());
                        paramsBuilder.variant = HmacSerialization.toVariant(serialized.e);
                        HmacParams params = paramsBuilder.build();
                        android.support.v4.media.session.m_2 keyBuilder = new android.support.v4.media.session.m_2((android.support.v4.media.session.g_2) null);
                        keyBuilder.b = params;
                        byte[] keyBytes = proto.getKeyValue().g();
                        keyBuilder.c = new KeyMaterial(ByteArrays.copy(keyBytes), 20);
                        keyBuilder.d = serialized.f;
                        return keyBuilder.o();
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing HmacKey failed");
                } catch (IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing HmacKey failed");
                }
            }

        }
    }

    /**
     * Ignores kind and returns exactly what the registrar reports.
     */
    @Override
    public List getComponents(ComponentRegistrar registrar){

        return registrar.getComponents();
    }
}
