/*
 * Holds two fixed int arrays; the value 2130969411 ends both.
 */
package unnamed;

public final class StyleableAttributes {

    public static final int[] attrIds = new int[]{2130968712, 2130968973, 2130969185, 2130969365, 2130969411};
    public static final int[] altAttrIds = new int[]{2130969050, 2130969411};

}
