/*
 * Takes a sent value together with a ResumeCallback and returns an Object result.
 */
package producer;

import coroutine.ResumeCallback;

public interface Producer {
    Object send(Object value, ResumeCallback continuation);
}
