/*
 * Strategy that maps a reflected Field to the name string to use for it.
 */
package unnamed;

import java.lang.reflect.Field;

public abstract interface FieldNameTranslator {

    public abstract java.lang.String translateName(java.lang.reflect.Field f);
}
