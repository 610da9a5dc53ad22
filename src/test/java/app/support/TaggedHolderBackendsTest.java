/*
 * Robolectric tests for TaggedHolder in each of its roles: backend factory lookup, bottom sheet
 * inset handling, registry provider, event interceptor wrapper, and trigger registration outcome.
 * The outcome tests drive the s2_2 queue, backoff and stored timestamps. Fields are rebuilt for
 * each test, so every test starts with a fresh scope, listener and registration. The registrar
 * only records the triggers it is handed.
 */
package app.support;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.*;
import android.view.*;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.gms.internal.measurement.zzde;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import r0.*;
import r8.*;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderBackendsTest {
    final Application app = RuntimeEnvironment.getApplication();
    final List<z3_2> registered = new ArrayList<>();
    final p1_2 scope = new p1_2(app);
    /**
     * Because the registrar only records, a trigger handed over shows up in registered, and A
     * stays true until a test clears it.
     */
    final s2_2 listener = new s2_2(scope, registered::add);
    /**
     * trigger has time 500 and source 2, and next has 600 and source 3; the assertions below check
     * against these numbers.
     */
    final z3_2 trigger = new z3_2("https://a.test/t", 500, 2), next = new z3_2("https://a.test/n", 600, 3);
    /**
     * Kind 0 holder over trigger and listener; the tests call its onSuccess and onRegisterFailure
     * directly.
     */
    final TaggedHolder registration = new TaggedHolder(trigger, listener, 0);
    /**
     * Counts setLayoutParams calls on the sheet view, reset just before the insets are applied.
     */
    int layoutsSet;

    @Test
    public void backendFactoryComesFromManifestMetadata() {
        // Built from the application, the holder finds cct as a CctBackendFactory, and an unknown
        // name gives null.
        TaggedHolder backends = new TaggedHolder(app, 0);
        assertTrue(backends.getBackendFactory("cct") instanceof CctBackendFactory);
        assertNull(backends.getBackendFactory("x"));
    }

    // Applies the same insets twice; answers {left, right} padding.
    List<Integer> sheet(int direction, BottomSheetBehavior behavior) {
        View view = new View(app) {
            // Counts each layout params change so the test can prove margins are set only once.
            @Override public void setLayoutParams(ViewGroup.LayoutParams p) { layoutsSet++; super.setLayoutParams(p); }
        };
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(100, 100));
        // RTL support must be flagged in the app info, or the view ignores a right-to-left layout
        // direction.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        view.setLayoutDirection(direction);
        behavior.o = behavior.p = behavior.q = behavior.s = behavior.t = behavior.u = true;
        TaggedHolder holder = new TaggedHolder(new k.q0_2(true, behavior), new n1.c_2(1, 2, 3, 4), 0);
        // Bars 10, 20, 30, 40 and keyboard 0, 0, 0, 300, so the combined bottom is 300.
        s1_2 insets = new s1_2(new q1_2(new j0.b_2(10, 20, 30, 40), new j0.b_2(0, 0, 0, 300)));
        layoutsSet = 0;
        // The holder hands back the very insets object it received.
        assertSame(insets, holder.onApplyWindowInsets(view, insets));
        holder.onApplyWindowInsets(view, insets);
        assertEquals(1, layoutsSet); // margins unchanged the second time
        ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The margins take the bar values 10, 20 and 30, and bottom padding 304 is the 300 inset
        // plus 4.
        assertEquals(List.of(10, 20, 30, 304), List.of(m.leftMargin, m.topMargin, m.rightMargin, view.getPaddingBottom()));
        return List.of(view.getPaddingLeft(), view.getPaddingRight());
    }

    @Test
    public void insetsPadTheSheetAndFollowTheKeyboard() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        // A peek height of 50 lets calculatedPeekHeight be checked as 50 plus the 300 bottom
        // inset.
        behavior.peekHeight = 50;
        // In LTR, left padding 11 is inset 10 plus 1, and right padding 33 is inset 30 plus 3.
        assertEquals(List.of(11, 33), sheet(View.LAYOUT_DIRECTION_LTR, behavior));
        assertEquals(List.of(20, 300, 300, 350), List.of(behavior.w, behavior.v, behavior.m, behavior.calculatedPeekHeight));
        // In RTL the added 1 and 3 swap sides, giving 13 on the left and 31 on the right.
        assertEquals(List.of(13, 31), sheet(View.LAYOUT_DIRECTION_RTL, new BottomSheetBehavior()));
    }

    @Test
    public void getMakesBackendRegistryFromProviders() {
        y6.d_2 factory = new y6.d_2();
        // get builds a y6.f_2 whose fields are the values of the two providers, in argument order.
        y6.f_2 registry = (y6.f_2) new TaggedHolder((pe.a_2) () -> app, (pe.a_2) () -> factory, 0).get();
        assertEquals(List.of(app, factory), List.of(registry.context, registry.creationContextFactory));
    }

    @Test
    public void eventGoesToInterceptorAndItsFailureIsLogged() {
        List<Object> seen = new ArrayList<>();
        AppMeasurementDynamiteService service = new AppMeasurementDynamiteService();
        // The interceptor records origin, name and time and then always throws RemoteException, so
        // every call takes the failure path.
        TaggedHolder holder = new TaggedHolder((zzde) (o, n, p, t) -> { seen.add(o + n + t); throw new RemoteException(); }, service, 0);
        holder.logEventToService("app", "open", null, 7); // no scope yet: swallowed
        assertEquals(List.of("appopen7"), seen);
        // With no scope on the service, nothing reaches the FA tag.
        assertTrue(ShadowLog.getLogsForTag("FA").isEmpty());
        // Once the service has a scope, the interceptor's failure is logged through its logger.
        service.a = scope;
        holder.logEventToService("app", "open", null, 7);
        assertTrue(ShadowLog.getLogsForTag("FA").get(0).msg.startsWith("Event interceptor threw exception"));
    }

    @Test
    public void successStoresTimestampsResetsBackoffAndMovesOn() {
        // Seeds the stored table with source 1 at time 100, so the append can be checked.
        scope.z.G.value.putIntArray("uriSources", new int[] {1});
        scope.z.G.value.putLongArray("uriTimestamps", new long[] {100});
        // A raised backoff of 8 makes the reset to 1 visible.
        listener.B = 8;
        listener.R().add(next);
        // Success appends source 2 with time 500 after the existing entry, resets B to 1 and lets
        // G hand next to the registrar.
        registration.onSuccess(null);
        assertArrayEquals(new int[] {1, 2}, scope.z.G.value.getIntArray("uriSources"));
        assertArrayEquals(new long[] {100, 500}, scope.z.G.value.getLongArray("uriTimestamps"));
        assertEquals(List.of(1, next), List.of(listener.B, registered.get(0)));
    }

    @Test
    public void retriableFailureRequeuesWithoutScheduling() {
        listener.B = 4;
        // A background start message counts as retriable: F is set, B resets to 1 and the trigger
        // returns to the queue head.
        registration.onRegisterFailure(new IllegalStateException("Background start not allowed"));
        assertTrue(listener.F);
        assertEquals(List.of(1, trigger), List.of(listener.B, listener.R().peek()));
        // C stays null, so no delayed retry is scheduled.
        assertNull(listener.C);
    }

    @Test
    public void postponedFailureRetriesAfterBackoffThatDoublesUntilMaximum() {
        listener.B = 4;
        // Any other RuntimeException postpones: B doubles from 4 to 8, and a retry is scheduled
        // after the old backoff of 4 seconds.
        registration.onRegisterFailure(new RuntimeException("busy"));
        assertEquals(8, listener.B);
        // After 3 of the 4 seconds, nothing has been handed to the registrar.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(registered.isEmpty());
        // At 4 seconds the delayed run reaches the registrar with the same trigger.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of(trigger), registered);
        // The registrar only records, so A is cleared here before the next failure can start
        // anything.
        listener.A = false;
        listener.B = 17; // past the maximum of 16 seconds: reset, requeued, not scheduled
        registration.onRegisterFailure(new RuntimeException("busy"));
        assertEquals(List.of(1, trigger), List.of(listener.B, listener.R().peek()));
    }

    @Test
    public void droppedFailureRecordsTimeAndMovesOn() {
        listener.R().add(next);
        // A SecurityException drops the trigger: its time 500 is stored under source 2, and the
        // queue moves on to next.
        registration.onRegisterFailure(new SecurityException("denied"));
        // z rebuilds the table from the parallel arrays, so source 2 maps to 500.
        assertEquals(Long.valueOf(500), scope.z.z().get(2));
        assertEquals(List.of(next), registered);
    }
}
