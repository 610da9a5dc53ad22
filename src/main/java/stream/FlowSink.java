/*
 * Receives one emitted value, with a continuation for resuming, and returns an Object.
 */
package stream;

import coroutine.ResumeCallback;

public interface FlowSink {
    Object emit(Object value, ResumeCallback continuation);
}
