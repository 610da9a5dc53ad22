/*
 * Checks DispatchTask's kinds as database and cursor callbacks for EventStore: reading transport
 * contexts that have events, reading one long, testing for rows, stepping rows, joining blobs,
 * wrapping timeouts, reading a column with a per-kind getter, and a few small callbacks. The
 * cursor helper builds a five-column MatrixCursor so any row shape fits.
 */
package binding;

import static org.junit.Assert.*;

import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import persistence.EventStore;
import playback.Session;
import records.Record;
import sync.TimeoutException;
import transport.TransportContext;
import transportutil.PriorityMapping;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskEventStoreTest {

    private static MatrixCursor cursor(Object[]... rows) {
        MatrixCursor c = new MatrixCursor(new String[] {"a", "b", "c", "d", "e"});
        // copyOf pads shorter rows with nulls up to five columns.
        for (Object[] row : rows) c.addRow(Arrays.copyOf(row, 5));
        return c;
    }

    @Test
    public void kind22ReadsContextsWithEventsOnce() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // An in-memory database, with EventStore.create making the tables.
        EventStore.create(db);
        String ins = "INSERT INTO transport_contexts (_id, backend_name, priority, extras) VALUES (?, ?, ?, ?)";
        db.execSQL(ins, new Object[] {1, "cct", 2, "aGk="});
        db.execSQL(ins, new Object[] {2, "log", 1, null});
        db.execSQL(ins, new Object[] {3, "idle", 0, null});
        // Context 3 has no events and is left out; context 1 has two events yet appears once.
        for (int ctx : new int[] {1, 1, 2}) db.execSQL("INSERT INTO events (context_id) VALUES (?)", new Object[] {ctx});

        List<?> result = (List<?>) new DispatchTask(22).apply(db);
        assertEquals(2, result.size());
        // The result order is not fixed, so each context is found by its backend name.
        int first = ((TransportContext) result.get(0)).backendName.equals("cct") ? 0 : 1;
        TransportContext a = (TransportContext) result.get(first), b = (TransportContext) result.get(1 - first);
        assertEquals("cct", a.backendName);
        // Stored priority 2 maps to HIGHEST and 1 to VERY_LOW; the extras text comes back as
        // bytes, and a null column stays null.
        assertEquals(PriorityMapping.HIGHEST, a.priority);
        assertArrayEquals("hi".getBytes(), a.extras);
        assertEquals("log", b.backendName);
        assertEquals(PriorityMapping.VERY_LOW, b.priority);
        assertNull(b.extras);
    }

    @Test
    public void kind24ReadsFirstLongOrZeroAndCursorIsClosed() {
        MatrixCursor c = cursor(new Object[] {7L});
        // tryWithCursor closes the cursor after the function returns.
        assertEquals(7L, EventStore.tryWithCursor(c, new DispatchTask(24)));
        assertTrue(c.isClosed());
        // With no rows the result is 0.
        assertEquals(0L, new DispatchTask(24).apply(cursor()));
    }

    @Test
    public void kind27TellsRowsWithoutMoving() {
        MatrixCursor c = cursor(new Object[] {1});
        assertEquals(true, new DispatchTask(27).apply(c));
        // The check leaves the cursor before its first row.
        assertEquals(-1, c.getPosition());
        assertEquals(false, new DispatchTask(27).apply(cursor()));
    }

    @Test
    public void kind28MovesToNextRow() {
        MatrixCursor c = cursor(new Object[] {1});
        assertEquals(true, new DispatchTask(28).apply(c));
        // The second step fails because there is only one row.
        assertEquals(false, new DispatchTask(28).apply(c));
    }

    @Test
    public void otherKindJoinsBlobs() {
        // The first column's blobs are joined in row order.
        byte[] joined = (byte[]) new DispatchTask(0).apply(cursor(new Object[] {new byte[] {1, 2, 3}}, new Object[] {new byte[] {4, 5}}));
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, joined);
    }

    @Test
    public void kinds23And25ThrowTimeoutWithCause() {
        for (int kind : new int[] {23, 25}) {
            Throwable cause = new RuntimeException();
            try {
                // Both kinds throw a TimeoutException that wraps the given throwable.
                new DispatchTask(kind).apply(cause);
                fail();
            } catch (TimeoutException e) {
                assertSame(cause, e.getCause());
                assertTrue(e.getMessage().startsWith("Timed out while trying to"));
            }
        }
    }

    @Test
    public void bReadsColumnWithKindsGetter() {
        MatrixCursor c = cursor(new Object[] {"s", 1, 2.5, 42L, 1.5f});
        c.moveToFirst();
        // The kind picks the getter: 17 string, 18 boolean (from int 1), 19 int, 23 double, 26
        // float, 25 long.
        assertEquals("s", new DispatchTask(17).b(c, 0));
        assertEquals(true, new DispatchTask(18).b(c, 1));
        assertEquals(1, new DispatchTask(19).b(c, 1));
        assertEquals(2.5, new DispatchTask(23).b(c, 2));
        assertEquals(1.5f, new DispatchTask(26).b(c, 4));
        assertEquals(42L, new DispatchTask(25).b(c, 3));
    }

    @Test
    public void smallCallbacks() {
        Session session = new Session();
        // invoke sets session.tag to the kind, and accept sets record.state to it.
        new DispatchTask(5).invoke(session);
        assertEquals(5, session.tag);
        Record record = new Record();
        new DispatchTask(6).accept(record);
        assertEquals(6, record.state);
        // handle(null) must not throw for these kinds.
        for (int kind : new int[] {0, 9, 10}) new DispatchTask(kind).handle(null);
        // `then` gives 403 for kind 16 and -1 for kind 3.
        assertEquals(403, new DispatchTask(16).then(null));
        assertEquals(-1, new DispatchTask(3).then(null));
        assertFalse(new DispatchTask(0).isFocused(new View(RuntimeEnvironment.getApplication())));
        List<Object> components = Arrays.asList("x");
        // The registrar's list is returned as is.
        assertSame(components, new DispatchTask(0).getComponents(() -> components));
    }
}
