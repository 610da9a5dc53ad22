/*
 * Exercises ChannelFlow through Values, whose collectTo sends "a" then "b". One test collects with
 * a collector that records values and with one that answers the suspension marker. The other fuses
 * a capacity and mode into a flow and reads the result from toString. By these expectations,
 * toString leaves out capacity -3 and mode 1, and prints modes 2 and 3 as DROP_OLDEST and
 * DROP_LATEST.
 */
package flow.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import coroutine.EmptyExecutionContext;
import coroutine.ExecutionContext;
import coroutine.ResumeCallback;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import producer.Producer;
import suspension.SuspendMarker;
import values.UnitValue;

public class ChannelFlowTest {
    static final ExecutionContext E = EmptyExecutionContext.INSTANCE;

    static final class Values extends ChannelFlow {
        Values(ExecutionContext context, int capacity, int mode) {
            super(context, capacity, mode);
        }

        public Object collectTo(Producer producer, ResumeCallback k) {
            producer.send("a", k);
            return producer.send("b", k);
        }

        public ChannelFlow create(ExecutionContext context, int capacity, int mode) {
            return new Values(context, capacity, mode);
        }
    }

    static String fuse(int capacity, int mode, int withCapacity, int withMode) {
        return new Values(E, capacity, mode).fuse(E, withCapacity, withMode).toString();
    }

    @Test
    public void collectSendsValuesInOrder() {
        List<Object> got = new ArrayList<>();
        assertSame(UnitValue.INSTANCE, new Values(E, -3, 1).collect((v, k) -> got.add(v), null));
        assertEquals(List.of("a", "b"), got);
        assertSame(SuspendMarker.COROUTINE_SUSPENDED,
                new Values(E, -3, 1).collect((v, k) -> SuspendMarker.COROUTINE_SUSPENDED, null));
    }

    @Test
    public void fuseMergesCapacitiesAndToStringLeavesOutDefaults() {
        ChannelFlow same = new Values(o -> o, 4, 2);
        assertSame(same, same.fuse(E, -3, 1));
        assertEquals("Values[]", fuse(-3, 1, -3, 1));
        // Capacity -3 gives way to the other side's 5.
        assertEquals("Values[capacity=5]", fuse(-3, 1, 5, 1));
        assertEquals("Values[capacity=6]", fuse(-2, 1, 6, 1));
        // Positive capacities add, 2+3=5, and a mode-1 fuse keeps the flow's own DROP_LATEST.
        assertEquals("Values[capacity=5, onBufferOverflow=DROP_LATEST]", fuse(2, 3, 3, 1));
        // The sum MAX_VALUE-1+5 would overflow int, so the expected capacity stops at
        // Integer.MAX_VALUE.
        assertEquals("Values[capacity=2147483647]", fuse(Integer.MAX_VALUE - 1, 1, 5, 1));
        // A mode-2 fuse replaces instead of adding, so the capacity is 7, not 4+7.
        assertEquals("Values[capacity=7, onBufferOverflow=DROP_OLDEST]", fuse(4, 1, 7, 2));
    }
}
