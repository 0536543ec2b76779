/*
 * Passes each accepted object, cast to FontLoader.a, on to the delegate's a method; any other type
 * throws ClassCastException.
 */
package unnamed;

import androidx.core.util.Consumer;

public class ResultForwarder implements Consumer<Object> {
    public final ds delegate;

    public ResultForwarder(ds dsVar) {
        this.delegate = dsVar;
    }

    @Override
    public void accept(Object obj) {
        FontLoader.a result = (FontLoader.a) obj;
        this.delegate.a(result);
    }
}
