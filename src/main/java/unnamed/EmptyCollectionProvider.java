/*
 * Collection adapter that reads into a new ArrayList and passes the element adapter and null to
 * its parent.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;

import java.util.ArrayList;
import java.util.Collection;

public class EmptyCollectionProvider extends CollectionAdapter {

    public EmptyCollectionProvider(JsonAdapter adapter) {
        super(adapter, null);
    }

    @Override
    public Collection createCollection() {
        return new ArrayList();
    }
}
