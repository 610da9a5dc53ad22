/*
 * Serializes trigger URI registrations. Triggers wait in a FIFO deque, and G hands the head to the
 * registrar only when A shows nothing is in flight. Until A is cleared again, further G calls do
 * nothing.
 */
package r8;

import android.os.Looper;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.function.Consumer;

// Registers queued trigger URIs one at a time: A a registration is in flight, B the backoff in seconds,
// C the delayed retry, F the last failure was about background execution.
public final class s2_2 {
    public final p1_2 a;
    public boolean A, F;
    /**
     * The backoff starts at one second.
     */
    public int B = 1;
    public n2_2 C;
    final Consumer<z3_2> registrar;
    final ArrayDeque<z3_2> queue = new ArrayDeque<>();

    public s2_2(p1_2 app, Consumer<z3_2> registrar) {
        a = app;
        this.registrar = registrar;
    }

    // Registration state is only touched on the main thread.
    public void s() {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("Not on the main thread");
    }

    /**
     * Exposes the live deque, so callers can add or requeue triggers on it directly.
     */
    public Queue<z3_2> R() {
        return queue;
    }

    // Starts registering the next queued trigger unless one is in flight.
    public void G() {
        // An empty queue leaves A false, so a later G can start as soon as something is queued.
        if (A || queue.isEmpty()) return;
        A = true;
        // A is set before accept, so a registrar that calls G synchronously cannot start a second
        // registration.
        registrar.accept(queue.poll());
    }
}
