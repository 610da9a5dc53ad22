/*
 * Drives DispatchTask.applyState across its kinds against a loopback HttpServer that records every
 * request line and body. Each kind either switches on a feature and fills its static state from
 * settings fetched from /123, sends stored crash or error reports, or schedules ANR checks. setUp
 * runs the SDK executor inline so work ends before the asserts. It sets the app id to 123 through
 * manifest metadata and clears the settings cache, crash-shield marks and several enable flags so
 * tests don't leak into each other.
 */
package binding;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import anr.AnrDetector;
import anr.AnrHandler;
import attribution.Attribution;
import common.FilterByPrefix;
import common.SettingsManager;
import crash.CrashHandler;
import indexing.Indexer;
import inapp.PurchaseTracker;
import integrity.*;
import matching.AutoMatcher;
import modeling.ModelManager;
import remote.RemoteSettings;
import sandbox.TriggerRegistrar;
import sdk.FacebookSdk;
import shield.CrashShield;
import storage.ReportStore;
import suggestions.Suggestions;
import tracking.Tracker;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskApplyStateTest {
    private HttpServer server;
    /**
     * Copy-on-write lists, because the server's handler thread appends while the test thread
     * reads.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>(), bodies = new CopyOnWriteArrayList<>();
    /**
     * The body served for /123; a test replaces it before calling apply.
     */
    private String settings = "{}";

    // A stand-in Graph endpoint on loopback: the app's settings at /123, success for /123/instruments.
    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            requests.add(ex.getRequestMethod() + " " + ex.getRequestURI());
            bodies.add(new String(ex.getRequestBody().readAllBytes(), UTF_8));
            String path = ex.getRequestURI().getPath();
            // /123 gets the settings, any path ending in /instruments gets success, and every
            // other path gets an empty data list.
            byte[] answer = (path.equals("/123") ? settings : path.endsWith("/instruments") ? "{\"success\":true}" : "{\"data\":[]}").getBytes(UTF_8);
            ex.sendResponseHeaders(200, answer.length);
            ex.getResponseBody().write(answer);
            ex.close();
        });
        server.start();
        FacebookSdk.graphUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        // Running tasks on the calling thread makes every fetch and upload finish inside
        // applyState.
        FacebookSdk.executor = Runnable::run;
        Application app = RuntimeEnvironment.getApplication();
        Bundle meta = new Bundle();
        meta.putString(FacebookSdk.APP_ID_KEY, "123");
        // The SDK reads its app id from application metadata, so the id goes there before
        // sdkInitialize.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
        FacebookSdk.sdkInitialize(app);
        SettingsManager.cache.clear();
        CrashShield.crashing.clear();
        ParamFilter.enabled = ParamSchema.enabled = EventBlocklist.enabled = Tracker.enabled = false;
    }

    @After
    public void tearDown() { server.stop(0); }

    /**
     * Builds a fresh DispatchTask for each kind and applies state true, in the order given.
     */
    private static void apply(int... kinds) { for (int kind : kinds) new DispatchTask(kind).applyState(true); }

    /**
     * Writes a JSON report into the report directory; the shield_ or error_ prefix decides which
     * kind picks it up.
     */
    private static File report(String name, String json) throws Exception {
        return Files.write(new File(ReportStore.getReportDir(), name).toPath(), json.getBytes(UTF_8)).toFile();
    }

    @Test
    public void settingsKindsFillTheirStateFromSettingsFetchedOnce() {
        // Single quotes keep the literal readable and are swapped for double quotes before
        // serving.
        settings = ("{'filter_params':['f'],'param_schemas':{'e':{'params':{}},'r':{'restricted':true}},'crash_reporting_keys':['k'],"
                + "'ignored_names':['i'],'blocked_events':['b'],'redacted_params':['p'],'sensitive_params':['s']}").replace('\'', '"');
        apply(0, 1, 2, 10, 12, 13, 14, 15);
        // Eight kinds all need settings, yet only one GET goes out, so the first fetch is cached
        // for the rest.
        assertEquals(1, requests.size());
        assertTrue(requests.get(0).startsWith("GET /123?fields="));
        assertTrue(EventBlocklist.enabled && EventBlocklist.blockedEvents.contains("b"));
        assertTrue(EventRedaction.enabled && EventRedaction.redactedParams.contains("p"));
        assertTrue(ParamFilter.enabled && ParamFilter.filteredParams.contains("f"));
        assertTrue(ParamSchema.enabled && ParamSchema.schemas.containsKey("e") && ParamSchema.restrictions.contains("r"));
        assertTrue(SensitiveParams.enabled && SensitiveParams.params.contains("s"));
        // crash_reporting_keys land in RuleMatching.rules and ignored_names in
        // ProtectedMode.standardParams.
        assertTrue(RuleMatching.enabled && RuleMatching.rules.optString(0).equals("k"));
        assertTrue(ProtectedMode.enabled && ProtectedMode.standardParams.contains("i"));
    }

    @Test
    public void switchKindsTurnFeaturesOnAndKind16AlsoOff() {
        // TriggerRegistrar builds its endpoint from the domain during apply; the domain is reset
        // afterwards so later tests see facebook.com.
        FacebookSdk.domain = "example.test";
        apply(3, 4, 5, 6, 7, 8, 9, 11, 16);
        FacebookSdk.domain = "facebook.com";
        // The cloudbridge response is kept whole, data field included.
        assertTrue(requests.contains("GET /123/cloudbridge_settings") && RemoteSettings.bridgeSettings.has("data"));
        assertEquals("https://www.example.test/privacy_sandbox/mobile/register/trigger", TriggerRegistrar.endpoint);
        assertTrue(TriggerRegistrar.enabled && Attribution.enabled && Suggestions.enabled.get() && Tracker.enabled);
        assertTrue(Indexer.started && AutoMatcher.enabled && ModelManager.ready.get() && PurchaseTracker.active.get());
        // Kind 16 is the only one here checked for switching off.
        new DispatchTask(16).applyState(false);
        assertFalse(PurchaseTracker.active.get());
    }

    @Test
    public void kind17WrapsCrashHandlerAndSendsOnlyValidShieldReports() throws Exception {
        List<Throwable> passedOn = new ArrayList<>();
        Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
        // A recording handler stands in as the previous default, so it shows what kind 17's
        // wrapper passes on.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> passedOn.add(e));
        // The valid report has a callstack and a timestamp; the invalid one is an empty object.
        File valid = report("shield_1", "{\"callstack\":\"at x\",\"timestamp\":1}"), invalid = report("shield_2", "{}");
        try {
            apply(17);
            // Only the valid report is sent, as one POST whose crash_shield field is itself a JSON
            // string.
            assertEquals(List.of("POST /123/instruments"), requests);
            assertEquals("at x", new JSONObject(new JSONObject(bodies.get(0)).getString("crash_shield")).getString("callstack"));
            // The sent report is deleted; the invalid one stays on disk.
            assertTrue(!valid.exists() && invalid.exists() && CrashShield.enabled && RemoteSettings.shieldEnabled);
            RuntimeException crash = new RuntimeException();
            // The wrapper passes the crash on to the earlier handler and also writes one report
            // that FilterByPrefix(1) matches.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
            assertEquals(List.of(crash), passedOn);
            assertEquals(1, ReportStore.getReportDir().list(new FilterByPrefix(1)).length);
        } finally {
            // Clearing CrashHandler.handler and restoring the default keeps later tests from
            // wrapping an already wrapped handler.
            CrashHandler.handler = null;
            Thread.setDefaultUncaughtExceptionHandler(original);
        }
    }

    @Test
    public void kind18SendsErrorReportsWithMessageNewestFirst() throws Exception {
        // Of the three reports, the one with timestamp 3 has no message.
        File older = report("error_1", "{\"timestamp\":1,\"error_message\":\"a\"}"), noMessage = report("error_3", "{\"timestamp\":3}");
        report("error_2", "{\"timestamp\":2,\"error_message\":\"b\"}");
        apply(18);
        JSONArray sent = new JSONArray(new JSONObject(bodies.get(0)).getString("error_reports"));
        // Only the two with messages are sent, newest first, so "b" (timestamp 2) comes before "a"
        // (timestamp 1).
        assertEquals(2, sent.length());
        assertEquals("b", new JSONObject(sent.getString(0)).getString("error_message"));
        // Sent reports are deleted and the message-less one is kept.
        assertTrue(!older.exists() && noMessage.exists());
    }

    @Test
    public void unreadableReportFolderSendsNoReports() throws Exception {
        File dir = ReportStore.getReportDir();
        // A plain file now sits at the directory's path, so listing reports fails.
        assertTrue(dir.delete() && dir.createNewFile());
        apply(18);
        AnrHandler.sendReports();
        // Kind 18 still posts once with an empty array, and AnrHandler.sendReports sends nothing
        // further.
        assertEquals(1, requests.size());
        assertEquals("[]", new JSONObject(bodies.get(0)).getString("error_reports"));
    }

    @Test
    public void otherKindsScheduleAnrCheckOnceEvery500Ms() {
        List<Long> delays = new ArrayList<>();
        // Records the delay of the ANR check scheduled with no initial delay, and returns null so
        // nothing actually runs.
        AnrDetector.scheduler = new ScheduledThreadPoolExecutor(1) {
            @Override public ScheduledFuture<?> scheduleWithFixedDelay(Runnable r, long first, long delay, TimeUnit unit) {
                if (r == AnrDetector.check && first == 0) delays.add(unit.toMillis(delay));
                return null;
            }};
        apply(19, 40);
        // Two kinds yield a single 500 ms schedule, so the check is started only once.
        assertEquals(List.of(500L), delays);
        assertTrue(AnrHandler.started.get());
    }

    @Test
    public void crashingFeatureIsSkippedAndAThrowGoesToCrashShield() {
        // The "e" schema is a number rather than an object, so parsing it in kind 12 throws.
        settings = "{\"blocked_events\":[\"b\"],\"param_schemas\":{\"e\":5}}";
        CrashShield.crashing.add(EventBlocklist.class);
        // A class marked as crashing is skipped entirely: no flag is set and not even the settings
        // fetch happens.
        apply(1);
        assertFalse(EventBlocklist.enabled);
        assertTrue(requests.isEmpty());
        apply(12);
        // The throw is caught and marks ParamSchema.instance as crashing instead of escaping
        // applyState.
        assertTrue(CrashShield.isCrashing(ParamSchema.instance));
        new DispatchTask(7).applyState(false);
        assertFalse(Tracker.enabled);
    }
}
