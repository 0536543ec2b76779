/*
 * Looks up two hidden framework methods by reflection once, when the class loads:
 * JobScheduler.scheduleAsPackage(JobInfo, String, int, String) and UserHandle.myUserId(). Below
 * API 24, or when a lookup throws NoSuchMethodException, the matching field stays null. Callers
 * must check for null before invoking either one.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.os.Build;
import android.os.UserHandle;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * Utility classes to schedule jobs using JobScheduler API.
 */
@TargetApi(Build.VERSION_CODES.N)
public final class JobSchedulerCompat {

    /**
     * Null below API 24 or when the method is not found.
     */
    public static final Method scheduleAsPackageMethod;
    public static final Method myUserIdMethod;
    /**
     * Starts as the default strategy; volatile, so a strategy set on one thread is seen by the
     * others.
     */
    public static volatile JobScheduleStrategy sImpl = DefaultJobScheduleStrategy.INSTANCE;

    static {
        // Hidden methods looked up by reflection from API 24 on.
        Method method = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                method = JobScheduler.class
                        .getDeclaredMethod(
                                "scheduleAsPackage",
                                JobInfo.class,
                                String.class,
                                int.class,
                                String.class);
            } catch (NoSuchMethodException e) {
                // Only asks whether error logging is enabled; nothing is logged or rethrown, so
                // the field ends up null.
                Log.isLoggable("JobSchedulerCompat", Log.ERROR);
            }
        }
        scheduleAsPackageMethod = method;

        method = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                method = UserHandle.class
                        .getDeclaredMethod("myUserId");
            } catch (NoSuchMethodException e) {
                Log.isLoggable("JobSchedulerCompat", Log.ERROR);
            }
        }
        myUserIdMethod = method;
    }
}
