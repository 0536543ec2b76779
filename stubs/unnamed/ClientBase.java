package unnamed;

import android.os.Bundle;

/** Stand-in for a library-internal service client (origin unclear); only its result callback is named. */
public class ClientBase {

    public interface ResultCallback {
        void onStatus(int status);

        void onResult(Bundle result);
    }
}
