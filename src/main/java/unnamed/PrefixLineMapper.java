/*
 * One-argument Kotlin lambda that casts its input to String and passes the captured $prefix and
 * then that string to StringHelper.appendStrings with a new StringBuilder, returning the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrefixLineMapper extends Lambda implements Function1 {
    public final java.lang.String $prefix;

    public PrefixLineMapper(java.lang.String $captured_local_variable$0) {
        super(1);
        $prefix = $captured_local_variable$0;
    }

    @java.lang.Override()
    public Object invoke(Object o) {
        java.lang.String it = (java.lang.String) o;
        return StringHelper.appendStrings(new StringBuilder(), $prefix, it);
    }
}
