/*
 * Describes a flow whose buffering settings (an execution context, a capacity and an overflow
 * mode) can be merged with settings from a later operator. collect runs a CollectBlock over this
 * flow inside a scope, and subclasses supply collectTo, which does the producing. fuse merges
 * incoming settings with its own and calls create to build a copy with the merged values. toString
 * lists only the settings that differ from -3, 1 and the empty context.
 */
package flow.channel;

import checks.Checks;

import collections.Joins;

import core.CoreSupport;

import coroutine.EmptyExecutionContext;
import coroutine.ExecutionContext;
import coroutine.ResumeCallback;

import enums.EnumNames;

import java.util.ArrayList;

import producer.Producer;

import stream.FlowSink;
import stream.FlowSource;

import suspension.SuspendMarker;

import values.UnitValue;

/**
 * Flow that carries a context, a buffer capacity and a buffer overflow mode,
 * and can be fused with another such setting.
 */
public abstract class ChannelFlow implements FlowSource {// Operator properties

    public final ExecutionContext context;

    public final int capacity;

    public final int onBufferOverflow;

    public ChannelFlow(ExecutionContext context, int capacity, int onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    @Override
    public Object collect(final FlowSink collector, ResumeCallback continuation) {
        // The suspension marker is passed through unchanged so the caller can suspend; any other
        // outcome collapses to the unit value.
        Object result = CoreSupport.runInScope(new CollectBlock(null, collector, this), continuation);
        return result == SuspendMarker.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    // The actual flow implementation with the given producer
    public abstract Object collectTo(Producer producer, ResumeCallback continuation);

    /**
     * Must return a flow of the same kind carrying the given settings; fuse calls it whenever any
     * setting changes.
     */
    public abstract ChannelFlow create(ExecutionContext context, int capacity, int onBufferOverflow);


    public final FlowSource fuse(ExecutionContext context, int capacity, int onBufferOverflow) {
        ExecutionContext newContext = context.plus(this.context);
        int newCapacity;
        int newOnBufferOverflow;

        // An incoming mode of 1 keeps this flow's mode and merges the capacities; any other mode
        // replaces both mode and capacity with the incoming values.
        if (onBufferOverflow == 1) {
            newOnBufferOverflow = this.onBufferOverflow;
            // A capacity of -3 here yields to the incoming one, an incoming -3 keeps this one, and
            // -2 on either side yields the other side's value.
            if (this.capacity == -3) {
                newCapacity = capacity;
            } else {
                newCapacity = this.capacity;
                if (capacity != -3) {
                    if (newCapacity == -2) {
                        newCapacity = capacity;
                    } else if (capacity == -2) {
                        newCapacity = this.capacity;
                    } else {
                        // Two ordinary capacities are summed, so 64 and 32 give 96; if the int sum
                        // wraps negative, as with Integer.MAX_VALUE plus 10, the result is clamped
                        // to Integer.MAX_VALUE.
                        if (this.capacity + capacity < 0) {
                            newCapacity = Integer.MAX_VALUE;
                        } else {
                            newCapacity = this.capacity + capacity;
                        }
                    }
                }
            }
        } else {
            newOnBufferOverflow = onBufferOverflow;
            newCapacity = capacity;
        }

        // Returning the same instance when nothing changed avoids building an equivalent flow.
        if (Checks.areEqual(newContext, this.context) && newCapacity == this.capacity && newOnBufferOverflow == this.onBufferOverflow) {
            return this;
        } else {
            return this.create(newContext, newCapacity, newOnBufferOverflow);
        }
    }

        @Override
        public String toString() {
            ArrayList<String> list = new ArrayList<>(4);

            if (this.context != EmptyExecutionContext.INSTANCE) {
                list.add("context=" + this.context);
            }

            if (this.capacity != -3) {
                list.add("capacity=" + capacity);
            }

            if (this.onBufferOverflow != 1) {
                list.add("onBufferOverflow=".concat(EnumNames.overflowName(this.onBufferOverflow)));
            }

            return getClass().getSimpleName() + "[" + Joins.joinToString(list, ", ", null, null, null, 62) + "]";
        }
    }
