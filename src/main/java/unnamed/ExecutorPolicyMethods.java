/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) once, during class
 * initialisation, and keeps the Method for reflective calls.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Executors policies
 */
public final class ExecutorPolicyMethods {
    // Cache for {@code ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy}, or null if unavailable.
    public final static Method setRemoveOnCancelPolicyMethod;
    static {
        Method method = null;
        try {
            method = ScheduledThreadPoolExecutor.class
                    .getMethod("setRemoveOnCancelPolicy", boolean.class);
        } catch (Throwable ignored) {
            // ignored
        }

        // Assigned after the try, so the final field is set even when getMethod throws, and any
        // Throwable leaves it null.
        setRemoveOnCancelPolicyMethod = method;
    }
}
