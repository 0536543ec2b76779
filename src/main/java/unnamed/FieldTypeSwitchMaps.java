/*
 * Fills two int tables once when the class loads; the ks1 table gets case numbers 1 to 3 next to
 * the BYTE_STRING, MESSAGE and STRING constants, and every slot left unwritten stays 0.
 */
package unnamed;

// Lookup tables from enum ordinals of ks1 and yr1 to switch case indexes.
public final class FieldTypeSwitchMaps {
    public static final int[] $SwitchMap$unnamed$ks1;
    public static final int[] $SwitchMap$unnamed$yr1;

    static {
        FieldJavaType.values();
        $SwitchMap$unnamed$ks1 = new int[10];
        // Each write sits in its own try, so a NoSuchFieldError for one enum constant leaves only
        // that slot at 0 instead of failing class initialization.
        try {
            FieldJavaType fieldType = FieldJavaType.BYTE_STRING;
            $SwitchMap$unnamed$ks1[7] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FieldJavaType fieldType = FieldJavaType.MESSAGE;
            $SwitchMap$unnamed$ks1[9] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FieldJavaType fieldType = FieldJavaType.STRING;
            $SwitchMap$unnamed$ks1[6] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$yr1 = new int[4];
        try {
            $SwitchMap$unnamed$yr1[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$yr1[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$yr1[0] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
