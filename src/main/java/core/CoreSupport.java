/*
 * Holds one application context for the whole process, and runs a block with a given continuation,
 * returning whatever the block returns.
 */
package core;

import android.content.Context;

import coroutine.ResumeCallback;

import java.util.function.Function;

public final class CoreSupport {
    public static Context applicationContext;

    public static Object runInScope(Function<ResumeCallback, Object> block, ResumeCallback continuation) {
        return block.apply(continuation);
    }
}
