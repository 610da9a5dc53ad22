/*
 * A function object that CoreSupport.runInScope can run: given a continuation, it starts the
 * flow's collection into the sink.
 */
package flow.channel;

import coroutine.ResumeCallback;

import java.util.function.Function;

import stream.FlowSink;

/** Runs the flow's collectTo with a producer that hands every value to the sink. */
public final class CollectBlock implements Function<ResumeCallback, Object> {
    private final FlowSink sink;
    private final ChannelFlow flow;

    // completion is unused: runInScope passes the continuation the block runs with.
    public CollectBlock(ResumeCallback completion, FlowSink sink, ChannelFlow flow) {
        this.sink = sink;
        this.flow = flow;
    }

    @Override
    public Object apply(ResumeCallback continuation) {
        // Returns whatever collectTo returns, which then becomes runInScope's result.
        return flow.collectTo(sink::emit, continuation);
    }
}
