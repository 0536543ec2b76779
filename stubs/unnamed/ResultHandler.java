package unnamed;

import android.os.Bundle;

/** Stand-in for the library-internal receiver that CallbackForwarder relays to (origin unclear). */
public interface ResultHandler {
    void onStatus(int status);

    void onResult(Bundle result);
}
