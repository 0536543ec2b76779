package unnamed;

import cz.dalrenix.eticket.exception.JsonUnknownEnumException;

/**
 * Variant of a valuable type, sent by the server in "subtype".
 */
public enum ValuableSubtype {
    STANDARD,
    CASHBACK_PHOTO,
    INFO_CASHBACK;

    public static ValuableSubtype fromJson(String name) throws JsonUnknownEnumException {
        for (ValuableSubtype subtype : values()) {
            if (subtype.name().equalsIgnoreCase(name)) {
                return subtype;
            }
        }
        throw new JsonUnknownEnumException("Unknown valuable subtype: " + name);
    }
}
