/*
 * Pushes its values into the given sink, with a continuation for resuming.
 */
package stream;

import coroutine.ResumeCallback;

public interface FlowSource {
    Object collect(FlowSink sink, ResumeCallback continuation);
}
