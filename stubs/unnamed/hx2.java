// Stands in for Firebase Cloud Messaging's token step (not served): the instance id's push token.
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class hx2 implements Continuation<InstanceIdResult, String> {
    public static final hx2 a = new hx2();

    @Override
    public String then(Task<InstanceIdResult> task) {
        return task.getResult().token;
    }
}
