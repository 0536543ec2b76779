/*
 * Maps every remaining cursor row to a TransportContext, taking the backend name from column 1,
 * the priority from column 2 and Base64 extras from column 3. Results are returned in cursor
 * order.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;

import android.database.Cursor;
import android.util.Base64;

import java.util.ArrayList;

public final class CursorEventMapper implements js0.b {
    public static final CursorEventMapper INSTANCE = new CursorEventMapper();

    @Override
    public Object apply(Object obj) {
        byte[] decode;
        Cursor cursor = (Cursor) obj;
        // Reading the static field makes sure js0 is initialized.
        mo0 logger = js0.k;
        ArrayList arrayList = new ArrayList();
        // Iterates from the cursor's current position, so rows already passed are skipped.
        while (cursor.moveToNext()) {

            TransportContext.Builder request = TransportContext.builder();
            request.setBackendName(cursor.getString(1));
            request.setPriority(PriorityMapping.fromValue(cursor.getInt(2)));
            String string = cursor.getString(3);
            // A null extras column yields null extras instead of reaching the decoder.
            if (string == null) {
                decode = null;
            } else {
                // Flag 0 is Base64.DEFAULT.
                decode = Base64.decode(string, 0);
            }

            TransportContext.Builder builder = request;
            builder.setExtras(decode);
            arrayList.add(builder.build());
        }

        return arrayList;
    }
}
